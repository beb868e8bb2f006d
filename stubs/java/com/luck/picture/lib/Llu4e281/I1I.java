// Small working replacement for the picture-selector library's context check, written from this
// app's calls; not the original.
package com.luck.picture.lib.Llu4e281;

import android.app.Activity;
import android.content.Context;

public final class I1I {

    /**
     * Whether pictures may still be loaded for this context: not an activity that is finishing or
     * destroyed.
     */
    public static boolean IL1Iii(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return context != null;
    }
}

// Small working replacement for the image-edit library's ImageViewTouch, written from this app's
// calls; not the original.
package com.xinlan.imageeditlibrary.editimage.view.imagezoom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The picture view of the crop screen. This replacement offers no zoom: the picture always fits.
 */
public class ImageViewTouch extends ImageViewTouchBase {

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The crop screen turns zoom off; with no zoom here, there is nothing to switch.
     */
    public void setScaleEnabled(boolean enabled) {
    }
}

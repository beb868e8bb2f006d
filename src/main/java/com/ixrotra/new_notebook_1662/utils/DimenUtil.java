package com.ixrotra.new_notebook_1662.utils;

import android.content.Context;

public class DimenUtil {

    /**
     * Converts dp to whole pixels for the context's screen density, rounded to the nearest pixel.
     */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

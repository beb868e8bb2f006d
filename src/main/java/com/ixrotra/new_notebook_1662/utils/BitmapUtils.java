package com.ixrotra.new_notebook_1662.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Draws views into bitmaps for saving.
 */
public class BitmapUtils {

    /**
     * The view as it is drawn on screen, at its laid-out size; null when it has no size yet.
     */
    public static Bitmap createBitmapFromView(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * The whole view with everything drawn inside it.
     */
    public static Bitmap captureView(View view) {
        return createBitmapFromView(view);
    }
}

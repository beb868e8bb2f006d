// Small working replacement for the image-edit library's RectUtil, written from this app's calls;
// not the original.
package com.xinlan.imageeditlibrary.editimage.utils;

import android.graphics.RectF;

public class RectUtil {

    /**
     * Scales the rect by the factor about its own centre.
     */
    public static void scaleRect(RectF rect, float scale) {
        float halfW = rect.width() * scale / 2f;
        float halfH = rect.height() * scale / 2f;
        float cx = rect.centerX();
        float cy = rect.centerY();
        rect.set(cx - halfW, cy - halfH, cx + halfW, cy + halfH);
    }

    /**
     * Turns the rect's centre by the angle in degrees about (centerX, centerY); its size stays.
     */
    public static void rotateRect(RectF rect, float centerX, float centerY, float degrees) {
        double rad = Math.toRadians(degrees);
        float cos = (float) Math.cos(rad);
        float sin = (float) Math.sin(rad);
        float x = rect.centerX() - centerX;
        float y = rect.centerY() - centerY;
        rect.offset(centerX + x * cos - y * sin - rect.centerX(), centerY + x * sin + y * cos - rect.centerY());
    }
}

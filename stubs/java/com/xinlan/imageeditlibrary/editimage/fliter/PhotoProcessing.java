/*
 * Small working replacement for the image-edit library's native PhotoProcessing filters, written
 * from this app's calls; not the original. Each index is one plain colour matrix applied to the
 * pixels in Java; index 0 leaves the picture as it is. The filter strip shows the names of
 * R.array.filter_names, which lists them in this order.
 */
package com.xinlan.imageeditlibrary.editimage.fliter;

import android.graphics.Bitmap;

public class PhotoProcessing {

    /**
     * Rows R, G, B of a 3x4 matrix: each new channel = m0 * r + m1 * g + m2 * b + m3. Alpha stays.
     */
    private static final float[][] MATRICES = {
            null,
            // 黑白
            {0.299f, 0.587f, 0.114f, 0, 0.299f, 0.587f, 0.114f, 0, 0.299f, 0.587f, 0.114f, 0},
            // 怀旧
            {0.393f, 0.769f, 0.189f, 0, 0.349f, 0.686f, 0.168f, 0, 0.272f, 0.534f, 0.131f, 0},
            // 反色
            {-1, 0, 0, 255, 0, -1, 0, 255, 0, 0, -1, 255},
            // 暖色
            {1.2f, 0, 0, 10, 0, 1, 0, 5, 0, 0, 0.8f, 0},
            // 冷色
            {0.8f, 0, 0, 0, 0, 1, 0, 5, 0, 0, 1.2f, 10},
            // 明亮
            {1, 0, 0, 40, 0, 1, 0, 40, 0, 0, 1, 40},
            // 对比
            {1.5f, 0, 0, -64, 0, 1.5f, 0, -64, 0, 0, 1.5f, -64},
    };

    /**
     * Filters the (mutable) bitmap in place with filter number index and returns it.
     */
    public static Bitmap filterPhoto(Bitmap bitmap, int index) {
        float[] m = MATRICES[index];
        if (m == null) {
            return bitmap;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int r = (p >> 16) & 0xFF;
            int g = (p >> 8) & 0xFF;
            int b = p & 0xFF;
            pixels[i] = (p & 0xFF000000)
                    | channel(m, 0, r, g, b) << 16
                    | channel(m, 4, r, g, b) << 8
                    | channel(m, 8, r, g, b);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    private static int channel(float[] m, int row, int r, int g, int b) {
        int v = Math.round(m[row] * r + m[row + 1] * g + m[row + 2] * b + m[row + 3]);
        return Math.max(0, Math.min(255, v));
    }
}

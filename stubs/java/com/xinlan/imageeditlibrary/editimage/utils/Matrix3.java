// Small working replacement for the image-edit library's Matrix3, written from this app's calls;
// not the original.
package com.xinlan.imageeditlibrary.editimage.utils;

/**
 * A 3x3 matrix held row by row, as android.graphics.Matrix#getValues gives it.
 */
public class Matrix3 {
    private final float[] data;

    public Matrix3(float[] values) {
        data = values.clone();
    }

    /**
     * The inverse through the adjugate; a singular matrix gives non-finite values.
     */
    public Matrix3 inverseMatrix() {
        float a = data[0], b = data[1], c = data[2];
        float d = data[3], e = data[4], f = data[5];
        float g = data[6], h = data[7], i = data[8];
        float c00 = e * i - f * h, c01 = f * g - d * i, c02 = d * h - e * g;
        float det = a * c00 + b * c01 + c * c02;
        return new Matrix3(new float[] {
                c00 / det, (c * h - b * i) / det, (b * f - c * e) / det,
                c01 / det, (a * i - c * g) / det, (c * d - a * f) / det,
                c02 / det, (b * g - a * h) / det, (a * e - b * d) / det});
    }

    public float[] getValues() {
        return data.clone();
    }
}

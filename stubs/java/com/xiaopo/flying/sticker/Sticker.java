// Small working replacement for the sticker library's Sticker, written from this app's calls; not
// the original.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * Something drawn on a StickerView: content of its own width and height, placed by a matrix of
 * scale and translation.
 */
public abstract class Sticker {
    final Matrix matrix = new Matrix();

    public abstract int getWidth();

    public abstract int getHeight();

    /**
     * Draws the content into the given rect of the canvas: the sticker's (0, 0, getWidth(),
     * getHeight()) mapped by its matrix, which only ever scales and moves.
     */
    protected abstract void drawContent(Canvas canvas, RectF bound);

    /** Where the sticker lies in the view. */
    RectF getMappedBound() {
        RectF rect = new RectF(0, 0, getWidth(), getHeight());
        matrix.mapRect(rect);
        return rect;
    }
}

// Small working replacement for the sticker library's DrawableSticker, written from this app's
// calls; not the original.
package com.xiaopo.flying.sticker;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A sticker showing a drawable, sized by its intrinsic size times the sticker's scale.
 */
public class DrawableSticker extends Sticker {
    private final Drawable drawable;
    /** The drawable rendered at the size last drawn, reused while that size stays. */
    private Bitmap rendered;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    protected void drawContent(Canvas canvas, RectF bound) {
        int w = Math.round(bound.width());
        int h = Math.round(bound.height());
        if (rendered == null || rendered.getWidth() != w || rendered.getHeight() != h) {
            rendered = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, w, h);
            drawable.draw(new Canvas(rendered));
        }
        canvas.drawBitmap(rendered, bound.left, bound.top, null);
    }
}

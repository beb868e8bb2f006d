// Small working replacement for the sticker library's TextSticker, written from the text tool's
// needs; not the original.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.TypedValue;

/**
 * A sticker showing one line of text in one colour; resizeText fits its size to the text.
 */
public class TextSticker extends Sticker {
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final float padding;
    private String text = "";
    private int width;
    private int height;

    public TextSticker(Context context) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 32,
                context.getResources().getDisplayMetrics()));
        padding = paint.getTextSize() / 4;
        resizeText();
    }

    public TextSticker setText(String text) {
        this.text = text == null ? "" : text;
        return this;
    }

    public TextSticker setTextColor(int color) {
        paint.setColor(color);
        return this;
    }

    /**
     * Sizes the sticker to hold the current text with a small margin.
     */
    public TextSticker resizeText() {
        Paint.FontMetrics fm = paint.getFontMetrics();
        width = (int) Math.ceil(paint.measureText(text) + 2 * padding);
        height = (int) Math.ceil(fm.descent - fm.ascent + 2 * padding);
        return this;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    protected void drawContent(Canvas canvas, RectF bound) {
        float scale = bound.width() / width;
        float size = paint.getTextSize();
        paint.setTextSize(size * scale);
        canvas.drawText(text, bound.left + padding * scale, bound.top + padding * scale - paint.getFontMetrics().ascent, paint);
        paint.setTextSize(size);
    }
}

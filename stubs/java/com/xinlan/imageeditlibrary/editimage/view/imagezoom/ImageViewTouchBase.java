// Small working replacement for the image-edit library's ImageViewTouchBase, written from this
// app's calls; not the original.
package com.xinlan.imageeditlibrary.editimage.view.imagezoom;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows its drawable through a matrix that fits the picture into the view.
 */
public class ImageViewTouchBase extends AppCompatImageView {

    public enum DisplayType {
        /** The whole picture, scaled to fill the view as far as its ratio allows, centred. */
        FIT_TO_SCREEN
    }

    private final Matrix baseMatrix = new Matrix();

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    /**
     * Shows the picture the given way (only fitting exists).
     */
    public void setDisplayType(DisplayType type) {
        updateMatrix();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The super constructor calls this before the fields exist.
        if (baseMatrix != null) {
            updateMatrix();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        updateMatrix();
    }

    private void updateMatrix() {
        Drawable d = getDrawable();
        baseMatrix.reset();
        int vw = getWidth() - getPaddingLeft() - getPaddingRight();
        int vh = getHeight() - getPaddingTop() - getPaddingBottom();
        if (d != null && vw > 0 && vh > 0) {
            float dw = d.getIntrinsicWidth();
            float dh = d.getIntrinsicHeight();
            float scale = Math.min(vw / dw, vh / dh);
            baseMatrix.postScale(scale, scale);
            baseMatrix.postTranslate((vw - dw * scale) / 2f, (vh - dh * scale) / 2f);
        }
        setImageMatrix(getImageViewMatrix());
    }

    /**
     * The matrix from the picture's pixels to this view's content area.
     */
    public Matrix getImageViewMatrix() {
        return new Matrix(baseMatrix);
    }

    /**
     * Where the picture lies in this view's content area; empty without a picture.
     */
    public RectF getBitmapRect() {
        Drawable d = getDrawable();
        RectF rect = d == null ? new RectF() : new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        getImageViewMatrix().mapRect(rect);
        return rect;
    }
}

// Small working replacement for the image-edit library's CropImageView, written from this app's
// calls; not the original.
package com.xinlan.imageeditlibrary.editimage.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A crop frame over the picture: dragging inside moves it, dragging a corner resizes it (keeping
 * the ratio unless it is free); it stays inside the picture's rect.
 */
public class CropImageView extends View {
    private static final int NONE = 0, MOVE = 1, LEFT_TOP = 2, RIGHT_TOP = 3, LEFT_BOTTOM = 4, RIGHT_BOTTOM = 5;

    private final RectF imageRect = new RectF();
    private final RectF cropRect = new RectF();
    private float ratio = -1;
    private final Paint shadePaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float touchSlop;
    private final float minSize;
    private int mode = NONE;
    private float lastX, lastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        touchSlop = 24 * density;
        minSize = 32 * density;
        shadePaint.setColor(0x99000000);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * density);
    }

    /**
     * Bounds the frame by the picture's rect and frames all of it, freely.
     */
    public void setCropRect(RectF rect) {
        setRatioCropRect(rect, -1);
    }

    /**
     * Bounds the frame by the picture's rect and sets the largest centred frame of the given width
     * over height ratio; -1 frames the whole rect freely.
     */
    public void setRatioCropRect(RectF rect, float ratio) {
        imageRect.set(rect);
        this.ratio = ratio;
        cropRect.set(rect);
        if (ratio > 0) {
            float w = rect.width();
            float h = w / ratio;
            if (h > rect.height()) {
                h = rect.height();
                w = h * ratio;
            }
            cropRect.set(rect.centerX() - w / 2, rect.centerY() - h / 2,
                    rect.centerX() + w / 2, rect.centerY() + h / 2);
        }
        invalidate();
    }

    public RectF getCropRect() {
        return new RectF(cropRect);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cropRect.isEmpty()) {
            return;
        }
        canvas.drawRect(0, 0, getWidth(), cropRect.top, shadePaint);
        canvas.drawRect(0, cropRect.bottom, getWidth(), getHeight(), shadePaint);
        canvas.drawRect(0, cropRect.top, cropRect.left, cropRect.bottom, shadePaint);
        canvas.drawRect(cropRect.right, cropRect.top, getWidth(), cropRect.bottom, shadePaint);
        canvas.drawRect(cropRect, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mode = findMode(x, y);
                lastX = x;
                lastY = y;
                return mode != NONE;
            case MotionEvent.ACTION_MOVE:
                if (mode == MOVE) {
                    float dx = Math.max(imageRect.left - cropRect.left, Math.min(x - lastX, imageRect.right - cropRect.right));
                    float dy = Math.max(imageRect.top - cropRect.top, Math.min(y - lastY, imageRect.bottom - cropRect.bottom));
                    cropRect.offset(dx, dy);
                } else if (mode != NONE) {
                    resize(x, y);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mode = NONE;
                return true;
        }
        return mode != NONE;
    }

    private int findMode(float x, float y) {
        boolean left = Math.abs(x - cropRect.left) < touchSlop;
        boolean right = Math.abs(x - cropRect.right) < touchSlop;
        boolean top = Math.abs(y - cropRect.top) < touchSlop;
        boolean bottom = Math.abs(y - cropRect.bottom) < touchSlop;
        if (left && top) return LEFT_TOP;
        if (right && top) return RIGHT_TOP;
        if (left && bottom) return LEFT_BOTTOM;
        if (right && bottom) return RIGHT_BOTTOM;
        return cropRect.contains(x, y) ? MOVE : NONE;
    }

    /**
     * Moves the dragged corner to the touch, keeping the opposite corner fixed, the frame inside
     * the picture and no smaller than the minimum; a set ratio follows the new width.
     */
    private void resize(float x, float y) {
        boolean leftSide = mode == LEFT_TOP || mode == LEFT_BOTTOM;
        boolean topSide = mode == LEFT_TOP || mode == RIGHT_TOP;
        float fixedX = leftSide ? cropRect.right : cropRect.left;
        float fixedY = topSide ? cropRect.bottom : cropRect.top;
        float maxW = leftSide ? fixedX - imageRect.left : imageRect.right - fixedX;
        float maxH = topSide ? fixedY - imageRect.top : imageRect.bottom - fixedY;
        float w = Math.max(Math.min(Math.abs(x - fixedX), maxW), Math.min(minSize, maxW));
        float h = Math.max(Math.min(Math.abs(y - fixedY), maxH), Math.min(minSize, maxH));
        if (ratio > 0) {
            h = w / ratio;
            if (h > maxH) {
                h = maxH;
                w = h * ratio;
            }
        }
        cropRect.left = leftSide ? fixedX - w : fixedX;
        cropRect.right = leftSide ? fixedX : fixedX + w;
        cropRect.top = topSide ? fixedY - h : fixedY;
        cropRect.bottom = topSide ? fixedY : fixedY + h;
    }
}

/*
 * Paints a darkened overlay with a clear square window onto the content beneath it, outlines that
 * window, draws a guide grid and corner marks, and lets the user drag the window inside
 * imageBounds. The fields left, top, right and bottom hold the window's position; updateCropRect
 * copies them into cropRect, which drawing and hit testing read, and requests a redraw.
 * onSizeChanged places a centred default square, setImageBounds keeps or shrinks the window to fit
 * a given area, and getCropRect hands out a copy for the caller to crop with.
 */
package com.ixrotra.new_notebook_1662.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropOverlayView extends View {
    private Paint gridPaint;
    private Paint borderPaint;
    private Paint overlayPaint;
    /**
     * The window that is drawn and hit-tested; it changes only through updateCropRect, from the
     * four edge fields.
     */
    private RectF cropRect;
    /**
     * Area the window must stay inside; empty until setImageBounds or the first size change fills
     * it.
     */
    private RectF imageBounds;
    /**
     * 4, 6 or 9 choose the guide grid; any other value draws only the border and the corners.
     */
    private int gridType = 4; // 默认四宫格

    // 裁剪框位置和大小
    private float left, top, right, bottom;

    // 触摸状态
    private float lastTouchX, lastTouchY;
    /**
     * True only while a touch that began inside the window is in progress.
     */
    private boolean dragging = false;

    // 常量定义
    private static final int LINE_COLOR = Color.parseColor("#7FFFFFFF");
    private static final int OVERLAY_COLOR = Color.parseColor("#80000000");

    public CropOverlayView(Context context) {
        super(context);
        initPaints();
    }

    public CropOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    private void initPaints() {
        // 设置背景透明
        setBackgroundColor(Color.TRANSPARENT);
        // 在自己的图层上绘制，清除裁剪区域时露出下面的图片，而不是窗口的黑色
        setLayerType(LAYER_TYPE_HARDWARE, null);

        // 网格线画笔
        gridPaint = new Paint();
        gridPaint.setColor(LINE_COLOR);
        gridPaint.setStrokeWidth(2);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setAntiAlias(true);

        // 边框画笔
        borderPaint = new Paint();
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(3);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);

        // 遮罩画笔
        overlayPaint = new Paint();
        overlayPaint.setColor(OVERLAY_COLOR);
        overlayPaint.setStyle(Paint.Style.FILL);

        cropRect = new RectF();
        imageBounds = new RectF();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // 初始化裁剪框位置和大小
        initCropRect(w, h);
        // Copies the new default edges into cropRect, so a resize discards any earlier drag or
        // bounds placement.
        updateCropRect();

        // 如果imageBounds为空，则设置为整个View
        if (imageBounds.isEmpty()) {
            imageBounds.set(0, 0, w, h);
        }
    }

    private void initCropRect(int width, int height) {
        // 默认裁剪区域为中心正方形
        float size = Math.min(width, height) * 0.7f;
        size = Math.max(size, 200); // 最小200px

        left = width / 2f - size / 2;
        top = height / 2f - size / 2;
        right = width / 2f + size / 2;
        bottom = height / 2f + size / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 绘制遮罩层（不包括裁剪区域）
        canvas.drawRect(0, 0, getWidth(), getHeight(), overlayPaint);

        // 清除裁剪区域
        canvas.save();
        // Clearing inside the clip punches the window out of the overlay just drawn, so the
        // content under the view shows there; save and restore keep the clip to this step.
        canvas.clipRect(cropRect, Region.Op.INTERSECT);
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        canvas.restore();

        // 绘制裁剪框边框
        canvas.drawRect(cropRect, borderPaint);

        // 绘制网格线
        drawGrid(canvas);

        // 绘制角线
        drawCorners(canvas);
    }

    private void drawGrid(Canvas canvas) {
        float width = cropRect.width();
        float height = cropRect.height();

        // Lines sit at fractions of the current window size, so the grid moves and scales with it;
        // 6 means three columns by two rows.
        switch (gridType) {
            case 4: // 四宫格
                // 垂直线
                canvas.drawLine(cropRect.left + width/2, cropRect.top,
                        cropRect.left + width/2, cropRect.bottom, gridPaint);
                // 水平线
                canvas.drawLine(cropRect.left, cropRect.top + height/2,
                        cropRect.right, cropRect.top + height/2, gridPaint);
                break;

            case 6: // 六宫格
                // 垂直线
                canvas.drawLine(cropRect.left + width/3, cropRect.top,
                        cropRect.left + width/3, cropRect.bottom, gridPaint);
                canvas.drawLine(cropRect.left + 2*width/3, cropRect.top,
                        cropRect.left + 2*width/3, cropRect.bottom, gridPaint);
                // 水平线
                canvas.drawLine(cropRect.left, cropRect.top + height/2,
                        cropRect.right, cropRect.top + height/2, gridPaint);
                break;

            case 9: // 九宫格
                // 垂直线
                canvas.drawLine(cropRect.left + width/3, cropRect.top,
                        cropRect.left + width/3, cropRect.bottom, gridPaint);
                canvas.drawLine(cropRect.left + 2*width/3, cropRect.top,
                        cropRect.left + 2*width/3, cropRect.bottom, gridPaint);
                // 水平线
                canvas.drawLine(cropRect.left, cropRect.top + height/3,
                        cropRect.right, cropRect.top + height/3, gridPaint);
                canvas.drawLine(cropRect.left, cropRect.top + 2*height/3,
                        cropRect.right, cropRect.top + 2*height/3, gridPaint);
                break;
        }
    }

    private void drawCorners(Canvas canvas) {
        // Corner ticks 25 px long are drawn over the border with the same paint, each running
        // inward from its corner.
        float cornerLength = 25;

        // 左上角
        canvas.drawLine(cropRect.left, cropRect.top,
                cropRect.left + cornerLength, cropRect.top, borderPaint);
        canvas.drawLine(cropRect.left, cropRect.top,
                cropRect.left, cropRect.top + cornerLength, borderPaint);

        // 右上角
        canvas.drawLine(cropRect.right, cropRect.top,
                cropRect.right - cornerLength, cropRect.top, borderPaint);
        canvas.drawLine(cropRect.right, cropRect.top,
                cropRect.right, cropRect.top + cornerLength, borderPaint);

        // 左下角
        canvas.drawLine(cropRect.left, cropRect.bottom,
                cropRect.left + cornerLength, cropRect.bottom, borderPaint);
        canvas.drawLine(cropRect.left, cropRect.bottom,
                cropRect.left, cropRect.bottom - cornerLength, borderPaint);

        // 右下角
        canvas.drawLine(cropRect.right, cropRect.bottom,
                cropRect.right - cornerLength, cropRect.bottom, borderPaint);
        canvas.drawLine(cropRect.right, cropRect.bottom,
                cropRect.right, cropRect.bottom - cornerLength, borderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        // getAction is compared without masking, so actions for a second pointer match none of the
        // cases.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only a press inside the window starts a drag; touches elsewhere are still
                // consumed below but move nothing.
                if (cropRect.contains(x, y)) {
                    dragging = true;
                    lastTouchX = x;
                    lastTouchY = y;
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    float dx = x - lastTouchX;
                    float dy = y - lastTouchY;

                    // 移动整个裁剪框（正方形，边长取宽度）
                    float width = right - left;

                    // 计算新位置
                    float newLeft = left + dx;
                    float newTop = top + dy;

                    // 限制在imageBounds内
                    if (!imageBounds.isEmpty()) {
                        // Clamp so the window stays fully inside the bounds; e.g. bounds 0..1000
                        // with width 400 limit newLeft to 0..600, so 700 becomes 600. If the
                        // bounds are narrower than the window, the outer max wins and the left
                        // edge sits on bounds.left.
                        newLeft = Math.max(imageBounds.left,
                                Math.min(newLeft, imageBounds.right - width));
                        newTop = Math.max(imageBounds.top,
                                Math.min(newTop, imageBounds.bottom - width));
                    } else {
                        // 默认限制在View内
                        newLeft = Math.max(0, Math.min(newLeft, getWidth() - width));
                        newTop = Math.max(0, Math.min(newTop, getHeight() - width));
                    }

                    left = newLeft;
                    top = newTop;
                    right = left + width;
                    bottom = top + width;

                    updateCropRect();
                    // The reference point moves on every event, so each delta is measured from the
                    // previous move.
                    lastTouchX = x;
                    lastTouchY = y;
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }

        // Every event is consumed, including those outside the window.
        return true;
    }

    private void updateCropRect() {
        cropRect.set(left, top, right, bottom);
        invalidate();
    }

    // 设置网格类型
    public void setGridType(int type) {
        this.gridType = type;
        invalidate();
    }

    // 设置图片边界
    public void setImageBounds(RectF bounds) {
        // RectF.set copies the values, so later changes to the caller's RectF have no effect here.
        this.imageBounds.set(bounds);

        // 确保裁剪框在边界内
        float width = cropRect.width();
        // First try to keep the current size and only slide the window inside the new bounds.
        float newLeft = Math.max(bounds.left,
                Math.min(cropRect.left, bounds.right - width));
        float newTop = Math.max(bounds.top,
                Math.min(cropRect.top, bounds.bottom - width));

        // 如果当前裁剪框太大，缩小它
        if (width > bounds.width() || width > bounds.height()) {
            width = Math.min(bounds.width(), bounds.height()) * 0.8f;
            newLeft = bounds.left + (bounds.width() - width) / 2;
            newTop = bounds.top + (bounds.height() - width) / 2;
        }

        this.left = newLeft;
        this.top = newTop;
        this.right = newLeft + width;
        this.bottom = newTop + width;

        updateCropRect();
        invalidate();
    }

    // 获取裁剪框
    public RectF getCropRect() {
        // Returns a copy, so callers cannot move the window by editing the result.
        return new RectF(cropRect);
    }

    // 获取图片边界
    public RectF getImageBounds() {
        return new RectF(imageBounds);
    }

    // 获取网格类型
    public int getGridType() {
        return gridType;
    }
}

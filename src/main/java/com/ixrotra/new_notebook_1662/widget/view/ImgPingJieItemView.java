/*
 * Shows one bitmap that the user drags with one finger and scales and rotates with two. setBitmap
 * fits the bitmap centered into the view and records its mapped rectangle in bounds. onTouchEvent
 * then applies each gesture step to the matrix as a small post-transform and changes bounds along
 * with it, so the next scale or rotation pivots on bounds' current center. draw paints the bitmap
 * through that matrix. setBitmap reads the view's width and height, so it has to run after layout.
 */
package com.ixrotra.new_notebook_1662.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.xinlan.imageeditlibrary.editimage.utils.RectUtil;

public class ImgPingJieItemView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    private final Matrix scratchMatrix = new Matrix();
    /**
     * Only setBitmap sets this, and it sets bounds at the same time, so bounds is non-null
     * whenever the gesture code runs.
     */
    private Bitmap bitmap;

    /**
     * Fingers down, as counted from the action events. Scaling and rotation run only while the
     * count is exactly 2.
     */
    private int pointerCount = 0;
    private double startDistance = 0;
    private double currentDistance = 0;
    private double startAngle;
    private double currentAngle;
    private double lastTouchX = 0; // 之前的触摸点
    private double lastTouchY = 0; // 之前的触摸点
    private double prevX = 0; // 上一次触摸点的x坐标
    private double prevY = 0; // 上一次触摸点的y坐标
    private RectF bounds;
    private double rawTouchX = 0; // 触摸点的屏幕坐标
    private double rawTouchY = 0;

    public ImgPingJieItemView(Context context) {
        this(context, null);
    }

    public ImgPingJieItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImgPingJieItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ImgPingJieItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {

    }

    private double angleBetweenPointers(MotionEvent event) {
        double rotation = 0.0d;
        if (event.getPointerCount() == 2) {
            // Gives the angle in degrees, from -180 to 180, of the line from the second pointer to
            // the first. Both this and the distance below return 0 unless exactly two pointers are
            // down.
            rotation = Math.atan2(event.getY(0) - event.getY(1), event.getX(0) - event.getX(1)) * 180.0 / Math.PI;
        }
        return rotation;
    }

    private double distanceBetweenPointers(MotionEvent event) {
        double distance = 0.0d;
        if (event.getPointerCount() == 2) {
            float xDiff = event.getX(0) - event.getX(1);
            float yDiff = event.getY(0) - event.getY(1);
            distance = Math.sqrt(xDiff * xDiff + yDiff * yDiff);
        }
        return distance;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        if (bitmap != null) {
            canvas.drawBitmap(bitmap, matrix, paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Both spec sizes are taken whatever their mode, so wrap_content fills the space offered.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a bitmap the touch goes to the default handling. Otherwise every event is
        // consumed by returning true, which keeps the rest of the gesture coming here.
        if (bitmap == null) return super.onTouchEvent(event);

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                LogUtils.d("ACTION_DOWN");
                pointerCount = 1;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                LogUtils.d("ACTION_POINTER_DOWN");
                startDistance = distanceBetweenPointers(event);
                // With a third finger the pointer count here is 3, so both baselines become 0.
                startAngle = angleBetweenPointers(event);
                pointerCount++;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                LogUtils.d("ACTION_UP");
                pointerCount = 0;
                prevX = 0;
                prevY = 0;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                pointerCount--;
                // When one finger is left, the drag starts again from the next move instead of
                // jumping by the distance that finger travelled during the pinch.
                if (pointerCount == 1) {
                    prevX = 0;
                    prevY = 0;
                }
                LogUtils.d("ACTION_POINTER_UP" + pointerCount);
                break;
            case MotionEvent.ACTION_MOVE:
                if (pointerCount == 1) {
                    LogUtils.d("ACTION_MOVE 1");
                    // 0, 0 stands for "no previous point", so the first move after a reset takes
                    // its own point as previous and moves by zero.
                    if (prevX == 0 && prevY == 0) {
                        prevX = event.getX();
                        prevY = event.getY();
                    }
                    float xDiff = (float) (event.getX() - prevX);
                    float yDiff = (float) (event.getY() - prevY);
                    lastTouchX = event.getX();
                    lastTouchY = event.getY();
                    rawTouchX = event.getRawX();
                    rawTouchY = event.getRawY();
                    matrix.postTranslate(xDiff, yDiff);
                    bounds.offset(xDiff, yDiff);
                    prevX = event.getX();
                    prevY = event.getY();
                    invalidate();
                } else if (pointerCount == 2) {
                    LogUtils.d("ACTION_MOVE 2");
                    // After a third finger came and went the baselines are 0; they are taken
                    // again here, so this move neither scales nor rotates.
                    if (startDistance == 0) {
                        startDistance = distanceBetweenPointers(event);
                        startAngle = angleBetweenPointers(event);
                    }
                    prevX = event.getX();
                    prevY = event.getY();
                    currentDistance = distanceBetweenPointers(event);
                    // The factor is relative to the previous move, not to the start of the
                    // gesture, because startDistance moves forward below. A change from 200 px to
                    // 220 px gives (20 / 200) + 1 = 1.1.
                    float newScale = (float) ((currentDistance - startDistance) / startDistance + 1f);

                    // A factor below 0.1 is applied as 0.1. A factor of 5 or more, or exactly 0.1,
                    // applies nothing for that move.
                    if (newScale > 0.1f && newScale < 5f) {
                        matrix.postScale(newScale, newScale, bounds.centerX(), bounds.centerY());
                        RectUtil.scaleRect(bounds, newScale);
                    } else if (newScale < 0.1f) {
                        matrix.postScale(0.1f, 0.1f, bounds.centerX(), bounds.centerY());
                        RectUtil.scaleRect(bounds, 0.1f);
                    }

                    startDistance = currentDistance;

                    currentAngle = angleBetweenPointers(event);
                    // Rotation is incremental too. When atan2 crosses ±180, say from 179 to -179,
                    // the step is -358 degrees, which turns the image the same as +2.
                    matrix.postRotate((float) (currentAngle - startAngle), bounds.centerX(), bounds.centerY());
                    RectUtil.rotateRect(bounds, bounds.centerX(), bounds.centerY(), (float) (currentAngle - startAngle));
                    startAngle = currentAngle;

                    invalidate();
                }
                break;
        }
        return true;
    }

    public void setBitmap(Bitmap bmp) {
        this.bitmap = bmp;
        //矩阵初始化
        matrix.reset();
        // The target rectangle uses the view's current size. bmp must not be null, since its size
        // is read directly.
        RectF viewRect = new RectF(0, 0, getWidth(), getHeight());
        RectF bitmapRect = new RectF(0, 0, bmp.getWidth(), bmp.getHeight());
        matrix.setRectToRect(bitmapRect, viewRect, Matrix.ScaleToFit.CENTER);//将图片的中心和外框view的中心对齐
        bounds = new RectF(0, 0, bmp.getWidth(), bmp.getHeight());
        // bounds becomes the fitted bitmap's rectangle in view coordinates, which is the first
        // pivot rectangle for gestures.
        matrix.mapRect(bounds);
        invalidate();
    }
}

/*
 * Shows a bitmap masked by a circle, diamond or triangle centred in the view, and lets the user
 * drag it with one finger and scale and rotate it with two. setBitmap fits the bitmap into the
 * measured view and records its on-screen rectangle. Touch handling then posts translations,
 * scales and rotations onto imageMatrix and applies the same change to bitmapRect, whose centre is
 * the pivot for the next scale or rotation. draw clips to a path built from shape, centerX,
 * centerY and radius, which onMeasure sets, so setBitmap has to run after measurement.
 */
package com.ixrotra.new_notebook_1662.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.RequiresApi;

import com.xinlan.imageeditlibrary.editimage.utils.RectUtil;

public class AvatarView extends View {
    /**
     * The bitmap being framed; while it is null, draw paints nothing extra and touches go to the
     * default View handling.
     */
    private Bitmap bitmap;
    /**
     * On-screen bounds of the bitmap after imageMatrix, kept in step with every translate, scale
     * and rotate so that its centre can pivot the next gesture.
     */
    private RectF bitmapRect;
    /**
     * Selects the clip outline: 1 is a circle, 2 a diamond, 3 a triangle; any other value leaves
     * the path empty.
     */
    private int shape = 1;
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix imageMatrix = new Matrix();
    private final Matrix shapeMatrix = new Matrix();
    /**
     * Number of fingers down, counted from DOWN, POINTER_DOWN and POINTER_UP; 1 means drag, 2
     * means pinch and rotate.
     */
    private int pointerCount = 0;
    /**
     * Finger spread at the previous pinch step; each move scales by the new spread over this one
     * and then stores the new spread, so scaling is incremental.
     */
    private double startDistance = 0;
    private double distance = 0;
    private double previousAngle;
    private double angle;
    private double lastX = 0;
    private double lastY = 0;
    /**
     * Last single-finger position; 0,0 marks that there is none yet, so the first move after a
     * reset seeds it instead of jumping.
     */
    private double prevX = 0;
    private double prevY = 0;
    private double lastRawX = 0;
    private double lastRawY = 0;
    private float radius;
    /**
     * The clip radius is this share of half the view width, e.g. width 1000 gives radius 300.
     */
    private float radiusRatio = 0.6f;
    private float centerX;
    private float centerY;

    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clipPath = new Path();

    {
        // DST_IN keeps destination pixels only where the mask path is drawn.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        maskPaint.setStyle(Paint.Style.FILL);
    }


    public AvatarView(Context context) {
        super(context);
    }

    // 计算两点之间的角度
    private double getAngle(MotionEvent event) {
        // Angle in degrees of the line from pointer 1 to pointer 0, via atan2, e.g. dx 0, dy 10
        // gives 90; any other pointer count gives 0.
        if (event.getPointerCount() == 2) {
            double dx = event.getX(0) - event.getX(1);
            double dy = event.getY(0) - event.getY(1);
            return Math.atan2(dy, dx) * 180.0 / Math.PI;
        } else {
            return 0;
        }
    }

    // 计算两点之间的距离
    private double getDistance(MotionEvent event) {
        // Straight-line spread of the two pointers, e.g. dx 30, dy 40 gives 50; 0 unless exactly
        // two pointers are present.
        if (event.getPointerCount() == 2) {
            float dx = event.getX(0) - event.getX(1);
            float dy = event.getY(0) - event.getY(1);
            return Math.sqrt(dx * dx + dy * dy);
        } else {
            return 0;
        }
    }

    private Path getClipPath() {
        // One Path object is reused, so it is reset and rebuilt from the current centre and radius
        // on each draw.
        clipPath.reset();
        if (shape == 1) {
            // 圆形
            clipPath.addCircle(centerX, centerY, radius, Path.Direction.CW);
        } else if (shape == 2) {
            // Diamond: the four points at distance radius straight up, left, down and right of the
            // centre.
            clipPath.moveTo(centerX, centerY - radius);
            clipPath.lineTo(centerX - radius, centerY);
            clipPath.lineTo(centerX, centerY + radius);
            clipPath.lineTo(centerX + radius, centerY);
            clipPath.close();
        }else if (shape == 3){
            // Equilateral triangle inscribed in the clip circle, with the apex at the top and the
            // base at centerY + radius/2 with half-width radius·cos30; radius 100 puts the base
            // corners at ±86.6, 50 below the centre.
            clipPath.moveTo(centerX, centerY - radius);
            clipPath.lineTo(centerX - radius * cosDegrees(30), centerY + radius / 2);
            clipPath.lineTo(centerX + radius * cosDegrees(30), centerY + radius / 2);
            clipPath.close();
        }
        return clipPath;
    }

    float cosDegrees(float degrees) {
        return (float) Math.cos(degrees * Math.PI / 180);
    }
    @RequiresApi(api = 21)
    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (bitmap != null) {
            // Clip before drawing the bitmap so only the part inside the chosen shape shows.
            canvas.clipPath(getClipPath());
            canvas.drawBitmap(bitmap, imageMatrix, bitmapPaint);
            canvas.saveLayer(0, 0, getMeasuredWidth(), getMeasuredHeight(), null);
            canvas.drawPath(clipPath, maskPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // The centre is half the given size; the radius depends on the width only, not on the
        // height.
        centerX = width >> 1;
        centerY = height >> 1;
        radius = width * radiusRatio / 2;
        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pointerCount = 1;
                break;
            case MotionEvent.ACTION_MOVE:
                {
                    if (pointerCount == 1) {
                        if (prevX == 0 && prevY == 0) {
                            prevX = event.getX();
                            prevY = event.getY();
                        }
                        // Move delta from the last seen point; it is applied to both the matrix
                        // and bitmapRect so the pivot follows the image.
                        float dx = (float) (event.getX() - prevX);
                        float dy = (float) (event.getY() - prevY);
                        lastX = event.getX();
                        lastY = event.getY();
                        lastRawX = event.getRawX();
                        lastRawY = event.getRawY();
                        imageMatrix.postTranslate(dx, dy);
                        bitmapRect.offset(dx, dy);
                        prevX = event.getX();
                        prevY = event.getY();
                        invalidate();
                    } else if (pointerCount == 2) {
                        prevX = event.getX();
                        prevY = event.getY();
                        distance = getDistance(event);
                        // Ratio of the new spread to the previous one, e.g. 100 to 120 gives 1.2;
                        // a ratio of 5 or more is not applied, and one under 0.1 is replaced by
                        // 0.1.
                        float scale = (float) ((distance - startDistance) / startDistance + 1);
                        if (scale > 0.1f && scale < 5f) {
                            imageMatrix.postScale(scale, scale, bitmapRect.centerX(), bitmapRect.centerY());
                            RectUtil.scaleRect(bitmapRect, scale);
                        } else if (scale < 0.1f) {
                            imageMatrix.postScale(0.1f, 0.1f, bitmapRect.centerX(), bitmapRect.centerY());
                            RectUtil.scaleRect(bitmapRect, 0.1f);
                        }
                        startDistance = distance;
                        angle = getAngle(event);
                        // Rotate by the change in finger angle since the last move, around the
                        // image centre, then keep the angle for the next delta.
                        imageMatrix.postRotate((float) (angle - previousAngle), bitmapRect.centerX(), bitmapRect.centerY());
                        RectUtil.rotateRect(bitmapRect, bitmapRect.centerX(), bitmapRect.centerY(), (float) (angle - previousAngle));

                        previousAngle = angle;
                        invalidate();
                    }

                    break;
                }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Gesture ends: clear the count and the last point so the next drag re-seeds.
                pointerCount = 0;
                prevX = 0;
                prevY = 0;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // The pinch baselines are taken when the second finger lands, before any move
                // computes a ratio or an angle delta.
                startDistance = getDistance(event);
                previousAngle = getAngle(event);
                pointerCount++;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                pointerCount--;
                // Back to one finger: clear the last point so dragging resumes from wherever the
                // remaining finger is.
                if (pointerCount == 1) {
                    prevX = 0;
                    prevY = 0;
                }
                break;
            default:
                break;
        }
        // Every event is consumed once a bitmap is set, so the rest of the gesture keeps arriving
        // here.
        return true;
    }

    /**
     * The bitmap must be non-null and the view already measured. CENTER fitting keeps the aspect
     * ratio, e.g. 2000x1000 into a 1000x1000 view gives scale 0.5 and bitmapRect 0,250,1000,750.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        imageMatrix.reset();
        RectF viewRect = new RectF(0, 0, getMeasuredWidth(), getMeasuredHeight());
        RectF bitmapRect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        imageMatrix.setRectToRect(bitmapRect, viewRect,
                Matrix.ScaleToFit.CENTER);
        this.bitmapRect = bitmapRect;
        imageMatrix.mapRect(this.bitmapRect);
        invalidate();
    }

    /**
     * Takes the values read by getClipPath; the redraw picks up the new outline.
     */
    public void setShape(int shape) {
        this.shape = shape;
        invalidate();
    }
}

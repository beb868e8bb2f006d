/*
 * Draws one round colour swatch that can be marked as selected: a filled circle of 13 dp, plus a
 * ring near the view edge when checked, or a thin black outline when the colour is white. The view
 * is always square, with its height set to the measured width. setColorAndChecked and setChecked
 * change the state and request a redraw.
 */
package com.ixrotra.new_notebook_1662.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;

public class ColorView extends View {

    private boolean checked = false;
    private Paint fillPaint = new Paint();
    private Paint checkedPaint;
    private Paint borderPaint;

    private int color;
    private int radius;
    private int viewHeight;
    private int viewWidth;

    public ColorView(Context context) {
        this(context, null);
    }

    public void setColorAndChecked(int color, boolean isChecked) {
        this.color = color;
        this.fillPaint.setColor(color);
        this.checked = isChecked;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The centre comes from integer halves of the square size; rbig is the outer half-width.
        float x = viewWidth / 2;
        float y = viewHeight / 2;
        float rbig = viewWidth / 2;
        canvas.drawCircle(x, y, radius, fillPaint);
        if (this.checked) {
            // The selection ring sits just inside the edge, at half the width minus the stroke
            // width; e.g. width 80 px with a 4 px stroke gives radius 36.
            canvas.drawCircle(x, y, rbig - checkedPaint.getStrokeWidth(), this.checkedPaint);
        } else if (color == Color.WHITE) {
            canvas.drawCircle(x, y, radius, this.borderPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        // The height copies the width, so the swatch is square whatever height the parent offers.
        viewHeight = viewWidth;
        setMeasuredDimension(viewWidth, viewHeight);
    }

    public void setChecked(boolean isChecked) {
        // Redraws only when the state actually changes.
        if (checked != isChecked) {
            checked = isChecked;
            invalidate();
        }
    }

    public ColorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fillPaint.setAntiAlias(true); // 抗锯齿
        fillPaint.setStyle(Paint.Style.FILL);
        this.checkedPaint = new Paint();
        this.checkedPaint.setStyle(Paint.Style.STROKE);
        this.checkedPaint.setColor(0xffed81b3);
        this.checkedPaint.setStrokeWidth(SizeUtils.dp2px(2));
        this.checkedPaint.setAntiAlias(true);//抗锯齿处理
        this.checkedPaint.setDither(true);//使位图在不同色彩下不失真。
        this.checkedPaint.setStrokeJoin(Paint.Join.ROUND);
        this.checkedPaint.setStrokeCap(Paint.Cap.ROUND);
        this.borderPaint = new Paint();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.BLACK);
        borderPaint.setStrokeWidth(SizeUtils.dp2px(1));
        borderPaint.setAntiAlias(true);
        borderPaint.setDither(true);
        borderPaint.setStrokeJoin(Paint.Join.ROUND);
        borderPaint.setStrokeCap(Paint.Cap.ROUND);
        radius  = SizeUtils.dp2px(13);
    }
}

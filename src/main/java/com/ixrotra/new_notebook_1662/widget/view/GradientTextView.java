/*
 * Draws the text of an AppCompatTextView with a linear gradient shader instead of a flat color.
 * Colors and angle come from XML attributes or the setters. Each change, and each size change,
 * rebuilds the gradient in updateGradient, and onDraw puts it on the text paint before the normal
 * text drawing. While the view has zero width or height the gradient stays null, so the text first
 * draws in its ordinary color.
 */
package com.ixrotra.new_notebook_1662.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.mkrb.qmdsg.R;

public class GradientTextView extends AppCompatTextView {

    private LinearGradient gradient;
    private Matrix matrix;
    private int[] colors;
    private float angle;

    public GradientTextView(Context context) {
        this(context, null);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradientTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        colors = new int[]{
                ContextCompat.getColor(context, android.R.color.holo_blue_light),
                ContextCompat.getColor(context, android.R.color.holo_blue_dark)
        };
        angle = 0;

        matrix = new Matrix();

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.GradientTextView);

            // colors
            int resId = ta.getResourceId(R.styleable.GradientTextView_gradient_colors, 0);
            // A resource id of 0 means the attribute is absent. An empty or unreadable array keeps
            // the two default colors, and a failure is only printed.
            if (resId != 0) {
                try {
                    int[] array = getResources().getIntArray(resId);
                    if (array.length > 0) {
                        colors = array;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // angle
            angle = ta.getFloat(R.styleable.GradientTextView_gradient_angle, 0);

            // recycle ta
            ta.recycle();
        }

        updateGradient();
    }

    private void updateGradient() {
        // The size is still 0 when the constructor calls this, so it returns early there and
        // onSizeChanged builds the first gradient.
        if (getWidth() == 0 || getHeight() == 0) return;
        float radian = (float) Math.toRadians(angle);
        // The gradient line runs through the view center and is as long as the diagonal, so it
        // spans the whole view at any angle. For a 300x400 view at angle 0, len is 500, start is
        // (-100, 200) and end is (400, 200). getWidth() / 2 is integer division, so an odd width
        // rounds the center down.
        float len = (float) Math.sqrt(getWidth() * getWidth() + getHeight() * getHeight());
        float startX = getWidth() / 2 - (float) Math.cos(radian) * len / 2;
        float startY = getHeight() / 2 - (float) Math.sin(radian) * len / 2;
        float endX = getWidth() / 2 + (float) Math.cos(radian) * len / 2;
        float endY = getHeight() / 2 + (float) Math.sin(radian) * len / 2;

        gradient = new LinearGradient(startX, startY, endX, endY, colors, null, Shader.TileMode.CLAMP);

        invalidate();
    }

    public float getGradientAngle() {
        return angle;
    }

    public int[] getGradientColors() {
        return colors;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A null gradient sets no shader, so the text keeps its normal color.
        getPaint().setShader(gradient);
        super.onDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateGradient();
    }

    public void setGradientAngle(float angle) {
        // The remainder keeps the sign, so -450 becomes -90 rather than 270.
        this.angle = angle % 360;
        updateGradient();
    }

    public void setGradientColors(int[] colors) {
        if (colors == null || colors.length <= 0) return;
        this.colors = colors;
        updateGradient();
    }
}

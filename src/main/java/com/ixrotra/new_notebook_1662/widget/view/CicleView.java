/*
 * Draws a filled circle at the centre of the view, with its colour and radius read from the
 * Cicle_View styled attributes and white and 10 px as defaults; setColor changes the colour and
 * redraws.
 */
package com.ixrotra.new_notebook_1662.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.mkrb.qmdsg.R;

public class CicleView extends View {
    private Paint paint;
    private int color = Color.WHITE;
    private int radius = 10;

    public
    CicleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initAttrs(context ,attrs);
    }

    public
    CicleView(Context context, @Nullable AttributeSet attrs) {
        // The chained constructors each also call initAttrs, so the attributes are read at every
        // level, with the same result each time.
        this(context, attrs, 0);
        this.initAttrs(context ,attrs);
    }

    public
    CicleView(Context context) {
        this(context, null);
        this.initAttrs(context ,null);
    }

    private void initAttrs(Context context, AttributeSet attrs){
        // Below API 18 the view draws in software.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.Cicle_View);
        // 索引0为颜色，索引1为半径
        color = array.getColor(R.styleable.Cicle_View_cicle_color, color);
        // The dimension attribute is converted to whole pixels; the field default is kept when the
        // attribute is absent.
        radius = array.getDimensionPixelOffset(R.styleable.Cicle_View_cicle_radius, radius);
        array.recycle();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(8);
        // The radius comes from the attribute and does not follow the view size; the centre uses
        // integer halves of the width and height.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, paint);
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }
}

/*
 * Draws a card: a rounded rectangle with a diagonal gradient border and a white interior. An
 * optional bitmap sits in the top-right corner, and its upper-right triangle is then erased.
 * Defaults are set first and XML attributes override them. onDraw does all drawing inside an
 * offscreen layer, so the CLEAR paint erases only what this view drew within that layer.
 */
package com.ixrotra.new_notebook_1662.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.mkrb.qmdsg.R;

public class NotchCornerView extends View {

    private Paint paint, clearPaint;
    private RectF rect;
    private float cornerRadius;
    private float strokeWidth;
    private int startColor;
    private int endColor;
    private Bitmap cornerBitmap;
    private float cornerSize;

    public NotchCornerView(Context context) {
        super(context);
        initView(null);
    }

    public NotchCornerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public NotchCornerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    private void initView(@Nullable AttributeSet attrs) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint = new Paint();
        // CLEAR makes the pixels under the drawn shape fully transparent instead of painting a
        // color.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        rect = new RectF();

        // Default values if no XML attributes are provided
        cornerRadius = dp(16);
        strokeWidth = dp(2);
        startColor = Color.parseColor("#FFA49EFA");
        endColor = Color.parseColor("#FFF598D9");
        cornerSize = dp(40);

        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.NotchCornerView);
            cornerRadius = a.getDimension(R.styleable.NotchCornerView_ncCornerRadius, cornerRadius);
            strokeWidth = a.getDimension(R.styleable.NotchCornerView_ncBorderWidth, strokeWidth);
            startColor = a.getColor(R.styleable.NotchCornerView_ncStartColor, startColor);
            endColor = a.getColor(R.styleable.NotchCornerView_ncEndColor, endColor);
            cornerSize = a.getDimension(R.styleable.NotchCornerView_ncNotchSize, cornerSize);
            int cornerResId = a.getResourceId(R.styleable.NotchCornerView_ncNotchSrc, 0);
            if (cornerResId != 0) {
                // The resource must resolve to a BitmapDrawable, because the cast throws for any
                // other drawable type.
                cornerBitmap = ((BitmapDrawable) getResources().getDrawable(cornerResId)).getBitmap();
            }
            a.recycle();
        }

        // The view is rendered in software, so the saveLayer and CLEAR drawing in onDraw run on a
        // software canvas.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    private float dp(float dp) {
        // Converts dp to pixels. At density 3, dp(40) gives 120 px.
        return dp * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int save = canvas.saveLayer(0, 0, getWidth(), getHeight(), paint, Canvas.ALL_SAVE_FLAG);

        // Draw the background
        drawBackground(canvas);

        // Draw the corner image
        if (cornerBitmap != null) {
            drawCorner(canvas);
        }

        canvas.restoreToCount(save);
    }

    private void drawBackground(Canvas canvas) {
        // Background rectangle
        rect.set(0, 0, getWidth(), getHeight());

        // Gradient for the background
        LinearGradient gradient = new LinearGradient(0, 0, getWidth(), getHeight(), startColor, endColor, Shader.TileMode.CLAMP);
        // A new gradient is built on every draw. It runs from startColor at the top-left corner to
        // endColor at the bottom-right, so it follows any size change.
        paint.setShader(gradient);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);

        // Fill the center with white, leaving a gradient border
        paint.setShader(null);
        paint.setColor(Color.WHITE);
        // The white rectangle is inset by strokeWidth on every side with the same corner radius,
        // which leaves a gradient band strokeWidth wide along the straight edges.
        RectF inner = new RectF(strokeWidth, strokeWidth, getWidth() - strokeWidth, getHeight() - strokeWidth);
        canvas.drawRoundRect(inner, cornerRadius, cornerRadius, paint);
    }

    private void drawCorner(Canvas canvas) {
        // Draw the corner image
        float right = getWidth();

        RectF cornerRect = new RectF(right - cornerSize, 0, right, 0 + cornerSize);
        canvas.drawBitmap(cornerBitmap, null, cornerRect, paint);

        // Use a path to cut the corner
        Path cornerPath = new Path();

        // Cut the corner by clearing the path
        cornerPath.moveTo(right, 0);
        cornerPath.lineTo(right, 0 + cornerSize);
        // The triangle covers the half of the corner square above its diagonal. For a view 300 px
        // wide with a 120 px notch, the square spans x 180 to 300 and y 0 to 120. Everything above
        // the line from (180, 0) to (300, 120) is erased, including the bitmap's upper-right half
        // and the border there.
        cornerPath.lineTo(right - cornerSize, 0);
        cornerPath.close();

        // Clear the area behind the corner image to achieve the cut look
        canvas.drawPath(cornerPath, clearPaint);
    }

}

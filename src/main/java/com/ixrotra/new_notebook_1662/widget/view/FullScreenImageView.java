package com.ixrotra.new_notebook_1662.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class FullScreenImageView extends AppCompatImageView {

    public static final String TAG = FullScreenImageView.class.getSimpleName();

    private Bitmap mBitmap;

    private boolean mLock;

    public FullScreenImageView(Context context) {
        this(context, null);
    }

    public FullScreenImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FullScreenImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs once per setImageBitmap call. The flag is cleared here so later layouts keep the
        // already scaled bitmap and do not scale it again.
        if (mBitmap != null && mLock) {
            mLock = false;

            float newWidth = getWidth();
            float newHeight = getHeight();

            float width = mBitmap.getWidth();
            float height = mBitmap.getHeight();

            float scaleWidth = newWidth / width;
            float scaleHeight = newHeight / height;

            // 所有的操作都封装到 Matrix 对像里面
            Matrix matrix = new Matrix();

            matrix.postScale(scaleWidth, scaleHeight);
            super.setImageBitmap(Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), matrix, true));
        }
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        // The bitmap is only stored here. It is scaled and handed to the image view at the next
        // onLayout, when the view's size is known; a layout is requested so that one comes.
        this.mBitmap = bitmap;
        this.mLock = true;
        requestLayout();
    }
}

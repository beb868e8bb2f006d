/*
 * A ScrollView that, after the base class handles each scroll position change, passes the new and
 * old offsets to one optional listener.
 */
package com.ixrotra.new_notebook_1662.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ChangeColorScrollview extends ScrollView {

    //回调接口，当外部实现相应的接口后，就会被执行
    private ScrollViewListener scrollListener = null;

    public ChangeColorScrollview(Context context) {
        super(context);
    }

    public ChangeColorScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChangeColorScrollview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        // With no listener set, the scroll is handled by ScrollView alone.
        if (scrollListener != null) {
            scrollListener.onScrollChanged2(this, x, y, oldx, oldy);
        }
    }

    //设置滚动监听
    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        // A new listener replaces the previous one; null stops the callbacks.
        scrollListener = scrollViewListener;
    }

    //设置onScrollChanged的回调接口
    public interface ScrollViewListener {
        void onScrollChanged2(ChangeColorScrollview scrollView, int x, int y, int oldX, int oldY);
    }


}

/*
 * Filter preview list: each bitmap is paired by position with a name from the filters array, and
 * the row at selectedIndex gets a border, an accent text color and fake bold text.
 */
package com.ixrotra.new_notebook_1662.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextPaint;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mkrb.qmdsg.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class FilterAdapter extends BaseRecylerAdapter<Bitmap> {
    private int selectedIndex = 0;
    /**
     * Must be set through setFilters before the first bind and hold at least as many names as
     * there are bitmaps, since convert indexes it directly.
     */
    private String[] filters;
    public FilterAdapter(Context context, @Nullable List<Bitmap> data, int layout) {
        super(context, data, layout);
    }

    @Override
    public void convert(MyRecylerViewHolder helper, int position) {
        RoundedImageView avater = (RoundedImageView) helper.getView(R.id.avater);
        TextView tv = (TextView) helper.getView(R.id.tv_filter_name);
        avater.setImageBitmap(mDatas.get(position));
        tv.setText(filters[position]);
        TextPaint paint = tv.getPaint();
        if (selectedIndex == position) {
            avater.setBorderColor(0xFFA49EFA);
            tv.setTextColor(0xFFFF7E8B);
            paint.setFakeBoldText(true);
        } else {
            // Alpha byte 00 makes this border fully transparent, so unselected thumbnails look
            // borderless.
            avater.setBorderColor(0x0069BDFE);
            tv.setTextColor(0x6000071F);
            paint.setFakeBoldText(false);
        }
    }

    public String getFilters(int position) {
        return filters[position];
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setFilters(String[] filters) {
        this.filters = filters;
    }

    /**
     * Only stores the index; the caller must trigger a rebind to move the highlight.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}

/*
 * Color swatch list: each Integer is a color drawn by a ColorView, which is checked only at
 * selectedIndex.
 */
package com.ixrotra.new_notebook_1662.ui.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.mkrb.qmdsg.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.ixrotra.new_notebook_1662.widget.view.ColorView;

import java.util.List;

public class ColorAdapter extends BaseRecylerAdapter<Integer> {
    /**
     * Starts at 0, so the first swatch is checked until another index is set.
     */
    private int selectedIndex = 0;
    public ColorAdapter(Context context, @Nullable List<Integer> data, int layout) {
        super(context, data, layout);
    }

    @Override
    public void convert(MyRecylerViewHolder helper, int position) {
        ColorView colorView = (ColorView) helper.getView(R.id.color_view);
        colorView.setColorAndChecked(mDatas.get(position), position == selectedIndex);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Only stores the index; rows show the new check mark after the caller rebinds them, for
     * example with notifyDataSetChanged.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}

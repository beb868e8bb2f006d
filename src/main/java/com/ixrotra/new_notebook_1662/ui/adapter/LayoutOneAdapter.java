/*
 * Layout picker list: each row shows its entity's resId image, and the row at selectedIndex gets
 * the shape_cut_03 frame while the others get shape_cut_04.
 */
package com.ixrotra.new_notebook_1662.ui.adapter;

import android.content.Context;

import com.mkrb.qmdsg.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.ixrotra.new_notebook_1662.entitys.LayoutOneEntity;

import java.util.List;

public class LayoutOneAdapter extends BaseRecylerAdapter<LayoutOneEntity> {

    public LayoutOneAdapter(Context context, List<LayoutOneEntity> data, int layout) {
        super(context, data, layout);
    }
    private int selectedIndex = 0;
    @Override
    public void convert(MyRecylerViewHolder helper, int position) {
        helper.setImageResource(R.id.iv_layout, mDatas.get(position).getResId());
        if (selectedIndex == position){
            // Both branches set a background because a recycled row view keeps the one from its
            // last bind.
            helper.getView(R.id.con_layout).setBackgroundResource(R.drawable.shape_cut_03);
        } else {
            helper.getView(R.id.con_layout).setBackgroundResource(R.drawable.shape_cut_04);
        }
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Redraws every row right away, so the old highlight is cleared and the new one drawn in one
     * step.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }
}

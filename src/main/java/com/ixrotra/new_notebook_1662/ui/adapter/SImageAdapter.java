/*
 * Image list: each Integer is handed to Glide, which loads it as a drawable resource id into the
 * row's iv_img view.
 */
package com.ixrotra.new_notebook_1662.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.mkrb.qmdsg.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class SImageAdapter extends BaseRecylerAdapter<Integer> {

    /**
     * Kept so convert can start Glide requests bound to this context.
     */
    private Context context;

    public SImageAdapter(Context context, @Nullable List<Integer> data, int layout) {
        super(context, data, layout);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder helper, int position) {
        ImageView item_img = helper.itemView.findViewById(R.id.iv_img);
        Glide.with(context).load(mDatas.get(position)).into(item_img);
    }
}

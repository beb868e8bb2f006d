/*
 * Flower grid: each row loads the flower's image with Glide into a rounded view and shows the
 * flower name beside it.
 */
package com.ixrotra.new_notebook_1662.ui.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mkrb.qmdsg.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.ixrotra.new_notebook_1662.entitys.FlowerEntity;

import java.util.List;

public class FlowerAdapter extends BaseRecylerAdapter<FlowerEntity> {

    /**
     * Kept for Glide.with, which ties each image request to this context's lifecycle.
     */
    private Context context;

    public FlowerAdapter(Context context, @Nullable List<FlowerEntity> data, int layout) {
        super(context, data, layout);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder helper, int position) {
        FlowerEntity entity = mDatas.get(position);
        RoundedImageView item_img = helper.itemView.findViewById(R.id.iv_image);
        // ic_base_error shows both while loading and on failure, high priority moves these
        // requests ahead in Glide's queue, and DiskCacheStrategy.ALL caches both the source and
        // the decoded image.
        Glide.with(context)
                .load(mDatas.get(position).getImg())
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(item_img);
        helper.setText(R.id.tv_name,entity.getFlower());
    }
}

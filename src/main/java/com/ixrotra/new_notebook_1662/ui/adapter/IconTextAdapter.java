/*
 * Feature tile list: each IconBean supplies its title directly, and its imageKey is mapped back to
 * an IconType to fetch the subtitle, the background and two icon drawables.
 */
package com.ixrotra.new_notebook_1662.ui.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.mkrb.qmdsg.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.ixrotra.new_notebook_1662.entitys.IconBean;
import com.ixrotra.new_notebook_1662.entitys.IconType;

import java.util.List;

public class IconTextAdapter extends BaseRecylerAdapter<IconBean> {

    Context context;
    public IconTextAdapter(Context context, @Nullable List<IconBean> data, int layout) {
        super(context, data, layout);
        this.context=context;
    }

    @Override
    public void convert(MyRecylerViewHolder helper, int position) {

        IconBean bean = mDatas.get(position);
        helper.setText(R.id.tv_title, bean.getTitle());
        // valueOf throws IllegalArgumentException if imageKey is not an IconType constant name, so
        // beans should come from IconType.getIconBeanList.
        helper.setText(R.id.tv_content, IconType.valueOf(bean.getImageKey()).getContent());
        // bgId is the fifth constructor argument, so for TAB1 the background is cc_qt_02; Glide
        // treats the int as a drawable resource id and shows ic_base_error if loading fails.
        Glide.with(context).load(IconType.valueOf(bean.getImageKey()).getBgId()).error(R.drawable.ic_base_error).into(helper.getImageView(R.id.iv_bg));
        Glide.with(context).load(IconType.valueOf(bean.getImageKey()).getIv_icon1()).error(R.drawable.ic_base_error).into(helper.getImageView(R.id.iv_icon_1));
        // The second icon is the sixth constructor argument, cc_qt_03 for TAB1.
        Glide.with(context).load(IconType.valueOf(bean.getImageKey()).getIv_icon2()).error(R.drawable.ic_base_error).into(helper.getImageView(R.id.iv_icon_2));

    }
}

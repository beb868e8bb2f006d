/*
 * Row list that copies the four text getters of each PersonalInformationEntity into four
 * TextViews, tv_p_01 to tv_p_04, in order.
 */
package com.ixrotra.new_notebook_1662.ui.adapter;

import android.content.Context;

import com.mkrb.qmdsg.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.ixrotra.new_notebook_1662.entitys.PersonalInformationEntity;

import java.util.List;

public class PersonalInformationAdapter extends BaseRecylerAdapter<PersonalInformationEntity> {

    public PersonalInformationAdapter(Context context, List<PersonalInformationEntity> data, int layout) {
        super(context, data, layout);
    }

    @Override
    public void convert(MyRecylerViewHolder helper, int position) {
        // All four are written on every bind, so a recycled row never keeps text from an earlier
        // entity.
        helper.setText(R.id.tv_p_01,mDatas.get(position).getText1());
        helper.setText(R.id.tv_p_02,mDatas.get(position).getText2());
        helper.setText(R.id.tv_p_03,mDatas.get(position).getText3());
        helper.setText(R.id.tv_p_04,mDatas.get(position).getText4());
    }
}

/*
 * Note list: each row shows the title and the formatted time, then either a preview of the note's
 * first image or, when there is none, its plain content text.
 */
package com.ixrotra.new_notebook_1662.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.mkrb.qmdsg.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.ixrotra.new_notebook_1662.entitys.NoteEntity;
import com.ixrotra.new_notebook_1662.utils.VTBTimeUtils;

import java.util.List;

public class NoteAdapter extends BaseRecylerAdapter<NoteEntity> {

    private Context context;


    public NoteAdapter(Context context, @Nullable List<NoteEntity> data, int layout) {
        super(context, data, layout);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder helper, int position) {
        NoteEntity entity = mDatas.get(position);
        helper.setText(R.id.tv_title,entity.getTitle());
        helper.setText(R.id.tv_time, VTBTimeUtils.formatDateTime(entity.getTime()));
        // Each branch sets the visibility of both views, since a recycled row may still show the
        // image or text of another note.
        if (entity.getImageUrl() != null && !entity.getImageUrl().isEmpty()){
            // String.split drops trailing empty parts, so "a.jpg;" gives one path, but a leading
            // separator as in ";a.jpg" leaves an empty first part and the row falls back to text.
            String[] splitUrl = entity.getImageUrl().split(";");
            if (splitUrl.length > 0 && !splitUrl[0].isEmpty()){
                helper.getImageView(R.id.iv_image).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_content).setVisibility(View.GONE);
                // Only the first path is previewed.
                Glide.with(context).load(splitUrl[0]).into(helper.getImageView(R.id.iv_image));
            } else {
                helper.getImageView(R.id.iv_image).setVisibility(View.GONE);
                helper.getView(R.id.tv_content).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_content,entity.getContent());
            }
        } else {
            helper.getImageView(R.id.iv_image).setVisibility(View.GONE);
            helper.getView(R.id.tv_content).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_content,entity.getContent());
        }
    }
}

/*
 * Builds the filter strip once, in its constructor. It decodes the picture at path sampled down
 * toward 160 by 160 and runs each filter index over a fresh mutable copy, making one preview per
 * entry of the filter_names array. It then installs the adapter with a horizontal layout manager
 * on the binding's list. A tap highlights that preview and passes its position and name to the
 * FilterListener, so the position doubles as the filter index.
 */
package com.ixrotra.new_notebook_1662.ui.mime.image.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.mkrb.qmdsg.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.ixrotra.new_notebook_1662.databinding.LayoutImageEditFilterLayoutBinding;
import com.ixrotra.new_notebook_1662.ui.adapter.FilterAdapter;
import com.xinlan.imageeditlibrary.editimage.fliter.PhotoProcessing;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the filter strip with one small preview of the picture per filter name and tells the
 * listener which filter was tapped.
 */
public class FilterPresenter {

    private final FilterAdapter adapter;

    public FilterPresenter(Context context, LayoutImageEditFilterLayoutBinding binding, String path, FilterListener listener) {
        String[] filters = context.getResources().getStringArray(R.array.filter_names);
        // Each preview filters its own copy of one small decode of the picture.
        Bitmap thumb = ImageUtils.getBitmap(path, 160, 160);
        List<Bitmap> previews = new ArrayList<>();
        for (int i = 0; i < filters.length; i++) {
            // Index i is both the position in the names array and the filter number given to
            // PhotoProcessing; for example, the third name gets filter 2. Filtering a copy leaves
            // thumb untouched for the next pass.
            previews.add(PhotoProcessing.filterPhoto(thumb.copy(Bitmap.Config.ARGB_8888, true), i));
        }
        adapter = new FilterAdapter(context, previews, R.layout.item_filter);
        adapter.setFilters(filters);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                adapter.setSelectedIndex(position);
                adapter.notifyDataSetChanged();
                listener.onFilter(position, adapter.getFilters(position));
            }
        });
        binding.rvFilter.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.rvFilter.setAdapter(adapter);
    }
}

// Small working replacement for the app framework's ItemDecorationPading, written from this app's calls; not the original.
package com.viterbi.common.widget.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces a list's rows: half the given dp on each side of every row, so neighbours end up the
 * whole amount apart.
 */
public class ItemDecorationPading extends RecyclerView.ItemDecoration {

    private final int spaceDp;

    public ItemDecorationPading(int spaceDp) {
        this.spaceDp = spaceDp;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int half = Math.round(spaceDp * view.getResources().getDisplayMetrics().density / 2);
        outRect.set(half, half, half, half);
    }
}

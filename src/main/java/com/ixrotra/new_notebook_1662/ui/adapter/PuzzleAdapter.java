/*
 * Puzzle layout picker built directly on RecyclerView.Adapter. It holds a list of PuzzleLayout
 * objects, draws each as a small SquarePuzzleView preview with touch turned off, and frames the
 * row at selectedNumber. Tapping another row turns its layout class and theme into a (type, theme)
 * pair for the listener, moves the selection and redraws the list. Either refreshData overload
 * replaces the list and redraws it.
 */
package com.ixrotra.new_notebook_1662.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mkrb.qmdsg.R;
import com.xiaopo.flying.puzzle.PuzzleLayout;
import com.xiaopo.flying.puzzle.SquarePuzzleView;
import com.xiaopo.flying.puzzle.template.slant.NumberSlantLayout;
import com.xiaopo.flying.puzzle.template.straight.NumberStraightLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PuzzleAdapter extends RecyclerView.Adapter<PuzzleAdapter.PuzzleViewHolder> {
    private List<PuzzleLayout> layoutData = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    /**
     * Index into layoutData; refreshData does not reset it, so the same position stays framed
     * after the list changes.
     */
    private int selectedNumber = 0;
    /**
     * 刷新拼图布局数据
     */
    public void refreshData(List<PuzzleLayout> layoutClassData) {
        // Stores the caller's list itself; a null list shows no rows because getItemCount treats
        // it as empty.
        layoutData = layoutClassData;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(PuzzleViewHolder holder, final int position) {
        final PuzzleLayout puzzleLayout = layoutData.get(position);
        if (selectedNumber == position){
            holder.mFrame.setBackgroundResource(R.drawable.shape_cut_03);
        } else {
            holder.mFrame.setBackgroundResource(R.drawable.shape_cut_04);
        }
        // White divider and outer lines of width 6 give every preview the same look, and touch is
        // off so the preview only displays the layout.
        int white = ContextCompat.getColor(holder.itemView.getContext(), R.color.white);
        holder.puzzleView.setNeedDrawLine(true);
        holder.puzzleView.setNeedDrawOuterLine(true);
        holder.puzzleView.setTouchEnable(false);
        holder.puzzleView.setLineColor(white);
        holder.puzzleView.setLineSize(6);
        holder.puzzleView.setSelectedLineColor(white);
        holder.puzzleView.setPuzzleLayout(puzzleLayout);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row that is already framed does nothing.
                if (selectedNumber == position){
                    return;
                }
                // Without a listener the tap changes nothing, not even the selection.
                if (onItemClickListener != null) {
                    int type = 0;
                    int theme = 0;
                    // Slant layouts report type 0 and straight ones type 1; a layout of neither
                    // class reports type 0 with theme 0.
                    if (puzzleLayout instanceof NumberSlantLayout) {
                        type = 0;
                        theme = ((NumberSlantLayout) puzzleLayout).getTheme();
                    } else if (puzzleLayout instanceof NumberStraightLayout) {
                        type = 1;
                        theme = ((NumberStraightLayout) puzzleLayout).getTheme();
                    }
                    selectedNumber = position;
                    onItemClickListener.onItemClick(type, theme);
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public PuzzleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.vbp_item_puzzle_photos, parent, false);
        return new PuzzleViewHolder(view);
    }

    public interface OnItemClickListener {
        void onItemClick(int type, int theme);
    }

    @Override
    public int getItemCount() {
        return layoutData == null ? 0 : layoutData.size();
    }

    public static class PuzzleViewHolder extends RecyclerView.ViewHolder {
        SquarePuzzleView puzzleView;
        View mFrame;

        public PuzzleViewHolder(View itemView) {
            super(itemView);
            puzzleView = itemView.findViewById(R.id.puzzle);
            mFrame = itemView.findViewById(R.id.m_selector);
        }
    }

    public void refreshData(PuzzleLayout layoutData) {
        this.layoutData1 = layoutData;
        // Wraps the one layout in a fixed-size singleton list, so getItemCount becomes 1.
        this.layoutData = Collections.singletonList(layoutData);
        notifyDataSetChanged();
    }

    private PuzzleLayout layoutData1;
}

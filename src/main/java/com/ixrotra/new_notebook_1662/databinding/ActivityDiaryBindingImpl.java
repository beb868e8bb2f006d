/*
 * Fills ActivityDiaryBinding from an inflated activity_diary tree and keeps the five clickable
 * views private. The public constructor maps the tree once into a fourteen-slot array. The private
 * constructor casts the slots into fields, joins the toolbar include and invalidates everything.
 * Setting the listener marks bit 0x2 and requests a rebind; executeBindings then copies the
 * listener onto the five views and finishes with the include's own bindings.
 */
package com.ixrotra.new_notebook_1662.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.mkrb.qmdsg.R;
import com.viterbi.common.databinding.ViewToolbarBinding;

/**
 * The click listener goes to the bottom bar (tv_wz, tv_tp, tv_sc) and to the font panel's
 * iv_increase and iv_decrease, the views DiaryActivity.onClickCallback switches on.
 */
public class ActivityDiaryBindingImpl extends ActivityDiaryBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 slots: 0 is the root, 1 the view_toolbar include under it, 2 to 13 the views with ids.
        sIncludes = new IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {1},
            new int[] {R.layout.view_toolbar});
        // These values are the array slots that the constructor casts, so changing a slot here
        // needs the matching cast changed too. For example, iv_decrease sits at 7 and is read as
        // an ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_time, 2);
        sViewsWithIds.put(R.id.et_title, 3);
        sViewsWithIds.put(R.id.et_content_text, 4);
        sViewsWithIds.put(R.id.image_container, 5);
        sViewsWithIds.put(R.id.cl_set, 6);
        sViewsWithIds.put(R.id.iv_decrease, 7);
        sViewsWithIds.put(R.id.tv_size, 8);
        sViewsWithIds.put(R.id.iv_increase, 9);
        sViewsWithIds.put(R.id.seekbar, 10);
        sViewsWithIds.put(R.id.tv_wz, 11);
        sViewsWithIds.put(R.id.tv_tp, 12);
        sViewsWithIds.put(R.id.tv_sc, 13);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView ivDecrease;
    @NonNull
    private final ImageView ivIncrease;
    @NonNull
    private final TextView tvWz;
    @NonNull
    private final TextView tvTp;
    @NonNull
    private final TextView tvSc;

    public ActivityDiaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityDiaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, is the include binding.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[6]
            , (EditText) bindings[4]
            , (EditText) bindings[3]
            , (LinearLayout) bindings[5]
            , (ViewToolbarBinding) bindings[1]
            , (SeekBar) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            );
        setContainedBinding(this.include);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivDecrease = (ImageView) bindings[7];
        this.ivIncrease = (ImageView) bindings[9];
        this.tvWz = (TextView) bindings[11];
        this.tvTp = (TextView) bindings[12];
        this.tvSc = (TextView) bindings[13];
        setRootTag(root);
        // Field initialization has already set every dirty bit; invalidateAll narrows that to 0x4,
        // so the first pass sets all five listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit.
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the only one accepted; it is the same id that notifyPropertyChanged(3)
        // announces below. Other ids return false.
        if (3 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        // The field is written before the bit is raised, so the pass that clears the bit reads the
        // new listener.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // 0x2 marks the click listener dirty.
            mDirtyFlags |= 0x2L;
        }
        // Announces property 3, then schedules executeBindings. The bit is only OR-ed in, so
        // several calls before the pass still apply just the latest listener.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(ViewToolbarBinding Include, int fieldId) {
        // Only fieldId 0 counts. It sets 0x1, which executeBindings does not test, so a change to
        // the include reruns only the include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a listener set during the pass raises a
        // fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so all five views get the same listener.
        View.OnClickListener onClickListener = mOnClickListener;
        // 0x6 is listener bit 0x2 plus full-rebind bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: after only setOnClickListener, dirtyFlags is 0x2 and 0x2 & 0x6 = 0x2, so
            // all five views are set. After only an include change, 0x1 & 0x6 = 0 and this block
            // is skipped.
            this.ivDecrease.setOnClickListener(onClickListener);
            this.ivIncrease.setOnClickListener(onClickListener);
            this.tvWz.setOnClickListener(onClickListener);
            this.tvTp.setOnClickListener(onClickListener);
            this.tvSc.setOnClickListener(onClickListener);
        }
        // The include's pending bindings run last, on every pass, whatever bits were set.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

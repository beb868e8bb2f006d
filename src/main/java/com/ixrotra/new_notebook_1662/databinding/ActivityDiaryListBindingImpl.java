/*
 * Fills ActivityDiaryListBinding from an inflated activity_diary_list tree and keeps the add
 * button private. The public constructor maps the tree once into a six-slot array. The private
 * constructor casts the slots, joins the toolbar include and invalidates everything. Setting the
 * listener marks bit 0x2 and schedules a rebind; executeBindings reads and clears the bits under
 * the lock, sets the listener on the button when 0x2 or 0x4 is present, and always ends with the
 * include's bindings.
 */
package com.ixrotra.new_notebook_1662.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.mkrb.qmdsg.R;
import com.viterbi.common.databinding.ViewToolbarBinding;

/**
 * The click listener goes to iv_add, the only view DiaryListActivity.onClickCallback switches on.
 */
public class ActivityDiaryListBindingImpl extends ActivityDiaryListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 6 slots: 0 is the root, 1 the view_toolbar include under it, 2 to 5 the views with ids.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {1},
            new int[] {R.layout.view_toolbar});
        // Slots here are the indices that the private constructor casts. For example, cl_empty at
        // 3 becomes clEmpty, and iv_add at 5 becomes the private ivAdd.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 2);
        sViewsWithIds.put(R.id.cl_empty, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.iv_add, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView ivAdd;

    public ActivityDiaryListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDiaryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, is the include binding.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[3]
            , (FrameLayout) bindings[4]
            , (ViewToolbarBinding) bindings[1]
            , (RecyclerView) bindings[2]
            );
        // Joins the include, so its rebind requests run through this binding's pass.
        setContainedBinding(this.include);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivAdd = (ImageView) bindings[5];
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, so the first pass sets the listener on the
        // button even if it is still null.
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
        // Only variable id 3 is taken; any other id returns false.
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
        // Stored before the bit is raised, so the pass triggered next reads this value.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // 0x2 marks the click listener dirty.
            mDirtyFlags |= 0x2L;
        }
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
        // Only fieldId 0 marks bit 0x1. That bit is not part of the 0x6 test, so an include change
        // leaves the button untouched.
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
        synchronized(this) {
            // Clearing under the lock lets a listener set during this pass raise a new bit and get
            // its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;
        // 0x6 is listener bit 0x2 plus full-rebind bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: a new listener leaves 0x2, and 0x2 & 0x6 = 0x2, so the button gets it. A
            // null listener is passed on the same way and removes the handler.
            this.ivAdd.setOnClickListener(onClickListener);
        }
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

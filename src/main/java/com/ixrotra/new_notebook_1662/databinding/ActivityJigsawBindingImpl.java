/*
 * Fills ActivityJigsawBinding from the inflated activity_jigsaw tree and applies the click
 * listener to the root of the included toolbar. The constructor maps eight slots, passes the typed
 * views up, links the include and asks for a first rebind. mDirtyFlags is guarded by the object's
 * lock and collects bit 0x1 from include changes, 0x2 from setOnClickListener and 0x4 from
 * invalidateAll. executeBindings takes a snapshot of the flags and clears them. It sets the
 * listener when 0x2 or 0x4 is in the snapshot, then runs the include's own bindings.
 */
package com.ixrotra.new_notebook_1662.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.mkrb.qmdsg.R;
import com.viterbi.common.databinding.ViewToolbarBinding;
import com.ixrotra.new_notebook_1662.widget.view.MixtureAvatarView;
import com.xiaopo.flying.puzzle.PuzzleView;

/**
 * The click listener is set on the toolbar include's root; the toolbar's own buttons are wired by
 * the activity.
 */
public class ActivityJigsawBindingImpl extends ActivityJigsawBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 8 slots. The view_toolbar include sits under slot 0 (the root), and its binding is
        // stored at slot 1.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {1},
            new int[] {R.layout.view_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.con_root, 2);
        sViewsWithIds.put(R.id.con_one, 3);
        sViewsWithIds.put(R.id.m_mixture_avatar_view, 4);
        sViewsWithIds.put(R.id.con_more, 5);
        sViewsWithIds.put(R.id.puzzle_view, 6);
        sViewsWithIds.put(R.id.recycler_layout, 7);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public ActivityJigsawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight matches the slot count the static tables use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityJigsawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order: conMore from slot 5 comes first,
        // and conRoot from slot 2 comes third.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[2]
            , (ViewToolbarBinding) bindings[1]
            , (MixtureAvatarView) bindings[4]
            , (PuzzleView) bindings[6]
            , (RecyclerView) bindings[7]
            );
        // Links the include to this binding, so its rebind requests go through this one.
        setContainedBinding(this.include);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the marker tag that mapBindings read; setRootTag then stores this binding on the
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit.
                mDirtyFlags = 0x4L;
        }
        // Marks the include dirty too, so executeBindingsOn has work for it.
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
        // Pending toolbar bindings count as pending here.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is accepted and is routed to setOnClickListener; any other id returns false.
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
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // 0x2 marks the click listener dirty.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 3 changed, then schedules executeBindings
        // to apply the listener.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include follows the same lifecycle state.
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
        // Only fieldId 0 sets 0x1 and returns true, so the library schedules a rebind; any other
        // fieldId returns false.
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
        // Copying and clearing under the lock means a listener set during the pass leaves 0x2
        // behind for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        View.OnClickListener onClickListener = mOnClickListener;
        // 0x6 is listener bit 0x2 plus full-rebind bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {
            // After the constructor the snapshot is 0x4, and 0x4 & 0x6 = 0x4, so the root gets the
            // listener, which is null at first. A snapshot of 0x1 alone gives 0, which skips this
            // step and leaves only the include's pass.
            this.include.getRoot().setOnClickListener(onClickListener);
        }
        // Runs the include's pending bindings, if it has any, on every pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

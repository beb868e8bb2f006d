/*
 * Maps the fra_main_01 views into slots and applies the click listener to the add icon and the
 * more link whenever the listener changes or a full rebind is requested. setOnClickListener stores
 * the listener, sets dirty bit 0x1 and requests a rebind. executeBindings later takes and clears
 * the flags under the lock and sets the listener on both views. mDirtyFlags is the state shared by
 * the setter, invalidateAll, hasPendingBindings and executeBindings, and each of them reads or
 * writes it under the object's monitor.
 */
package com.ixrotra.new_notebook_1662.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.mkrb.qmdsg.R;

/**
 * The click listener goes to iv_add and tv_more, the views OneMainFragment.onClickCallback
 * switches on.
 */
public class FraMain01BindingImpl extends FraMain01Binding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 6 slots: 0 is the root, 1 to 5 the views with ids. There is no include.
        sIncludes = null;
        // Each view id maps to a slot number in the array mapBindings fills; the casts in the
        // private constructor rely on these exact indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 1);
        sViewsWithIds.put(R.id.cl_empty, 2);
        sViewsWithIds.put(R.id.container5, 3);
        sViewsWithIds.put(R.id.iv_add, 4);
        sViewsWithIds.put(R.id.tv_more, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView ivAdd;
    @NonNull
    private final TextView tvMore;

    public FraMain01BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots covers the highest index, 5, plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FraMain01BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 3 and 1 become clEmpty, container5 and recycler; a wrong index would throw
        // ClassCastException or bind the wrong view.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (FrameLayout) bindings[3]
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The icon and the link stay private because only executeBindings touches them.
        this.ivAdd = (ImageView) bindings[4];
        this.tvMore = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is nonzero after construction, after invalidateAll and after each listener
            // change, until executeBindings clears it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted and its value is cast to a listener, so a value of
        // another type throws ClassCastException; any other id returns false.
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
            // 0x1 marks the click listener dirty.
            mDirtyFlags |= 0x1L;
        }
        // Property callbacks learn of the change before the rebind that applies it to the views is
        // scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter call made during the view
            // updates sets a fresh bit, which the next pass applies instead of losing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so both views get the same listener even if the field changes in
        // the meantime.
        View.OnClickListener onClickListener = mOnClickListener;
        // 0x3 is listener bit 0x1 plus full-rebind bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setOnClickListener the flags are 0x1, and 0x1 & 0x3 is nonzero, so
            // both views get the listener; a null listener leaves them with no click handler.
            this.ivAdd.setOnClickListener(onClickListener);
            this.tvMore.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

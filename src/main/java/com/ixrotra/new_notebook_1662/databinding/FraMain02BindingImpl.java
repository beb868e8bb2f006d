/*
 * Maps the fra_main_02 views by their binding tags and applies one click listener to both the
 * flower entry and the search box. setOnClickListener records the listener, sets bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the bits
 * under the lock and, if either bit was set, pushes the listener to both views.
 */
package com.ixrotra.new_notebook_1662.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The click listener is set on the search box and the flower-list entry.
 */
public class FraMain02BindingImpl extends FraMain02Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 and 2 the views found by their binding tags.
        sIncludes = null;
        // With no id map, mapBindings places each view at the index written in its layout tag, so
        // slots 1 and 2 follow the XML tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout rootLayout;

    public FraMain02BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FraMain02BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes tvFlower and slot 1 tvSearch, so the order of these casts must match the
        // layout's tags.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The tags were only needed to find the views, so they are cleared on all three mapped
        // views.
        this.rootLayout.setTag(null);
        this.tvFlower.setTag(null);
        this.tvSearch.setTag(null);
        // setRootTag links this binding to its root view, so a later lookup of the binding from
        // the root returns this object.
        setRootTag(root);
        // The initial full-rebind bit makes the first pass apply the listener, which is null until
        // one is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 goes to the listener setter and a value that is not a listener throws
        // ClassCastException; any other id returns false and stores nothing.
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
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        View.OnClickListener onClickListener = mOnClickListener;
        // The mask covers listener bit 0x1 and full-rebind bit 0x2; with neither set, the views
        // keep their current listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvFlower.setOnClickListener(onClickListener);
            this.tvSearch.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

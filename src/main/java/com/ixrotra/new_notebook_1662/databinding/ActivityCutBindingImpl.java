/*
 * Fills ActivityCutBinding from an inflated activity_cut tree and keeps the toolbar include's
 * bindings in step with its own. The public constructor walks the tree once with mapBindings,
 * filling a seven-slot array from the include table and the id table. The private constructor
 * casts those slots into the typed fields. invalidateAll and include changes set bits in
 * mDirtyFlags; executeBindings clears them and runs the include's pending bindings.
 */
package com.ixrotra.new_notebook_1662.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.ixrotra.new_notebook_1662.widget.view.CropOverlayView;
import com.mkrb.qmdsg.R;
import com.viterbi.common.databinding.ViewToolbarBinding;

/**
 * CutActivity's onClickCallback switches only on the toolbar's right title, which the toolbar sets
 * up itself, and the grid buttons get their own listeners; so the click listener is only stored.
 */
public class ActivityCutBindingImpl extends ActivityCutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 7 slots. The view_toolbar include sits under slot 0 (the root); its binding is slot 1.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {1},
            new int[] {R.layout.view_toolbar});
        // Each id maps to the array slot that the private constructor reads, so the indices here
        // and the casts there must agree. For example, btn_6_grid lands in slot 5 and is cast to
        // TextView for btn6Grid.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_source_image, 2);
        sViewsWithIds.put(R.id.crop_overlay, 3);
        sViewsWithIds.put(R.id.btn_4_grid, 4);
        sViewsWithIds.put(R.id.btn_6_grid, 5);
        sViewsWithIds.put(R.id.btn_9_grid, 6);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityCutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, is the include binding.
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (CropOverlayView) bindings[3]
            , (ViewToolbarBinding) bindings[1]
            , (ImageView) bindings[2]
            );
        // Makes the include hand its rebind requests to this binding, so both run in one pass.
        setContainedBinding(this.include);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit; it leaves only 0x4 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any of this binding's own bits is set or the include still has work; the
            // include is checked outside the lock.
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
        // Only variable id 3 is accepted; any other id returns false, so the caller knows the
        // variable was not taken.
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
        // Only stores the value. No dirty bit is set and no rebind is requested, so a new listener
        // never reaches executeBindings.
        this.mOnClickListener = OnClickListener;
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
        // Only fieldId 0 sets bit 0x1 and returns true; a change to any other field is ignored.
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
        synchronized(this) {
            // Clears every bit without reading them, since the only work here is the include's own
            // pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

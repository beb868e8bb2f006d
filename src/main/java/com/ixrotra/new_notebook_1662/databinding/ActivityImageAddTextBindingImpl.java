/*
 * Binds the add-text screen layout. The constructor maps the inflated views into a ten-slot array,
 * passes the typed views to the parent class, and registers the included toolbar as a child
 * binding. The click listener is the only variable: setting it marks a dirty bit and requests a
 * rebind, and executeBindings later copies it onto the toolbar root and the ivAdd view. The long
 * mDirtyFlags is the state shared by setters, child-change callbacks and the bind pass, and after
 * construction every access to it happens under the instance lock.
 */
package com.ixrotra.new_notebook_1662.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.mkrb.qmdsg.R;
import com.viterbi.common.databinding.ViewToolbarBinding;
import com.ixrotra.new_notebook_1662.widget.view.GradientTextView;
import com.xiaopo.flying.sticker.StickerView;

public class ActivityImageAddTextBindingImpl extends ActivityImageAddTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, contains the included view_toolbar layout, which goes into slot 2. The
        // 10 is the total slot count and must match the 10 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"view_toolbar"}, new int[] {2}, new int[] {R.layout.view_toolbar});
        // Views found by id go to slots 3 to 9. Slot 1 (ivAdd) is not listed here, and the
        // constructor clears its tag after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_canvas, 3);
        sViewsWithIds.put(R.id.iv_img, 4);
        sViewsWithIds.put(R.id.stickers_layout, 5);
        sViewsWithIds.put(R.id.con_bottom, 6);
        sViewsWithIds.put(R.id.con1, 7);
        sViewsWithIds.put(R.id.et_content, 8);
        sViewsWithIds.put(R.id.rv_color, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bits: 0x1 means the toolbar binding changed, 0x2 means the click listener was set, and 0x4
     * means a full invalidation. Starting at -1 marks everything dirty until invalidateAll
     * replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityImageAddTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityImageAddTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices must agree with the static tables: slot 2 is the toolbar include and
        // slot 1 is the ivAdd view. The 1 is the number of observed local fields, and the toolbar
        // binding is field 0.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[6]
            , (EditText) bindings[8]
            , (ConstraintLayout) bindings[3]
            , (ViewToolbarBinding) bindings[2]
            , (GradientTextView) bindings[1]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[9]
            , (StickerView) bindings[5]
            );
        // Attaches the toolbar binding to this one as its parent.
        setContainedBinding(this.include);
        this.ivAdd.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so every final field is assigned before the first bind pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing them. 0x4 alone passes the 0x6 test in
                // executeBindings, so the listener is reapplied. The toolbar is invalidated as
                // well.
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or the toolbar child has changes not yet
            // applied.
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
        // Variable id 3 is the only one this layout accepts. Any other id returns false so the
        // caller can tell it was not applied.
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
            // Example: flags of 0 become 0x2, and 0x2 & 0x6 is nonzero, so the next bind pass sets
            // the listener on both views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar child observes the same owner.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding, the only observed field.
                return onChangeInclude((ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(ViewToolbarBinding Include, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 sets bit 0x1. That bit alone fails the 0x6 test, so it
                        // triggers no listener update, only the child rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter running during the pass sets
            // fresh bits that the next pass will see.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;

        if ((dirtyFlags & 0x6L) != 0) {
            // The same listener, possibly null, goes to the toolbar's root view and to ivAdd.
            this.include.getRoot().setOnClickListener(onClickListener);
            this.ivAdd.setOnClickListener(onClickListener);
        }
        // Runs on every pass, whatever the dirty bits, so toolbar changes are applied even when
        // this binding has nothing of its own to apply.
        executeBindingsOn(include);
    }
}

/*
 * Fills ActivityFlowerShowBinding from the inflated activity_flower_show tree and keeps its
 * included toolbar binding in step. The constructor maps the tree into nine slots and passes the
 * typed views up. It then links the include, clears the marker tags of the scroll view and the
 * content layout, and asks for the first rebind. mDirtyFlags is guarded by the object's lock: it
 * takes bit 0x4 from invalidateAll and bit 0x1 from a change on the include. executeBindings
 * clears the flags and runs the include's pending bindings, since this layout binds none of its
 * own.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.mkrb.qmdsg.R;
import com.viterbi.common.databinding.ViewToolbarBinding;

/**
 * The click listener is only stored: no view of this layout takes it.
 */
public class ActivityFlowerShowBindingImpl extends ActivityFlowerShowBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 9 slots: 0 the root scroll view, 1 the content layout that hosts the include, 2 the
        // include binding, 3 to 8 the views with ids.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"view_toolbar"},
            new int[] {2},
            new int[] {R.layout.view_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_flower_img, 3);
        sViewsWithIds.put(R.id.tv_flower_name, 4);
        sViewsWithIds.put(R.id.tv_flower_hy, 5);
        sViewsWithIds.put(R.id.tv_flower_hyzy, 6);
        sViewsWithIds.put(R.id.recycler, 7);
        sViewsWithIds.put(R.id.container5, 8);
    }
    @NonNull
    private final NestedScrollView rootScrollView;
    @NonNull
    private final ConstraintLayout contentLayout;

    public ActivityFlowerShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size must match the nine slots the static tables use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFlowerShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order. For example, tvFlowerName comes
        // from slot 4 yet is passed last, after the texts from slots 5 and 6.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[8]
            , (ViewToolbarBinding) bindings[2]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        // Links the include to this binding, so its rebind requests go through this one.
        setContainedBinding(this.include);
        this.rootScrollView = (NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        // Both hosting layouts lose the marker tags that mapBindings read; setRootTag then stores
        // this binding on the root.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Marks the include dirty as well, so executeBindingsOn has work for it.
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
        // A pending toolbar binding also counts as pending here.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only one accepted; any other id returns false. A value of another type sent
        // with id 3 fails the cast.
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
        // Stores only: no dirty bit is set and no rebind is requested.
        this.mOnClickListener = OnClickListener;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include follows the same lifecycle state.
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
        // Bit 0x1 is set only for fieldId 0, and returning true lets the library schedule the
        // rebind. Any other fieldId returns false.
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
            // Cleared first, so a change during executeBindingsOn sets a fresh bit for the next
            // pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

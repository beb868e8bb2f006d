/*
 * Binds the search-screen layout: the constructor maps the inflated view tree into a slot array,
 * hands the typed views to the superclass and requests a first binding pass. The only variable is
 * a click listener. Setting it raises a dirty bit, and executeBindings later attaches the listener
 * to the back icon and both text actions. The dirty bits live in mDirtyFlags and are read and
 * cleared under the instance lock, so a setter on another thread cannot lose an update between the
 * read and the reset.
 */
package com.ixrotra.new_notebook_1662.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mkrb.qmdsg.R;
import com.viterbi.common.widget.view.StatusBarView;
import com.ixrotra.new_notebook_1662.widget.view.GradientTextView;

public class ActivitySearchFlowerBindingImpl extends ActivitySearchFlowerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that has an id to its slot in the bindings array. Slots 0 to 3 are absent
        // because the root and the three clickable views are found through their layout tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView, 4);
        sViewsWithIds.put(R.id.cl_search, 5);
        sViewsWithIds.put(R.id.et_search, 6);
        sViewsWithIds.put(R.id.cl_search_history, 7);
        sViewsWithIds.put(R.id.tv_search_history_title, 8);
        sViewsWithIds.put(R.id.hsv_search_history, 9);
        sViewsWithIds.put(R.id.ll_search_history, 10);
        sViewsWithIds.put(R.id.cl_hot_search, 11);
        sViewsWithIds.put(R.id.tv_hot_search_title, 12);
        sViewsWithIds.put(R.id.hsv_hot_search, 13);
        sViewsWithIds.put(R.id.ll_hot_search, 14);
        sViewsWithIds.put(R.id.recycler, 15);
        sViewsWithIds.put(R.id.tv_search_nothing, 16);
    }
    @NonNull
    private final NestedScrollView rootScrollView;

    public ActivitySearchFlowerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count, one more than the highest index, 16, in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySearchFlowerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[7]
            , (EditText) bindings[6]
            , (HorizontalScrollView) bindings[13]
            , (HorizontalScrollView) bindings[9]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[10]
            , (RecyclerView) bindings[15]
            , (StatusBarView) bindings[4]
            , (TextView) bindings[3]
            , (GradientTextView) bindings[12]
            , (TextView) bindings[2]
            , (GradientTextView) bindings[8]
            , (TextView) bindings[16]
            );
        // Clears the tags that were used to locate these views during mapping, so the views keep
        // no leftover binding tag.
        this.ivBack.setTag(null);
        this.rootScrollView = (NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.tvClearHistory.setTag(null);
        this.tvSearch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind. It falls inside the 0x3 mask in executeBindings, so
                // the listener is re-applied even if it was never set.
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
        // Id 3 is the only variable this layout accepts. Any other id returns false so the caller
        // knows the value was not consumed, and a value of the wrong type fails the cast.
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
            // Bit 0x1 records that the listener changed, and requestRebind then schedules
            // executeBindings.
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
            // Taking and zeroing the flags in one locked step means a flag raised after this point
            // starts a new pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        View.OnClickListener onClickListener = mOnClickListener;
        // Example: after setOnClickListener alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so
        // all three views get the listener. A null listener is passed through the same way.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivBack.setOnClickListener(onClickListener);
            this.tvClearHistory.setOnClickListener(onClickListener);
            this.tvSearch.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

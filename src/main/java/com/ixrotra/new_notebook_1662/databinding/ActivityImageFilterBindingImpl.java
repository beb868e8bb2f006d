/*
 * Implements the filter screen binding with two child bindings, the toolbar and the filter panel,
 * both observed as local fields. Construction maps eight slots, assigns the parent's final fields,
 * registers both children and calls invalidateAll. A click listener set through setOnClickListener
 * or setVariable is recorded in mDirtyFlags and, during executeBindings, applied only to the
 * toolbar root; the filter panel receives no listener here. invalidateAll, setLifecycleOwner,
 * hasPendingBindings and executeBindings each pass through to both children, toolbar first.
 */
package com.ixrotra.new_notebook_1662.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mkrb.qmdsg.R;
import com.viterbi.common.databinding.ViewToolbarBinding;
import com.xiaopo.flying.sticker.StickerView;

public class ActivityImageFilterBindingImpl extends ActivityImageFilterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots: the root (slot 0) includes the toolbar into slot 2, and the flContainer frame
    // (slot 1) includes the filter panel into slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {2},
            new int[] {R.layout.view_toolbar});
    sIncludes.setIncludes(1, 
            new String[] {"layout_image_edit_filter_layout"},
            new int[] {3},
            new int[] {R.layout.layout_image_edit_filter_layout});
    // Views found by id fill slots 4 to 7. Slot 1 is not listed here, and the constructor clears
    // its tag after mapping.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_canvas, 4);
    sViewsWithIds.put(R.id.iv_img, 5);
    sViewsWithIds.put(R.id.stickers_layout, 6);
    sViewsWithIds.put(R.id.ll_bottom, 7);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Bits: 0x1 means the filter panel changed, 0x2 the toolbar changed, 0x4 the listener was set,
   * and 0x8 a full invalidation. Starting at -1 keeps everything dirty until invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public ActivityImageFilterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityImageFilterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observed local fields: field 0 is the filter panel and field 1 the toolbar, which is how
    // onFieldChange routes them.
    super(bindingComponent, root, 2
        , (ConstraintLayout) bindings[4]
        , (FrameLayout) bindings[1]
        , (ViewToolbarBinding) bindings[2]
        , (ImageView) bindings[5]
        , (LayoutImageEditFilterLayoutBinding) bindings[3]
        , (LinearLayout) bindings[7]
        , (StickerView) bindings[6]
        );
    this.flContainer.setTag(null);
    setContainedBinding(this.includePictureFilter);
    // Both includes become children of this binding.
    setContainedBinding(this.layoutFilterAdd);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called last, so all fields exist before the first pass is requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x8 lies in the 0xc mask, so a full invalidation reapplies the listener. Both
            // children are invalidated as well.
            mDirtyFlags = 0x8L;
    }
    includePictureFilter.invalidateAll();
    layoutFilterAdd.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending when this binding's own flags are nonzero or either child still has work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includePictureFilter.hasPendingBindings()) {
      return true;
    }
    if (layoutFilterAdd.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 3 is the only one accepted. Other ids return false.
    if (3 == variableId) {
      setOnClickListener((OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClickListener(@Nullable OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
      // The listener uses bit 0x4 because 0x1 and 0x2 belong to the two child bindings.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includePictureFilter.setLifecycleOwner(lifecycleOwner);
    layoutFilterAdd.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
      // Local field 0 is the filter panel.
      return onChangeLayoutFilterAdd((LayoutImageEditFilterLayoutBinding) object, fieldId);
      case 1 :
      // Local field 1 is the toolbar.
      return onChangeIncludePictureFilter((ViewToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutFilterAdd(
      LayoutImageEditFilterLayoutBinding LayoutFilterAdd,
      int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          // Sets 0x1, which is outside the 0xc mask, so only the child rebind follows.
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
      default: {
        return false;
      }
    }
  }
  private boolean onChangeIncludePictureFilter(
      ViewToolbarBinding IncludePictureFilter, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          // Sets 0x2, also outside 0xc, so the listener is not reapplied.
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
      default: {
        return false;
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock, so bits set by a concurrent setter carry over
      // to the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OnClickListener onClickListener = mOnClickListener;

    // Example: after setOnClickListener the flags are 0x4, and 0x4 & 0xc = 0x4, so the listener is
    // set. Flags of 0x3 from child changes give 0 and skip this step.
    if ((dirtyFlags & 0xcL) != 0) {
      this.includePictureFilter.getRoot().setOnClickListener(onClickListener);
    }
    // Both children's pending bindings run on every pass, toolbar first.
    executeBindingsOn(includePictureFilter);
    executeBindingsOn(layoutFilterAdd);
  }
}

/*
 * Implements the cropping screen binding. Views are mapped into seven slots and the toolbar
 * include becomes a child binding. A click listener set through setOnClickListener or setVariable
 * is pushed onto the toolbar root during executeBindings. mDirtyFlags records what changed between
 * passes, and after construction each access to it happens under the instance lock.
 * executeBindings clears the flags before applying work, so changes made during a pass are kept
 * for the next one.
 */
package com.ixrotra.new_notebook_1662.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mkrb.qmdsg.R;
import com.viterbi.common.databinding.ViewToolbarBinding;
import com.xinlan.imageeditlibrary.editimage.view.CropImageView;
import com.xinlan.imageeditlibrary.editimage.view.imagezoom.ImageViewTouch;

public class ActivityImageCroppingBindingImpl extends ActivityImageCroppingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots: slot 0 is the root, which includes view_toolbar into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {1},
            new int[] {R.layout.view_toolbar});
    // The remaining views, found by id, fill slots 2 to 6. executeBindings assigns them no values;
    // they are only held as references.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.work_space, 2);
    sViewsWithIds.put(R.id.main_image, 3);
    sViewsWithIds.put(R.id.crop_panel, 4);
    sViewsWithIds.put(R.id.con_03, 5);
    sViewsWithIds.put(R.id.ratio_list_group, 6);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Bits: 0x1 means the toolbar changed, 0x2 means the listener was set, and 0x4 means a full
   * invalidation. Starting at -1 keeps everything dirty until invalidateAll sets 0x4.
   */
  private long mDirtyFlags = -1L;

  public ActivityImageCroppingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityImageCroppingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There is one observed local field, the toolbar, at index 0. The argument order must match
    // the parent constructor's parameters; for example, slot 5 is con03 and slot 2 is the work
    // space frame.
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[5]
        , (CropImageView) bindings[4]
        , (ViewToolbarBinding) bindings[1]
        , (ImageViewTouch) bindings[3]
        , (LinearLayout) bindings[6]
        , (FrameLayout) bindings[2]
        );
    // Makes the toolbar binding a child of this one.
    setContainedBinding(this.include);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after all fields are set, so the first pass has every reference.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x4 falls inside the 0x6 mask in executeBindings, so a full invalidation always
            // reapplies the listener.
            mDirtyFlags = 0x4L;
    }
    include.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending if this binding's own flags are nonzero or the toolbar still has work.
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
    // Only variable id 3 maps to the listener. Other ids return false.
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
      // Example: from 0, the flags become 0x2. Since 0x2 & 0x6 is nonzero, the next pass reapplies
      // the listener.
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
      // The toolbar is the only observed field, at local id 0.
      return onChangeInclude((ViewToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclude(ViewToolbarBinding Include,
      int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          // A toolbar change sets 0x1, which is outside the 0x6 mask, so it does not reapply the
          // listener.
          mDirtyFlags |= 0x1L;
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
      // Takes a snapshot and clears the flags under the lock, so bits set by a concurrent setter
      // survive to the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OnClickListener onClickListener = mOnClickListener;

    if ((dirtyFlags & 0x6L) != 0) {
      // Only the toolbar root gets the listener, which may be null.
      this.include.getRoot().setOnClickListener(onClickListener);
    }
    // The toolbar's pending bindings run on every pass, regardless of the local bits.
    executeBindingsOn(include);
  }
}

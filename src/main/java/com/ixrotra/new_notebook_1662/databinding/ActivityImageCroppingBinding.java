/*
 * Declares typed view references for the image-cropping layout and a bindable click listener, and
 * leaves the listener setter to the implementing subclass. All the static inflate and bind
 * overloads end in ViewDataBinding calls with the activity_image_cropping layout. The overloads
 * without a component argument fetch DataBindingUtil's default component and delegate to the
 * deprecated overloads that take one.
 */
package com.ixrotra.new_notebook_1662.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mkrb.qmdsg.R;
import com.viterbi.common.databinding.ViewToolbarBinding;
import com.xinlan.imageeditlibrary.editimage.view.CropImageView;
import com.xinlan.imageeditlibrary.editimage.view.imagezoom.ImageViewTouch;

public abstract class ActivityImageCroppingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout con03;

  @NonNull
  public final CropImageView cropPanel;

  /**
   * This is the binding of the included toolbar layout, not a plain view. The subclass registers
   * it as a child.
   */
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final ImageViewTouch mainImage;

  @NonNull
  public final LinearLayout ratioListGroup;

  @NonNull
  public final FrameLayout workSpace;

  @Bindable
  protected OnClickListener mOnClickListener;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The view
   * arguments are stored unchanged in the final fields.
   */
  protected ActivityImageCroppingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout con03, CropImageView cropPanel, ViewToolbarBinding include,
      ImageViewTouch mainImage, LinearLayout ratioListGroup, FrameLayout workSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.con03 = con03;
    this.cropPanel = cropPanel;
    this.include = include;
    this.mainImage = mainImage;
    this.ratioListGroup = ratioListGroup;
    this.workSpace = workSpace;
  }

  /**
   * The implementation stores the listener, marks it dirty and requests a rebind so that it
   * reaches the views.
   */
  public abstract void setOnClickListener(@Nullable OnClickListener onClickListener);

  @Nullable
  public OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityImageCroppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityImageCroppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImageCroppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the cropping layout and returns it cast to this type. With attachToRoot false, the
    // root only supplies layout parameters.
    return ViewDataBinding.<ActivityImageCroppingBinding>inflateInternal(inflater, R.layout.activity_image_cropping, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityImageCroppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent, so the inflated view is not attached anywhere.
    return ViewDataBinding.<ActivityImageCroppingBinding>inflateInternal(inflater, R.layout.activity_image_cropping, null, false, component);
  }

  public static ActivityImageCroppingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageCroppingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree of the cropping layout. The cast assumes the base call returns
    // this layout's binding.
    return (ActivityImageCroppingBinding)bind(component, view, R.layout.activity_image_cropping);
  }
}

/*
 * Holds typed references to the image-filter screen's views and its two included layouts, the
 * toolbar and the filter panel, plus a bindable click listener whose setter is left to the
 * subclass. All the inflate and bind overloads end in ViewDataBinding calls with the
 * activity_image_filter layout. The overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.ixrotra.new_notebook_1662.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mkrb.qmdsg.R;
import com.viterbi.common.databinding.ViewToolbarBinding;
import com.xiaopo.flying.sticker.StickerView;

public abstract class ActivityImageFilterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout flCanvas;

  /**
   * Frame that holds the included filter panel layout.
   */
  @NonNull
  public final FrameLayout flContainer;

  /**
   * Binding for the included toolbar layout.
   */
  @NonNull
  public final ViewToolbarBinding includePictureFilter;

  @NonNull
  public final ImageView ivImg;

  /**
   * Binding for the included filter panel, placed inside flContainer.
   */
  @NonNull
  public final LayoutImageEditFilterLayoutBinding layoutFilterAdd;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final StickerView stickersLayout;

  /**
   * The bindable listener. The subclass applies it to the toolbar root.
   */
  @Bindable
  protected OnClickListener mOnClickListener;

  /**
   * Stores each view reference as passed. _localFieldCount is the number of observable fields the
   * subclass watches; the implementation in this package passes two.
   */
  protected ActivityImageFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout flCanvas, FrameLayout flContainer, ViewToolbarBinding includePictureFilter,
      ImageView ivImg, LayoutImageEditFilterLayoutBinding layoutFilterAdd, LinearLayout llBottom,
      StickerView stickersLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCanvas = flCanvas;
    this.flContainer = flContainer;
    this.includePictureFilter = includePictureFilter;
    this.ivImg = ivImg;
    this.layoutFilterAdd = layoutFilterAdd;
    this.llBottom = llBottom;
    this.stickersLayout = stickersLayout;
  }

  public abstract void setOnClickListener(@Nullable OnClickListener onClickListener);

  @Nullable
  public OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityImageFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityImageFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImageFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation ends here: it inflates activity_image_filter and returns the binding cast to
    // this type.
    return ViewDataBinding.<ActivityImageFilterBinding>inflateInternal(inflater, R.layout.activity_image_filter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityImageFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached.
    return ViewDataBinding.<ActivityImageFilterBinding>inflateInternal(inflater, R.layout.activity_image_filter, null, false, component);
  }

  public static ActivityImageFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree of the filter layout. The cast relies on the base call returning
    // this layout's binding.
    return (ActivityImageFilterBinding)bind(component, view, R.layout.activity_image_filter);
  }
}

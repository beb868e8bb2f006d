/*
 * Abstract data-binding class for the filter strip layout: it exposes the strip's RecyclerView as
 * a final field and offers static factories that either inflate the layout or bind a view that is
 * already inflated. Every factory ends in ViewDataBinding.inflateInternal or bind with this
 * layout's resource id, so the concrete object returned is produced by the data-binding runtime.
 * The overloads without a component argument only supply the default binding component.
 */
package com.ixrotra.new_notebook_1662.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mkrb.qmdsg.R;

/**
 * Binding for layout_image_edit_filter_layout, the filter strip that ActivityImageFilterBinding
 * includes. It holds the strip's list and has no variables.
 */
public abstract class LayoutImageEditFilterLayoutBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the view mapped for the rv_filter id; FilterPresenter gives
     * it a horizontal layout manager and its adapter.
     */
    @NonNull
    public final RecyclerView rvFilter;

    protected LayoutImageEditFilterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvFilter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvFilter = rvFilter;
    }

    @NonNull
    public static LayoutImageEditFilterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutImageEditFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutImageEditFilterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the root receives no layout params from any
        // container.
        return (LayoutImageEditFilterLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_image_edit_filter_layout, null, false, component);
    }
    @Deprecated
    @NonNull
    public static LayoutImageEditFilterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutImageEditFilterLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_image_edit_filter_layout, root, attachToRoot, component);
    }
    public static LayoutImageEditFilterLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutImageEditFilterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutImageEditFilterLayoutBinding)bind(component, view, R.layout.layout_image_edit_filter_layout);
    }
}

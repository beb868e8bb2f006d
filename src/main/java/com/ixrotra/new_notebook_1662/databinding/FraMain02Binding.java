/*
 * Declares the two text views of fra_main_02 and the factories that inflate or bind that layout,
 * and leaves applying the listener to its subclass. Every inflate and bind overload ends in a call
 * carrying R.layout.fra_main_02, with the default component unless one is passed. The listener
 * lives in mOnClickListener, which the subclass setter writes and getOnClickListener returns.
 */
package com.ixrotra.new_notebook_1662.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mkrb.qmdsg.R;

/**
 * Binding for fra_main_02, the flower tab: the entry to the flower list and the search box.
 */
public abstract class FraMain02Binding extends ViewDataBinding {

    @Bindable
    protected View.OnClickListener mOnClickListener;
    @NonNull
    public final TextView tvFlower;
    @NonNull
    public final TextView tvSearch;

    /**
     * The fields are final and set once from the views the subclass mapped, so they cannot be
     * swapped after construction.
     */
    protected FraMain02Binding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvFlower, TextView tvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvFlower = tvFlower;
        this.tvSearch = tvSearch;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * With attachToRoot true and a non-null root, the inflated layout is added to root; the
     * returned binding still refers to the layout's own root view.
     */
    @NonNull
    public static FraMain02Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FraMain02Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FraMain02Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the XML root's layout parameters are not resolved against
        // one.
        return (FraMain02Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fra_main_02, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FraMain02Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FraMain02Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fra_main_02, root, attachToRoot, component);
    }
    public static FraMain02Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FraMain02Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an inflated fra_main_02.
        return (FraMain02Binding)bind(component, view, R.layout.fra_main_02);
    }
}

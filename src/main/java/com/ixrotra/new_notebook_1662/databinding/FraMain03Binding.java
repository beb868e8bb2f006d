/*
 * Declares the grid and container views of fra_main_03 and the factories that inflate or bind that
 * layout. The inflate overloads lead to inflateInternal and the bind overloads to bind, each with
 * R.layout.fra_main_03. Each uses the default component unless a component is passed. The subclass
 * setter writes the click listener field, and getOnClickListener reads it back.
 */
package com.ixrotra.new_notebook_1662.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mkrb.qmdsg.R;

/**
 * Binding for fra_main_03, the picture-tools tab: the tile grid and the ad container.
 */
public abstract class FraMain03Binding extends ViewDataBinding {

    /**
     * Holds the last listener passed to the subclass setter; it is null until one is set.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final RecyclerView recycler;

    /**
     * Receives the container and the grid from the subclass in that order; both fields are final.
     */
    protected FraMain03Binding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container, RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recycler = recycler;
    }

    /**
     * Each implementation decides whether the listener reaches any view.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * attachToRoot only has an effect when root is non-null; with a null root the layout comes
     * back unattached.
     */
    @NonNull
    public static FraMain03Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FraMain03Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FraMain03Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the root view is returned unattached and the caller adds it to a
        // hierarchy.
        return (FraMain03Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fra_main_03, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FraMain03Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FraMain03Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fra_main_03, root, attachToRoot, component);
    }
    public static FraMain03Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FraMain03Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an inflated fra_main_03.
        return (FraMain03Binding)bind(component, view, R.layout.fra_main_03);
    }
}

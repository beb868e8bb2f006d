/*
 * Declares the background view, two icon views and two text views of item_icon, along with the
 * factories that inflate or bind that layout. The layout declares no variables, so a caller fills
 * the views directly through the public fields. Each inflate and bind overload reaches a call
 * carrying R.layout.item_icon, with the default component unless one is passed.
 */
package com.ixrotra.new_notebook_1662.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mkrb.qmdsg.R;

/**
 * Binding for item_icon, one tile of the picture-tools tab. It declares no variables.
 */
public abstract class ItemIconBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivIcon1;
    @NonNull
    public final ImageView ivIcon2;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;

    /**
     * The views arrive from the subclass in the order background, first icon, second icon,
     * content, title; all of them are final.
     */
    protected ItemIconBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBg, ImageView ivIcon1, ImageView ivIcon2, TextView tvContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.ivIcon1 = ivIcon1;
        this.ivIcon2 = ivIcon2;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    /**
     * When attachToRoot is true and root is non-null, the layout is added to root; with a null
     * root the flag has no effect.
     */
    @NonNull
    public static ItemIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates unattached with no parent, so the caller has to add the returned root to a
        // hierarchy.
        return (ItemIconBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_icon, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemIconBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_icon, root, attachToRoot, component);
    }
    public static ItemIconBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemIconBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an inflated item_icon.
        return (ItemIconBinding)bind(component, view, R.layout.item_icon);
    }
}

/*
 * Declares the typed view references for the activity_flower layout, plus the static inflate and
 * bind entry points that return the concrete subclass. The click listener is a bindable property
 * with an abstract setter, so what setting it does depends on the subclass; getOnClickListener
 * returns the stored value.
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
import com.viterbi.common.databinding.ViewToolbarBinding;

/**
 * Binding for activity_flower: the toolbar include, the flower grid and the ad container.
 */
public abstract class ActivityFlowerBinding extends ViewDataBinding {

    /**
     * Null until the subclass's setter stores a listener.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;
    @NonNull
    public final FrameLayout container;
    /**
     * The toolbar's own binding, so its views are reached as fields of this object.
     */
    @NonNull
    public final ViewToolbarBinding include;
    @NonNull
    public final RecyclerView recycler;

    /**
     * Each argument is stored once; the fields are final and never change after construction.
     */
    protected ActivityFlowerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container, ViewToolbarBinding include, RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.include = include;
        this.recycler = recycler;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ActivityFlowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFlowerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach; the caller places the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFlowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityFlowerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_flower, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityFlowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityFlowerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_flower, root, attachToRoot, component);
    }
    /**
     * Wraps an existing activity_flower root instead of inflating it again, and casts the result
     * to this type.
     */
    public static ActivityFlowerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFlowerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFlowerBinding)bind(component, view, R.layout.activity_flower);
    }
}

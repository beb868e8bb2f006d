/*
 * Exposes the views of activity_flower_show as public final fields and keeps a click listener. The
 * static inflate and bind methods create or attach the concrete generated subclass through the
 * data binding library, and the constructor copies in the views that subclass found. The listener
 * setter is abstract, so each subclass decides whether setting it schedules a rebind; the getter
 * only returns the stored value.
 */
package com.ixrotra.new_notebook_1662.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mkrb.qmdsg.R;
import com.viterbi.common.databinding.ViewToolbarBinding;

/**
 * Binding for activity_flower_show: the toolbar include, the flower's picture and texts, the grid
 * of other flowers and the ad container.
 */
public abstract class ActivityFlowerShowBinding extends ViewDataBinding {

    @Bindable
    protected View.OnClickListener mOnClickListener;
    @NonNull
    public final FrameLayout container5;
    @NonNull
    public final ViewToolbarBinding include;
    @NonNull
    public final ImageView ivFlowerImg;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView tvFlowerHy;
    @NonNull
    public final TextView tvFlowerHyzy;
    @NonNull
    public final TextView tvFlowerName;

    protected ActivityFlowerShowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container5, ViewToolbarBinding include, ImageView ivFlowerImg, RecyclerView recycler
        , TextView tvFlowerHy, TextView tvFlowerHyzy, TextView tvFlowerName) {
        // The superclass takes the root and the count of local fields the subclass observes; each
        // field below is assigned once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.container5 = container5;
        this.include = include;
        this.ivFlowerImg = ivFlowerImg;
        this.recycler = recycler;
        this.tvFlowerHy = tvFlowerHy;
        this.tvFlowerHyzy = tvFlowerHyzy;
        this.tvFlowerName = tvFlowerName;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ActivityFlowerShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil, which is null unless the app set
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFlowerShowBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFlowerShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast holds because the library builds the binding class registered for
        // R.layout.activity_flower_show.
        return (ActivityFlowerShowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_flower_show, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityFlowerShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityFlowerShowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_flower_show, root, attachToRoot, component);
    }
    public static ActivityFlowerShowBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFlowerShowBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFlowerShowBinding)bind(component, view, R.layout.activity_flower_show);
    }
}

/*
 * Declares the typed view references for the activity_cut layout and the ways to get them. The
 * static inflate overloads inflate the layout, and the bind overloads wrap a root that is already
 * inflated; both return the concrete subclass that fills these fields. The click listener is a
 * bindable property stored here, and getOnClickListener reads back whatever the subclass's setter
 * stored.
 */
package com.ixrotra.new_notebook_1662.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrotra.new_notebook_1662.widget.view.CropOverlayView;
import com.mkrb.qmdsg.R;
import com.viterbi.common.databinding.ViewToolbarBinding;

/**
 * Binding for activity_cut (slice): the toolbar include, the picture with its square frame over
 * it, and the 4/6/9 grid buttons.
 */
public abstract class ActivityCutBinding extends ViewDataBinding {

    /**
     * Null until the subclass's setter stores a listener.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;
    @NonNull
    public final TextView btn4Grid;
    @NonNull
    public final TextView btn6Grid;
    @NonNull
    public final TextView btn9Grid;
    @NonNull
    public final CropOverlayView cropOverlay;
    /**
     * This is the binding of the included toolbar layout, not a View.
     */
    @NonNull
    public final ViewToolbarBinding include;
    @NonNull
    public final ImageView ivSourceImage;

    /**
     * The subclass passes the views it found in this parameter order. _localFieldCount tells the
     * base class how many observed fields it tracks; here that is the include.
     */
    protected ActivityCutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btn4Grid, TextView btn6Grid, TextView btn9Grid, CropOverlayView cropOverlay
        , ViewToolbarBinding include, ImageView ivSourceImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn4Grid = btn4Grid;
        this.btn6Grid = btn6Grid;
        this.btn9Grid = btn9Grid;
        this.cropOverlay = cropOverlay;
        this.include = include;
        this.ivSourceImage = ivSourceImage;
    }

    /**
     * Abstract, so the subclass decides whether setting the listener marks the binding dirty or
     * requests a rebind.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ActivityCutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root; the binding is returned
        // either way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params are not resolved against a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityCutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_cut, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityCutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityCutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_cut, root, attachToRoot, component);
    }
    /**
     * Wraps a view already inflated from activity_cut without inflating it again, and casts the
     * result to this type.
     */
    public static ActivityCutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCutBinding)bind(component, view, R.layout.activity_cut);
    }
}

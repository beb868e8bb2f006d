/*
 * Declares the typed switch and permission-row fields of fra_main_my and the factories that
 * inflate or bind that layout. Every inflate and bind overload reaches a call carrying
 * R.layout.fra_main_my, filling in the default component when the caller passes none. The subclass
 * stores the click listener in mOnClickListener, and getOnClickListener returns it; the other
 * settings rows are not exposed here.
 */
package com.ixrotra.new_notebook_1662.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mkrb.qmdsg.R;

/**
 * Binding for fra_main_my: the personalisation switch, the permission-settings row and the click
 * listener that the settings rows take.
 */
public abstract class FraMainMyBinding extends ViewDataBinding {

    @Bindable
    protected View.OnClickListener mOnClickListener;
    @NonNull
    public final LinearLayout llYinsiSetting;
    @NonNull
    public final SwitchCompat stGxh;

    /**
     * The subclass passes the permission row and the switch from its mapped slots, and both are
     * stored final.
     */
    protected FraMainMyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llYinsiSetting, SwitchCompat stGxh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llYinsiSetting = llYinsiSetting;
        this.stGxh = stGxh;
    }

    /**
     * Implementations store the listener; FraMainMyBindingImpl also marks it dirty and requests a
     * rebind.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached, so the caller must place the returned root.
        return (FraMainMyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fra_main_my, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FraMainMyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fra_main_my, root, attachToRoot, component);
    }
    public static FraMainMyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FraMainMyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an inflated fra_main_my.
        return (FraMainMyBinding)bind(component, view, R.layout.fra_main_my);
    }
}

/*
 * Binding base for the personal-information share layout, which exposes no views and declares no
 * variables. Each static inflate overload ends in inflateInternal with that layout, taking the
 * default component unless one is passed. bind casts the result of binding an existing view to
 * this type.
 */
package com.ixrotra.new_notebook_1662.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mkrb.qmdsg.R;

public abstract class ActivityUserPersonalInformationListShareBinding extends ViewDataBinding {

    /**
     * Only forwards the component, root and local field count, since there are no view fields to
     * assign.
     */
    protected ActivityUserPersonalInformationListShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityUserPersonalInformationListShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserPersonalInformationListShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUserPersonalInformationListShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityUserPersonalInformationListShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_personal_information_list_share, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityUserPersonalInformationListShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityUserPersonalInformationListShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_personal_information_list_share, root, attachToRoot, component);
    }
    /**
     * The view should come from the share layout for the cast to succeed.
     */
    public static ActivityUserPersonalInformationListShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUserPersonalInformationListShareBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUserPersonalInformationListShareBinding)bind(component, view, R.layout.activity_user_personal_information_list_share);
    }
}

/*
 * Holds the typed view handles of the personal-information list screen and offers static ways to
 * inflate or bind its layout. It declares no variables, so an instance carries only the toolbar
 * binding, the list and a text view. The inflate overloads all reach inflateInternal with this
 * layout, using the default component unless one is given.
 */
package com.ixrotra.new_notebook_1662.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mkrb.qmdsg.R;
import com.viterbi.common.databinding.ViewToolbarBinding;

public abstract class ActivityUserPersonalInformationListBinding extends ViewDataBinding {

    @NonNull
    public final ViewToolbarBinding include;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView textView;

    protected ActivityUserPersonalInformationListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewToolbarBinding include, RecyclerView recycler, TextView textView) {
        // The final fields are assigned once here, so a binding's view references never change
        // after construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        this.recycler = recycler;
        this.textView = textView;
    }

    @NonNull
    public static ActivityUserPersonalInformationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserPersonalInformationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUserPersonalInformationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityUserPersonalInformationListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_personal_information_list, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityUserPersonalInformationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityUserPersonalInformationListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_personal_information_list, root, attachToRoot, component);
    }
    /**
     * The view must come from this screen's layout for the cast to the returned type to hold.
     */
    public static ActivityUserPersonalInformationListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUserPersonalInformationListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUserPersonalInformationListBinding)bind(component, view, R.layout.activity_user_personal_information_list);
    }
}

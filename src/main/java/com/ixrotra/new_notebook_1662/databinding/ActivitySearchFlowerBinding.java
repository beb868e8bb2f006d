/*
 * Gives typed, final access to the sixteen views of activity_search_flower and keeps a click
 * listener in a @Bindable field. The generated subclass finds the views and passes them to the
 * constructor in the order its parameters list them, and the constructor assigns each field once.
 * Setting the listener is abstract and left to that subclass, while the getter returns the last
 * stored value. The static inflate and bind methods obtain the subclass through the data binding
 * library.
 */
package com.ixrotra.new_notebook_1662.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mkrb.qmdsg.R;
import com.viterbi.common.widget.view.StatusBarView;
import com.ixrotra.new_notebook_1662.widget.view.GradientTextView;

/**
 * Binding for activity_search_flower: the search bar, the history and hot-keyword rows, the result
 * grid and the nothing-found view.
 */
public abstract class ActivitySearchFlowerBinding extends ViewDataBinding {

    @Bindable
    protected View.OnClickListener mOnClickListener;
    @NonNull
    public final ConstraintLayout clHotSearch;
    @NonNull
    public final ConstraintLayout clSearch;
    @NonNull
    public final ConstraintLayout clSearchHistory;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final HorizontalScrollView hsvHotSearch;
    @NonNull
    public final HorizontalScrollView hsvSearchHistory;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llHotSearch;
    @NonNull
    public final LinearLayout llSearchHistory;
    @NonNull
    public final RecyclerView recycler;
    /**
     * StatusBarView comes from the com.viterbi.common library.
     */
    @NonNull
    public final StatusBarView statusBarView;
    @NonNull
    public final TextView tvClearHistory;
    /**
     * tvHotSearchTitle and tvSearchHistoryTitle are GradientTextView, while the other tv fields
     * are plain TextView.
     */
    @NonNull
    public final GradientTextView tvHotSearchTitle;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final GradientTextView tvSearchHistoryTitle;
    @NonNull
    public final TextView tvSearchNothing;

    /**
     * The parameters are in alphabetical order of field name, and a subclass must pass views in
     * exactly that order. Two of the same type, such as hsvHotSearch and hsvSearchHistory, would
     * still compile if swapped, but their fields would then hold each other's views.
     */
    protected ActivitySearchFlowerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clHotSearch, ConstraintLayout clSearch, ConstraintLayout clSearchHistory
        , EditText etSearch, HorizontalScrollView hsvHotSearch, HorizontalScrollView hsvSearchHistory
        , ImageView ivBack, LinearLayout llHotSearch, LinearLayout llSearchHistory, RecyclerView recycler
        , StatusBarView statusBarView, TextView tvClearHistory, GradientTextView tvHotSearchTitle
        , TextView tvSearch, GradientTextView tvSearchHistoryTitle, TextView tvSearchNothing) {
        // The subclass supplies the count of local fields it observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.clHotSearch = clHotSearch;
        this.clSearch = clSearch;
        this.clSearchHistory = clSearchHistory;
        this.etSearch = etSearch;
        this.hsvHotSearch = hsvHotSearch;
        this.hsvSearchHistory = hsvSearchHistory;
        this.ivBack = ivBack;
        this.llHotSearch = llHotSearch;
        this.llSearchHistory = llSearchHistory;
        this.recycler = recycler;
        this.statusBarView = statusBarView;
        this.tvClearHistory = tvClearHistory;
        this.tvHotSearchTitle = tvHotSearchTitle;
        this.tvSearch = tvSearch;
        this.tvSearchHistoryTitle = tvSearchHistoryTitle;
        this.tvSearchNothing = tvSearchNothing;
    }

    /**
     * Abstract, so the subclass decides whether storing the listener also marks it dirty and
     * schedules a rebind.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ActivitySearchFlowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchFlowerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied until it is added to a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySearchFlowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast relies on the library creating the class registered for
        // R.layout.activity_search_flower.
        return (ActivitySearchFlowerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_flower, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivitySearchFlowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySearchFlowerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_flower, root, attachToRoot, component);
    }
    public static ActivitySearchFlowerBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySearchFlowerBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding's static bind with this layout's id.
        return (ActivitySearchFlowerBinding)bind(component, view, R.layout.activity_search_flower);
    }
}

/*
 * Declares the typed view fields and the inflate and bind factories for the fra_main_01 layout,
 * and leaves the listener wiring to its subclass. The inflate overloads end in inflateInternal
 * with R.layout.fra_main_01, and the bind overloads end in bind with that same id. Each uses the
 * default component when the caller gives none. The click listener is kept in mOnClickListener,
 * which the subclass writes and getOnClickListener reads.
 */
package com.ixrotra.new_notebook_1662.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mkrb.qmdsg.R;

/**
 * Binding for fra_main_01, the notes home tab: the note strip, its empty view and the banner
 * container. The subclass applies the click listener.
 */
public abstract class FraMain01Binding extends ViewDataBinding {

    @Bindable
    protected View.OnClickListener mOnClickListener;
    @NonNull
    public final ConstraintLayout clEmpty;
    @NonNull
    public final FrameLayout container5;
    @NonNull
    public final RecyclerView recycler;

    /**
     * The subclass passes the views it pulled from the mapped array; the fields are final, so they
     * stay fixed for the binding's life.
     */
    protected FraMain01Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clEmpty, FrameLayout container5, RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clEmpty = clEmpty;
        this.container5 = container5;
        this.recycler = recycler;
    }

    /**
     * Implementations store the listener and, where the layout uses it, mark it dirty and request
     * a rebind.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static FraMain01Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FraMain01Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FraMain01Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root is inflated unattached and the caller must add the
        // returned root to a hierarchy itself.
        return (FraMain01Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fra_main_01, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FraMain01Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FraMain01Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fra_main_01, root, attachToRoot, component);
    }
    public static FraMain01Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FraMain01Binding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding built for view under this layout id, so view should be the root of an
        // inflated fra_main_01.
        return (FraMain01Binding)bind(component, view, R.layout.fra_main_01);
    }
}

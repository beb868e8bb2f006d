/*
 * Declares the typed view handles and bindable variables of the sticker screen, and offers static
 * ways to inflate or bind that layout. Subclasses supply the setters, and the getters here just
 * return the protected fields those setters fill. Every inflate overload ends in inflateInternal
 * with the sticker layout, using the default component unless one is passed.
 */
package com.ixrotra.new_notebook_1662.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mkrb.qmdsg.R;
import com.viterbi.common.databinding.ViewToolbarBinding;
import com.xiaopo.flying.sticker.StickerView;

public abstract class ActivityStickerBinding extends ViewDataBinding {

    @Bindable
    protected int mCheckedIndex;
    @Bindable
    protected CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener;
    @Bindable
    protected View.OnClickListener mOnClickListener;
    @NonNull
    public final ConstraintLayout flCanvas;
    /**
     * The toolbar comes from an included layout, so it is a nested binding rather than a plain
     * view, and its own views are reached through it.
     */
    @NonNull
    public final ViewToolbarBinding include;
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final ConstraintLayout llBottom;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final StickerView stickersLayout;

    protected ActivityStickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout flCanvas, ViewToolbarBinding include, ImageView ivImg, ConstraintLayout llBottom
        , RecyclerView recycler, StickerView stickersLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flCanvas = flCanvas;
        this.include = include;
        this.ivImg = ivImg;
        this.llBottom = llBottom;
        this.recycler = recycler;
        this.stickersLayout = stickersLayout;
    }

    /**
     * Left abstract so the implementation decides whether a new value marks anything dirty or
     * schedules a rebind.
     */
    public abstract void setCheckedIndex(int CheckedIndex);

    public int getCheckedIndex() {
        return mCheckedIndex;
    }

    public abstract void setOnCheckedChangeListener(@Nullable CompoundButton.OnCheckedChangeListener OnCheckedChangeListener);

    @Nullable
    public CompoundButton.OnCheckedChangeListener getOnCheckedChangeListener() {
        return mOnCheckedChangeListener;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ActivityStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and without attaching, so the caller must add the returned root to
     * a view hierarchy itself.
     */
    @NonNull
    public static ActivityStickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityStickerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sticker, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityStickerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sticker, root, attachToRoot, component);
    }
    /**
     * Expects a view inflated from the sticker layout, and the result is cast to this type.
     */
    public static ActivityStickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityStickerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityStickerBinding)bind(component, view, R.layout.activity_sticker);
    }
}

/*
 * Declares the typed view references for the activity_diary editor layout, plus the static inflate
 * and bind entry points that produce a concrete binding. The click listener is a bindable property
 * stored here. Its setter is abstract, so the subclass can mark it dirty and apply it;
 * getOnClickListener returns the stored value.
 */
package com.ixrotra.new_notebook_1662.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mkrb.qmdsg.R;
import com.viterbi.common.databinding.ViewToolbarBinding;

/**
 * Binding for activity_diary, the note editor: the toolbar include, the editors, the picture
 * column and the font panel. The subclass applies the click listener.
 */
public abstract class ActivityDiaryBinding extends ViewDataBinding {

    /**
     * Null until a listener is set; the subclass reads it when it applies bindings.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;
    @NonNull
    public final ConstraintLayout clSet;
    @NonNull
    public final EditText etContentText;
    @NonNull
    public final EditText etTitle;
    @NonNull
    public final LinearLayout imageContainer;
    /**
     * A binding object for the toolbar layout, not a View, so the toolbar's views are reached as
     * fields of include.
     */
    @NonNull
    public final ViewToolbarBinding include;
    @NonNull
    public final SeekBar seekbar;
    @NonNull
    public final TextView tvSize;
    @NonNull
    public final TextView tvTime;

    /**
     * Parameters arrive in alphabetical field order from the subclass, which reads each one from
     * its slot in the mapped array.
     */
    protected ActivityDiaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clSet, EditText etContentText, EditText etTitle, LinearLayout imageContainer
        , ViewToolbarBinding include, SeekBar seekbar, TextView tvSize, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clSet = clSet;
        this.etContentText = etContentText;
        this.etTitle = etTitle;
        this.imageContainer = imageContainer;
        this.include = include;
        this.seekbar = seekbar;
        this.tvSize = tvSize;
        this.tvTime = tvTime;
    }

    /**
     * Abstract because the subclass applies the listener to views during its bindings pass.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ActivityDiaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDiaryBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller adds the returned root itself, for example
        // through setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityDiaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityDiaryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_diary, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityDiaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityDiaryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_diary, root, attachToRoot, component);
    }
    /**
     * Wraps an existing activity_diary root instead of inflating it again.
     */
    public static ActivityDiaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDiaryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDiaryBinding)bind(component, view, R.layout.activity_diary);
    }
}

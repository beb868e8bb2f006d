/*
 * Gives typed access to the views of activity_jigsaw, with the included toolbar held as a binding.
 * The views are three constraint layouts, a MixtureAvatarView, a PuzzleView from the puzzle
 * library and a RecyclerView. A click listener is held in a @Bindable field whose setter is
 * abstract, so the generated subclass decides where the listener is applied. The static inflate
 * and bind methods return that subclass through the data binding library.
 */
package com.ixrotra.new_notebook_1662.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mkrb.qmdsg.R;
import com.viterbi.common.databinding.ViewToolbarBinding;
import com.ixrotra.new_notebook_1662.widget.view.MixtureAvatarView;
import com.xiaopo.flying.puzzle.PuzzleView;

/**
 * Binding for activity_jigsaw: the toolbar include, the captured container with the one-picture
 * and the puzzle parts, and the strip of shapes or layouts.
 */
public abstract class ActivityJigsawBinding extends ViewDataBinding {

    @Bindable
    protected View.OnClickListener mOnClickListener;
    @NonNull
    public final ConstraintLayout conMore;
    @NonNull
    public final ConstraintLayout conOne;
    @NonNull
    public final ConstraintLayout conRoot;
    @NonNull
    public final ViewToolbarBinding include;
    @NonNull
    public final MixtureAvatarView mMixtureAvatarView;
    @NonNull
    public final PuzzleView puzzleView;
    @NonNull
    public final RecyclerView recyclerLayout;

    protected ActivityJigsawBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout conMore, ConstraintLayout conOne, ConstraintLayout conRoot, ViewToolbarBinding include
        , MixtureAvatarView mMixtureAvatarView, PuzzleView puzzleView, RecyclerView recyclerLayout) {
        // Each view below is final, so it stays fixed for the life of this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.conMore = conMore;
        this.conOne = conOne;
        this.conRoot = conRoot;
        this.include = include;
        this.mMixtureAvatarView = mMixtureAvatarView;
        this.puzzleView = puzzleView;
        this.recyclerLayout = recyclerLayout;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ActivityJigsawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityJigsawBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityJigsawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast holds because the library creates the class registered for
        // R.layout.activity_jigsaw.
        return (ActivityJigsawBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_jigsaw, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityJigsawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityJigsawBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_jigsaw, root, attachToRoot, component);
    }
    public static ActivityJigsawBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityJigsawBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding's static bind with this layout's id.
        return (ActivityJigsawBinding)bind(component, view, R.layout.activity_jigsaw);
    }
}

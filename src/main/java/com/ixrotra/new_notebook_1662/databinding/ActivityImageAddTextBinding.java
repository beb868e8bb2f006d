/*
 * Gives typed access to the views of activity_image_add_text and keeps a stored click listener.
 * The views include a StickerView from the sticker library and a project GradientTextView. The
 * static inflate and bind methods obtain the generated subclass through the data binding library.
 * That subclass's constructor hands every view to this one, which assigns each final field once.
 * Setting the listener is left to the subclass, while the getter returns whatever was last stored.
 */
package com.ixrotra.new_notebook_1662.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.ixrotra.new_notebook_1662.widget.view.GradientTextView;
import com.xiaopo.flying.sticker.StickerView;

/**
 * Binding for activity_image_add_text: the picture with its sticker layer, the text field, the
 * colour row and the add button. Its subclass supplies the click-listener setter.
 */
public abstract class ActivityImageAddTextBinding extends ViewDataBinding {

    @Bindable
    protected View.OnClickListener mOnClickListener;
    @NonNull
    public final ConstraintLayout con1;
    @NonNull
    public final ConstraintLayout conBottom;
    @NonNull
    public final EditText etContent;
    @NonNull
    public final ConstraintLayout flCanvas;
    /**
     * The binding of the included toolbar layout; getRoot() gives its view.
     */
    @NonNull
    public final ViewToolbarBinding include;
    /**
     * Typed as GradientTextView, not ImageView, so only text-view calls apply to it.
     */
    @NonNull
    public final GradientTextView ivAdd;
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final RecyclerView rvColor;
    /**
     * The sticker layer from com.xiaopo.flying.sticker.
     */
    @NonNull
    public final StickerView stickersLayout;

    protected ActivityImageAddTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout con1, ConstraintLayout conBottom, EditText etContent, ConstraintLayout flCanvas
        , ViewToolbarBinding include, GradientTextView ivAdd, ImageView ivImg, RecyclerView rvColor
        , StickerView stickersLayout) {
        // The local field count comes from the subclass, which knows how many fields of the layout
        // it observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.con1 = con1;
        this.conBottom = conBottom;
        this.etContent = etContent;
        this.flCanvas = flCanvas;
        this.include = include;
        this.ivAdd = ivAdd;
        this.ivImg = ivImg;
        this.rvColor = rvColor;
        this.stickersLayout = stickersLayout;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ActivityImageAddTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back on DataBindingUtil's default component, which is null unless the app set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityImageAddTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_ attributes are not applied until it is
        // added to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityImageAddTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast relies on the library creating the class registered for
        // R.layout.activity_image_add_text.
        return (ActivityImageAddTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_add_text, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityImageAddTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityImageAddTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_add_text, root, attachToRoot, component);
    }
    public static ActivityImageAddTextBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from this layout rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityImageAddTextBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding's static bind returns the binding for the given view and layout id.
        return (ActivityImageAddTextBinding)bind(component, view, R.layout.activity_image_add_text);
    }
}

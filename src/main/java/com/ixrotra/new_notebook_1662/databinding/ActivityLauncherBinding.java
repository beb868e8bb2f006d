package com.ixrotra.new_notebook_1662.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_launcher, with no variables and no view fields.
 */
public abstract class ActivityLauncherBinding extends ViewDataBinding {

    protected ActivityLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

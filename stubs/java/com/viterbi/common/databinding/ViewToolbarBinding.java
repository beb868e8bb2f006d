// Small working replacement for the app framework's ViewToolbarBinding, written from this app's calls; not the original.
package com.viterbi.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for view_toolbar, the toolbar the screens include (back icon, title, right button); the
 * screens reach its views by id.
 */
public abstract class ViewToolbarBinding extends ViewDataBinding {

    protected ViewToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

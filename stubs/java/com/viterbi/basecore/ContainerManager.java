// Plain stand-in for the maker's ad and "core" services (not rebuilt): it shows nothing and lets the app's code run; written from this app's calls, not the original.
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Puts nothing in the given containers.
 */
public class ContainerManager {

    private static final ContainerManager INSTANCE = new ContainerManager();

    public static ContainerManager getInstance() {
        return INSTANCE;
    }

    public void showInContainer(Activity activity, ViewGroup container) {
    }

    public void showInDetailContainer(Activity activity, ViewGroup container) {
    }
}

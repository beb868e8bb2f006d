// Plain stand-in for the maker's ad and "core" services (not rebuilt): it shows nothing and lets the app's code run; written from this app's calls, not the original.
package com.viterbi.basecore;

import android.app.Activity;

/**
 * Its gate calls onContinue at once.
 */
public class BaseCoreManager {

    private static final BaseCoreManager INSTANCE = new BaseCoreManager();

    public static BaseCoreManager getInstance() {
        return INSTANCE;
    }

    public void checkAndRun(Activity activity, OnContinueListener listener) {
        listener.onContinue();
    }

    public interface OnContinueListener {
        void onContinue();
    }
}

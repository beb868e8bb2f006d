// Plain stand-in for the maker's ad and "core" services (not rebuilt): it shows nothing and lets the app's code run; written from this app's calls, not the original.
package com.viterbi.basecore;

import android.app.Activity;

/**
 * Its gates call the given callback at once.
 */
public class CoreManager {

    private static final CoreManager INSTANCE = new CoreManager();

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    public void attach(Activity activity) {
    }

    public void runBeforeAction(Activity activity, ActionCallback callback) {
        callback.onProceed();
    }

    public void runAction(Activity activity, ActionCallback callback) {
        callback.onAction();
    }

    /**
     * Callers implement the one method of the gate they pass it to.
     */
    public abstract static class ActionCallback {
        public void onProceed() {
        }

        public void onAction() {
        }
    }
}

// Plain stand-in for the maker's ad and "core" services (not rebuilt): it shows nothing and lets the app's code run; written from this app's calls, not the original.
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Names as the app calls them; shows nothing.
 */
public class I1I {

    private static final I1I INSTANCE = new I1I();

    public static I1I I丨L() {
        return INSTANCE;
    }

    public void Ll丨1(Activity activity, ViewGroup container) {
    }

    public void ILL(Activity activity) {
    }
}

// Plain stand-in for the maker's ad and "core" services (not rebuilt): it shows nothing and lets the app's code run; written from this app's calls, not the original.
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

/**
 * Shows no ads. Only the personalisation switch's state is real: it is kept in the app's
 * preferences, so it survives a restart.
 */
public class AdManager {

    private static final String PREFS = "vtb_ad_settings";
    private static final String KEY_PERSONALIZED = "personalized_enabled";
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void initMainActivity(Activity activity) {
    }

    public void showPageAd(Activity activity, AdPage page) {
    }

    public void showBannerAd(Activity activity, ViewGroup container) {
    }

    public void showFeedAd(Activity activity, ViewGroup container) {
    }

    public boolean isPersonalizedEnabled(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_PERSONALIZED, true);
    }

    public void setPersonalizedEnabled(Context context, boolean enabled) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_PERSONALIZED, enabled).apply();
    }
}

// Small working replacement for the app framework's BaseView, written from this app's calls; not the original.
package com.viterbi.common.base;

import android.view.View;

/**
 * What a presenter may ask of its screen.
 */
public interface BaseView {

    void showLoadingDialog();

    void hideLoading();

    void networkstateChange(boolean isConnected);

    void onClickCallback(View view);
}

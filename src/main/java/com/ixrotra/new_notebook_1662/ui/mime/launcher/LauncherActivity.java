package com.ixrotra.new_notebook_1662.ui.mime.launcher;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.ixrotra.new_notebook_1662.databinding.ActivityLauncherBinding;
import com.ixrotra.new_notebook_1662.ui.mime.main.MainActivity;
import com.mkrb.qmdsg.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

/**
 * The start screen: shows activity_launcher for a moment, then opens the main screen and closes.
 */
public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, BasePresenter> {

    private static final long SHOW_MILLIS = 1500;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
    }

    @Override
    public void initView() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // Left with back during the wait: the main screen is not opened.
            if (isFinishing()) {
                return;
            }
            skipAct(MainActivity.class);
            finish();
        }, SHOW_MILLIS);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {

    }
}

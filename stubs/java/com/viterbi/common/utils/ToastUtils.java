// Small working replacement for the app framework's ToastUtils, written from this app's calls; not the original.
package com.viterbi.common.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/**
 * Short toasts, shown on the main thread.
 */
public class ToastUtils {

    /**
     * Shows the text with the application's context.
     */
    public static void showShort(String msg) {
        showToastOnUiThread(Utils.getApp(), msg);
    }

    public static void showToastOnUiThread(Context context, String msg) {
        Context app = context.getApplicationContext();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(app, msg, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(app, msg, Toast.LENGTH_SHORT).show());
        }
    }
}

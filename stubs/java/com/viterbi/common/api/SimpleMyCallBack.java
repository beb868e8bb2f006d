// Small working replacement for the app framework's SimpleMyCallBack, written from this app's calls; not the original.
package com.viterbi.common.api;

import android.util.Log;

import com.viterbi.common.entitys.APIException;
import com.viterbi.common.utils.ToastUtils;

/**
 * Receives the parsed answer of a request, or its failure.
 */
public abstract class SimpleMyCallBack {

    public abstract void onNext(Object o);

    /**
     * Logs the failure and tells the user.
     */
    public void onError(APIException e) {
        Log.w("SimpleMyCallBack", "request failed: " + e.getCode() + " " + e.getMessage());
        ToastUtils.showShort("网络请求失败");
    }
}

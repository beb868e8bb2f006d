// Small working replacement for the app framework's DialogUtil, written from this app's calls; not the original.
package com.viterbi.common.widget.dialog;

import android.content.Context;

/**
 * Shows the framework's dialogs.
 */
public class DialogUtil {

    public static ConfirmDialog showConfirmRreceiptDialog(Context context, String title, String message, ConfirmDialog.OnDialogClickListener listener) {
        ConfirmDialog dialog = new ConfirmDialog(context, title, message, listener);
        dialog.show();
        return dialog;
    }
}

// Small working replacement for the app framework's XXPermissionManager, written from this app's calls; not the original.
package com.viterbi.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Asks for runtime permissions after a confirm prompt. When every permission is already granted
 * the listener hears true at once; otherwise it hears whether all were granted in the end.
 */
public class XXPermissionManager {

    private static int requestCount;

    public interface PermissionListener {
        void requestResult(boolean allGranted);
    }

    public static void requestPersmissionsOnConfirmPopupPrompt(Fragment fragment, boolean isShowPrompt, boolean isShowPersmissionsPrompt,
                                                              String title, String message, boolean cancelable, Map<String, String> persmissionsPrompt,
                                                              PermissionListener listener, String... permissions) {
        requestPersmissionsOnConfirmPopupPrompt(fragment.requireActivity(), isShowPrompt, isShowPersmissionsPrompt, title, message,
                cancelable, persmissionsPrompt, listener, permissions);
    }

    /**
     * isShowPrompt shows the confirm prompt before asking; isShowPersmissionsPrompt adds the
     * persmissionsPrompt text of each asked permission to it; cancelable lets the prompt be
     * dismissed with back, which counts as refused.
     */
    public static void requestPersmissionsOnConfirmPopupPrompt(Context context, boolean isShowPrompt, boolean isShowPersmissionsPrompt,
                                                              String title, String message, boolean cancelable, Map<String, String> persmissionsPrompt,
                                                              PermissionListener listener, String... permissions) {
        if (allGranted(context, permissions)) {
            listener.requestResult(true);
            return;
        }
        FragmentActivity activity = (FragmentActivity) context;
        if (!isShowPrompt) {
            request(activity, listener, permissions);
            return;
        }
        StringBuilder text = new StringBuilder(message);
        if (isShowPersmissionsPrompt && persmissionsPrompt != null) {
            Set<String> prompts = new LinkedHashSet<>();
            for (String permission : permissions) {
                if (persmissionsPrompt.containsKey(permission)) {
                    prompts.add(persmissionsPrompt.get(permission));
                }
            }
            for (String prompt : prompts) {
                text.append("\n\n").append(prompt.trim());
            }
        }
        ConfirmDialog dialog = DialogUtil.showConfirmRreceiptDialog(activity, title, text.toString(), new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                request(activity, listener, permissions);
            }

            @Override
            public void cancel() {
                listener.requestResult(false);
            }
        });
        dialog.setCancelable(cancelable);
        dialog.setOnCancelListener(d -> listener.requestResult(false));
    }

    private static boolean allGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private static void request(FragmentActivity activity, PermissionListener listener, String... permissions) {
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("XXPermissionManager#" + (requestCount++),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher[0].unregister();
                    boolean granted = true;
                    for (String permission : permissions) {
                        granted &= Boolean.TRUE.equals(result.get(permission));
                    }
                    listener.requestResult(granted);
                });
        launcher[0].launch(permissions);
    }
}

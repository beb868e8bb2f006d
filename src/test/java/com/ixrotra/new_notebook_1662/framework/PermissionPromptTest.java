/*
 * Drives a picture tool on the main screen's third tab while storage permission is not granted. In
 * a fixed order, it cancels the prompt dialog and expects no permission request. It then accepts
 * the prompt but denies the system request and expects no new activity. Finally it accepts and
 * grants, which must start the picture selector activity. The system request is answered by
 * returning a result for the ACTION_REQUEST_PERMISSIONS intent that Robolectric records as a
 * started activity.
 */
package com.ixrotra.new_notebook_1662.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrotra.new_notebook_1662.ui.mime.main.MainActivity;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.mkrb.qmdsg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * A picture tool without storage permission: the prompt names the permission; cancelling it or
 * refusing the system request opens nothing; granting it opens the picker.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionPromptTest {

    @Test
    public void promptThenRequestAndOnlyAGrantOpensThePicker() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clicking the radio button switches the pager so the page fragment tagged "f2" is
        // created; idling runs that switch.
        main.findViewById(R.id.rb_three).performClick();
        idle();
        RecyclerView tiles = main.getSupportFragmentManager().findFragmentByTag("f2").requireView().findViewById(R.id.recycler);

        AlertDialog prompt = tapTile(tiles);
        assertTrue(((TextView) prompt.findViewById(android.R.id.message)).getText().toString().contains("存储权限--"));
        prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        // A null last-requested permission shows that cancelling the prompt never reached
        // requestPermissions.
        assertNull(shadowOf(main).getLastRequestedPermission());

        tapTile(tiles).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // answer removes the request intent from the started-activity queue, so the null check
        // below sees only an activity started after the denial.
        answer(main, PackageManager.PERMISSION_DENIED);
        assertNull(shadowOf(main).getNextStartedActivity());

        tapTile(tiles).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        answer(main, PackageManager.PERMISSION_GRANTED);
        assertEquals(PictureSelectorSupporterActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    private static AlertDialog tapTile(RecyclerView tiles) {
        // findViewHolderForAdapterPosition returns null if position 0 is not laid out, which would
        // end the test with a NullPointerException here.
        tiles.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        // Each tap shows a new dialog, so the latest one is the prompt from this tap.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** Answers the system's permission request as the permission screen would. */
    private static void answer(MainActivity main, int grant) {
        Intent request = shadowOf(main).getNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.getAction());
        String[] asked = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        // Only the first requested permission name is checked.
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, asked[0]);
        // The result echoes the asked names with two copies of the same grant value, so each of up
        // to two requested permissions gets one answer.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{grant, grant}));
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}

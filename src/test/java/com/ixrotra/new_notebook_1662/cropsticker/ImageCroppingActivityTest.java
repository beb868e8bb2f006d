/*
 * Drives the crop screen under Robolectric. assertCrop writes a 400x300 three-colour PNG, opens
 * the screen with its path, taps a ratio button and saves through the confirm dialog. It then
 * polls until the screen finishes and checks the saved size and the colours around the point where
 * the red, blue and green areas meet. The second test confirms that an undecodable file leaves the
 * screen open.
 */
package com.ixrotra.new_notebook_1662.cropsticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.widget.LinearLayout;

import com.ixrotra.new_notebook_1662.ui.mime.image.ImageCroppingActivity;
import com.mkrb.qmdsg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ImageCroppingActivityTest {

    /**
     * A 400x300 picture, red left of x 200 and blue right of it, green above y 100: 1:1 saves
     * the centred 300x300 square, 3:2 the centred 400x267 band; the colour edges in
     * the saved part show where it was cut.
     */
    @Test
    public void ratioButtonsSetTheFrameAndSaveWritesThatPartOfThePicture() throws Exception {
        // Child 1 of the ratio group is 1:1 and child 3 is 3:2; 400 * 2 / 3 is about 266.7, which
        // is expected as 267.
        assertCrop(1, 300, 300);
        assertCrop(3, 400, 267);
    }

    /** A file that is no picture: save crops nothing, does not crash and leaves the screen open. */
    @Test
    public void saveWithAPictureThatCannotBeDecodedKeepsTheScreenOpen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File file = new File(app.getCacheDir(), "no_picture.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("not a picture".getBytes());
        }
        // as on a device, a file that is no picture decodes to null
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        Intent intent = new Intent(app, ImageCroppingActivity.class)
                .putExtra(ImageCroppingActivity.INTENT_KEY_IMG_PATH, file.getAbsolutePath());
        ImageCroppingActivity activity = Robolectric.buildActivity(ImageCroppingActivity.class, intent).setup().get();
        // the crop task runs on the clicking thread, so an exception in it reaches this test
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        activity.findViewById(R.id.tv_title_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming the save with nothing to crop must not finish the screen.
        assertFalse(activity.isFinishing());
    }

    private void assertCrop(int ratioIndex, int width, int height) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Bitmap src = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        int[] pixels = new int[400 * 300];
        for (int i = 0; i < pixels.length; i++) {
            // i / 400 is the row and i % 400 the column. Rows 0 to 99 are green, and the rest are
            // red left of column 200 and blue from it; i 40250 is row 100, column 250, so blue.
            pixels[i] = i / 400 < 100 ? Color.GREEN : i % 400 < 200 ? Color.RED : Color.BLUE;
        }
        // Stride 400 matches one row of the array.
        src.setPixels(pixels, 0, 400, 0, 0, 400, 300);
        File file = new File(app.getCacheDir(), "crop_src.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            src.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(app, ImageCroppingActivity.class)
                .putExtra(ImageCroppingActivity.INTENT_KEY_IMG_PATH, file.getAbsolutePath());
        ImageCroppingActivity activity = Robolectric.buildActivity(ImageCroppingActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ((LinearLayout) activity.findViewById(R.id.ratio_list_group)).getChildAt(ratioIndex).performClick();
        activity.findViewById(R.id.tv_title_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Here the crop task is not forced inline, so the test polls for up to 10 s, running
        // main-thread work each time so the result posted back can finish the activity.
        long end = System.currentTimeMillis() + 10000;
        while (!activity.isFinishing() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertTrue(activity.isFinishing());
        String saved = shadowOf(activity).getResultIntent().getStringExtra("image");
        assertNotNull(saved);
        Bitmap out = BitmapFactory.decodeFile(saved);
        // A tolerance of 1 pixel allows for rounding, as with 266.7 for the 3:2 height.
        assertEquals(width, out.getWidth(), 1);
        assertEquals(height, out.getHeight(), 1);
        // Shifts the picture's corner at (200, 100) by half of what was cut off. 1:1 cuts 100 in
        // width and gives (150, 100); 3:2 cuts 33 in height and gives (200, 100 - 16) = (200, 84).
        int edgeX = 200 - (400 - width) / 2;
        int edgeY = 100 - (300 - height) / 2;
        // Each sample sits 5 px to one side of that corner: left and below is red, right and below
        // is blue, left and above is green.
        assertColor(Color.RED, out.getPixel(edgeX - 5, edgeY + 5));
        assertColor(Color.BLUE, out.getPixel(edgeX + 5, edgeY + 5));
        assertColor(Color.GREEN, out.getPixel(edgeX - 5, edgeY - 5));
    }

    private static void assertColor(int expected, int pixel) {
        int d = Math.abs(Color.red(pixel) - Color.red(expected)) + Math.abs(Color.green(pixel) - Color.green(expected))
                + Math.abs(Color.blue(pixel) - Color.blue(expected));
        // The tolerance here is 60, wider than in the other tests.
        assertTrue(Integer.toHexString(pixel), d < 60);
    }
}

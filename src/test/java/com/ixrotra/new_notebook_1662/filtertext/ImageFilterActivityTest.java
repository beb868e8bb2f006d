/*
 * Tests the filter screen on an 800x600 dp screen. getChildCount counts only the strip's laid-out
 * items, so the per-name loop relies on every item being a child. waitFor lets the image and
 * filter work on other threads finish. The steps check the previews, the grey filter, a second
 * filter applied inline with the grey bitmap still intact, and the save to the public Pictures
 * folder with a media-scanner entry.
 */
package com.ixrotra.new_notebook_1662.filtertext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrotra.new_notebook_1662.ui.mime.image.ImageFilterActivity;
import com.makeramen.roundedimageview.RoundedDrawable;
import com.mkrb.qmdsg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h600dp")
public class ImageFilterActivityTest {

    /**
     * On an orange picture the strip shows every filter with its own preview; tapping 黑白 turns
     * the shown picture grey, a second filter keeps it whole until it replaces it, and save
     * writes a picture to the gallery and returns its path.
     */
    @Test
    public void stripPreviewsTapFiltersAndSaveWritesPicture() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Bitmap picture = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        // A single orange colour, so the filtered pixels can be told from the source.
        picture.eraseColor(0xFFC86432);
        File file = new File(app.getCacheDir(), "filter_src.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(app, ImageFilterActivity.class)
                .putExtra(ImageFilterActivity.INTENT_KEY_IMG_PATH, file.getAbsolutePath());
        ImageFilterActivity activity = Robolectric.buildActivity(ImageFilterActivity.class, intent).setup().get();
        ImageView shown = activity.findViewById(R.id.iv_img);
        waitFor(() -> shown.getDrawable() != null);
        // Kept so a later check can see the shown bitmap has been replaced, compared by identity.
        Bitmap src = ((BitmapDrawable) shown.getDrawable()).getBitmap();

        String[] names = app.getResources().getStringArray(R.array.filter_names);
        RecyclerView strip = activity.findViewById(R.id.rv_filter);
        assertEquals(names.length, strip.getChildCount());
        Set<Integer> previews = new HashSet<>();
        for (int i = 0; i < names.length; i++) {
            View item = strip.getChildAt(i);
            assertEquals(names[i], ((TextView) item.findViewById(R.id.tv_filter_name)).getText().toString());
            ImageView avater = item.findViewById(R.id.avater);
            // Collects each preview's pixel at (5, 5). The set's size equalling the number of
            // names means all previews differ.
            previews.add(((RoundedDrawable) avater.getDrawable()).getSourceBitmap().getPixel(5, 5));
        }
        assertEquals(names.length, previews.size());
        // The first preview keeps the source colour unchanged.
        assertEquals(0xFFC86432, ((RoundedDrawable) ((ImageView) strip.getChildAt(0).findViewById(R.id.avater))
                .getDrawable()).getSourceBitmap().getPixel(5, 5));

        strip.getChildAt(1).performClick();
        // Waits for a different bitmap object, not for different pixels.
        waitFor(() -> ((BitmapDrawable) shown.getDrawable()).getBitmap() != src);
        int pixel = ((BitmapDrawable) shown.getDrawable()).getBitmap().getPixel(30, 20);
        assertNotEquals(src.getPixel(30, 20), pixel);
        assertEquals(Color.red(pixel), Color.green(pixel));
        // Equal red, green and blue make the pixel grey.
        assertEquals(Color.green(pixel), Color.blue(pixel));
        // The tapped item's name must show this exact colour.
        assertEquals(0xFFFF7E8B, ((TextView) strip.getChildAt(1).findViewById(R.id.tv_filter_name)).getCurrentTextColor());

        // a second filter, made at once: the grey picture is still shown and must stay whole until
        // the new one replaces it
        Bitmap grey = ((BitmapDrawable) shown.getDrawable()).getBitmap();
        // With the trampoline scheduler, io work runs on the calling thread, so the filter is made
        // inside performClick. The finally block resets RxJava's hooks for later code.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            strip.getChildAt(2).performClick();
            // Checked straight after the click, while grey may still be on screen.
            assertFalse(grey.isRecycled());
            waitFor(() -> ((BitmapDrawable) shown.getDrawable()).getBitmap() != grey);
        } finally {
            RxJavaPlugins.reset();
        }

        activity.findViewById(R.id.tv_title_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        File saved = new File(shadowOf(activity).getResultIntent().getStringExtra("image"));
        assertTrue(saved.length() > 0);
        // The saved file lies under the public Pictures folder.
        assertTrue(saved.getPath().startsWith(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath()));
        // Its absolute path must also have been passed to the media scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.getAbsolutePath()));
    }

    /**
     * Runs posted main-thread work until done holds; the picture and the filters are made on
     * other threads.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Checks the condition first and returns at once if it already holds. After 10 s the
        // assertion fails with "timed out".
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
            // Sleeping before each idle gives other threads time to post their results to the main
            // looper.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

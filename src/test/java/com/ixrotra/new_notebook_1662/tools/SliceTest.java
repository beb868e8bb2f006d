/*
 * Runs CutActivity's slice save with the 2x2, 3x2 and 3x3 grids on a 600x400 picture. It then
 * checks the files written to the sliced_images folder and the images registered in MediaStore.
 * For each grid the test works out the expected square side from the crop overlay's frame and the
 * image view's fit scale. It saves with the toolbar button, then idles the looper against a real
 * clock until the activity finishes. The nested shadow sends MediaStore's path-based insertImage
 * through BitmapFactory. The second test swaps the io scheduler for a TestScheduler, so the save
 * never runs before the screen is destroyed.
 */
package com.ixrotra.new_notebook_1662.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.ixrotra.new_notebook_1662.Pictures;
import com.ixrotra.new_notebook_1662.ui.mime.image.CutActivity;
import com.ixrotra.new_notebook_1662.widget.view.CropOverlayView;
import com.mkrb.qmdsg.R;
import com.viterbi.common.utils.VtbFileUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Slice saves 4, 6 or 9 equal pieces of the framed square. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SliceTest.ShadowImagesMedia.class)
public class SliceTest {

    /**
     * The platform's insertImage(path) decodes the file with ImageDecoder, which Robolectric's
     * legacy graphics (the only mode on every machine) cannot do for files: decode it with
     * BitmapFactory and go on with the platform's own insertImage(bitmap).
     */
    @Implements(MediaStore.Images.Media.class)
    public static class ShadowImagesMedia {
        /**
         * Only this path overload is shadowed; the bitmap overload it calls is the platform's own.
         */
        @Implementation
        protected static String insertImage(ContentResolver resolver, String path, String name, String description) {
            return MediaStore.Images.Media.insertImage(resolver, BitmapFactory.decodeFile(path), name, description);
        }
    }

    @Test
    public void savesTheFramedSquareIn4Or6Or9EqualPieces() throws Exception {
        File picture = Pictures.write("slice.jpg", "jpg", 600, 400, 1_000_000L);
        // Each row holds the button id, the columns and the rows; pieces = columns × rows, giving
        // 4, 6 and 9.
        int[][] grids = {{R.id.btn_4_grid, 2, 2}, {R.id.btn_6_grid, 3, 2}, {R.id.btn_9_grid, 3, 3}};
        int inserted = 0;
        for (int[] grid : grids) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), CutActivity.class)
                    .putExtra("image_path", picture.getAbsolutePath());
            CutActivity cut = Robolectric.buildActivity(CutActivity.class, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            File dir = new File(VtbFileUtil.getBaseFilePath(cut, "sliced_images"));
            // Names taken before this pass, so files from earlier grids are skipped when counting
            // and measuring.
            List<String> before = dir.exists() ? Arrays.asList(dir.list()) : Collections.emptyList();

            cut.findViewById(grid[0]).performClick();
            for (int id : new int[]{R.id.btn_4_grid, R.id.btn_6_grid, R.id.btn_9_grid}) {
                // Exactly the clicked grid button is selected.
                assertEquals(id == grid[0], cut.findViewById(id).isSelected());
            }
            RectF frame = ((CropOverlayView) cut.findViewById(R.id.crop_overlay)).getCropRect();
            ImageView image = cut.findViewById(R.id.iv_source_image);
            // The picture is drawn at the smaller of the two fit ratios; for a 300×300 view, scale
            // = min(0.5, 0.75) = 0.5.
            float scale = Math.min(image.getWidth() / 600f, image.getHeight() / 400f);
            // Converts the frame from view pixels to picture pixels. With a 300 px drawn width and
            // a 200 px frame, side = 200 × 600 / 300 = 400.
            float side = frame.width() * 600 / (int) (600 * scale);
            cut.findViewById(R.id.tv_title_right).performClick();
            // The save finishes off the main thread, so the looper is idled in 10 ms steps, with
            // real sleeps, for up to 10 s.
            long end = System.currentTimeMillis() + 10_000;
            while (!cut.isFinishing() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                Thread.sleep(10);
            }
            assertTrue(cut.isFinishing());

            int pieces = grid[1] * grid[2];
            File[] files = dir.listFiles();
            // Exactly the new pieces were added to the folder.
            assertEquals(before.size() + pieces, files.length);
            for (File file : files) {
                if (before.contains(file.getName())) {
                    continue;
                }
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Reads only the size, without decoding pixels.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                // The 1.01 px tolerance covers rounding: a 400 px side in 3 columns is 133.33 px.
                assertEquals(side / grid[1], options.outWidth, 1.01f);
                assertEquals(side / grid[2], options.outHeight, 1.01f);
            }
            inserted += pieces;
        }
        ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        int registered = 0;
        for (ShadowContentResolver.InsertStatement insert : resolver.getInsertStatements()) {
            if (insert.getUri().toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString())) {
                registered++;
            }
        }
        // Every piece of all three grids, 4 + 6 + 9 = 19, must also have been inserted under the
        // external images URI.
        assertEquals(inserted, registered);
    }

    /** Leaving the screen while the save has yet to finish: the picture it reads stays whole. */
    @Test
    public void leavingDuringTheSaveDoesNotRecycleThePictureItReads() throws Exception {
        File picture = Pictures.write("slice_leave.jpg", "jpg", 600, 400, 1_000_000L);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CutActivity.class)
                .putExtra("image_path", picture.getAbsolutePath());
        ActivityController<CutActivity> controller = Robolectric.buildActivity(CutActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        ImageView image = controller.get().findViewById(R.id.iv_source_image);
        // Taken before the save starts, so it is the very bitmap the save would read.
        Bitmap source = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // A TestScheduler never runs queued work unless its clock is advanced, so the save stays
        // pending through destroy.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> new TestScheduler());
        try {
            controller.get().findViewById(R.id.tv_title_right).performClick();
            controller.pause().stop().destroy();
            assertFalse(source.isRecycled());
        } finally {
            // Puts the default schedulers back so later tests run their io work normally.
            RxJavaPlugins.reset();
        }
    }
}

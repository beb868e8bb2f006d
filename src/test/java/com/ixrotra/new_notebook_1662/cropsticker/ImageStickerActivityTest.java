/*
 * Puts two sticker squares from the strip onto a grey 200x150 picture, drags one with synthesised
 * touch events, saves through the confirm dialog and checks the saved bitmap's size and colours at
 * three points.
 */
package com.ixrotra.new_notebook_1662.cropsticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrotra.new_notebook_1662.ui.mime.image.ImageStickerActivity;
import com.mkrb.qmdsg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ImageStickerActivityTest {

    /**
     * On a grey 200x150 picture the red and then the yellow square from the strip land in the
     * middle, 75 px wide from (62, 37); the yellow one is dragged 60 px left. The saved picture
     * shows red in the middle, yellow on the left and grey in a far corner. (Points lie in each
     * sticker's top-left 40 px, all that Robolectric's default graphics draws of a scaled drawable.)
     */
    @Test
    public void twoStickersFromTheStripAreSavedOnThePicture() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Bitmap src = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
        // Color.GRAY is 0xFF888888, the grey checked in the far corner below.
        src.eraseColor(Color.GRAY);
        File file = new File(app.getCacheDir(), "sticker_src.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            src.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(app, ImageStickerActivity.class)
                .putExtra(ImageStickerActivity.INTENT_KEY_IMG_PATH, file.getAbsolutePath());
        ImageStickerActivity activity = Robolectric.buildActivity(ImageStickerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView strip = activity.findViewById(R.id.recycler);
        strip.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Item 0 adds the red square and item 4 the yellow one, both centred.
        strip.findViewHolderForAdapterPosition(4).itemView.performClick();
        View stickers = activity.findViewById(R.id.stickers_layout);
        long t = SystemClock.uptimeMillis();
        // All three events share the down time t, so they form one gesture. The down lands on both
        // squares, and the yellow one, added last, is moved.
        stickers.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 75, 0));
        // Moving x from 100 to 40 shifts the sticker 60 px left.
        stickers.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 40, 75, 0));
        stickers.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 40, 75, 0));
        activity.findViewById(R.id.tv_title_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        String saved = shadowOf(activity).getResultIntent().getStringExtra("image");
        assertNotNull(saved);
        Bitmap out = BitmapFactory.decodeFile(saved);
        assertEquals(200, out.getWidth());
        assertEquals(150, out.getHeight());
        // (80, 55) is 18 px inside red's top-left corner at (62, 37).
        assertColor(0xE53935, out.getPixel(80, 55));
        // Yellow's corner moved to x 2, so (20, 55) is also 18 px inside it.
        assertColor(0xFDD835, out.getPixel(20, 55));
        // The top-right corner at (195, 5) is outside both stickers and stays grey.
        assertColor(0x888888, out.getPixel(195, 5));
    }

    private static void assertColor(int rgb, int pixel) {
        int d = Math.abs(Color.red(pixel) - (rgb >> 16 & 0xFF)) + Math.abs(Color.green(pixel) - (rgb >> 8 & 0xFF))
                + Math.abs(Color.blue(pixel) - (rgb & 0xFF));
        // The sum of the channel differences must stay under 40.
        assertTrue(Integer.toHexString(pixel), d < 40);
    }
}

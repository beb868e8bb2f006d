/*
 * Tests the add-text screen. Before each test, a grey picture is written and the screen opened on
 * it. The first test types text, picks a colour and adds it as a sticker. It then reads the text
 * history of fl_canvas's drawing from Robolectric's canvas shadow and saves through the confirm
 * dialog. The second test checks that an empty field adds nothing.
 */
package com.ixrotra.new_notebook_1662.filtertext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrotra.new_notebook_1662.ui.mime.image.ImageAddTextActivity;
import com.mkrb.qmdsg.R;
import com.xiaopo.flying.sticker.StickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ImageAddTextActivityTest {

    /**
     * Rebuilt by openPicture before each test, so no state carries over between tests.
     */
    private ImageAddTextActivity activity;
    private StickerView stickers;

    @Before
    public void openPicture() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Bitmap picture = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.GRAY);
        File file = new File(app.getCacheDir(), "text_src.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(app, ImageAddTextActivity.class)
                .putExtra(ImageAddTextActivity.INTENT_KEY_IMG_PATH, file.getAbsolutePath());
        activity = Robolectric.buildActivity(ImageAddTextActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The sticker view, whose count shows what add put on the picture.
        stickers = activity.findViewById(R.id.stickers_layout);
    }

    /**
     * "你好" with the third colour (red) goes on the picture, is drawn in red where save draws
     * the picture from, and save writes the file and returns its path.
     */
    @Test
    public void typedTextInChosenColourIsPutOnAndSaved() {
        ((EditText) activity.findViewById(R.id.et_content)).setText("你好");
        ((RecyclerView) activity.findViewById(R.id.rv_color)).getChildAt(2).performClick();
        // Runs the colour item's posted click work before the add is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.iv_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one sticker, the typed text.
        assertEquals(1, stickers.getStickerCount());

        View canvasView = activity.findViewById(R.id.fl_canvas);
        Canvas canvas = new Canvas(Bitmap.createBitmap(canvasView.getWidth(), canvasView.getHeight(), Bitmap.Config.ARGB_8888));
        canvasView.draw(canvas);
        ShadowCanvas drawn = shadowOf(canvas);
        boolean redText = false;
        // Scans every recorded text draw. The flag turns true once any draw has both the exact
        // text and ARGB 0xFFF44336, and |= keeps it true.
        for (int i = 0; i < drawn.getTextHistoryCount(); i++) {
            ShadowCanvas.TextHistoryEvent event = drawn.getDrawnTextEvent(i);
            redText |= "你好".equals(event.text) && event.paint.getColor() == 0xFFF44336;
        }
        assertTrue(redText);

        activity.findViewById(R.id.tv_title_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        // Besides finishing, the screen reports RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        File saved = new File(shadowOf(activity).getResultIntent().getStringExtra("image"));
        assertTrue(saved.length() > 0);
    }

    @Test
    public void emptyTextAddsNothing() {
        activity.findViewById(R.id.iv_add).performClick();
        // The count is read straight after the click, with no idle, so it must be zero at once.
        assertEquals(0, stickers.getStickerCount());
    }
}

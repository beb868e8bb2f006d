/*
 * Drives the collage screen under Robolectric. start() writes solid-colour pictures into the
 * cache, passes their paths as "pathList" and builds the activity. frame() reads which drawable
 * backs a strip item, and maskBottom() reads the last path the avatar drew. save() confirms the
 * save dialog and returns the written file's path. The assertions compare pixels against the
 * colour constants within a tolerance, and they use the same fractions of the puzzle size on both
 * the shown and the saved collage.
 */
package com.ixrotra.new_notebook_1662.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Looper;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrotra.new_notebook_1662.ui.mime.image.LayoutJigsawActivity;
import com.ixrotra.new_notebook_1662.widget.view.AvatarView;
import com.ixrotra.new_notebook_1662.widget.view.MixtureAvatarView;
import com.mkrb.qmdsg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLegacyCanvas;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class LayoutJigsawActivityTest {

    /**
     * Plain 0xRRGGBB values with no alpha byte, which assertColor splits into channels.
     */
    private static final int RED = 0xE53935, GREEN = 0x43A047, BLUE = 0x1E88E5, YELLOW = 0xFDD835;

    /**
     * One picture: the strip offers the three mask shapes, the circle marked and drawn; a tap on
     * the third marks it and masks the picture with the triangle (its base half a radius below the
     * centre), and save writes the collage at the container's size.
     */
    @Test
    public void onePictureOffersThreeShapesAndSaves() throws Exception {
        LayoutJigsawActivity activity = start(picture("one.png", RED));
        RecyclerView strip = activity.findViewById(R.id.recycler_layout);
        assertEquals(3, strip.getAdapter().getItemCount());
        // The marked item is the one whose background is shape_cut_03; before any tap that is item
        // 0.
        assertEquals(R.drawable.shape_cut_03, frame(strip, 0));
        AvatarView avatar = ((MixtureAvatarView) activity.findViewById(R.id.m_mixture_avatar_view)).getIvAvatar();
        // A value of 1 means the mask reaches a full radius below the centre, as the circle does.
        assertEquals(1f, maskBottom(avatar), 0.01f);

        strip.findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tap moves the mark, so item 0 falls back to shape_cut_04 and item 2 takes
        // shape_cut_03.
        assertEquals(R.drawable.shape_cut_04, frame(strip, 0));
        assertEquals(R.drawable.shape_cut_03, frame(strip, 2));
        // A value of 0.5 is the triangle's base, half a radius below the centre.
        assertEquals(0.5f, maskBottom(avatar), 0.01f);

        View root = activity.findViewById(R.id.con_root);
        Bitmap out = BitmapFactory.decodeFile(save(activity));
        // The saved collage must match con_root pixel for pixel in both dimensions.
        assertEquals(root.getWidth(), out.getWidth());
        assertEquals(root.getHeight(), out.getHeight());
    }

    /**
     * Four pictures: every layout for four is listed, the first, a 2x2 grid (green top right),
     * marked and shown. Item 1, rows of two, one and one, puts blue across the middle; the saved
     * collage shows each picture in its new place.
     */
    @Test
    public void fourPicturesTakeTheTappedLayoutAndAllAreSaved() throws Exception {
        LayoutJigsawActivity activity = start(picture("a.png", RED), picture("b.png", GREEN),
                picture("c.png", BLUE), picture("d.png", YELLOW));
        ConstraintLayout root = activity.findViewById(R.id.con_root);
        // Polls for up to 5 s until con_root's max height is no longer Integer.MAX_VALUE, sleeping
        // 20 ms and running posted main-thread work between checks. The puzzle is measured only
        // after this.
        for (long end = System.currentTimeMillis() + 5000; root.getMaxHeight() == Integer.MAX_VALUE
                && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        RecyclerView strip = activity.findViewById(R.id.recycler_layout);
        assertEquals(R.drawable.shape_cut_03, frame(strip, 0));
        View puzzle = activity.findViewById(R.id.puzzle_view);
        // These sizes also locate the check points on the saved collage further down.
        int w = puzzle.getWidth(), h = puzzle.getHeight();
        Bitmap before = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        puzzle.draw(new Canvas(before));
        // A point three quarters across and 45% down lies in the top-right cell of the 2x2 grid;
        // with 400x600 it is (300, 270).
        assertColor(GREEN, before.getPixel(w * 3 / 4, h * 45 / 100));

        // Item 1 is the layout with rows of two, one and one.
        strip.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.shape_cut_03, frame(strip, 1));

        Bitmap out = BitmapFactory.decodeFile(save(activity));
        assertColor(RED, out.getPixel(w / 5, h / 10));
        assertColor(GREEN, out.getPixel(w * 4 / 5, h / 10));
        // The point that was green in the grid now falls in the single middle row, which holds
        // blue.
        assertColor(BLUE, out.getPixel(w * 3 / 4, h * 45 / 100));
        // Yellow fills the bottom row, checked at its centre, 90% down.
        assertColor(YELLOW, out.getPixel(w / 2, h * 9 / 10));
    }

    /**
     * Absolute paths are gathered into an ArrayList because putStringArrayListExtra takes that
     * type.
     */
    private static LayoutJigsawActivity start(File... pictures) {
        ArrayList<String> paths = new ArrayList<>();
        for (File picture : pictures) {
            paths.add(picture.getAbsolutePath());
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LayoutJigsawActivity.class)
                .putStringArrayListExtra("pathList", paths);
        LayoutJigsawActivity activity = Robolectric.buildActivity(LayoutJigsawActivity.class, intent).setup().get();
        // Runs main-thread work posted up to 100 ms ahead, so the screen has loaded the pictures
        // before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity;
    }

    /**
     * The order matters: tap save, idle so the dialog shows, confirm, then idle so the result is
     * set. The path returned must name a non-empty file, and the activity must be finishing.
     */
    private static String save(LayoutJigsawActivity activity) {
        activity.findViewById(R.id.tv_title_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        String saved = shadowOf(activity).getResultIntent().getStringExtra("image");
        assertNotNull(saved);
        assertTrue(saved, new File(saved).length() > 0);
        return saved;
    }

    /**
     * Where the mask the view draws ends below its centre, in radii (0.6 of the width, halved).
     */
    private static float maskBottom(AvatarView avatar) {
        // The canvas's Robolectric shadow records each path drawn on it, so the mask can be read
        // back without real rendering.
        Canvas canvas = new Canvas(Bitmap.createBitmap(avatar.getWidth(), avatar.getHeight(), Bitmap.Config.ARGB_8888));
        avatar.draw(canvas);
        ShadowLegacyCanvas drawn = Shadow.extract(canvas);
        RectF bounds = new RectF();
        // The last recorded path is taken as the mask, and its exact bounds are computed.
        drawn.getDrawnPath(drawn.getPathPaintHistoryCount() - 1).computeBounds(bounds, true);
        // Divides the distance below the centre by the radius. For a 200x200 view the radius is
        // 60, so a bottom at 160 gives (160 - 100) / 60 = 1.
        return (bounds.bottom - avatar.getHeight() / 2f) / (avatar.getWidth() * 0.3f);
    }

    private static int frame(RecyclerView strip, int position) {
        View item = strip.findViewHolderForAdapterPosition(position).itemView;
        // Returns the resource id the item's background drawable was created from.
        return shadowOf(item.getBackground()).getCreatedFromResId();
    }

    private static File picture(String name, int rgb) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A 120x90 picture filled with a single colour.
        BufferedImage image = new BufferedImage(120, 90, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 90; y++) {
            for (int x = 0; x < 120; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        File file = new File(app.getCacheDir(), name);
        ImageIO.write(image, "png", file);
        return file;
    }

    private static void assertColor(int rgb, int pixel) {
        // Sums the absolute channel differences. Pixel 0xFFE23A35 against E53935 gives 3 + 1 + 0 =
        // 4, which is under 40.
        int d = Math.abs(Color.red(pixel) - (rgb >> 16 & 0xFF)) + Math.abs(Color.green(pixel) - (rgb >> 8 & 0xFF))
                + Math.abs(Color.blue(pixel) - (rgb & 0xFF));
        assertTrue(Integer.toHexString(pixel), d < 40);
    }
}

/*
 * Checks the tools tab. Each of its six tiles opens the picture picker, and confirming a pick
 * starts the matching editor with the picked paths as extras. setUp grants storage permissions,
 * installs the Picker helper, writes two pictures, opens the tab and keeps the tile list of
 * ThreeMainFragment. The assertions rely on the picker listing newer at position 0 and older at
 * position 1. openPicker clicks a tile, idles the looper and gets the picker screen from
 * Picker.open, which tick and confirm then drive.
 */
package com.ixrotra.new_notebook_1662.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrotra.new_notebook_1662.Picker;
import com.ixrotra.new_notebook_1662.Pictures;
import com.ixrotra.new_notebook_1662.ui.mime.image.CutActivity;
import com.ixrotra.new_notebook_1662.ui.mime.image.ImageAddTextActivity;
import com.ixrotra.new_notebook_1662.ui.mime.image.ImageCroppingActivity;
import com.ixrotra.new_notebook_1662.ui.mime.image.ImageFilterActivity;
import com.ixrotra.new_notebook_1662.ui.mime.image.ImageStickerActivity;
import com.ixrotra.new_notebook_1662.ui.mime.image.LayoutJigsawActivity;
import com.ixrotra.new_notebook_1662.ui.mime.main.MainActivity;
import com.ixrotra.new_notebook_1662.ui.mime.main.fra.ThreeMainFragment;
import com.mkrb.qmdsg.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;

/** The tools tab's six tiles and the picker they open. */
@RunWith(RobolectricTestRunner.class)
public class PictureToolsTest {

    /**
     * Rewritten before each test; their absolute paths are what the editors must receive.
     */
    private File newer;
    private File older;
    private MainActivity main;
    private RecyclerView tiles;

    @Before
    public void setUp() throws Exception {
        // Robolectric's app holds no runtime permission until it is granted here.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Picker.install();
        newer = Pictures.write("newer.png", "png", 120, 80, 2_000_000L);
        older = Pictures.write("trip/older.jpg", "jpg", 80, 120, 1_000_000L);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_three).performClick();
        idle();
        // If no ThreeMainFragment is found, tiles stays null and every test fails on its first
        // use.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ThreeMainFragment) {
                tiles = fragment.requireView().findViewById(R.id.recycler);
            }
        }
    }

    @Test
    public void eachTileOpensThePickerThenItsEditorWithThePickedPictures() {
        // The first five tiles take one picture each; tile 5, the collage, is tested after the
        // loop with two.
        assertEquals(6, tiles.getAdapter().getItemCount());
        Class<?>[] editors = {CutActivity.class, ImageFilterActivity.class, ImageStickerActivity.class,
                ImageAddTextActivity.class, ImageCroppingActivity.class};
        for (int i = 0; i < editors.length; i++) {
            Activity picker = openPicker(i);
            tick(picker, 0);
            Picker.confirm(picker);
            // Read from main, one intent per pass, so each pass checks the editor its own tile
            // started.
            Intent editor = shadowOf(main).getNextStartedActivity();
            assertEquals(editors[i].getName(), editor.getComponent().getClassName());
            // CutActivity takes its path under "image_path"; the other four editors take it under
            // "INTENT_KEY_IMG_PATH".
            String key = i == 0 ? "image_path" : "INTENT_KEY_IMG_PATH";
            assertEquals(newer.getAbsolutePath(), editor.getStringExtra(key));
        }
        Activity picker = openPicker(5);
        tick(picker, 0);
        tick(picker, 1);
        Picker.confirm(picker);
        Intent collage = shadowOf(main).getNextStartedActivity();
        assertEquals(LayoutJigsawActivity.class.getName(), collage.getComponent().getClassName());
        // The expected list follows the tick order, position 0 then 1.
        assertEquals(Arrays.asList(newer.getAbsolutePath(), older.getAbsolutePath()),
                collage.getStringArrayListExtra("pathList"));
    }

    @Test
    public void singlePictureTilesTakeOnlyOneAndAnUntickedPickStartsNothing() {
        Activity picker = openPicker(0);
        tick(picker, 1);
        // Tile 0 allows one picture, so after position 1 is ticked this tick is refused and older
        // stays the pick.
        tick(picker, 0); // over the limit of 1: not ticked
        assertTrue(Picker.item(picker, 1).findViewById(R.id.tvCheck).isSelected());
        assertTrue(!Picker.item(picker, 0).findViewById(R.id.tvCheck).isSelected());
        Picker.confirm(picker);
        assertEquals(older.getAbsolutePath(), shadowOf(main).getNextStartedActivity().getStringExtra("image_path"));

        picker = openPicker(1);
        tick(picker, 0);
        // A second tick on the same item unticks it, which leaves nothing picked and the complete
        // button disabled.
        tick(picker, 0); // ticked, then unticked
        assertTrue(!picker.findViewById(R.id.ps_complete_select).isEnabled());
        picker.findViewById(R.id.ps_iv_left_back).performClick();
        idle();
        assertTrue(picker.isFinishing());
        // Null proves that leaving the picker with nothing picked started no editor.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    private Activity openPicker(int tile) {
        tiles.findViewHolderForAdapterPosition(tile).itemView.performClick();
        idle();
        return Picker.open(main, 2);
    }

    private static void tick(Activity picker, int position) {
        Picker.tick(picker, position);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}

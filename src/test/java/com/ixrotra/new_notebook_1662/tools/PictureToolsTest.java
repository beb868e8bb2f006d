package com.ixrotra.new_notebook_1662.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrotra.new_notebook_1662.ui.mime.image.CutActivity;
import com.ixrotra.new_notebook_1662.ui.mime.image.ImageAddTextActivity;
import com.ixrotra.new_notebook_1662.ui.mime.image.ImageCroppingActivity;
import com.ixrotra.new_notebook_1662.ui.mime.image.ImageFilterActivity;
import com.ixrotra.new_notebook_1662.ui.mime.image.ImageStickerActivity;
import com.ixrotra.new_notebook_1662.ui.mime.image.LayoutJigsawActivity;
import com.ixrotra.new_notebook_1662.ui.mime.main.MainActivity;
import com.ixrotra.new_notebook_1662.ui.mime.main.fra.ThreeMainFragment;
import com.luck.picture.lib.basic.PictureSelectorActivity;
import com.mkrb.qmdsg.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.Arrays;

/** Job 13 (the tools tab's six tiles) and the picker they open. */
@RunWith(RobolectricTestRunner.class)
public class PictureToolsTest {

    private File newer;
    private File older;
    private MainActivity main;
    private RecyclerView tiles;

    @Before
    public void setUp() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        newer = Pictures.write("newer.png", "png", 60, 40, 2_000_000L);
        older = Pictures.write("trip/older.jpg", "jpg", 40, 60, 1_000_000L);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_three).performClick();
        idle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ThreeMainFragment) {
                tiles = fragment.requireView().findViewById(R.id.recycler);
            }
        }
    }

    @Test
    public void eachTileOpensThePickerThenItsEditorWithThePickedPictures() {
        assertEquals(6, tiles.getAdapter().getItemCount());
        Class<?>[] editors = {CutActivity.class, ImageFilterActivity.class, ImageStickerActivity.class,
                ImageAddTextActivity.class, ImageCroppingActivity.class};
        for (int i = 0; i < editors.length; i++) {
            PictureSelectorActivity picker = openPicker(i);
            tick(picker, 0);
            picker.findViewById(R.id.ps_confirm).performClick();
            idle();
            Intent editor = shadowOf(main).getNextStartedActivity();
            assertEquals(editors[i].getName(), editor.getComponent().getClassName());
            String key = i == 0 ? "image_path" : "INTENT_KEY_IMG_PATH";
            assertEquals(newer.getAbsolutePath(), editor.getStringExtra(key));
        }
        PictureSelectorActivity picker = openPicker(5);
        tick(picker, 0);
        tick(picker, 1);
        picker.findViewById(R.id.ps_confirm).performClick();
        idle();
        Intent collage = shadowOf(main).getNextStartedActivity();
        assertEquals(LayoutJigsawActivity.class.getName(), collage.getComponent().getClassName());
        assertEquals(Arrays.asList(newer.getAbsolutePath(), older.getAbsolutePath()),
                collage.getStringArrayListExtra("pathList"));
    }

    @Test
    public void singlePictureTilesTakeOnlyOneAndAnUntickedPickStartsNothing() {
        PictureSelectorActivity picker = openPicker(0);
        tick(picker, 1);
        tick(picker, 0); // over the limit of 1: not ticked
        assertTrue(itemAt(picker, 1).isSelected());
        assertTrue(!itemAt(picker, 0).isSelected());
        picker.findViewById(R.id.ps_confirm).performClick();
        idle();
        assertEquals(older.getAbsolutePath(), shadowOf(main).getNextStartedActivity().getStringExtra("image_path"));

        picker = openPicker(1);
        tick(picker, 0);
        tick(picker, 0); // ticked, then unticked
        picker.findViewById(R.id.ps_confirm).performClick();
        idle();
        assertTrue(picker.isFinishing());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    private PictureSelectorActivity openPicker(int tile) {
        tiles.findViewHolderForAdapterPosition(tile).itemView.performClick();
        idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PictureSelectorActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<PictureSelectorActivity> picker =
                Robolectric.buildActivity(PictureSelectorActivity.class, intent).setup();
        idle();
        RecyclerView grid = picker.get().findViewById(R.id.ps_recycler);
        assertEquals(2, grid.getAdapter().getItemCount());
        return picker.get();
    }

    private static android.view.View itemAt(PictureSelectorActivity picker, int position) {
        RecyclerView grid = picker.findViewById(R.id.ps_recycler);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void tick(PictureSelectorActivity picker, int position) {
        itemAt(picker, position).performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}

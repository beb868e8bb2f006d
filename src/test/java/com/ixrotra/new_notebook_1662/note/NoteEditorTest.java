/*
 * Tests the note editor, DiaryActivity, through NoteTestSupport helpers, with the database reset
 * before and after each test. It covers saving from the toolbar and refusing a blank note, and
 * deleting an opened note compared with closing an unsaved one. It also covers the whole-text and
 * per-selection font size controls and how sizes survive a save and reopen, and picking pictures
 * and removing one. Sizes are compared in sp by dividing the pixel text size by scaledDensity.
 */
package com.ixrotra.new_notebook_1662.note;

import static com.ixrotra.new_notebook_1662.note.NoteTestSupport.context;
import static com.ixrotra.new_notebook_1662.note.NoteTestSupport.notes;
import static com.ixrotra.new_notebook_1662.note.NoteTestSupport.openEditor;
import static com.ixrotra.new_notebook_1662.note.NoteTestSupport.openSaved;
import static com.ixrotra.new_notebook_1662.note.NoteTestSupport.save;
import static com.ixrotra.new_notebook_1662.note.NoteTestSupport.saveNewNote;
import static com.ixrotra.new_notebook_1662.note.NoteTestSupport.tap;
import static com.ixrotra.new_notebook_1662.note.NoteTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Editable;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;


import com.ixrotra.new_notebook_1662.Picker;
import com.ixrotra.new_notebook_1662.Pictures;
import com.ixrotra.new_notebook_1662.entitys.NoteEntity;
import com.ixrotra.new_notebook_1662.ui.mime.note.DiaryActivity;
import com.mkrb.qmdsg.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/** The note editor, DiaryActivity, and its size rules. */
@RunWith(RobolectricTestRunner.class)
public class NoteEditorTest {

    @Before
    @After
    public void setUp() throws Exception {
        // Resetting both before and after keeps rows from one test out of the next.
        NoteTestSupport.resetDatabase();
    }

    private static DiaryActivity newNote() {
        // An intent without a note extra opens the editor on a new, empty note.
        return openEditor(new Intent(context(), DiaryActivity.class));
    }

    private static float sp(TextView view) {
        // getTextSize is in pixels; dividing by scaledDensity converts it back to sp, so a 32 px
        // size at a scaledDensity of 2 gives 16.
        return view.getTextSize() / view.getResources().getDisplayMetrics().scaledDensity;
    }

    @Test
    public void newNoteIsSavedByTheToolbarButtonAndABlankOneIsRefused() {
        DiaryActivity editor = newNote();
        // A title and content made only of blanks count as empty: a toast is shown, nothing is
        // stored, and the editor stays open.
        type(editor, "  ", " ");
        save(editor);
        assertEquals("请输入标题或内容", ShadowToast.getTextOfLatestToast());
        assertTrue(notes().isEmpty());
        assertFalse(editor.isFinishing());

        type(editor, "Shopping", "milk and bread");
        save(editor);
        List<NoteEntity> rows = notes();
        assertEquals(1, rows.size());
        assertEquals("Shopping", rows.get(0).getTitle());
        assertEquals("milk and bread", rows.get(0).getContent());
        // A successful save also closes the editor.
        assertTrue(editor.isFinishing());
    }

    @Test
    public void deleteRemovesTheOpenedNoteAndAnUnsavedNoteJustCloses() {
        saveNewNote("Keep", "a");
        saveNewNote("Drop", "b");
        // The order of notes() is not relied on, so the row is picked by its title.
        NoteEntity drop = notes().get(0).getTitle().equals("Drop") ? notes().get(0) : notes().get(1);
        DiaryActivity editor = openSaved(drop);
        // For a saved note, the tv_sc button deletes the row and closes the editor.
        tap(editor, R.id.tv_sc);
        assertTrue(editor.isFinishing());
        assertEquals(1, notes().size());
        assertEquals("Keep", notes().get(0).getTitle());

        DiaryActivity fresh = newNote();
        type(fresh, "Unsaved", "x");
        // On a note that was never saved, the same button only closes the editor and the stored
        // count is unchanged.
        tap(fresh, R.id.tv_sc);
        assertTrue(fresh.isFinishing());
        assertEquals(1, notes().size());
    }

    @Test
    public void wholeAndSelectedSizesComeBackAfterReopening() {
        DiaryActivity editor = newNote();
        type(editor, "Title", "  Hello world  ");
        tap(editor, R.id.tv_wz);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.cl_set).getVisibility());
        // Two steps of one from the default 14 give 16; the later test shows the 14 default.
        tap(editor, R.id.iv_increase);
        tap(editor, R.id.iv_increase);
        EditText content = editor.findViewById(R.id.et_content_text);
        assertEquals(16f, sp(content), 0.01f);
        assertEquals("16", ((TextView) editor.findViewById(R.id.tv_size)).getText().toString());

        // "world" and the trailing blanks selected, then the bar moved by keys (a user's move) to
        // 23, which is size 14.6, shown and set as 15
        content.setSelection(8, 15);
        SeekBar seekbar = editor.findViewById(R.id.seekbar);
        // Sets the key step to 1 so each DPAD_RIGHT press moves the bar by exactly one; the
        // 100-press cap stops the loop if the bar never reaches 23.
        seekbar.setKeyProgressIncrement(1);
        for (int i = 0; i < 100 && seekbar.getProgress() < 23; i++) {
            seekbar.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        }
        assertEquals(23, seekbar.getProgress());
        assertEquals("15", ((TextView) editor.findViewById(R.id.tv_size)).getText().toString());
        assertEquals(15, content.getText().getSpans(8, 15, AbsoluteSizeSpan.class)[0].getSize());
        save(editor);

        DiaryActivity reopened = openSaved(notes().get(0));
        EditText again = reopened.findViewById(R.id.et_content_text);
        assertEquals(16f, sp(again), 0.01f);
        // The whole-text size is restored for the title as well as the content.
        assertEquals(16f, sp((TextView) reopened.findViewById(R.id.et_title)), 0.01f);
        Editable text = again.getText();
        AbsoluteSizeSpan[] spans = text.getSpans(0, text.length(), AbsoluteSizeSpan.class);
        // the stored text is trimmed, and the span still covers "world"
        assertEquals(1, spans.length);
        assertEquals(15, spans[0].getSize());
        // In "  Hello world  " the selection 8 to 15 is "world" plus two blanks; trimming drops
        // the two leading blanks, so the start moves from 8 to 6 and the end is clipped to 11.
        assertEquals(6, text.getSpanStart(spans[0]));
        assertEquals(11, text.getSpanEnd(spans[0]));
    }

    @Test
    public void sizeStepsByOneWithin10To30AndASelectionStepsOnItsOwn() {
        DiaryActivity editor = newNote();
        type(editor, "T", "abc def");
        EditText content = editor.findViewById(R.id.et_content_text);
        // Selecting "abc" makes the increase apply to that range only: it gets its own span of 15
        // while the whole text stays at 14.
        content.setSelection(0, 3);
        tap(editor, R.id.iv_increase);
        AbsoluteSizeSpan[] spans = content.getText().getSpans(0, 3, AbsoluteSizeSpan.class);
        assertEquals(1, spans.length);
        assertEquals(15, spans[0].getSize());
        assertEquals(14f, sp(content), 0.01f);

        // With the selection collapsed to a cursor, the buttons act on the whole text again.
        content.setSelection(content.length());
        // Six decreases from 14 reach the floor of 10 after four steps; the other two have no
        // effect.
        for (int i = 0; i < 6; i++) {
            tap(editor, R.id.iv_decrease);
        }
        assertEquals(10f, sp(content), 0.01f);
        // Twenty-five increases from 10 reach the cap of 30 after twenty steps; the last five have
        // no effect.
        for (int i = 0; i < 25; i++) {
            tap(editor, R.id.iv_increase);
        }
        assertEquals(30f, sp(content), 0.01f);
        assertEquals("30", ((TextView) editor.findViewById(R.id.tv_size)).getText().toString());

        // unsized text steps from the editor's 30; a part of a sized range changes alone, by the
        // buttons and by the bar
        content.setSelection(4, 7);
        // "def" has no span of its own, so one decrease steps from the whole size of 30 to 29.
        tap(editor, R.id.iv_decrease);
        assertEquals(29, size(content, 4, 7));
        content.setSelection(1, 2);
        // Stepping only "b" inside the 15-sized "abc" span splits it into 15, 16 and 15, as the
        // expected table lists.
        tap(editor, R.id.iv_increase);
        content.setSelection(5, 6);
        // The bar move on "e" must leave "d" and "f" at 29, showing the change stays inside the
        // selection.
        editor.findViewById(R.id.seekbar).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
        int[][] expected = {{0, 1, 15}, {1, 2, 16}, {2, 3, 15}, {4, 5, 29}, {6, 7, 29}};
        for (int[] part : expected) {
            assertEquals(part[2], size(content, part[0], part[1]));
        }
    }

    private static int size(EditText view, int start, int end) {
        // Fails unless exactly one size span overlaps the range, so a split that leaves two spans
        // over one part is caught.
        AbsoluteSizeSpan[] spans = view.getText().getSpans(start, end, AbsoluteSizeSpan.class);
        assertEquals(1, spans.length);
        return spans[0].getSize();
    }

    @Test
    public void pickedPicturesAreKeptAndATappedOneIsRemovedWithBackspace() throws Exception {
        String a = Pictures.write("a.png", "png", 60, 40, 1_000_000L).getAbsolutePath();
        String b = Pictures.write("b.png", "png", 60, 40, 2_000_000L).getAbsolutePath();
        // Storage permissions are granted before the editor opens, so the picture button does not
        // need a permission request first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DiaryActivity editor = newNote();
        type(editor, "Trip", "photos");
        Picker.install();
        tap(editor, R.id.tv_tp);
        Activity picker = Picker.open(editor, 2);
        Picker.tick(picker, 0);
        Picker.tick(picker, 1);
        Picker.confirm(picker);
        assertEquals(2, ((LinearLayout) editor.findViewById(R.id.image_container)).getChildCount());
        save(editor);
        NoteEntity saved = notes().get(0);
        // The stored paths are joined by ";" and compared as sets, so their order does not matter.
        assertEquals(new HashSet<>(Arrays.asList(a, b)), new HashSet<>(Arrays.asList(saved.getImageUrl().split(";"))));

        DiaryActivity reopened = openSaved(saved);
        LinearLayout images = reopened.findViewById(R.id.image_container);
        assertEquals(2, images.getChildCount());
        // Content focus is set before the picture is selected, so the key event below is
        // dispatched while the content field has focus.
        reopened.findViewById(R.id.et_content_text).requestFocus();
        View second = images.getChildAt(1);
        String kept = images.getChildAt(0).getTag().toString();
        second.performClick();
        // Lets work posted by the tap on the second picture run before the delete key arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        reopened.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        assertEquals(1, images.getChildCount());
        // The delete key removed the selected picture and left the content text unchanged.
        assertEquals("photos", ((EditText) reopened.findViewById(R.id.et_content_text)).getText().toString());
        save(reopened);
        // Only the kept picture's path remains, with no separator.
        assertEquals(kept, notes().get(0).getImageUrl());
    }
}

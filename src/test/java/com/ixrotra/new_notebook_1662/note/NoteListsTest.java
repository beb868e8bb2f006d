/*
 * Tests the first tab of the main screen and the full note list. homeTab builds a MainActivity,
 * stores its controller in host, and returns the view of the fragment tagged "f0". Tests save
 * notes with NoteTestSupport, pause and resume host to make the tab reload, and read the intents
 * its taps start from host's shadow. Those intents either open the editor or build
 * DiaryListActivity. Asynchronous list loads are awaited with the imported waitUntil.
 */
package com.ixrotra.new_notebook_1662.note;

import static com.ixrotra.new_notebook_1662.MainThread.waitUntil;
import static com.ixrotra.new_notebook_1662.note.NoteTestSupport.notes;
import static com.ixrotra.new_notebook_1662.note.NoteTestSupport.openEditor;
import static com.ixrotra.new_notebook_1662.note.NoteTestSupport.save;
import static com.ixrotra.new_notebook_1662.note.NoteTestSupport.saveNewNote;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrotra.new_notebook_1662.entitys.NoteEntity;
import com.ixrotra.new_notebook_1662.ui.mime.main.MainActivity;
import com.ixrotra.new_notebook_1662.ui.mime.note.DiaryActivity;
import com.ixrotra.new_notebook_1662.ui.mime.note.DiaryListActivity;
import com.mkrb.qmdsg.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.HashSet;
import java.util.Set;

/** Tab one (OneMainFragment) and the note list (DiaryListActivity). */
@RunWith(RobolectricTestRunner.class)
public class NoteListsTest {

    /**
     * Set by each homeTab call, so tests can pause and resume the main screen and read the intents
     * it started.
     */
    private ActivityController<MainActivity> host;

    @Before
    @After
    public void setUp() throws Exception {
        NoteTestSupport.resetDatabase();
    }

    /** Tab one as the main screen shows it: the pager's first page. */
    private View homeTab() {
        host = Robolectric.buildActivity(MainActivity.class).setup();
        // "f0" is the pager's page 0 under ViewPager2's "f" plus id tagging.
        return host.get().getSupportFragmentManager().findFragmentByTag("f0").requireView();
    }

    private static void tap(View root, int id) {
        root.findViewById(id).performClick();
        // Idling the main looper runs the click handler's posted work before the caller checks
        // started intents.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String cardText(RecyclerView recycler, int index, int id) {
        return ((TextView) recycler.getChildAt(index).findViewById(id)).getText().toString();
    }

    private static String startedClass(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void homeTabShowsNotesOnEachResumeAndOpensNewNoteAndList() {
        View home = homeTab();
        RecyclerView recycler = home.findViewById(R.id.recycler);
        // With an empty database the tab shows its empty view.
        waitUntil(() -> home.findViewById(R.id.cl_empty).getVisibility() == View.VISIBLE);

        // The note is saved after the tab has loaded, so it appears only after the pause and
        // resume below.
        saveNewNote("First", "one");
        host.pause().resume();
        waitUntil(() -> recycler.getVisibility() == View.VISIBLE && recycler.getChildCount() == 1);
        assertEquals("First", cardText(recycler, 0, R.id.tv_title));
        assertEquals("one", cardText(recycler, 0, R.id.tv_content));
        assertEquals(View.GONE, home.findViewById(R.id.cl_empty).getVisibility());

        tap(home, R.id.iv_add);
        Intent add = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(DiaryActivity.class.getName(), startedClass(add));
        // Adding starts the editor without a note extra, unlike tapping a card, which the list
        // test shows carries one.
        assertFalse(add.hasExtra(DiaryActivity.EXTRA_NOTE));
        tap(home, R.id.tv_more);
        assertEquals(DiaryListActivity.class.getName(), startedClass(shadowOf(host.get()).getNextStartedActivity()));
    }

    @Test
    public void tappedNoteComesBackAndSavingUpdatesTheSameRow() {
        // Saving before the tab is built means its first load already holds the note.
        saveNewNote("Plan", "old text");
        View home = homeTab();
        RecyclerView recycler = home.findViewById(R.id.recycler);
        waitUntil(() -> recycler.getChildCount() == 1);
        recycler.getChildAt(0).performClick();
        DiaryActivity editor = openEditor(shadowOf(host.get()).getNextStartedActivity());
        assertEquals("Plan", ((EditText) editor.findViewById(R.id.et_title)).getText().toString());
        EditText content = editor.findViewById(R.id.et_content_text);
        assertEquals("old text", content.getText().toString());

        content.setText("new text");
        save(editor);
        // Saving an opened note updates its row instead of adding one, so the count stays at 1.
        assertEquals(1, notes().size());
        assertEquals("new text", notes().get(0).getContent());
        host.pause().resume();
        // The card shows the new content only after the resume reloads the list.
        waitUntil(() -> recycler.getChildCount() == 1 && cardText(recycler, 0, R.id.tv_content).equals("new text"));
    }

    @Test
    public void noteListShowsEveryNoteInTwoColumnsAndOpensThem() {
        saveNewNote("A", "1");
        saveNewNote("B", "2");
        saveNewNote("C", "3");
        View home = homeTab();
        tap(home, R.id.tv_more);
        // The list activity is built from the intent that the tv_more tap started.
        DiaryListActivity list = Robolectric.buildActivity(DiaryListActivity.class,
                shadowOf(host.get()).getNextStartedActivity()).setup().get();
        RecyclerView grid = list.findViewById(R.id.recycler);
        waitUntil(() -> grid.getChildCount() == 3);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        Set<String> titles = new HashSet<>();
        for (int i = 0; i < 3; i++) {
            titles.add(cardText(grid, i, R.id.tv_title));
        }
        // Titles are compared as a set because the card order is not asserted.
        assertEquals(new HashSet<>(java.util.Arrays.asList("A", "B", "C")), titles);

        // tap needs a root view, so the list activity's decor view is passed.
        tap(list.getWindow().getDecorView(), R.id.iv_add);
        Intent add = shadowOf(list).getNextStartedActivity();
        assertEquals(DiaryActivity.class.getName(), startedClass(add));
        assertFalse(add.hasExtra(DiaryActivity.EXTRA_NOTE));
        grid.getChildAt(1).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        // A tapped card starts the editor with the NoteEntity serialized in EXTRA_NOTE, and its
        // title matches card 1.
        assertTrue(open.hasExtra(DiaryActivity.EXTRA_NOTE));
        assertEquals(cardText(grid, 1, R.id.tv_title),
                ((NoteEntity) open.getSerializableExtra(DiaryActivity.EXTRA_NOTE)).getTitle());
    }
}

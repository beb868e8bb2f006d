package com.ixrotra.new_notebook_1662.note;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.ixrotra.new_notebook_1662.dao.DatabaseManager;
import com.ixrotra.new_notebook_1662.dao.NoteDao;
import com.ixrotra.new_notebook_1662.entitys.NoteEntity;
import com.ixrotra.new_notebook_1662.ui.mime.note.DiaryActivity;
import com.mkrb.qmdsg.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;

/** Shared steps of the note tests. */
final class NoteTestSupport {

    private NoteTestSupport() {
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Each test gets a fresh database: the singleton outlives Robolectric's per-test app. */
    static void resetDatabase() throws Exception {
        Field field = DatabaseManager.class.getDeclaredField("instance");
        field.setAccessible(true);
        DatabaseManager old = (DatabaseManager) field.get(null);
        if (old != null) {
            old.close();
        }
        field.set(null, null);
    }

    static NoteDao dao() {
        return DatabaseManager.getInstance(context()).noteDao();
    }

    static List<NoteEntity> notes() {
        return dao().queryAll();
    }

    static DiaryActivity openEditor(Intent intent) {
        return Robolectric.buildActivity(DiaryActivity.class, intent).setup().get();
    }

    /** Opens a new note, as the + buttons do, types it and saves it with the toolbar's button. */
    static void saveNewNote(String title, String content) {
        DiaryActivity editor = openEditor(new Intent(context(), DiaryActivity.class));
        type(editor, title, content);
        save(editor);
    }

    static void type(DiaryActivity editor, String title, String content) {
        ((EditText) editor.findViewById(R.id.et_title)).setText(title);
        ((EditText) editor.findViewById(R.id.et_content_text)).setText(content);
    }

    /** Opens a saved note the way the note cards do: its entity under DiaryActivity.EXTRA_NOTE. */
    static DiaryActivity openSaved(NoteEntity note) {
        return openEditor(new Intent(context(), DiaryActivity.class).putExtra(DiaryActivity.EXTRA_NOTE, note));
    }

    static void save(DiaryActivity editor) {
        tap(editor, R.id.tv_title_right);
    }

    static void tap(android.app.Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}

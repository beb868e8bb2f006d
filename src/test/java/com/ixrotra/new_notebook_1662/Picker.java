/*
 * Test helper that lets Robolectric tests pick real image files through PictureSelector's own
 * screens. install registers MediaStoreOfPictures, grants READ_MEDIA_IMAGES and resets the
 * selector's providers. open builds the picker from the intent the host last started and waits
 * until the grid shows the expected number of items; tick and confirm then click through it. Each
 * query rebuilds an in-memory SQLite table from the Pictures folder, so files a test writes there
 * before opening appear in the picker.
 */
package com.ixrotra.new_notebook_1662;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.utils.DoubleUtils;
import com.mkrb.qmdsg.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Drives PictureSelector's own picker screen. The host has no media store, so
 * {@link MediaStoreOfPictures} answers the picker's queries from the files in the public Pictures
 * folder, as a device's would.
 */
public final class Picker {

    private Picker() {
    }

    /** The device's part: its media store, the picture permission granted, and no picker open yet. */
    public static void install() {
        // Registered for the whole media store authority, so every content query the picker makes
        // on it, whatever the path, reaches this provider.
        Robolectric.setupContentProvider(MediaStoreOfPictures.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        SelectorProviders.getInstance().reset();
        allowNextOpen();
    }

    /** The picker that the last tap in from started, once its grid shows count pictures. */
    public static Activity open(Activity from, int count) {
        // getNextStartedActivity takes the intent from the host's queue of started activities, so
        // each call needs a new tap in from that started the picker.
        Activity picker = Robolectric.buildActivity(PictureSelectorSupporterActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        RecyclerView grid = picker.findViewById(R.id.recycler);
        // Polling lets the picker's media load finish and post its rows; count must match the
        // items the grid lays out, because RecyclerView only creates children for visible ones.
        MainThread.waitUntil(() -> grid.getChildCount() == count);
        allowNextOpen();
        return picker;
    }

    /** The grid item at position (newest first). */
    public static android.view.View item(Activity picker, int position) {
        RecyclerView grid = picker.findViewById(R.id.recycler);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the tick box of the picture at position. */
    public static void tick(Activity picker, int position) {
        item(picker, position).findViewById(R.id.btnCheck).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void confirm(Activity picker) {
        picker.findViewById(R.id.ps_complete_select).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The picker ignores an opening within 600 ms of the last, timed on a clock that outlives a test. */
    private static void allowNextOpen() {
        // Half of Long.MIN_VALUE keeps now minus lastClickTime far above 600 without overflow,
        // while Long.MIN_VALUE itself would make that subtraction wrap to a negative number.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", Long.MIN_VALUE / 2);
    }

    /** A media store over the public Pictures folder: one image row per file, queried with SQL. */
    public static final class MediaStoreOfPictures extends ContentProvider {

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
            // Newer resolvers pass selection, arguments, order and limit inside args; a null
            // bundle means no clauses, and the limit is read under its literal key.
            args = args == null ? Bundle.EMPTY : args;
            return select(uri, projection, args.getString(ContentResolver.QUERY_ARG_SQL_SELECTION),
                    args.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS),
                    args.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER),
                    args.getString("android:query-arg-sql-limit"));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return select(uri, projection, selection, selectionArgs, sortOrder, null);
        }

        private static Cursor select(Uri uri, String[] projection, String selection, String[] selectionArgs,
                                     String sortOrder, String limit) {
            // A numeric last segment marks a single-item Uri. The id becomes the first bound
            // argument, and any caller selection is wrapped after it; for example, id 5 with
            // "mime_type = ?" and [image/png] gives "_id = ? AND (mime_type = ?)" with [5,
            // image/png].
            String id = uri.getLastPathSegment();
            if (id.matches("\\d+")) {
                selection = "_id = ?" + (selection == null ? "" : " AND (" + selection + ")");
                List<String> args = new ArrayList<>(Collections.singletonList(id));
                args.addAll(Arrays.asList(selectionArgs == null ? new String[0] : selectionArgs));
                selectionArgs = args.toArray(new String[0]);
            }
            // Projection, selection, sort order and limit are pasted into the SQL as given, so the
            // picker's column names must exist in the files table.
            String sql = "SELECT " + String.join(", ", projection) + " FROM files"
                    + (selection == null ? "" : " WHERE " + selection)
                    + (sortOrder == null ? "" : " ORDER BY " + sortOrder)
                    + (limit == null ? "" : " LIMIT " + limit);
            // A fresh in-memory database is built for each query and closed on return, so results
            // follow the folder's current files and nothing carries over.
            try (SQLiteDatabase db = SQLiteDatabase.create(null)) {
                fill(db);
                try (Cursor rows = db.rawQuery(sql, selectionArgs)) {
                    // Rows are copied into a MatrixCursor because the SQLite cursor and database
                    // close when the try blocks end; integer columns stay longs and all others are
                    // read as strings, with nulls staying null.
                    MatrixCursor copy = new MatrixCursor(rows.getColumnNames());
                    while (rows.moveToNext()) {
                        Object[] row = new Object[rows.getColumnCount()];
                        for (int i = 0; i < row.length; i++) {
                            row[i] = rows.getType(i) == Cursor.FIELD_TYPE_INTEGER ? rows.getLong(i) : rows.getString(i);
                        }
                        copy.addRow(row);
                    }
                    return copy;
                }
            }
        }

        private static void fill(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, mime_type TEXT, media_type INTEGER,"
                    + " width INTEGER, height INTEGER, duration INTEGER, _size INTEGER, bucket_display_name TEXT,"
                    + " _display_name TEXT, bucket_id INTEGER, date_added INTEGER, date_modified INTEGER,"
                    + " orientation INTEGER)");
            List<File> files = new ArrayList<>();
            collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), files);
            // Sorting by path fixes the insert order, so the _id values assigned from 1 upward
            // stay the same across queries while the folder is unchanged.
            files.sort(null);
            for (File file : files) {
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                bounds.inJustDecodeBounds = true;
                // A bounds-only decode reads width and height without pixels; a file that is not
                // an image leaves both at -1.
                BitmapFactory.decodeFile(file.getPath(), bounds);
                ContentValues row = new ContentValues();
                row.put("_data", file.getAbsolutePath());
                row.put("mime_type", URLConnection.guessContentTypeFromName(file.getName()));
                row.put("media_type", MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
                row.put("width", bounds.outWidth);
                row.put("height", bounds.outHeight);
                row.put("duration", 0);
                row.put("_size", file.length());
                row.put("bucket_display_name", file.getParentFile().getName());
                row.put("_display_name", file.getName());
                // Files in the same directory share a bucket id taken from the parent path's hash,
                // which puts them in one album.
                row.put("bucket_id", file.getParent().hashCode());
                // Media store dates are in seconds, so the millisecond modification time is
                // divided by 1000; for example, 1500 ms becomes 1.
                row.put("date_added", file.lastModified() / 1000);
                row.put("date_modified", file.lastModified() / 1000);
                row.put("orientation", 0);
                db.insert("files", null, row);
            }
        }

        private static void collect(File dir, List<File> files) {
            File[] children = dir.listFiles();
            // listFiles gives null for a missing or unreadable folder; that is treated as empty,
            // so the store then holds no rows.
            for (File child : children == null ? new File[0] : children) {
                if (child.isDirectory()) {
                    collect(child, files);
                } else {
                    files.add(child);
                }
            }
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            throw new UnsupportedOperationException();
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            throw new UnsupportedOperationException();
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            throw new UnsupportedOperationException();
        }
    }
}

// Small working replacement for the picture-selector library's path helper, written from this
// app's calls; not the original.
package com.luck.picture.lib.Llu4e281;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public final class Lil {

    /**
     * The file path behind an address: the media store's DATA column, else the address's own path.
     */
    public static String I丨iL(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                if (path != null) {
                    return path;
                }
            }
        } catch (RuntimeException ignored) {
            // not a media store address: fall back to its path
        }
        return uri.getPath();
    }
}

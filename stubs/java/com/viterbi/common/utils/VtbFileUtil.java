// Small working replacement for the app framework's VtbFileUtil, written from this app's calls; not the original.
package com.viterbi.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Where the app keeps its files, and saving pictures to the gallery.
 */
public class VtbFileUtil {

    /**
     * The app's own folder of the given name on external storage.
     */
    public static String getBaseFilePath(Context context, String dirName) {
        return context.getExternalFilesDir(null).getAbsolutePath() + File.separator + dirName;
    }

    /**
     * Writes the bitmap as a JPEG to Pictures/folder/name and, if notify, registers it with the
     * media store. Returns the file's path, or "" when it could not be written.
     */
    public static String saveImageToGalleryJPG(Context context, Bitmap bitmap, String folder, String name, boolean notify) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folder);
        File file = new File(dir, name);
        if (!dir.exists() && !dir.mkdirs()) {
            return "";
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                return "";
            }
        } catch (IOException e) {
            Log.w("VtbFileUtil", "save failed", e);
            return "";
        }
        if (notify) {
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"}, null);
        }
        return file.getAbsolutePath();
    }
}

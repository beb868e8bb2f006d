package com.ixrotra.new_notebook_1662.utils;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public class UriUtils {

    /**
     * Content Uri of the file through the FileProvider registered under authority, or null when no
     * provider is registered there or the file lies outside its paths.
     */
    public static Uri getUri(Context context, File file, String authority) {
        try {
            return FileProvider.getUriForFile(context, authority, file);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}

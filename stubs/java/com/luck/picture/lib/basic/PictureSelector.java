// Small working replacement for the picture-selector library's entry point, written from this
// app's calls; not the original.
package com.luck.picture.lib.basic;

import android.content.Context;

public final class PictureSelector {

    private final Context context;

    private PictureSelector(Context context) {
        this.context = context;
    }

    public static PictureSelector create(Context context) {
        return new PictureSelector(context);
    }

    /**
     * Starts a selection of the given kind of media (the start of a MIME type, e.g. "image/").
     */
    public PictureSelectionModel ILil(String mimeTypePrefix) {
        return new PictureSelectionModel(context, mimeTypePrefix);
    }
}

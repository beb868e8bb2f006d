// Small working replacement for the picture-selector library's selection settings, written from
// this app's calls; not the original.
package com.luck.picture.lib.basic;

import android.content.Context;
import android.content.Intent;

import com.luck.picture.lib.I1I.iIu4e28LLL1;
import com.luck.picture.lib.Ilil.u4e28iIu4e28u4e28LLl;
import com.luck.picture.lib.entity.LocalMedia;

/**
 * The settings of one selection; IL1Iii opens PictureSelectorActivity with them.
 */
public final class PictureSelectionModel {

    private final Context context;
    final String mimeTypePrefix;
    int maxSelectNum = 1;
    iIu4e28LLL1 engine;
    u4e28iIu4e28u4e28LLl<LocalMedia> listener;

    PictureSelectionModel(Context context, String mimeTypePrefix) {
        this.context = context;
        this.mimeTypePrefix = mimeTypePrefix;
    }

    /** The most pictures that may be ticked. */
    public PictureSelectionModel I丨L(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    /** A switch the app turns off; this picker has nothing that it turns on. */
    public PictureSelectionModel ILil(boolean enabled) {
        return this;
    }

    /** The engine that loads the grid's pictures. */
    public PictureSelectionModel I1I(iIu4e28LLL1 engine) {
        this.engine = engine;
        return this;
    }

    /** Opens the picker; the listener gets the picked pictures or onCancel(). */
    public void IL1Iii(u4e28iIu4e28u4e28LLl<LocalMedia> listener) {
        this.listener = listener;
        PictureSelectorActivity.selection = this;
        context.startActivity(new Intent(context, PictureSelectorActivity.class));
    }
}

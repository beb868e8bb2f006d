// Small working replacement for the picture-selector library's media-type helper, written from
// this app's calls; not the original.
package com.luck.picture.lib.ILil;

public final class lu4e28Li1LL {

    /**
     * The kind of media to pick, pictures: the start of the MIME type of the files the picker lists.
     */
    public static String I1I() {
        return "image/";
    }
}

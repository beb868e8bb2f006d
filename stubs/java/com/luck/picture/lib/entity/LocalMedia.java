// Small working replacement for the picture-selector library's picked item, written from this
// app's calls; not the original.
package com.luck.picture.lib.entity;

/**
 * One picked picture. This picker lists files, so the address it hands on is the file's path.
 */
public class LocalMedia {

    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    /** The file path of the picture. */
    public String 丨lL() {
        return path;
    }

    /** The address as the picker gave it (a path, or a content:// address). */
    public String iIlLiL() {
        return path;
    }
}

// Small working replacement for the picture-selector library's address helper, written from this
// app's calls; not the original.
package com.luck.picture.lib.ILil;

public final class Iu4e28L {

    /**
     * Whether the address is a content:// address (to be turned into a file path) rather than a path.
     */
    public static boolean I1I(String url) {
        return url != null && url.startsWith("content://");
    }
}

// Small working replacement for the picture-selector library's result listener, written from this
// app's calls; not the original.
package com.luck.picture.lib.Ilil;

import java.util.ArrayList;

public interface u4e28iIu4e28u4e28LLl<T> {

    /** The picked items, in the order they were ticked. */
    void IL1Iii(ArrayList<T> result);

    /** The picker was left without confirming. */
    void onCancel();
}

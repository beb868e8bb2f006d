package com.ixrotra.new_notebook_1662.ui.mime.image.presenter;

/**
 * Told which filter of the strip was tapped: its index (0 is the original) and its name.
 */
public interface FilterListener {
    void onFilter(int type, String title);
}

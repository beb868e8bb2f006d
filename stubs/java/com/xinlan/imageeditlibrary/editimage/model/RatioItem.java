// Small working replacement for the image-edit library's RatioItem, written from this app's calls;
// not the original.
package com.xinlan.imageeditlibrary.editimage.model;

/**
 * One crop ratio choice: a label and width over height, -1 for a free frame.
 */
public class RatioItem {
    private final String text;
    private final float ratio;
    private int index;

    public RatioItem(String text, float ratio) {
        this.text = text;
        this.ratio = ratio;
    }

    public String getText() {
        return text;
    }

    public float getRatio() {
        return ratio;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}

/*
 * Mutable holder for one layout choice in a picker list; LayoutOneAdapter reads only resId and
 * shows it as the row image, while the other fields are simply stored and returned.
 */
package com.ixrotra.new_notebook_1662.entitys;

public class LayoutOneEntity {
    private int size;

    /**
     * Drawable resource id shown in the picker row.
     */
    private int resId;

    private String link;

    private float scale;

    /**
     * Height and width are kept as strings, so any caller that needs numbers must parse them
     * itself.
     */
    private String height;

    private String width;

    private int bitmapResId;

    public int getBitmapResId() {
        return bitmapResId;
    }

    public String getHeight() {
        return height;
    }

    public String getLink() {
        return link;
    }

    public int getResId() {
        return resId;
    }

    public float getScale() {
        return scale;
    }

    public int getSize() {
        return size;
    }

    public String getWidth() {
        return width;
    }

    public void setBitmapResId(int bitmapResId) {
        this.bitmapResId = bitmapResId;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setWidth(String width) {
        this.width = width;
    }
}

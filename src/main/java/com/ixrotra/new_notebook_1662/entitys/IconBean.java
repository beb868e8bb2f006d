/*
 * Serializable item for the feature grid. IconType.getIconBeanList fills all three fields, and
 * IconTextAdapter later turns imageKey back into an IconType with valueOf, so imageKey must hold a
 * constant name such as TAB1.
 */
package com.ixrotra.new_notebook_1662.entitys;

import java.io.Serializable;

public class IconBean implements Serializable {
    private String key;

    private String imageKey; // 枚举key

    private String title;

    public String getImageKey() {
        return imageKey;
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public void setImageKey(String imageKey) {
        this.imageKey = imageKey;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setTitle(String title) {
        this.title = title;
    }


}

/*
 * Room table row describing one flower: its name, meaning, image and proverb, each a nullable
 * string set through plain setters. FlowerAdapter reads the image and the name to fill a grid row,
 * and the class is Serializable so a row can be passed along whole.
 */
package com.ixrotra.new_notebook_1662.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class FlowerEntity implements Serializable {
    /**
     * Room assigns a new id when a row is inserted with _id still 0, so new flowers should leave
     * it unset.
     */
    @PrimaryKey(autoGenerate = true)
    private long _id;

    /**
     * 花朵名称
     */
    private String flower;

    /**
     * 花的花语
     */
    private String meaning;

    /**
     * 花的图片
     */
    private String img;

    /**
     * 花的谚语
     */
    private String proverb;

    public String getFlower() {
        return flower;
    }

    public String getImg() {
        return img;
    }

    public String getMeaning() {
        return meaning;
    }

    public String getProverb() {
        return proverb;
    }

    public long get_id() {
        return _id;
    }

    public void setFlower(String flower) {
        this.flower = flower;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setMeaning(String meaning) {
        this.meaning = meaning;
    }

    public void setProverb(String proverb) {
        this.proverb = proverb;
    }

    public void set_id(long _id) {
        this._id = _id;
    }
}

/*
 * Room table row for one note: plain and serialized forms of the title and content, a time value,
 * a font size kept as text and a list of image paths. NoteAdapter shows the title, the formatted
 * time and either the first image or the plain content.
 */
package com.ixrotra.new_notebook_1662.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class NoteEntity implements Serializable {
    /**
     * Room generates the id on insert while it is still 0.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    /**
     * 笔记标题
     */
    private String title;
    /**
     * 笔记内容
     */
    private String content;
    /**
     * 笔记内容序列化
     */
    private String contentSpans;
    /**
     * 笔记标题序列化
     */
    private String titleSpans;
    /**
     * 笔记时间
     */
    private long time;

    /**
     * 笔记字体大小
     */
    private String fontSize;

    /**
     * 笔记图片，多个地址以";"分隔
     */
    private String imageUrl;

    public String getContent() {
        return content;
    }

    public String getContentSpans() {
        return contentSpans;
    }

    public String getFontSize() {
        return fontSize;
    }

    public long getId() {
        return id;
    }

    /**
     * Paths are joined by ";" and NoteAdapter shows only the first one, so "a.jpg;b.jpg" previews
     * a.jpg.
     */
    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Passed to VTBTimeUtils.formatDateTime for the list row.
     */
    public long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleSpans() {
        return titleSpans;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentSpans(String contentSpans) {
        this.contentSpans = contentSpans;
    }

    public void setFontSize(String fontSize) {
        this.fontSize = fontSize;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleSpans(String titleSpans) {
        this.titleSpans = titleSpans;
    }
}

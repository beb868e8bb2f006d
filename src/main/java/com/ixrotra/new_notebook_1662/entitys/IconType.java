/*
 * Fixed set of feature tiles, each carrying a key, a display name, a subtitle and three drawable
 * ids. getIconBeanList flattens the constants into IconBean items, and IconTextAdapter maps each
 * item back through its constant name to read the subtitle and the images.
 */
package com.ixrotra.new_notebook_1662.entitys;

import com.mkrb.qmdsg.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Feature tiles. getIconBeanList returns them in this declaration order.
 */
public enum IconType {
    TAB1("picture_cropping", "切图", "一键智能切图", R.mipmap.cc_qt_01, R.mipmap.cc_qt_02, R.mipmap.cc_qt_03),
    TAB2("image_filter", "滤镜", "多种美颜滤镜", R.mipmap.cc_lj_01, R.mipmap.cc_lj_02, R.mipmap.cc_lj_03),
    TAB3("sticker_tool", "贴纸", "趣味个性贴纸", R.mipmap.cc_tz_01, R.mipmap.cc_tz_02, R.mipmap.cc_tz_03),
    TAB4("text_overlay", "文字", "让图片更生动", R.mipmap.cc_wz_01, R.mipmap.cc_wz_02, R.mipmap.cc_wz_03),
    TAB5("image_crop", "裁剪", "随心自由裁剪", R.mipmap.cc_cj_01, R.mipmap.cc_cj_02, R.mipmap.cc_cj_03),
    TAB6("photo_collage", "拼图", "拼出完美图片", R.mipmap.cc_pt_01, R.mipmap.cc_pt_02, R.mipmap.cc_pt_03)
    ;

    private final String key;  // 随意定义的key
    private final String name;  // 名字
    private final String content;  // 备注

    private final int bgId;  // 背景图片资源ID
    private final int iv_icon1;  // 第一个图标资源ID
    private final int iv_icon2;  // 第二个图标资源ID

    /**
     * Arguments four to six are read as first icon, background, second icon, so for TAB1 iv_icon1
     * is cc_qt_01, bgId is cc_qt_02 and iv_icon2 is cc_qt_03.
     */
    IconType(String key, String name, String content, int iv_icon1, int bgId, int iv_icon2) {
        this.key = key;
        this.name = name;
        this.content = content;
        this.iv_icon1 = iv_icon1;
        this.iv_icon2 = iv_icon2;
        this.bgId = bgId;

    }

    /**
     * Looks up by constant name such as TAB2, not by the key field, so "image_filter" gives null,
     * as does any other unknown name.
     */
    public static IconType fromIdentifier(String identifier) {
        try {
            return IconType.valueOf(identifier);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public int getBgId() {
        return bgId;
    }

    public String getContent() {
        return content;
    }

    /**
     * Builds a new list on each call, and imageKey gets the constant name so each bean can be
     * mapped back to its constant later.
     */
    public static List<IconBean> getIconBeanList() {
        List<IconBean> beans = new ArrayList<>();
        for (IconType type : values()) {
            IconBean bean = new IconBean();
            bean.setTitle(type.getName());
            bean.setKey(type.getKey());
            bean.setImageKey(type.name());
            beans.add(bean);
        }
        return beans;
    }

    public int getIv_icon1() {
        return iv_icon1;
    }

    public int getIv_icon2() {
        return iv_icon2;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }
}

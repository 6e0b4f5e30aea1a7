package com.cynemex.ai33_huihua1.entity;

/**
 * One style entry: an image, an optional "category-name" title and a name (a label or a style id).
 */
public class CreativeDefaultBean {
    public int icon;
    public String title;
    public String name;

    public CreativeDefaultBean(int icon, String name) {
        this.icon = icon;
        this.name = name;
    }

    public CreativeDefaultBean(int icon, String title, String name) {
        this.icon = icon;
        this.title = title;
        this.name = name;
    }
}

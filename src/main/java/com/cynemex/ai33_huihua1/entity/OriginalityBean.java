package com.cynemex.ai33_huihua1.entity;

/**
 * One creative template: image, description, category name and aspect ratio text.
 */
public class OriginalityBean {
    public int icon;
    public String context;
    public String name;
    public String radio;

    public OriginalityBean(int icon, String context, String name, String radio) {
        this.icon = icon;
        this.context = context;
        this.name = name;
        this.radio = radio;
    }
}

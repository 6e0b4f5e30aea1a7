/*
 * Carries one drawing request as a plain Serializable value: prompt text and a second text, size
 * given both as widthBHeight and as numbers, a count, an image path with its degree and ref_mode,
 * the interface type, style, an alpha flag and a title. Every field is public and also has a
 * getter and setter, so callers may use either. Nothing here validates or sets defaults, so an
 * unset String stays null and an unset number stays 0.
 */
package com.cynemex.ai33_huihua1.entity;

import java.io.Serializable;

/**
 * One drawing request, built by AiDrawingMainFragment.submitDraw and handed to DrawingActivity,
 * which sends it to the backend.
 */
public class DrawBean implements Serializable {
    public String content;
    public String content2;
    /**
     * Held beside the numeric width and height; nothing in this class keeps the text and the
     * numbers in step.
     */
    public String widthBHeight;
    public int width;
    public int height;
    /**
     * Defaults to 0 when never set, since no constructor or setter sets a default.
     */
    public int count;
    public String imagePath;
    /**
     * A float, so a fractional degree such as 90.5 is kept as given.
     */
    public float degree;
    public String ref_mode;
    public String interfaceType;
    public String style;
    /**
     * Its getter is named ismFlagAlphaChannel, following the field name with the m prefix.
     */
    public boolean mFlagAlphaChannel;
    public String title;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent2() {
        return content2;
    }

    public void setContent2(String content2) {
        this.content2 = content2;
    }

    public String getWidthBHeight() {
        return widthBHeight;
    }

    public void setWidthBHeight(String widthBHeight) {
        this.widthBHeight = widthBHeight;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public float getDegree() {
        return degree;
    }

    public void setDegree(float degree) {
        this.degree = degree;
    }

    public String getRef_mode() {
        return ref_mode;
    }

    public void setRef_mode(String ref_mode) {
        this.ref_mode = ref_mode;
    }

    public String getInterfaceType() {
        return interfaceType;
    }

    public void setInterfaceType(String interfaceType) {
        this.interfaceType = interfaceType;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public boolean ismFlagAlphaChannel() {
        return mFlagAlphaChannel;
    }

    public void setmFlagAlphaChannel(boolean mFlagAlphaChannel) {
        this.mFlagAlphaChannel = mFlagAlphaChannel;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

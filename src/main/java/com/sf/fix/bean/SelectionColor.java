/*
 * Pairs a colour's identity (model, colour id, name, version) with how it is drawn (text colour,
 * background). The chooser can restyle an item by setting textColor and background without
 * touching the ids.
 */
package com.sf.fix.bean;

import android.graphics.drawable.Drawable;

/**
 * A colour choice of the chosen model, copied from BrandTermina.ColorsBean, with its current look.
 */
public class SelectionColor {

    private String modelId;
    private String colorId;
    private String colorName;
    private String version;
    private boolean enable;
    /**
     * A packed Android colour int. It is 0 until set, which draws as fully transparent.
     */
    private int textColor;
    /**
     * Null until set, since nothing in the bean initialises it.
     */
    private Drawable background;

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public String getColorId() {
        return colorId;
    }

    public void setColorId(String colorId) {
        this.colorId = colorId;
    }

    public String getColorName() {
        return colorName;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public Drawable getBackground() {
        return background;
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }
}

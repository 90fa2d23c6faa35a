/*
 * The constructor fixes the reason text, while the background and text colour have setters, so an
 * entry can be restyled for selection without being recreated.
 */
package com.sf.fix.bean;

import android.graphics.drawable.Drawable;

/**
 * A cancel reason in the cancel popup with its current look.
 */
public class CancelReason {

    private String cancelReason;
    private Drawable background;
    /**
     * A resolved colour int, not a resource id.
     */
    private int textColor;

    public CancelReason(String cancelReason, Drawable background, int textColor) {
        this.cancelReason = cancelReason;
        this.background = background;
        this.textColor = textColor;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public Drawable getBackground() {
        return background;
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }
}

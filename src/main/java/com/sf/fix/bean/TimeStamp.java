/*
 * Holds one slot's label and display state. time and full are fixed at construction and have no
 * setters, while textColor, background and enable change as the user picks slots.
 */
package com.sf.fix.bean;

import android.graphics.drawable.Drawable;

/**
 * A time slot of the appointment calendar and its current look. full marks a fully booked slot,
 * enable a slot that can be chosen.
 */
public class TimeStamp {

    private String time;
    private int textColor;
    private Drawable background;
    /**
     * This is set only in the constructor, so a change in the booked state means building a new
     * TimeStamp.
     */
    private boolean full;
    /**
     * full and enable are independent booleans; the constructor does not derive one from the
     * other.
     */
    private boolean enable;

    public TimeStamp(String time, int textColor, Drawable background, boolean full, boolean enable) {
        this.time = time;
        this.textColor = textColor;
        this.background = background;
        this.full = full;
        this.enable = enable;
    }

    public String getTime() {
        return time;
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

    public boolean isFull() {
        return full;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}

/*
 * Holds a date string with one overall availability flag and four per-period enable flags, and has
 * no logic. Every boolean starts false until a setter runs, so a new instance reports the date as
 * unavailable in every period.
 */
package com.sf.fix.bean;

public class AvailableDateBean {
    private String availableDate;
    /**
     * Read through isAvailable() and written through setAvailable(), so JavaBeans-style
     * introspection names this property available rather than isAvailable.
     */
    private boolean isAvailable;
    private boolean morningEnable;
    private boolean noonEnable;
    private boolean afterNoonEnable;
    private boolean eveningEnable;

    public String getAvailableDate() {
        return availableDate;
    }

    public void setAvailableDate(String availableDate) {
        this.availableDate = availableDate;
    }

    public boolean isAvailable() {
        return isAvailable;
    }

    public void setAvailable(boolean available) {
        isAvailable = available;
    }

    public boolean isMorningEnable() {
        return morningEnable;
    }

    public void setMorningEnable(boolean morningEnable) {
        this.morningEnable = morningEnable;
    }

    public boolean isNoonEnable() {
        return noonEnable;
    }

    public void setNoonEnable(boolean noonEnable) {
        this.noonEnable = noonEnable;
    }

    public boolean isAfterNoonEnable() {
        return afterNoonEnable;
    }

    public void setAfterNoonEnable(boolean afterNoonEnable) {
        this.afterNoonEnable = afterNoonEnable;
    }

    public boolean isEveningEnable() {
        return eveningEnable;
    }

    public void setEveningEnable(boolean eveningEnable) {
        this.eveningEnable = eveningEnable;
    }
}

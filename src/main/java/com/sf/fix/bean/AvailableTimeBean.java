/*
 * Four independent flags, one for each time slot of a date; each is true when that slot may still
 * be chosen. They default to false, so a slot missing from the reply counts as unavailable.
 */
package com.sf.fix.bean;

/**
 * Which time slots of one date can still be booked (getOneDateCtlOrderInfo).
 */
public class AvailableTimeBean {

    /**
     * The flags are not exclusive: any mix is possible, including all four false.
     */
    private boolean morningEnable;
    private boolean noonEnable;
    private boolean afterNoonEnable;
    private boolean eveningEnable;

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

/*
 * Serializable holder for a price calculation result: two strings named as fault id lists, a
 * version string, a service price and an ABPrice kept as strings, and a total plus two further
 * amounts kept as int. It has no logic; unset ints read as 0 and unset strings as null.
 */
package com.sf.fix.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives the stream version from the class
 * shape, and adding or removing fields changes it.
 */
public class CalcuPriceNew implements Serializable {
    private String detailFaultIds;
    private String servicePrice;
    /**
     * totalPrice, faultYhPrice and jxYhPrice are int here, while CalculationPrice keeps the
     * same-named prices as strings, so moving values between the two needs a conversion.
     */
    private int totalPrice;
    private String relationFaultIds;
    private String ABPrice;
    private String reserVersion;
    private int  faultYhPrice;
    private int  jxYhPrice;

    public String getDetailFaultIds() {
        return detailFaultIds;
    }

    public void setDetailFaultIds(String detailFaultIds) {
        this.detailFaultIds = detailFaultIds;
    }

    public String getServicePrice() {
        return servicePrice;
    }

    public void setServicePrice(String servicePrice) {
        this.servicePrice = servicePrice;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getRelationFaultIds() {
        return relationFaultIds;
    }

    public void setRelationFaultIds(String relationFaultIds) {
        this.relationFaultIds = relationFaultIds;
    }

    public String getABPrice() {
        return ABPrice;
    }

    public void setABPrice(String ABPrice) {
        this.ABPrice = ABPrice;
    }

    public String getReserVersion() {
        return reserVersion;
    }

    public void setReserVersion(String reserVersion) {
        this.reserVersion = reserVersion;
    }

    public int getFaultYhPrice() {
        return faultYhPrice;
    }

    public void setFaultYhPrice(int faultYhPrice) {
        this.faultYhPrice = faultYhPrice;
    }

    public int getJxYhPrice() {
        return jxYhPrice;
    }

    public void setJxYhPrice(int jxYhPrice) {
        this.jxYhPrice = jxYhPrice;
    }
}

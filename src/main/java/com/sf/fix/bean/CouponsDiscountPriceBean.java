/*
 * Carries a price quote (fault ids, service, total and coupon prices, and two int price fields) so
 * it can be passed between Android components as a Parcelable. The Parcel constructor and
 * writeToParcel must stay in step: they read and write the same eight fields in the same order and
 * with the same types, and CREATOR uses that constructor to rebuild instances.
 */
package com.sf.fix.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CouponsDiscountPriceBean implements Parcelable {
    private String detailFaultIds;
    private String servicePrice;
    private String totalPrice;
    private String relationFaultIds;
    /**
     * Two prices are ints while the rest are Strings, so totals across them need parsing and
     * conversion by the caller.
     */
    private int    ABPrice;
    private String couponPrice;
    private String reserVersion;
    private int    jxYhPrice;

    /**
     * Leaves every String null and both ints 0, ready for setters.
     */
    public CouponsDiscountPriceBean() {
    }

    /**
     * A Parcel has no field names, so this must read in exactly the order and types that
     * writeToParcel writes; swapping two reads shifts values, for example, reading ABPrice as a
     * String where an int was written.
     */
    protected CouponsDiscountPriceBean(Parcel in) {
        detailFaultIds = in.readString();
        servicePrice = in.readString();
        totalPrice = in.readString();
        relationFaultIds = in.readString();
        ABPrice = in.readInt();
        couponPrice = in.readString();
        reserVersion = in.readString();
        jxYhPrice = in.readInt();
    }

    /**
     * Android looks up a public static field named exactly CREATOR to rebuild this type from a
     * Parcel; renaming or removing it breaks unparcelling.
     */
    public static final Creator<CouponsDiscountPriceBean> CREATOR = new Creator<CouponsDiscountPriceBean>() {
        @Override
        public CouponsDiscountPriceBean createFromParcel(Parcel in) {
            return new CouponsDiscountPriceBean(in);
        }

        @Override
        public CouponsDiscountPriceBean[] newArray(int size) {
            // Returns an array of the requested size filled with nulls.
            return new CouponsDiscountPriceBean[size];
        }
    };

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

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getRelationFaultIds() {
        return relationFaultIds;
    }

    public void setRelationFaultIds(String relationFaultIds) {
        this.relationFaultIds = relationFaultIds;
    }

    public int getABPrice() {
        return ABPrice;
    }

    public void setABPrice(int ABPrice) {
        this.ABPrice = ABPrice;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public String getReserVersion() {
        return reserVersion;
    }

    public void setReserVersion(String reserVersion) {
        this.reserVersion = reserVersion;
    }

    public int getJxYhPrice() {
        return jxYhPrice;
    }

    public void setJxYhPrice(int jxYhPrice) {
        this.jxYhPrice = jxYhPrice;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and the matching readString returns null, so unset String
        // fields round-trip as null.
        dest.writeString(detailFaultIds);
        dest.writeString(servicePrice);
        dest.writeString(totalPrice);
        dest.writeString(relationFaultIds);
        dest.writeInt(ABPrice);
        dest.writeString(couponPrice);
        dest.writeString(reserVersion);
        dest.writeInt(jxYhPrice);
    }
}

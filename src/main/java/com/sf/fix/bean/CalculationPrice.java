/*
 * Parcelable holder of five price values, all kept as strings, so Android can pass a calculated
 * price between components. The Parcel constructor and writeToParcel handle the fields in the same
 * order (service, total, ABPrice, then the two remaining prices) and must stay in step, because a
 * Parcel is read by position.
 */
package com.sf.fix.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CalculationPrice implements Parcelable {
    private String servicePrice;
    private String totalPrice;
    private String ABPrice;
    private String faultYhPrice;
    private String jxYhPrice;

    /**
     * Protected, so code outside the package and its subclasses gets instances from CREATOR or the
     * public no-argument constructor; each readString call takes the next string that
     * writeToParcel wrote.
     */
    protected CalculationPrice(Parcel in) {
        servicePrice = in.readString();
        totalPrice = in.readString();
        ABPrice = in.readString();
        faultYhPrice = in.readString();
        jxYhPrice = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR; newArray only sizes an array whose slots are
     * all null.
     */
    public static final Creator<CalculationPrice> CREATOR = new Creator<CalculationPrice>() {
        @Override
        public CalculationPrice createFromParcel(Parcel in) {
            return new CalculationPrice(in);
        }

        @Override
        public CalculationPrice[] newArray(int size) {
            return new CalculationPrice[size];
        }
    };

    /**
     * The flags argument is unused; null fields are written as well, and readString gives null
     * back for a null written by writeString.
     */
    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(servicePrice);
        dest.writeString(totalPrice);
        dest.writeString(ABPrice);
        dest.writeString(faultYhPrice);
        dest.writeString(jxYhPrice);
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public CalculationPrice() {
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

    public String getABPrice() {
        return ABPrice;
    }

    public void setABPrice(String ABPrice) {
        this.ABPrice = ABPrice;
    }

    public String getFaultYhPrice() {
        return faultYhPrice;
    }

    public void setFaultYhPrice(String faultYhPrice) {
        this.faultYhPrice = faultYhPrice;
    }

    public String getJxYhPrice() {
        return jxYhPrice;
    }

    public void setJxYhPrice(String jxYhPrice) {
        this.jxYhPrice = jxYhPrice;
    }
}

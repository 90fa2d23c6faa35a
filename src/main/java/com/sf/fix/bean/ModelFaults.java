/*
 * Holds a record of id, price, flag and name fields together with a list of SubListBean records
 * that use the same field names. The whole record can be moved with Java serialization, and each
 * SubListBean can also travel alone through an Android Parcel. The outer class keeps price,
 * isShow, isSendRepair and shelfState as Strings, while SubListBean types those values as double
 * and int. Code copying values between the two levels must convert them itself. The outer class
 * does not implement Parcelable, so only the list elements can be written to a Parcel directly.
 */
package com.sf.fix.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class layout. Adding, removing
 * or retyping a field changes that value, and instances serialized before the change then fail to
 * deserialize with InvalidClassException.
 */
public class ModelFaults implements Serializable {

    private String id;
    private String version;
    private String faultLevel;
    private String price;
    private String isShow;
    private String groupPrice;
    private String originalPrice;
    private String colorIdStr;
    private String colorName;
    private String flautOneIdStr;
    private String flautOneName;
    private String flautTwoIdStr;
    private String flautTwoName;
    private String flautThreeIdStr;
    private String flautThreeName;
    private String terminalIdStr;
    /**
     * isFixed is the only int among the outer value fields, so an unset value reads as 0 rather
     * than null as the String fields do.
     */
    private int isFixed;
    private String isSendRepair;
    private String actualFaultIdStr;
    private String actualFaultName;
    private String shelfState;
    /**
     * The List field type does not guarantee the runtime list is Serializable. SubListBean
     * implements both Parcelable and Serializable, so its elements can be serialized with the
     * parent.
     */
    private List<SubListBean> subList;
    /**
     * isExpand starts false for every new instance and changes only through setExpand. It is not
     * transient, so it is serialized along with the record's data.
     */
    private boolean isExpand;

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getFaultLevel() {
        return faultLevel;
    }

    public void setFaultLevel(String faultLevel) {
        this.faultLevel = faultLevel;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getIsShow() {
        return isShow;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }

    public String getGroupPrice() {
        return groupPrice;
    }

    public void setGroupPrice(String groupPrice) {
        this.groupPrice = groupPrice;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getColorIdStr() {
        return colorIdStr;
    }

    public void setColorIdStr(String colorIdStr) {
        this.colorIdStr = colorIdStr;
    }

    public String getColorName() {
        return colorName;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public String getFlautOneIdStr() {
        return flautOneIdStr;
    }

    public void setFlautOneIdStr(String flautOneIdStr) {
        this.flautOneIdStr = flautOneIdStr;
    }

    public String getFlautOneName() {
        return flautOneName;
    }

    public void setFlautOneName(String flautOneName) {
        this.flautOneName = flautOneName;
    }

    public String getFlautTwoIdStr() {
        return flautTwoIdStr;
    }

    public void setFlautTwoIdStr(String flautTwoIdStr) {
        this.flautTwoIdStr = flautTwoIdStr;
    }

    public String getFlautTwoName() {
        return flautTwoName;
    }

    public void setFlautTwoName(String flautTwoName) {
        this.flautTwoName = flautTwoName;
    }

    public String getFlautThreeIdStr() {
        return flautThreeIdStr;
    }

    public void setFlautThreeIdStr(String flautThreeIdStr) {
        this.flautThreeIdStr = flautThreeIdStr;
    }

    public String getFlautThreeName() {
        return flautThreeName;
    }

    public void setFlautThreeName(String flautThreeName) {
        this.flautThreeName = flautThreeName;
    }

    public String getTerminalIdStr() {
        return terminalIdStr;
    }

    public void setTerminalIdStr(String terminalIdStr) {
        this.terminalIdStr = terminalIdStr;
    }

    public int getIsFixed() {
        return isFixed;
    }

    public void setIsFixed(int isFixed) {
        this.isFixed = isFixed;
    }

    public String getIsSendRepair() {
        return isSendRepair;
    }

    public void setIsSendRepair(String isSendRepair) {
        this.isSendRepair = isSendRepair;
    }

    public String getActualFaultIdStr() {
        return actualFaultIdStr;
    }

    public void setActualFaultIdStr(String actualFaultIdStr) {
        this.actualFaultIdStr = actualFaultIdStr;
    }

    public String getActualFaultName() {
        return actualFaultName;
    }

    public void setActualFaultName(String actualFaultName) {
        this.actualFaultName = actualFaultName;
    }

    public String getShelfState() {
        return shelfState;
    }

    public void setShelfState(String shelfState) {
        this.shelfState = shelfState;
    }

    /**
     * Returns the stored list reference itself, not a copy. Changes a caller makes to it are seen
     * by this object, and it is null until setSubList is called.
     */
    public List<SubListBean> getSubList() {
        return subList;
    }

    /**
     * Keeps the caller's reference without copying, so later changes to that list by the caller
     * show up here and in any later serialization.
     */
    public void setSubList(List<SubListBean> subList) {
        this.subList = subList;
    }


    /**
     * Mirrors the outer field names, but price, groupPrice and originalPrice are double, and
     * isShow, isSendRepair and shelfState are int. Implementing both Parcelable and Serializable
     * lets an element go into a Parcel on its own or be written inside a serialized ModelFaults.
     */
    public static class SubListBean implements Parcelable, Serializable {
        private String id;
        private String version;
        private String faultLevel;
        private double price;
        private int isShow;
        private double groupPrice;
        private double originalPrice;
        private String colorIdStr;
        private String colorName;
        private String flautOneIdStr;
        private String flautOneName;
        private String flautTwoIdStr;
        private String flautTwoName;
        private String flautThreeIdStr;
        private String flautThreeName;
        private String terminalIdStr;
        private int isFixed;
        private int isSendRepair;
        private String actualFaultIdStr;
        private String actualFaultName;
        private int shelfState;
        private boolean isSelection;

        /**
         * Leaves every number 0, isSelection false and every String null. The Parcel constructor
         * is separate and is reached only through CREATOR.
         */
        public SubListBean() {

        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them, because a Parcel
         * carries no field names. If a read is added, dropped or moved here without the same
         * change there, every later read lands on the wrong value. For example, skipping the
         * version read would put version's text into faultLevel.
         */
        protected SubListBean(Parcel in) {
            id = in.readString();
            version = in.readString();
            faultLevel = in.readString();
            // Each read must use the same width as its write. Calling readInt where writeDouble
            // was used would consume too few bytes and misalign everything after it.
            price = in.readDouble();
            isShow = in.readInt();
            groupPrice = in.readDouble();
            originalPrice = in.readDouble();
            colorIdStr = in.readString();
            colorName = in.readString();
            flautOneIdStr = in.readString();
            flautOneName = in.readString();
            flautTwoIdStr = in.readString();
            flautTwoName = in.readString();
            flautThreeIdStr = in.readString();
            flautThreeName = in.readString();
            terminalIdStr = in.readString();
            isFixed = in.readInt();
            isSendRepair = in.readInt();
            actualFaultIdStr = in.readString();
            actualFaultName = in.readString();
            shelfState = in.readInt();
            // A boolean travels as one byte. True is written as 1 and read back as 1 != 0, giving
            // true; false round-trips through 0.
            isSelection = in.readByte() != 0;
        }

        /**
         * The Parcel machinery finds this field by its exact name CREATOR to rebuild instances, so
         * it must stay public, static and named this way. createFromParcel simply delegates to the
         * parcel constructor.
         */
        public static final Creator<SubListBean> CREATOR = new Creator<SubListBean>() {
            @Override
            public SubListBean createFromParcel(Parcel in) {
                return new SubListBean(in);
            }

            @Override
            public SubListBean[] newArray(int size) {
                return new SubListBean[size];
            }
        };

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getFaultLevel() {
            return faultLevel;
        }

        public void setFaultLevel(String faultLevel) {
            this.faultLevel = faultLevel;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getIsShow() {
            return isShow;
        }

        public void setIsShow(int isShow) {
            this.isShow = isShow;
        }

        public double getGroupPrice() {
            return groupPrice;
        }

        public void setGroupPrice(double groupPrice) {
            this.groupPrice = groupPrice;
        }

        public double getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(double originalPrice) {
            this.originalPrice = originalPrice;
        }

        public String getColorIdStr() {
            return colorIdStr;
        }

        public void setColorIdStr(String colorIdStr) {
            this.colorIdStr = colorIdStr;
        }

        public String getColorName() {
            return colorName;
        }

        public void setColorName(String colorName) {
            this.colorName = colorName;
        }

        public String getFlautOneIdStr() {
            return flautOneIdStr;
        }

        public void setFlautOneIdStr(String flautOneIdStr) {
            this.flautOneIdStr = flautOneIdStr;
        }

        public String getFlautOneName() {
            return flautOneName;
        }

        public void setFlautOneName(String flautOneName) {
            this.flautOneName = flautOneName;
        }

        public String getFlautTwoIdStr() {
            return flautTwoIdStr;
        }

        public void setFlautTwoIdStr(String flautTwoIdStr) {
            this.flautTwoIdStr = flautTwoIdStr;
        }

        public String getFlautTwoName() {
            return flautTwoName;
        }

        public void setFlautTwoName(String flautTwoName) {
            this.flautTwoName = flautTwoName;
        }

        public String getFlautThreeIdStr() {
            return flautThreeIdStr;
        }

        public void setFlautThreeIdStr(String flautThreeIdStr) {
            this.flautThreeIdStr = flautThreeIdStr;
        }

        public String getFlautThreeName() {
            return flautThreeName;
        }

        public void setFlautThreeName(String flautThreeName) {
            this.flautThreeName = flautThreeName;
        }

        public String getTerminalIdStr() {
            return terminalIdStr;
        }

        public void setTerminalIdStr(String terminalIdStr) {
            this.terminalIdStr = terminalIdStr;
        }

        public int getIsFixed() {
            return isFixed;
        }

        public void setIsFixed(int isFixed) {
            this.isFixed = isFixed;
        }

        public int getIsSendRepair() {
            return isSendRepair;
        }

        public void setIsSendRepair(int isSendRepair) {
            this.isSendRepair = isSendRepair;
        }

        public String getActualFaultIdStr() {
            return actualFaultIdStr;
        }

        public void setActualFaultIdStr(String actualFaultIdStr) {
            this.actualFaultIdStr = actualFaultIdStr;
        }

        public String getActualFaultName() {
            return actualFaultName;
        }

        public void setActualFaultName(String actualFaultName) {
            this.actualFaultName = actualFaultName;
        }

        public int getShelfState() {
            return shelfState;
        }

        public void setShelfState(int shelfState) {
            this.shelfState = shelfState;
        }

        public boolean isSelection() {
            return isSelection;
        }

        public void setSelection(boolean selection) {
            isSelection = selection;
        }

        /**
         * Returns 0 because none of the written fields is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes all 22 fields in the order the parcel constructor expects, and the flags argument
         * is not used. writeString accepts null, and readString hands it back as null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(version);
            dest.writeString(faultLevel);
            dest.writeDouble(price);
            dest.writeInt(isShow);
            dest.writeDouble(groupPrice);
            dest.writeDouble(originalPrice);
            dest.writeString(colorIdStr);
            dest.writeString(colorName);
            dest.writeString(flautOneIdStr);
            dest.writeString(flautOneName);
            dest.writeString(flautTwoIdStr);
            dest.writeString(flautTwoName);
            dest.writeString(flautThreeIdStr);
            dest.writeString(flautThreeName);
            dest.writeString(terminalIdStr);
            dest.writeInt(isFixed);
            dest.writeInt(isSendRepair);
            dest.writeString(actualFaultIdStr);
            dest.writeString(actualFaultName);
            dest.writeInt(shelfState);
            // Encodes isSelection as byte 1 for true and 0 for false, matching the != 0 test on
            // the read side.
            dest.writeByte((byte) (isSelection ? 1 : 0));
        }
    }
}

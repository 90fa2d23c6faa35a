/*
 * Describes a device model with its identifiers, names, version and a list of colour options, and
 * lets Android pass it between components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the eleven string fields and then the colour list in one identical
 * order, because a Parcel carries values by position, not by name. The nested ColorsBean follows
 * the same pattern for its four strings and a boolean, and the outer Parcel constructor rebuilds
 * the list through ColorsBean.CREATOR.
 */
package com.sf.fix.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class BrandTermina implements Parcelable {

    private String id;
    private String typeIdStr;
    private String brandIdStr;
    private String colorId;
    private String terminalIdStr;
    private String terminalName;
    private String terminalNickName;
    private String brandName;
    private String colorName;
    private String version;
    private String bigRepairTerminalRelationFaultModel;
    /**
     * Parcelled with writeTypedList and read with createTypedArrayList, which handle a null list
     * as well as a filled one.
     */
    private ArrayList<ColorsBean> colors;

    /**
     * Android looks this public static field up by the name CREATOR when unparcelling, so it must
     * keep that name; createFromParcel hands the Parcel to the protected constructor below.
     */
    public static final Parcelable.Creator<BrandTermina> CREATOR = new Parcelable.Creator<BrandTermina>() {
        @Override
        public BrandTermina createFromParcel(Parcel source) {
            return new BrandTermina(source);
        }

        @Override
        public BrandTermina[] newArray(int size) {
            return new BrandTermina[size];
        }
    };

    /**
     * Lets instances be built by hand and filled with setters; every field starts null.
     */
    public BrandTermina() {
    }

    /**
     * Reads fields back in exactly the order writeToParcel wrote them; adding, removing or
     * reordering a field here without the same change there shifts every later value into the
     * wrong field.
     */
    protected BrandTermina(Parcel in) {
        this.id = in.readString();
        this.typeIdStr = in.readString();
        this.brandIdStr = in.readString();
        this.colorId = in.readString();
        this.terminalIdStr = in.readString();
        this.terminalName = in.readString();
        this.terminalNickName = in.readString();
        this.brandName = in.readString();
        this.colorName = in.readString();
        this.version = in.readString();
        this.bigRepairTerminalRelationFaultModel = in.readString();
        // Gives null when the list was written as null, otherwise a new ArrayList, which is empty
        // when zero entries were written.
        this.colors = in.createTypedArrayList(ColorsBean.CREATOR);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTypeIdStr() {
        return typeIdStr;
    }

    public void setTypeIdStr(String typeIdStr) {
        this.typeIdStr = typeIdStr;
    }

    public String getBrandIdStr() {
        return brandIdStr;
    }

    public void setBrandIdStr(String brandIdStr) {
        this.brandIdStr = brandIdStr;
    }

    public String getColorId() {
        return colorId;
    }

    public void setColorId(String colorId) {
        this.colorId = colorId;
    }

    public String getTerminalIdStr() {
        return terminalIdStr;
    }

    public void setTerminalIdStr(String terminalIdStr) {
        this.terminalIdStr = terminalIdStr;
    }

    public String getTerminalName() {
        return terminalName;
    }

    public void setTerminalName(String terminalName) {
        this.terminalName = terminalName;
    }

    public String getTerminalNickName() {
        return terminalNickName;
    }

    public void setTerminalNickName(String terminalNickName) {
        this.terminalNickName = terminalNickName;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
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

    public String getBigRepairTerminalRelationFaultModel() {
        return bigRepairTerminalRelationFaultModel;
    }

    public void setBigRepairTerminalRelationFaultModel(String bigRepairTerminalRelationFaultModel) {
        this.bigRepairTerminalRelationFaultModel = bigRepairTerminalRelationFaultModel;
    }

    public ArrayList<ColorsBean> getColors() {
        return colors;
    }

    public void setColors(ArrayList<ColorsBean> colors) {
        this.colors = colors;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not used; each value goes out in the order the Parcel constructor
     * reads it, the colour list last.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.typeIdStr);
        dest.writeString(this.brandIdStr);
        dest.writeString(this.colorId);
        dest.writeString(this.terminalIdStr);
        dest.writeString(this.terminalName);
        dest.writeString(this.terminalNickName);
        dest.writeString(this.brandName);
        dest.writeString(this.colorName);
        dest.writeString(this.version);
        dest.writeString(this.bigRepairTerminalRelationFaultModel);
        dest.writeTypedList(this.colors);
    }

    /**
     * One colour option of a model. Parcel has no boolean write here, so enable goes out as a
     * single byte, 1 for true and 0 for false, and any nonzero byte reads back as true.
     */
    public static class ColorsBean implements Parcelable {

        private String modelId;
        private String colorId;
        private String colorName;
        private String version;
        private boolean enable;

        /**
         * Must keep the name CREATOR for the same reason as the outer one; createFromParcel runs
         * the protected constructor below.
         */
        public static final Creator<ColorsBean> CREATOR = new Creator<ColorsBean>() {
            @Override
            public ColorsBean createFromParcel(Parcel source) {
                return new ColorsBean(source);
            }

            @Override
            public ColorsBean[] newArray(int size) {
                return new ColorsBean[size];
            }
        };

        public ColorsBean() {
        }

        /**
         * Mirrors writeToParcel: four strings in the same order, then the byte that becomes
         * enable.
         */
        protected ColorsBean(Parcel in) {
            this.modelId = in.readString();
            this.colorId = in.readString();
            this.colorName = in.readString();
            this.version = in.readString();
            this.enable = in.readByte() != 0;
        }

        public String getModelId() {
            return modelId;
        }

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

        public boolean isEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.modelId);
            dest.writeString(this.colorId);
            dest.writeString(this.colorName);
            dest.writeString(this.version);
            dest.writeByte(this.enable ? (byte) 1 : (byte) 0);
        }
    }
}

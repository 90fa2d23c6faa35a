/*
 * Maps a reply that gives one brand list for each device category. Phone, pad and pistol entries
 * share one field set through inheritance, so all of them can be handled as PhoneBrandListBean.
 * Watch, notebook and robot entries declare no fields and come through as empty objects that keep
 * only the list length.
 */
package com.sf.fix.bean;

import java.util.List;

/**
 * Brands grouped by device category (getBrandList).
 */
public class ModelBrand {

    /**
     * Gson leaves a list null, not empty, when its key is missing from the reply.
     */
    private List<PhoneBrandListBean> phoneBrandList;
    private List<PadBrandListBean> padBrandList;
    private List<PistolBrandListBean> pistolBrandList;
    private List<WatchListBean> watchList;
    private List<NoteBookListBean> noteBookList;
    private List<RobotListBean> robotList;
    /**
     * Typed as Object, so each element is whatever Gson builds for untyped JSON, for example a map
     * when the element is an object.
     */
    private List<Object> electronicCigaretteList;

    public List<PhoneBrandListBean> getPhoneBrandList() {
        return phoneBrandList;
    }

    public void setPhoneBrandList(List<PhoneBrandListBean> phoneBrandList) {
        this.phoneBrandList = phoneBrandList;
    }

    public List<PadBrandListBean> getPadBrandList() {
        return padBrandList;
    }

    public void setPadBrandList(List<PadBrandListBean> padBrandList) {
        this.padBrandList = padBrandList;
    }

    public List<PistolBrandListBean> getPistolBrandList() {
        return pistolBrandList;
    }

    public void setPistolBrandList(List<PistolBrandListBean> pistolBrandList) {
        this.pistolBrandList = pistolBrandList;
    }

    public List<WatchListBean> getWatchList() {
        return watchList;
    }

    public void setWatchList(List<WatchListBean> watchList) {
        this.watchList = watchList;
    }

    public List<NoteBookListBean> getNoteBookList() {
        return noteBookList;
    }

    public void setNoteBookList(List<NoteBookListBean> noteBookList) {
        this.noteBookList = noteBookList;
    }

    public List<RobotListBean> getRobotList() {
        return robotList;
    }

    public void setRobotList(List<RobotListBean> robotList) {
        this.robotList = robotList;
    }

    public List<Object> getElectronicCigaretteList() {
        return electronicCigaretteList;
    }

    public void setElectronicCigaretteList(List<Object> electronicCigaretteList) {
        this.electronicCigaretteList = electronicCigaretteList;
    }

    /**
     * Brand entry with the fields shared by every category list that carries data.
     */
    public static class PhoneBrandListBean {

        /**
         * A JSON id too large for an int makes Gson throw while reading, whereas the string ids
         * accept any value.
         */
        private int id;
        private String brandIdStr;
        private String brandName;
        private String code;
        /**
         * Stays 0 when it is missing; this class does no sorting, so any order by orderNum is up
         * to the caller.
         */
        private int orderNum;
        private String typeIdStr;
        private String typeName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getBrandIdStr() {
            return brandIdStr;
        }

        public void setBrandIdStr(String brandIdStr) {
            this.brandIdStr = brandIdStr;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public int getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(int orderNum) {
            this.orderNum = orderNum;
        }

        public String getTypeIdStr() {
            return typeIdStr;
        }

        public void setTypeIdStr(String typeIdStr) {
            this.typeIdStr = typeIdStr;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }

    /** The pad and pistol lists carry the same brand fields as the phone list. */
    public static class PadBrandListBean extends PhoneBrandListBean {
    }

    public static class PistolBrandListBean extends PhoneBrandListBean {
    }

    /**
     * Has no fields, so Gson fills nothing in and each element only marks that an entry existed.
     */
    public static class WatchListBean {
    }

    /**
     * Empty like WatchListBean; only the number of entries survives.
     */
    public static class NoteBookListBean {
    }

    /**
     * Empty like WatchListBean; only the number of entries survives.
     */
    public static class RobotListBean {
    }
}

/*
 * Wraps a flat list of AddressBean region entries in one Serializable object. Each entry holds a
 * name, a parentId and a city code as Strings, several loosely typed Object fields, and two
 * boolean flags. The class only stores entries and contains no code that links them. Serializing
 * the wrapper walks into the list and every entry, so each value reachable from it must be
 * serializable at runtime.
 */
package com.sf.fix.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 全国省市地区信息bean
 */
public class ProviceAddress implements Serializable {


    /**
     * The runtime list class must itself be Serializable for the wrapper to serialize. getAddress
     * returns this same reference, which is null until setAddress is called.
     */
    private List<AddressBean> address;

    public List<AddressBean> getAddress() {
        return address;
    }

    public void setAddress(List<AddressBean> address) {
        this.address = address;
    }

    /**
     * One region node. parentId links each node to its parent, so province, city and district
     * levels can be rebuilt as a tree from a flat list. AddressBean is Serializable, so a
     * ProviceAddress with a non-empty list can be serialized.
     */
    public static class AddressBean implements Serializable {

        /**
         * Object-typed fields accept any value the filling code assigns. Java serialization then
         * needs each non-null one to be Serializable at runtime, or writeObject throws
         * NotSerializableException.
         */
        private Object lastUpdateTime;
        private Object creationTime;
        private boolean enable;
        private Object createUser;
        private Object lastUpdateUser;
        /**
         * id is typed Object while parentId is a String, so matching one entry's id against
         * another's parentId needs a conversion such as String.valueOf. Without it, equals across
         * the two types returns false; for example, Integer 5 does not equal "5".
         */
        private Object id;
        private String addrName;
        private String parentId;
        private Object addrType;
        private String cityCode;
        private Object isHomeRepair;
        private Object isSendRepair;
        private Object isHomeRecycle;
        private Object addrNames;
        private Object deptCodeArea;
        /**
         * isShow starts false and, like enable, is included in both serialization and toString.
         * Its accessors are named isShow and setShow.
         */
        private boolean isShow;

        public boolean isShow() {
            return isShow;
        }

        public void setShow(boolean show) {
            isShow = show;
        }

        public Object getLastUpdateTime() {
            return lastUpdateTime;
        }

        public void setLastUpdateTime(Object lastUpdateTime) {
            this.lastUpdateTime = lastUpdateTime;
        }

        public Object getCreationTime() {
            return creationTime;
        }

        public void setCreationTime(Object creationTime) {
            this.creationTime = creationTime;
        }

        public boolean isEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public Object getCreateUser() {
            return createUser;
        }

        public void setCreateUser(Object createUser) {
            this.createUser = createUser;
        }

        public Object getLastUpdateUser() {
            return lastUpdateUser;
        }

        public void setLastUpdateUser(Object lastUpdateUser) {
            this.lastUpdateUser = lastUpdateUser;
        }

        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public String getAddrName() {
            return addrName;
        }

        public void setAddrName(String addrName) {
            this.addrName = addrName;
        }

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public Object getAddrType() {
            return addrType;
        }

        public void setAddrType(Object addrType) {
            this.addrType = addrType;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public Object getIsHomeRepair() {
            return isHomeRepair;
        }

        public void setIsHomeRepair(Object isHomeRepair) {
            this.isHomeRepair = isHomeRepair;
        }

        public Object getIsSendRepair() {
            return isSendRepair;
        }

        public void setIsSendRepair(Object isSendRepair) {
            this.isSendRepair = isSendRepair;
        }

        public Object getIsHomeRecycle() {
            return isHomeRecycle;
        }

        public void setIsHomeRecycle(Object isHomeRecycle) {
            this.isHomeRecycle = isHomeRecycle;
        }

        public Object getAddrNames() {
            return addrNames;
        }

        public void setAddrNames(Object addrNames) {
            this.addrNames = addrNames;
        }

        public Object getDeptCodeArea() {
            return deptCodeArea;
        }

        public void setDeptCodeArea(Object deptCodeArea) {
            this.deptCodeArea = deptCodeArea;
        }

        @Override
        public String toString() {
            // Object fields print through their own toString, and null ones print as null. Only
            // addrName, parentId and cityCode are wrapped in quotes.
            return "AddressBean{" +
                    "lastUpdateTime=" + lastUpdateTime +
                    ", creationTime=" + creationTime +
                    ", enable=" + enable +
                    ", createUser=" + createUser +
                    ", lastUpdateUser=" + lastUpdateUser +
                    ", id=" + id +
                    ", addrName='" + addrName + '\'' +
                    ", parentId='" + parentId + '\'' +
                    ", addrType=" + addrType +
                    ", cityCode='" + cityCode + '\'' +
                    ", isHomeRepair=" + isHomeRepair +
                    ", isSendRepair=" + isSendRepair +
                    ", isHomeRecycle=" + isHomeRecycle +
                    ", addrNames=" + addrNames +
                    ", deptCodeArea=" + deptCodeArea +
                    ", isShow=" + isShow +
                    '}';
        }
    }
}

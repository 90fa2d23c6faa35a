/*
 * Wraps a list of address entries, each holding a name, a parent id, a city code and a set of
 * loosely typed flag and audit fields. Accessors only store and return fields, so any tree built
 * from entries by parent id is assembled by callers.
 */
package com.sf.fix.bean;

import java.io.Serializable;
import java.util.List;

/**
 * This wrapper and its AddressBean entries are Serializable.
 */
public class CountryAddress implements Serializable {
    /**
     * Null until setAddress is called; the setter keeps the given reference, so the caller and
     * this wrapper share one list.
     */
    private List<AddressBean> address;

    public List<AddressBean> getAddress() {
        return address;
    }

    public void setAddress(List<AddressBean> address) {
        this.address = address;
    }

    /**
     * Each entry is Serializable, so a list of them travels with the wrapper, as long as every
     * Object field holds a Serializable value.
     */
    public static class AddressBean implements Serializable {
        /**
         * Reached through isShow() and setShow(), so bean-property tools see it as show; false
         * until set.
         */
        private boolean isShow;
        private Object lastUpdateTime;
        private Object creationTime;
        private boolean enable;
        private Object createUser;
        private Object lastUpdateUser;
        /**
         * The id is an Object while parentId is a String, so matching one entry's id to another's
         * parentId needs a conversion; for example, an Integer 5 does not equal the String "5".
         */
        private Object id;
        private String addrName;
        private String parentId;
        private Object addrType;
        /**
         * Kept as text, so leading zeros or letters survive as given.
         */
        private String cityCode;
        /**
         * These service flags are typed Object, so they are null when absent and need a type check
         * before being read as a boolean or number.
         */
        private Object isHomeRepair;
        private Object isSendRepair;
        private Object isHomeRecycle;
        private Object addrNames;
        private Object deptCodeArea;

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
    }
}

/*
 * Serializable container for a list of address entries. Each entry carries a name, a parent id, a
 * city code, enable and show flags, and several fields typed as plain Object. Only the list sits
 * on the outer class; the nested AddressBean holds all entry data behind getters and setters with
 * no logic.
 */
package com.sf.fix.bean;

import java.io.Serializable;
import java.util.List;

public class CityAddress implements Serializable {


    /**
     * AddressBean implements Serializable, so a CityAddress whose list holds entries serializes
     * along with those entries.
     */
    private List<AddressBean> address;

    /**
     * Returns the stored reference itself, so a caller that adds or removes entries changes this
     * object's contents.
     */
    public List<AddressBean> getAddress() {
        return address;
    }

    public void setAddress(List<AddressBean> address) {
        this.address = address;
    }

    public static class AddressBean implements Serializable {

        /**
         * These Object fields accept any assigned value without type checks, and Java
         * serialization needs each runtime value to be Serializable too; otherwise writing the
         * containing CityAddress throws NotSerializableException.
         */
        private Object lastUpdateTime;
        private Object creationTime;
        private boolean enable;
        private Object createUser;
        private Object lastUpdateUser;
        private Object id;
        private String addrName;
        private String parentId;
        private Object addrType;
        private String cityCode;
        private Object isHomeRepair;
        private Object isSendRepair;
        private Object isHomeRecycle;
        /**
         * Read via isShow() and written via setShow(), so JavaBeans introspection calls this
         * property show; like enable, it starts false.
         */
        private boolean isShow;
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

        /**
         * Typed as Object, so callers must cast to whatever type was stored, and a wrong cast
         * fails at run time with ClassCastException.
         */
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

        /**
         * These accessors are named getIs… rather than is… because the fields are Object, not
         * boolean, so JavaBeans introspection names the properties isHomeRepair, isSendRepair and
         * isHomeRecycle.
         */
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

        /**
         * Like the other Object setters, this stores any value, including null, unchanged.
         */
        public void setDeptCodeArea(Object deptCodeArea) {
            this.deptCodeArea = deptCodeArea;
        }
    }
}

/*
 * Wraps the single default address. Its BeanListBean extends the list item, so one object carries
 * the list fields, region codes, house number and coordinates, and it can go anywhere a
 * UserAddress.BeanListBean is expected.
 */
package com.sf.fix.bean;

/**
 * The default address (queryUserAddress with isDefault=1). Unlike UserAddress, beanList is a single
 * address here, not a list.
 */
public class UserAddressDefault {

    /**
     * Shares its name with UserAddress's list field but holds one object, so JSON parsed into this
     * class must have an object here, not an array.
     */
    private BeanListBean beanList;

    public BeanListBean getBeanList() {
        return beanList;
    }

    public void setBeanList(BeanListBean beanList) {
        this.beanList = beanList;
    }

    /**
     * One address, also the reply of queryAddressById: the list item's fields, plus the region
     * codes, house number and location.
     */
    public static class BeanListBean extends UserAddress.BeanListBean {

        /**
         * The class inherits Serializable from its parent, so these added fields also travel with
         * it when it is passed between screens.
         */
        private String provinceCode;
        private String cityCode;
        private String countyCode;
        private String houseNumber;
        /**
         * Latitude and longitude are strings, so they must be parsed before any numeric or map
         * use. Both are null until set.
         */
        private String latitude;
        private String longitude;

        public String getProvinceCode() {
            return provinceCode;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getCountyCode() {
            return countyCode;
        }

        public void setCountyCode(String countyCode) {
            this.countyCode = countyCode;
        }

        public String getHouseNumber() {
            return houseNumber;
        }

        public void setHouseNumber(String houseNumber) {
            this.houseNumber = houseNumber;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }
    }
}

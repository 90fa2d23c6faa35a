package com.sf.fix.bean;

/**
 * The default address (queryUserAddress with isDefault=1). Unlike UserAddress, beanList is a single
 * address here, not a list.
 */
public class UserAddressDefault {

    private BeanListBean beanList;

    public BeanListBean getBeanList() {
        return beanList;
    }

    public void setBeanList(BeanListBean beanList) {
        this.beanList = beanList;
    }

    /**
     * One address, also the reply of queryAddressById.
     */
    public static class BeanListBean {

        private int id;
        private String encryptId;
        private String userName;
        private String mobile;
        private String provinceCode;
        private String cityCode;
        private String countyCode;
        private String customerProvince;
        private String customerCity;
        private String customerCounty;
        private String detailAddress;
        private String houseNumber;
        private String latitude;
        private String longitude;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getEncryptId() {
            return encryptId;
        }

        public void setEncryptId(String encryptId) {
            this.encryptId = encryptId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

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

        public String getCustomerProvince() {
            return customerProvince;
        }

        public void setCustomerProvince(String customerProvince) {
            this.customerProvince = customerProvince;
        }

        public String getCustomerCity() {
            return customerCity;
        }

        public void setCustomerCity(String customerCity) {
            this.customerCity = customerCity;
        }

        public String getCustomerCounty() {
            return customerCounty;
        }

        public void setCustomerCounty(String customerCounty) {
            this.customerCounty = customerCounty;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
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

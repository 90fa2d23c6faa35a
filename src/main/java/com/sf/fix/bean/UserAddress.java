/*
 * Holds a page of address items as a plain list. Each BeanListBean carries the fields the list
 * shows and implements Serializable, so a screen can hand a chosen item to another screen.
 * UserAddressDefault.BeanListBean extends it with codes and location, so code that accepts this
 * item type also accepts the richer one.
 */
package com.sf.fix.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the user's addresses (queryUserAddress with isDefault=2).
 */
public class UserAddress {

    /**
     * Nothing initialises this, so callers must handle null as well as an empty list.
     */
    private List<BeanListBean> beanList;

    public List<BeanListBean> getBeanList() {
        return beanList;
    }

    public void setBeanList(List<BeanListBean> beanList) {
        this.beanList = beanList;
    }

    /**
     * One address. Passed between screens as a Serializable extra; show is a client-side flag of
     * the list.
     */
    public static class BeanListBean implements Serializable {

        /**
         * A primitive int, so a missing id reads as 0. The request methods send encryptId, not
         * this number, as addressId.
         */
        private int id;
        private String encryptId;
        private String userName;
        private String mobile;
        private String customerProvince;
        private String customerCity;
        private String customerCounty;
        private String detailAddress;
        /**
         * This is a string, not a boolean, so it must be compared as text with equals.
         */
        private String isTheDefault;
        /**
         * This client-only flag starts false. As a non-transient field of a Serializable class, it
         * travels with the item when the item is passed, so the receiving screen sees the same
         * value.
         */
        private boolean show;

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

        public String getIsTheDefault() {
            return isTheDefault;
        }

        public void setIsTheDefault(String isTheDefault) {
            this.isTheDefault = isTheDefault;
        }

        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }
    }
}

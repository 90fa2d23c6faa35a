/*
 * Holds four independent strings with no checks between them. Any of them stays null until its
 * setter is called.
 */
package com.sf.fix.bean;

/**
 * A store for in-store repair (getShopStoreList); expressManNo identifies it when ordering.
 */
public class ShopStoreInfoBean {

    private String shopName;
    private String detailedAddress;
    private String contactNumber;
    /**
     * Kept as a string, so any leading zeros survive. Compare it with equals, not ==.
     */
    private String expressManNo;

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getDetailedAddress() {
        return detailedAddress;
    }

    public void setDetailedAddress(String detailedAddress) {
        this.detailedAddress = detailedAddress;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getExpressManNo() {
        return expressManNo;
    }

    public void setExpressManNo(String expressManNo) {
        this.expressManNo = expressManNo;
    }
}

/*
 * Holds one page of order rows: a flag for whether another page follows, the page number, a total
 * count kept as text, and a list of BeanListBean rows. Every member is a plain field with a getter
 * and a setter, and nothing checks or derives values, so callers set and read each piece
 * themselves. The outer class and its nested row class are both Serializable, so a whole page,
 * rows included, can be written and read back as one object graph.
 */
package com.sf.fix.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class layout; adding, removing or
 * retyping a field changes that value, and bytes written before the change then fail to
 * deserialize with InvalidClassException.
 */
public class CleanOrderMessage implements Serializable {
    /**
     * Starts false, as any boolean field does until set; it is stored as given and is never
     * computed from currentPage or from the size of the list.
     */
    private boolean hasNext;

    /**
     * Zero until set; no range is enforced, so negative or out-of-order page numbers are kept
     * exactly as given.
     */
    private int currentPage;
    /**
     * Kept as a String rather than a number, so it is null until set, and any arithmetic means the
     * caller must parse it first, where non-numeric text throws NumberFormatException.
     */
    private String  totalCount;

    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Null until setBeanList is called, so readers must check for null as well as for an empty
     * list.
     */
    private List<BeanListBean> beanList;

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this message.
     */
    public List<BeanListBean> getBeanList() {
        return beanList;
    }

    /**
     * Stores the reference it is given without copying, so the caller and this bean share one list
     * afterwards.
     */
    public void setBeanList(List<BeanListBean> beanList) {
        this.beanList = beanList;
    }

    /**
     * This nested class implements Serializable, so a CleanOrderMessage whose list holds any of
     * these serializes them along with it, as it does a null or empty list.
     */
    public static class BeanListBean implements Serializable {
        /**
         * Zero until set, which cannot be told apart from a real id of 0.
         */
        private int id;
        private String billNo;
        /**
         * A long, so values beyond the int range fit; this class does not fix the unit.
         */
        private long billCreateTime;
        private int billStatusId;
        private String billStatus;
        private int    goodsNum;
        /**
         * Prices use mixed types: sellPrice and discountPrice are doubles, couponPrice is an int
         * and fixAboutFee is a String, so combining them needs explicit conversion. Double
         * arithmetic can also carry binary rounding; for example, 0.1 + 0.2 gives
         * 0.30000000000000004.
         */
        private double sellPrice;
        private String outerStatusName;
        private String customerName;
        private String customerMobile;
        private String brandName;
        private String terminalType;
        private String encryptId;
        private String encryptBillNo;
        private int busiType;
        private String faultTypeName1;
        private String fixAboutFee;
        private String fixType;
        private double discountPrice;
        private String isRaId;
        private String terminalColor;
        /**
         * An int rather than a boolean, so it holds whatever number is set, with 0 as the default.
         */
        private int    enablePay;
        private String customerProvince;
        private String customerCity;
        private String customerCounty;
        private String detailAddress;
        private int couponPrice;
        /**
         * Declared as Object, so it takes any value. When the page is serialized, the value stored
         * here must itself be Serializable, or writeObject throws NotSerializableException. The
         * same holds for every other Object field in this row class.
         */
        private Object servicePriceClient;
        private String brandId;
        private String terminalId;
        private String outerStatusCode;
        private Object afterSalesOrderStatus;
        private Object afterSales;
        /**
         * A boolean reached through isPromotion and setPromotion, so bean-property tools see it as
         * the property promotion.
         */
        private boolean promotion;
        private Object haveAfterSalesOrder;
        private Object applyRejected;
        private Object faultModelIdsEngineer;
        private String goodsPic;

        /**
         * From here on, each getter returns its field as stored and each setter assigns the value
         * it is given, with no checks, copies or conversions.
         */
        public Object getFaultModelIdsEngineer() {
            return faultModelIdsEngineer;
        }

        public void setFaultModelIdsEngineer(Object faultModelIdsEngineer) {
            this.faultModelIdsEngineer = faultModelIdsEngineer;
        }

        public double getSellPrice() {
            return sellPrice;
        }

        public void setSellPrice(double sellPrice) {
            this.sellPrice = sellPrice;
        }

        public String getOuterStatusCode() {
            return outerStatusCode;
        }

        public void setOuterStatusCode(String outerStatusCode) {
            this.outerStatusCode = outerStatusCode;
        }

        public String getGoodsPic() {
            return goodsPic;
        }

        public void setGoodsPic(String goodsPic) {
            this.goodsPic = goodsPic;
        }

        public int getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(int goodsNum) {
            this.goodsNum = goodsNum;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getBillNo() {
            return billNo;
        }

        public void setBillNo(String billNo) {
            this.billNo = billNo;
        }

        public long getBillCreateTime() {
            return billCreateTime;
        }

        public void setBillCreateTime(long billCreateTime) {
            this.billCreateTime = billCreateTime;
        }

        public int getBillStatusId() {
            return billStatusId;
        }

        public void setBillStatusId(int billStatusId) {
            this.billStatusId = billStatusId;
        }

        public String getBillStatus() {
            return billStatus;
        }

        public void setBillStatus(String billStatus) {
            this.billStatus = billStatus;
        }

        public String getOuterStatusName() {
            return outerStatusName;
        }

        public void setOuterStatusName(String outerStatusName) {
            this.outerStatusName = outerStatusName;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getCustomerMobile() {
            return customerMobile;
        }

        public void setCustomerMobile(String customerMobile) {
            this.customerMobile = customerMobile;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getTerminalType() {
            return terminalType;
        }

        public void setTerminalType(String terminalType) {
            this.terminalType = terminalType;
        }

        public String getEncryptId() {
            return encryptId;
        }

        public void setEncryptId(String encryptId) {
            this.encryptId = encryptId;
        }

        public String getEncryptBillNo() {
            return encryptBillNo;
        }

        public void setEncryptBillNo(String encryptBillNo) {
            this.encryptBillNo = encryptBillNo;
        }

        public int getBusiType() {
            return busiType;
        }

        public void setBusiType(int busiType) {
            this.busiType = busiType;
        }

        public String getFaultTypeName1() {
            return faultTypeName1;
        }

        public void setFaultTypeName1(String faultTypeName1) {
            this.faultTypeName1 = faultTypeName1;
        }

        public String getFixAboutFee() {
            return fixAboutFee;
        }

        public void setFixAboutFee(String fixAboutFee) {
            this.fixAboutFee = fixAboutFee;
        }

        public String getFixType() {
            return fixType;
        }

        public void setFixType(String fixType) {
            this.fixType = fixType;
        }

        public double getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(double discountPrice) {
            this.discountPrice = discountPrice;
        }

        public String getIsRaId() {
            return isRaId;
        }

        public void setIsRaId(String isRaId) {
            this.isRaId = isRaId;
        }

        public String getTerminalColor() {
            return terminalColor;
        }

        public void setTerminalColor(String terminalColor) {
            this.terminalColor = terminalColor;
        }

        public int getEnablePay() {
            return enablePay;
        }

        public void setEnablePay(int enablePay) {
            this.enablePay = enablePay;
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

        public int getCouponPrice() {
            return couponPrice;
        }

        public void setCouponPrice(int couponPrice) {
            this.couponPrice = couponPrice;
        }

        public Object getServicePriceClient() {
            return servicePriceClient;
        }

        public void setServicePriceClient(Object servicePriceClient) {
            this.servicePriceClient = servicePriceClient;
        }

        public String getBrandId() {
            return brandId;
        }

        public void setBrandId(String brandId) {
            this.brandId = brandId;
        }

        public String getTerminalId() {
            return terminalId;
        }

        public void setTerminalId(String terminalId) {
            this.terminalId = terminalId;
        }

        public Object getAfterSalesOrderStatus() {
            return afterSalesOrderStatus;
        }

        public void setAfterSalesOrderStatus(Object afterSalesOrderStatus) {
            this.afterSalesOrderStatus = afterSalesOrderStatus;
        }

        public Object getAfterSales() {
            return afterSales;
        }

        public void setAfterSales(Object afterSales) {
            this.afterSales = afterSales;
        }

        public boolean isPromotion() {
            return promotion;
        }

        public void setPromotion(boolean promotion) {
            this.promotion = promotion;
        }

        public Object getHaveAfterSalesOrder() {
            return haveAfterSalesOrder;
        }

        public void setHaveAfterSalesOrder(Object haveAfterSalesOrder) {
            this.haveAfterSalesOrder = haveAfterSalesOrder;
        }

        public Object getApplyRejected() {
            return applyRejected;
        }

        public void setApplyRejected(Object applyRejected) {
            this.applyRejected = applyRejected;
        }
    }
}

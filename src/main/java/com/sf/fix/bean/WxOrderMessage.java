/*
 * Holds one page of records as plain data. The outer class carries a page number, a count kept as
 * text, a more-pages flag and a list of nested records; each record is a flat set of fields with
 * one getter and one setter per field. No method computes, validates or converts anything: every
 * setter stores its argument and every getter returns the stored value. Any consistency between
 * fields is therefore up to the code that fills and reads these objects. Fields keep Java defaults
 * (0, false, null) until set, and no call order is required.
 */
package com.sf.fix.bean;

import java.io.Serializable;
import java.util.List;

/**
 * There is no explicit constructor, so only the implicit no-argument one exists. A fresh instance
 * reports currentPage 0, hasNext false, and null for both totalCount and beanList until the
 * setters run.
 */
public class WxOrderMessage {

    /**
     * A primitive int, so an unset page reads as 0 and cannot be told apart from a real 0. Nothing
     * checks it against hasNext, totalCount or the list size.
     */
    private int currentPage;
    /**
     * Kept as a String rather than a number, so nothing here parses it or checks that it is
     * numeric. A value such as "25" comes back as the same text, and callers doing arithmetic must
     * parse it and handle null or non-numeric text themselves.
     */
    private String totalCount;
    /**
     * The getter is named isHasNext, so JavaBeans introspection reports the property as hasNext.
     * Renaming either accessor changes the property name that reflection-based mappers see.
     */
    private boolean hasNext;
    /**
     * Null until setBeanList is called. When set, the list may be empty, and nothing ties its size
     * to currentPage or totalCount.
     */
    private List<BeanListBean> beanList;

    public boolean isHasNext() {
        return hasNext;
    }

    /**
     * Nothing derives this flag from currentPage or totalCount; it changes only when this setter
     * is called.
     */
    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * Accepts any int, including 0 or negatives, without checking.
     */
    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public String getTotalCount() {
        return totalCount;
    }

    /**
     * Stores the text unchecked, so null and empty strings are accepted as they are.
     */
    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Returns the stored reference itself rather than a copy. Changes a caller makes to the
     * returned list are therefore visible through this object.
     */
    public List<BeanListBean> getBeanList() {
        return beanList;
    }

    /**
     * Stores the caller's list reference as is, so later changes the caller makes to that list
     * show up here. Passing null is accepted and makes getBeanList return null.
     */
    public void setBeanList(List<BeanListBean> beanList) {
        this.beanList = beanList;
    }

    /**
     * Static nested, so instances can be created without an outer object, as new
     * WxOrderMessage.BeanListBean(). It implements Serializable without declaring
     * serialVersionUID, so Java serialization computes the version id from the class's structure.
     * Adding, removing or retyping a field changes that id, and bytes serialized before the change
     * then fail to deserialize with InvalidClassException.
     */
    public static class BeanListBean implements Serializable{

        /**
         * A primitive int, so absence cannot be expressed: an unset id reads as 0, the same as a
         * real 0.
         */
        private int id;
        private String billNo;
        /**
         * Held as a long, unlike creationTime and completionTime, which are Strings. Nothing here
         * converts between the two forms, and an unset value reads as 0.
         */
        private long billCreateTime;
        private int billStatusId;
        private String billStatus;
        private String outerStatusName;
        private String customerName;
        private String customerMobile;
        private String brandName;
        private String terminalType;
        private String policyNo;
        private String insuranceStatus;
        private int reserveb;
        /**
         * No code here encrypts or decrypts anything. This field and encryptBillNo simply hold
         * whatever text their setters receive.
         */
        private String encryptId;
        private String encryptBillNo;
        private int busiType;
        /**
         * repairFinalPrice, bargainMoney and couponPrice are ints, while price, discountPrice and
         * transactionPrice are Strings. Nothing here relates or converts them, so combining them
         * requires parsing the String ones first, and unset int fields read as 0 while unset
         * String fields read as null.
         */
        private int repairFinalPrice;
        private String faultTypeName1;
        private String faultTypeName2;
        private String fixAboutFee;
        private String fixType;
        private String discountPrice;
        /**
         * A String, not a boolean, despite the is prefix. Its accessors are getIsRaId and
         * setIsRaId, so introspection names the property isRaId; isFixsysType follows the same
         * pattern.
         */
        private String isRaId;
        private String faultDetail;
        private String terminalColor;
        private int enablePay;
        private String sysFlag;
        private String partnerName;
        private String price;
        private String transactionPrice;
        private String dispatchedWorker;
        private String cityManagerRemark;
        private String enginnerRemark;
        private String fixFlag;
        private String fixFailReason;
        private String reservee;
        /**
         * Because the boolean is named isPromotion, its accessors are isIsPromotion and
         * setIsPromotion, and JavaBeans introspection names the property isPromotion. Changing
         * either method name changes that property name.
         */
        private boolean isPromotion;
        private String promotionAccount;
        private String promotionAccountType;
        private String loginAccount;
        /**
         * Stored as text; no parsing or unit handling happens here.
         */
        private String timeoutMinute;
        private String detailAddress;
        private String customerProvince;
        private String customerCity;
        private String customerCounty;
        private String recycleType;
        private String managerName;
        private String isFixsysType;
        private String completionTime;
        /**
         * An int that reads as 0 when never set, with no check on which values are allowed.
         */
        private int commentType;
        private String sharingActivityId;
        private String bargainActivityId;
        private String activityTitle;
        private String shareSubtitle;
        private String shareImage;
        private String omsDomain;
        private String orderFinishImg;
        private int bargainMoney;
        private String sharingStatus;
        /**
         * creationTime, validTime and pastDay are plain text. Any parsing, comparison or date
         * arithmetic on them is left to callers.
         */
        private String creationTime;
        private String validTime;
        private String pastDay;
        private String bargainNode;
        private String discountShare;
        private int couponPrice;
        /**
         * The last field; each field above has exactly one getter and one setter below, in the
         * same order.
         */
        private int convertType;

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

        /**
         * Returns the raw long, with no unit or time-zone interpretation applied here.
         */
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

        public String getPolicyNo() {
            return policyNo;
        }

        public void setPolicyNo(String policyNo) {
            this.policyNo = policyNo;
        }

        public String getInsuranceStatus() {
            return insuranceStatus;
        }

        public void setInsuranceStatus(String insuranceStatus) {
            this.insuranceStatus = insuranceStatus;
        }

        public int getReserveb() {
            return reserveb;
        }

        /**
         * Any int is stored, including negatives; no range is enforced.
         */
        public void setReserveb(int reserveb) {
            this.reserveb = reserveb;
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

        public int getRepairFinalPrice() {
            return repairFinalPrice;
        }

        public void setRepairFinalPrice(int repairFinalPrice) {
            this.repairFinalPrice = repairFinalPrice;
        }

        public String getFaultTypeName1() {
            return faultTypeName1;
        }

        public void setFaultTypeName1(String faultTypeName1) {
            this.faultTypeName1 = faultTypeName1;
        }

        public String getFaultTypeName2() {
            return faultTypeName2;
        }

        public void setFaultTypeName2(String faultTypeName2) {
            this.faultTypeName2 = faultTypeName2;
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

        public String getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(String discountPrice) {
            this.discountPrice = discountPrice;
        }

        /**
         * Named with a get prefix because the field is a String; only boolean fields get is-style
         * getters in this class.
         */
        public String getIsRaId() {
            return isRaId;
        }

        public void setIsRaId(String isRaId) {
            this.isRaId = isRaId;
        }

        public String getFaultDetail() {
            return faultDetail;
        }

        public void setFaultDetail(String faultDetail) {
            this.faultDetail = faultDetail;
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

        public String getSysFlag() {
            return sysFlag;
        }

        public void setSysFlag(String sysFlag) {
            this.sysFlag = sysFlag;
        }

        public String getPartnerName() {
            return partnerName;
        }

        public void setPartnerName(String partnerName) {
            this.partnerName = partnerName;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getTransactionPrice() {
            return transactionPrice;
        }

        public void setTransactionPrice(String transactionPrice) {
            this.transactionPrice = transactionPrice;
        }

        public String getDispatchedWorker() {
            return dispatchedWorker;
        }

        public void setDispatchedWorker(String dispatchedWorker) {
            this.dispatchedWorker = dispatchedWorker;
        }

        public String getCityManagerRemark() {
            return cityManagerRemark;
        }

        public void setCityManagerRemark(String cityManagerRemark) {
            this.cityManagerRemark = cityManagerRemark;
        }

        public String getEnginnerRemark() {
            return enginnerRemark;
        }

        public void setEnginnerRemark(String enginnerRemark) {
            this.enginnerRemark = enginnerRemark;
        }

        public String getFixFlag() {
            return fixFlag;
        }

        public void setFixFlag(String fixFlag) {
            this.fixFlag = fixFlag;
        }

        public String getFixFailReason() {
            return fixFailReason;
        }

        public void setFixFailReason(String fixFailReason) {
            this.fixFailReason = fixFailReason;
        }

        public String getReservee() {
            return reservee;
        }

        public void setReservee(String reservee) {
            this.reservee = reservee;
        }

        /**
         * Returns false for a record whose setIsPromotion was never called, since a boolean field
         * defaults to false.
         */
        public boolean isIsPromotion() {
            return isPromotion;
        }

        public void setIsPromotion(boolean isPromotion) {
            this.isPromotion = isPromotion;
        }

        public String getPromotionAccount() {
            return promotionAccount;
        }

        public void setPromotionAccount(String promotionAccount) {
            this.promotionAccount = promotionAccount;
        }

        public String getPromotionAccountType() {
            return promotionAccountType;
        }

        public void setPromotionAccountType(String promotionAccountType) {
            this.promotionAccountType = promotionAccountType;
        }

        public String getLoginAccount() {
            return loginAccount;
        }

        public void setLoginAccount(String loginAccount) {
            this.loginAccount = loginAccount;
        }

        public String getTimeoutMinute() {
            return timeoutMinute;
        }

        public void setTimeoutMinute(String timeoutMinute) {
            this.timeoutMinute = timeoutMinute;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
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

        public String getRecycleType() {
            return recycleType;
        }

        public void setRecycleType(String recycleType) {
            this.recycleType = recycleType;
        }

        public String getManagerName() {
            return managerName;
        }

        public void setManagerName(String managerName) {
            this.managerName = managerName;
        }

        public String getIsFixsysType() {
            return isFixsysType;
        }

        public void setIsFixsysType(String isFixsysType) {
            this.isFixsysType = isFixsysType;
        }

        /**
         * Returns the text exactly as stored; null if never set.
         */
        public String getCompletionTime() {
            return completionTime;
        }

        public void setCompletionTime(String completionTime) {
            this.completionTime = completionTime;
        }

        public int getCommentType() {
            return commentType;
        }

        public void setCommentType(int commentType) {
            this.commentType = commentType;
        }

        public String getSharingActivityId() {
            return sharingActivityId;
        }

        public void setSharingActivityId(String sharingActivityId) {
            this.sharingActivityId = sharingActivityId;
        }

        public String getBargainActivityId() {
            return bargainActivityId;
        }

        public void setBargainActivityId(String bargainActivityId) {
            this.bargainActivityId = bargainActivityId;
        }

        public String getActivityTitle() {
            return activityTitle;
        }

        public void setActivityTitle(String activityTitle) {
            this.activityTitle = activityTitle;
        }

        public String getShareSubtitle() {
            return shareSubtitle;
        }

        public void setShareSubtitle(String shareSubtitle) {
            this.shareSubtitle = shareSubtitle;
        }

        public String getShareImage() {
            return shareImage;
        }

        public void setShareImage(String shareImage) {
            this.shareImage = shareImage;
        }

        public String getOmsDomain() {
            return omsDomain;
        }

        public void setOmsDomain(String omsDomain) {
            this.omsDomain = omsDomain;
        }

        public String getOrderFinishImg() {
            return orderFinishImg;
        }

        public void setOrderFinishImg(String orderFinishImg) {
            this.orderFinishImg = orderFinishImg;
        }

        public int getBargainMoney() {
            return bargainMoney;
        }

        public void setBargainMoney(int bargainMoney) {
            this.bargainMoney = bargainMoney;
        }

        public String getSharingStatus() {
            return sharingStatus;
        }

        public void setSharingStatus(String sharingStatus) {
            this.sharingStatus = sharingStatus;
        }

        /**
         * Returns the stored text unchanged; unlike billCreateTime, it is not a number.
         */
        public String getCreationTime() {
            return creationTime;
        }

        public void setCreationTime(String creationTime) {
            this.creationTime = creationTime;
        }

        public String getValidTime() {
            return validTime;
        }

        public void setValidTime(String validTime) {
            this.validTime = validTime;
        }

        public String getPastDay() {
            return pastDay;
        }

        public void setPastDay(String pastDay) {
            this.pastDay = pastDay;
        }

        public String getBargainNode() {
            return bargainNode;
        }

        public void setBargainNode(String bargainNode) {
            this.bargainNode = bargainNode;
        }

        public String getDiscountShare() {
            return discountShare;
        }

        public void setDiscountShare(String discountShare) {
            this.discountShare = discountShare;
        }

        public int getCouponPrice() {
            return couponPrice;
        }

        /**
         * Overwrites the value without validation, so negatives and 0 are stored as given.
         */
        public void setCouponPrice(int couponPrice) {
            this.couponPrice = couponPrice;
        }

        public int getConvertType() {
            return convertType;
        }

        /**
         * Like every other setter in this class, it overwrites the field without checking range.
         * Any int, negatives included, is stored and later returned unchanged by getConvertType.
         */
        public void setConvertType(int convertType) {
            this.convertType = convertType;
        }
    }
}

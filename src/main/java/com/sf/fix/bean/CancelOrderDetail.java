/*
 * Stores a flat set of independent values as a mutable JavaBean, with every field private and
 * reached only through public getters and setters that return or assign it with no checks,
 * conversion or side effects. Each accessor touches exactly one field, and no call order is
 * needed: a read returns whatever the last matching setter stored. The only shared state is on the
 * two boolean fields, isShowCoupon and isRefund, which each have two accessor pairs. Most values,
 * prices and times included, are kept as String, while a few are int, long or boolean and start at
 * 0 or false rather than null. Because the class is Serializable, its fields make up its
 * serialized form.
 */
package com.sf.fix.bean;

import java.io.Serializable;

/**
 * With no constructor declared, Java supplies a public no-argument one, so a new instance has
 * every String field null, every int and long 0, and both booleans false until a setter runs. No
 * serialVersionUID is declared, so the runtime computes one from the class shape; adding, removing
 * or retyping a field changes that value. No equals, hashCode or toString is overridden, so two
 * instances holding the same values are still unequal and print as their default object form.
 */
public class CancelOrderDetail implements Serializable {

    /**
     * Kept as a String, so no numeric parsing happens here; an id that was never set reads back as
     * null, not 0.
     */
    private String id;

    private String billNo;

    /**
     * Kept as raw text with no format check, so whatever string the caller sets is returned
     * unchanged; ordering or comparing these as times needs parsing elsewhere.
     */
    private String billCreateTime;
    private String billStatus;

    /**
     * This one is an int, while oldBillStatusId below is a String, so moving a value between them
     * needs an explicit conversion such as Integer.parseInt or String.valueOf. An unset instance
     * reads 0 here, which cannot be told apart from a status that really was set to 0.
     */
    private int billStatusId;

    private String fixType;

    private String serviceType;

    private String buyDate;

    /**
     * As a String this keeps any leading zeros and any length exactly as given, which an int or
     * long would not.
     */
    private String imei;

    private String terminalColor;

    private String brandName;

    private String brandId;

    private String terminalType;

    private String terminalId;

    private String anotherName;

    private String faultDetail;

    private String fixWayName;

    private String fixWayCode;

    /**
     * Prices in this class are not one type: this and most others are String, while
     * totalPriceClient and cooperPrice are int, so arithmetic across them needs parsing first.
     */
    private String discountPrice;

    private String customerName;

    private String customerMobile;

    private String customerProvince;

    private String customerCity;

    private String customerCounty;

    private String detailAddress;

    private String cityManagerRemark;

    private String enginnerRemark;

    /**
     * These three update fields are separate from customerName, customerMobile and detailAddress;
     * setting one never changes its counterpart, so a reader that wants one value must choose
     * between them itself.
     */
    private String updateCustomerName;

    private String updateCustomerMobile;

    private String updateDetailAddress;

    private String invoiceFlag;

    private String invoiceTitle;

    private String partnerName;

    private String reserveMark;

    private String userHeadUrl;

    /**
     * Unlike the other price fields this is a primitive int, so it defaults to 0 and can never be
     * null; a missing value and a zero total look the same.
     */
    private int totalPriceClient;

    /**
     * Reached through two accessor pairs, isShowCoupon/setShowCoupon and
     * getIsShowCoupon/setIsShowCoupon; a write through either pair is seen by both getters.
     */
    private boolean isShowCoupon;

    /**
     * Reached through two accessor pairs, isRefund/setRefund and isIsRefund/setIsRefund, which
     * read and write this same field.
     */
    private boolean isRefund;

    private String dataSource;
    private String sysFlag;
    private String goodsPic;
    private String goodsNum;
    private String sellPrice;

    private String userCreateNo;
    private String updatePeople;
    private String changeTime;
    private String terminalStatus;
    private String oldBillStatusId;

    /**
     * An int, so it starts at 0 and the setter accepts any int, negatives included, with no range
     * check.
     */
    private int amountPaid;

    /**
     * lastUpdateTime is a long but lastPayTime is an int, so the two cannot be assigned to each
     * other without a cast.
     */
    private long lastUpdateTime;
    private int lastPayTime;

    private String expressManPhone;
    private String expressManNo;
    private String expressManName;

    private String orderQuantity;
    private String favorableRate;
    private String provinceCode;
    private String cityCode;
    private String countyCode;
    private String contactNumber;

    private String useId;
    private String brandIdStr;

    private String wechatPay;

    private String cashCouponPrice;
    private String encryptBillNo;

    /**
     * creationDay is a long and creationTime a String; nothing here keeps them in step, so each
     * must be set on its own.
     */
    private long creationDay;
    private String creationTime;

    private String enablePay;

    private String payMethod;

    private String rsaBillNo;

    private String terminalIdStr;
    private String smallFaultStr;
    private String fixFlag;
    private String fixFailReason;
    private String dispatchedWorker;
    private String faultYhPriceClient;
    private String servicePriceClient;
    private String outerStatusCode;
    private String reservee;

    /**
     * Under JavaBeans naming this is-getter, together with setShowCoupon, forms a property called
     * showCoupon backed by the isShowCoupon field.
     */
    public boolean isShowCoupon() {
        return isShowCoupon;
    }

    /**
     * Writes the same field that getIsShowCoupon reads, so the change is visible through both
     * getter names.
     */
    public void setShowCoupon(boolean showCoupon) {
        isShowCoupon = showCoupon;
    }

    /**
     * Under JavaBeans naming this pair forms a property called refund, while isIsRefund and
     * setIsRefund form one called isRefund; both map to this single field.
     */
    public boolean isRefund() {
        return isRefund;
    }

    /**
     * Writes the same field that isIsRefund reads, so setRefund(true) makes isIsRefund() return
     * true as well.
     */
    public void setRefund(boolean refund) {
        isRefund = refund;
    }

    public String getExpressManPhone() {
        return expressManPhone;
    }

    public void setExpressManPhone(String expressManPhone) {
        this.expressManPhone = expressManPhone;
    }

    public String getExpressManNo() {
        return expressManNo;
    }

    public void setExpressManNo(String expressManNo) {
        this.expressManNo = expressManNo;
    }

    public String getExpressManName() {
        return expressManName;
    }

    public void setExpressManName(String expressManName) {
        this.expressManName = expressManName;
    }

    public String getUserHeadUrl() {
        return userHeadUrl;
    }

    public void setUserHeadUrl(String userHeadUrl) {
        this.userHeadUrl = userHeadUrl;
    }

    public String getOrderQuantity() {
        return orderQuantity;
    }

    public void setOrderQuantity(String orderQuantity) {
        this.orderQuantity = orderQuantity;
    }

    public String getFavorableRate() {
        return favorableRate;
    }

    public void setFavorableRate(String favorableRate) {
        this.favorableRate = favorableRate;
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

    /**
     * Reads shopAddress, which is declared further down; Java lets methods use a field wherever in
     * the class it is declared.
     */
    public String getShopAddress() {
        return shopAddress;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    /**
     * Declared after its accessors; where a field sits in the class has no effect on the accessors
     * or on the serialized form.
     */
    private String shopAddress;

    private String versionCalcuteClient;

    /**
     * An int that defaults to 0; nothing here limits which values are allowed.
     */
    private int busiType;

    private String promotionAccount;

    private String fixAboutFee;

    private String jxYhPriceClient;

    public String getUseId() {
        return useId;
    }

    public void setUseId(String useId) {
        this.useId = useId;
    }

    public String getWechatPay() {
        return wechatPay;
    }

    public void setWechatPay(String wechatPay) {
        this.wechatPay = wechatPay;
    }

    public int getAmountPaid() {
        return amountPaid;
    }

    /**
     * No validation, so a negative or zero amount is stored as given.
     */
    public void setAmountPaid(int amountPaid) {
        this.amountPaid = amountPaid;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }


    /**
     * Returned as an int, so it can only hold values up to 2147483647.
     */
    public int getLastPayTime() {
        return lastPayTime;
    }

    /**
     * Takes an int, so a caller holding a long, for example from getLastUpdateTime, must cast, and
     * the cast keeps only the low 32 bits; 4294967296L cast to int becomes 0 and 2147483648L
     * becomes -2147483648.
     */
    public void setLastPayTime(int lastPayTime) {
        this.lastPayTime = lastPayTime;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getGoodsPic() {
        return goodsPic;
    }

    public void setGoodsPic(String goodsPic) {
        this.goodsPic = goodsPic;
    }


    public String getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }


    public String getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }



    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getBillCreateTime() {
        return billCreateTime;
    }

    public void setBillCreateTime(String billCreateTime) {
        this.billCreateTime = billCreateTime;
    }

    public String getBillStatus() {
        return billStatus;
    }

    public void setBillStatus(String billStatus) {
        this.billStatus = billStatus;
    }

    public int getBillStatusId() {
        return billStatusId;
    }

    public void setBillStatusId(int billStatusId) {
        this.billStatusId = billStatusId;
    }

    public String getUserCreateNo() {
        return userCreateNo;
    }

    public void setUserCreateNo(String userCreateNo) {
        this.userCreateNo = userCreateNo;
    }

    public String getDataSource() {
        return dataSource;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public String getSysFlag() {
        return sysFlag;
    }

    public void setSysFlag(String sysFlag) {
        this.sysFlag = sysFlag;
    }

    public String getFixType() {
        return fixType;
    }

    public void setFixType(String fixType) {
        this.fixType = fixType;
    }

    public String getBuyDate() {
        return buyDate;
    }

    public void setBuyDate(String buyDate) {
        this.buyDate = buyDate;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getTerminalColor() {
        return terminalColor;
    }

    public void setTerminalColor(String terminalColor) {
        this.terminalColor = terminalColor;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public String getAnotherName() {
        return anotherName;
    }

    public void setAnotherName(String anotherName) {
        this.anotherName = anotherName;
    }

    public String getFaultDetail() {
        return faultDetail;
    }

    public void setFaultDetail(String faultDetail) {
        this.faultDetail = faultDetail;
    }

    public String getFixWayName() {
        return fixWayName;
    }

    public void setFixWayName(String fixWayName) {
        this.fixWayName = fixWayName;
    }

    public String getFixWayCode() {
        return fixWayCode;
    }

    public void setFixWayCode(String fixWayCode) {
        this.fixWayCode = fixWayCode;
    }

    public String getFixAboutFee() {
        return fixAboutFee;
    }

    public void setFixAboutFee(String fixAboutFee) {
        this.fixAboutFee = fixAboutFee;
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

    public String getUpdateCustomerName() {
        return updateCustomerName;
    }

    public void setUpdateCustomerName(String updateCustomerName) {
        this.updateCustomerName = updateCustomerName;
    }

    public String getUpdateCustomerMobile() {
        return updateCustomerMobile;
    }

    public void setUpdateCustomerMobile(String updateCustomerMobile) {
        this.updateCustomerMobile = updateCustomerMobile;
    }

    public String getUpdateDetailAddress() {
        return updateDetailAddress;
    }

    public void setUpdateDetailAddress(String updateDetailAddress) {
        this.updateDetailAddress = updateDetailAddress;
    }

    public String getInvoiceFlag() {
        return invoiceFlag;
    }

    public void setInvoiceFlag(String invoiceFlag) {
        this.invoiceFlag = invoiceFlag;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    public String getUpdatePeople() {
        return updatePeople;
    }

    public void setUpdatePeople(String updatePeople) {
        this.updatePeople = updatePeople;
    }

    public String getChangeTime() {
        return changeTime;
    }

    public void setChangeTime(String changeTime) {
        this.changeTime = changeTime;
    }

    public String getTerminalStatus() {
        return terminalStatus;
    }

    public void setTerminalStatus(String terminalStatus) {
        this.terminalStatus = terminalStatus;
    }

    public String getOldBillStatusId() {
        return oldBillStatusId;
    }

    public void setOldBillStatusId(String oldBillStatusId) {
        this.oldBillStatusId = oldBillStatusId;
    }

    public int getBusiType() {
        return busiType;
    }

    public void setBusiType(int busiType) {
        this.busiType = busiType;
    }

    public String getPromotionAccount() {
        return promotionAccount;
    }

    public void setPromotionAccount(String promotionAccount) {
        this.promotionAccount = promotionAccount;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public long getCreationDay() {
        return creationDay;
    }

    /**
     * Takes a long, so the same value that fits here may not fit in setLastPayTime without the
     * narrowing shown there.
     */
    public void setCreationDay(long creationDay) {
        this.creationDay = creationDay;
    }

    public String getEnablePay() {
        return enablePay;
    }

    public void setEnablePay(String enablePay) {
        this.enablePay = enablePay;
    }

    public String getCashCouponPrice() {
        return cashCouponPrice;
    }

    public void setCashCouponPrice(String cashCouponPrice) {
        this.cashCouponPrice = cashCouponPrice;
    }

    public String getEncryptBillNo() {
        return encryptBillNo;
    }

    public void setEncryptBillNo(String encryptBillNo) {
        this.encryptBillNo = encryptBillNo;
    }

    public String getRsaBillNo() {
        return rsaBillNo;
    }

    public void setRsaBillNo(String rsaBillNo) {
        this.rsaBillNo = rsaBillNo;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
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

    public String getDispatchedWorker() {
        return dispatchedWorker;
    }

    public void setDispatchedWorker(String dispatchedWorker) {
        this.dispatchedWorker = dispatchedWorker;
    }

    public String getFaultYhPriceClient() {
        return faultYhPriceClient;
    }

    public void setFaultYhPriceClient(String faultYhPriceClient) {
        this.faultYhPriceClient = faultYhPriceClient;
    }

    public String getServicePriceClient() {
        return servicePriceClient;
    }

    public void setServicePriceClient(String servicePriceClient) {
        this.servicePriceClient = servicePriceClient;
    }

    public String getOuterStatusCode() {
        return outerStatusCode;
    }

    public void setOuterStatusCode(String outerStatusCode) {
        this.outerStatusCode = outerStatusCode;
    }

    public String getRebackMoney() {
        return rebackMoney;
    }

    public void setRebackMoney(String rebackMoney) {
        this.rebackMoney = rebackMoney;
    }



    /**
     * rebackMoney and actualRebackMoney are two separate strings; setting one leaves the other as
     * it was.
     */
    private String rebackMoney;

    public String getFaultYhPriceEnginner() {
        return faultYhPriceEnginner;
    }

    public void setFaultYhPriceEnginner(String faultYhPriceEnginner) {
        this.faultYhPriceEnginner = faultYhPriceEnginner;
    }

    public String getJxYhPriceEnginner() {
        return jxYhPriceEnginner;
    }

    public void setJxYhPriceEnginner(String jxYhPriceEnginner) {
        this.jxYhPriceEnginner = jxYhPriceEnginner;
    }

    public String getServicePriceEnginner() {
        return servicePriceEnginner;
    }

    public void setServicePriceEnginner(String servicePriceEnginner) {
        this.servicePriceEnginner = servicePriceEnginner;
    }

    public String getTotalPriceEnginner() {
        return totalPriceEnginner;
    }

    public void setTotalPriceEnginner(String totalPriceEnginner) {
        this.totalPriceEnginner = totalPriceEnginner;
    }

    /**
     * These four are all String, so totalPriceEnginner may be null, while the matching
     * totalPriceClient is an int that is never null.
     */
    private String faultYhPriceEnginner;
    private String jxYhPriceEnginner;
    private String servicePriceEnginner;
    private String totalPriceEnginner;

    public String getReserveMark() {
        return reserveMark;
    }

    public void setReserveMark(String reserveMark) {
        this.reserveMark = reserveMark;
    }

    public String getActualRebackMoney() {
        return actualRebackMoney;
    }

    public void setActualRebackMoney(String actualRebackMoney) {
        this.actualRebackMoney = actualRebackMoney;
    }

    public String getRepairFinalPrice() {
        return repairFinalPrice;
    }

    public void setRepairFinalPrice(String repairFinalPrice) {
        this.repairFinalPrice = repairFinalPrice;
    }

    /**
     * Both are plain text values; no code here works them out from other price fields, so each
     * must be set directly.
     */
    private String actualRebackMoney;

    private String repairFinalPrice;

    public String getJxYhPriceClient() {
        return jxYhPriceClient;
    }

    public void setJxYhPriceClient(String jxYhPriceClient) {
        this.jxYhPriceClient = jxYhPriceClient;
    }

    /**
     * Returns the primitive, so callers get 0 rather than null when nothing was set.
     */
    public int getTotalPriceClient() {
        return totalPriceClient;
    }

    /**
     * Takes an int, so a String price from another field must be parsed first, and a fractional
     * amount cannot be stored here.
     */
    public void setTotalPriceClient(int totalPriceClient) {
        this.totalPriceClient = totalPriceClient;
    }

    public String getVersionCalcuteClient() {
        return versionCalcuteClient;
    }

    public void setVersionCalcuteClient(String versionCalcuteClient) {
        this.versionCalcuteClient = versionCalcuteClient;
    }

    public String getPartsCode() {
        return partsCode;
    }

    public void setPartsCode(String partsCode) {
        this.partsCode = partsCode;
    }

    public String getPartsName() {
        return partsName;
    }

    public void setPartsName(String partsName) {
        this.partsName = partsName;
    }

    public String getFaultModelIdsClient() {
        return faultModelIdsClient;
    }

    public void setFaultModelIdsClient(String faultModelIdsClient) {
        this.faultModelIdsClient = faultModelIdsClient;
    }

    public String getFaultModelIdsEngineer() {
        return faultModelIdsEngineer;
    }

    public void setFaultModelIdsEngineer(String faultModelIdsEngineer) {
        this.faultModelIdsEngineer = faultModelIdsEngineer;
    }

    /**
     * These hold whatever text the caller gives; if several ids are kept in one string, any
     * separator is up to the callers, not this class.
     */
    private String partsCode;
    private String partsName;
    private String faultModelIdsClient;
    private String faultModelIdsEngineer;

    public String getColorId() {
        return colorId;
    }

    public void setColorId(String colorId) {
        this.colorId = colorId;
    }

    public String getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

    public String getTerminalInfoId() {
        return terminalInfoId;
    }

    public void setTerminalInfoId(String terminalInfoId) {
        this.terminalInfoId = terminalInfoId;
    }

    public String getMinUseCouPrice() {
        return minUseCouPrice;
    }

    public void setMinUseCouPrice(String minUseCouPrice) {
        this.minUseCouPrice = minUseCouPrice;
    }

    /**
     * An int like totalPriceClient, so it starts at 0 and holds no fractional part.
     */
    public int getCooperPrice() {
        return cooperPrice;
    }

    public void setCooperPrice(int cooperPrice) {
        this.cooperPrice = cooperPrice;
    }

    /**
     * Returns the isShowCoupon field, the same one isShowCoupon() returns, but under JavaBeans
     * naming a get-prefixed getter makes this a separate property called isShowCoupon.
     */
    public boolean getIsShowCoupon() {
        return isShowCoupon;
    }

    /**
     * Sets the same field as setShowCoupon, so after setIsShowCoupon(true) both isShowCoupon() and
     * getIsShowCoupon() return true.
     */
    public void setIsShowCoupon(boolean isShowCoupon) {
        this.isShowCoupon = isShowCoupon;
    }

    public String getJsPrice() {
        return jsPrice;
    }

    public void setJsPrice(String jsPrice) {
        this.jsPrice = jsPrice;
    }

    public String getJhFlag() {
        return jhFlag;
    }

    public void setJhFlag(String jhFlag) {
        this.jhFlag = jhFlag;
    }

    /**
     * Although named like a boolean flag, this is a String, so it can be null, empty or any text,
     * and a boolean-style check has to compare strings.
     */
    public String getIsPromotion() {
        return isPromotion;
    }

    public void setIsPromotion(String isPromotion) {
        this.isPromotion = isPromotion;
    }

    public String getCouponDetailId() {
        return couponDetailId;
    }

    public void setCouponDetailId(String couponDetailId) {
        this.couponDetailId = couponDetailId;
    }

    /**
     * The first five are text or int values set one by one; cooperPrice is the only primitive here
     * and starts at 0.
     */
    private String colorId;
    private String versionNo;
    private String terminalInfoId;
    private String minUseCouPrice;
    private int cooperPrice;
    private String jsPrice;
    private String jhFlag;
    private String isPromotion;
    private String couponDetailId;

    public String getBrandIdStr() {
        return brandIdStr;
    }

    public void setBrandIdStr(String brandIdStr) {
        this.brandIdStr = brandIdStr;
    }

    public String getTerminalIdStr() {
        return terminalIdStr;
    }

    public void setTerminalIdStr(String terminalIdStr) {
        this.terminalIdStr = terminalIdStr;
    }

    public String getSmallFaultStr() {
        return smallFaultStr;
    }

    public void setSmallFaultStr(String smallFaultStr) {
        this.smallFaultStr = smallFaultStr;
    }

    /**
     * These flags are Strings, not booleans, so they can be null and any test of them is a string
     * comparison made elsewhere.
     */
    public String getIsHaveAfterSalesOrder() {
        return isHaveAfterSalesOrder;
    }

    public void setIsHaveAfterSalesOrder(String isHaveAfterSalesOrder) {
        this.isHaveAfterSalesOrder = isHaveAfterSalesOrder;
    }

    public String getIsAfterSales() {
        return isAfterSales;
    }

    public void setIsAfterSales(String isAfterSales) {
        this.isAfterSales = isAfterSales;
    }

    public String getIsApplyRejected() {
        return isApplyRejected;
    }

    public void setIsApplyRejected(String isApplyRejected) {
        this.isApplyRejected = isApplyRejected;
    }

    public String getAfterSalesOrderStatus() {
        return afterSalesOrderStatus;
    }

    public void setAfterSalesOrderStatus(String afterSalesOrderStatus) {
        this.afterSalesOrderStatus = afterSalesOrderStatus;
    }

    /**
     * Reads the same field as isRefund(); with setIsRefund below it forms the JavaBeans property
     * isRefund, next to the refund property formed by isRefund and setRefund.
     */
    public boolean isIsRefund() {
        return isRefund;
    }

    /**
     * Assigns the field directly, same as setRefund, so the last call to either setter decides
     * what both getters return.
     */
    public void setIsRefund(boolean refund) {
        isRefund = refund;
    }
    private String isHaveAfterSalesOrder;
    private String isAfterSales;
    private String isApplyRejected;
    private String afterSalesOrderStatus;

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

    public String getMgmReward() {
        return mgmReward;
    }

    public void setMgmReward(String mgmReward) {
        this.mgmReward = mgmReward;
    }

    public String getMgmActivityName() {
        return mgmActivityName;
    }

    public void setMgmActivityName(String mgmActivityName) {
        this.mgmActivityName = mgmActivityName;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * An int starting at 0, like busiType; nothing here lists or checks the allowed values.
     */
    public int getConvertType() {
        return convertType;
    }

    public void setConvertType(int convertType) {
        this.convertType = convertType;
    }

    public String getOldModelMemory() {
        return oldModelMemory;
    }

    public void setOldModelMemory(String oldModelMemory) {
        this.oldModelMemory = oldModelMemory;
    }

    public String getNewBrandName() {
        return newBrandName;
    }

    public void setNewBrandName(String newBrandName) {
        this.newBrandName = newBrandName;
    }

    public String getNewTerminalType() {
        return newTerminalType;
    }

    public void setNewTerminalType(String newTerminalType) {
        this.newTerminalType = newTerminalType;
    }

    public String getNewTerminalColor() {
        return newTerminalColor;
    }

    public void setNewTerminalColor(String newTerminalColor) {
        this.newTerminalColor = newTerminalColor;
    }

    public String getNewModelReplacePrice() {
        return newModelReplacePrice;
    }

    public void setNewModelReplacePrice(String newModelReplacePrice) {
        this.newModelReplacePrice = newModelReplacePrice;
    }

    public String getOldModelInitPrice() {
        return oldModelInitPrice;
    }

    public void setOldModelInitPrice(String oldModelInitPrice) {
        this.oldModelInitPrice = oldModelInitPrice;
    }

    public String getOldModelCheckPrice() {
        return oldModelCheckPrice;
    }

    public void setOldModelCheckPrice(String oldModelCheckPrice) {
        this.oldModelCheckPrice = oldModelCheckPrice;
    }

    public String getAbpriceClient() {
        return abpriceClient;
    }

    public void setAbpriceClient(String abpriceClient) {
        this.abpriceClient = abpriceClient;
    }

    public String getAbpriceEnginner() {
        return abpriceEnginner;
    }

    public void setAbpriceEnginner(String abpriceEnginner) {
        this.abpriceEnginner = abpriceEnginner;
    }

    /**
     * These are independent String values set one by one; none is checked against another.
     */
    private String sharingActivityId;
    private String bargainActivityId;
    private String mgmReward;
    private String mgmActivityName;
    private String orderId;
    private int convertType;

    /**
     * The old-model and new-model values are all String and separate from terminalType,
     * terminalColor and brandName, so changing one set leaves the other as it was.
     */
    private String oldModelMemory;
    private String newBrandName;
    private String newTerminalType;
    private String newTerminalColor;
    private String newModelReplacePrice;
    private String oldModelInitPrice;
    private String oldModelCheckPrice;

    /**
     * Like the other client and engineer pairs, these two are separate strings; nothing here keeps
     * them in step.
     */
    private String abpriceClient;
    private String abpriceEnginner;


}

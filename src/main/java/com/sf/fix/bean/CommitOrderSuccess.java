/*
 * Carries a two-level serializable data record: an outer object with flags, type strings, an int
 * price and identifier strings, plus a nested FixOrderInfoBean holding a much larger set of
 * fields. Every method is a plain getter or setter that reads or overwrites one field, with no
 * computation or validation, so values leave exactly as they were stored. The outer object reaches
 * the nested one only through its FixOrderInfo field. The names billNo, finalPrice, fixType and
 * serviceType appear at both levels as separate storage that nothing keeps in step. No call order
 * is required, and a freshly built instance reports null, 0 or false for every field.
 */
package com.sf.fix.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from this class's shape. Adding,
 * removing or retyping a field here changes that value, and bytes serialized before the change
 * then fail to read back with InvalidClassException. There is no explicit constructor, so the
 * implicit public no-argument one leaves every field at its default. No equals or hashCode is
 * declared, so two instances with identical contents still compare unequal.
 */
public class CommitOrderSuccess implements Serializable{
    /**
     * This is the only reference from the outer object to the nested record, and it stays null
     * until setFixOrderInfo is called. Although the field name starts with a capital letter, the
     * accessors getFixOrderInfo and setFixOrderInfo expose it under JavaBeans introspection as the
     * property fixOrderInfo. Because the nested type is Serializable, it is written out as part of
     * this object's serialized graph.
     */
    private FixOrderInfoBean FixOrderInfo;
    /**
     * As a primitive boolean this starts as false, so a flag that was never set cannot be told
     * apart from one explicitly set to false. Its reader is isJHflag. Introspection keeps the
     * property name JHflag unchanged because its first two letters are both upper case.
     */
    private boolean JHflag;
    /**
     * This is a String, while the nested record's serviceType is typed Object. The two are
     * independent, so writing one leaves the other as it was.
     */
    private String serviceType;
    /**
     * This is independent of FixOrderInfoBean.fixType even though both are Strings with the same
     * name. Nothing copies a value between them in either direction.
     */
    private String fixType;
    /**
     * As a primitive int this defaults to 0, so an unset price reads as 0 rather than as absent.
     * The nested record keeps its own finalPrice, which no code here reconciles with this one.
     */
    private int finalPrice;
    /**
     * The reader is named isIsActivity, so introspection strips the leading is and decapitalizes
     * the rest. That yields the property name isActivity, which matches the field name.
     */
    private boolean isActivity;
    /**
     * This is stored separately from FixOrderInfoBean.billNo, so the two may hold different values
     * or one may be null while the other is set.
     */
    private String billNo;
    /**
     * This field exists only at the outer level; the nested record has no productTypeId of its
     * own.
     */
    private String productTypeId;


    /**
     * This returns the stored reference directly and yields null when the value was never set.
     */
    public String getServiceType() {
        return serviceType;
    }

    /**
     * The value is stored without trimming or checking, so an empty string is kept as given.
     */
    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getFixType() {
        return fixType;
    }

    public void setFixType(String fixType) {
        this.fixType = fixType;
    }

    /**
     * This hands back the same nested instance that is stored, not a copy. Changes made through
     * the returned object's setters are therefore visible to anyone else holding this outer
     * object.
     */
    public FixOrderInfoBean getFixOrderInfo() {
        return FixOrderInfo;
    }

    /**
     * The reference is stored as given, so the caller and this bean share one nested object from
     * then on. Passing null detaches the nested record, and later reads through getFixOrderInfo
     * then return null.
     */
    public void setFixOrderInfo(FixOrderInfoBean FixOrderInfo) {
        this.FixOrderInfo = FixOrderInfo;
    }

    /**
     * This reports false both when the flag was set false and when it was never set.
     */
    public boolean isJHflag() {
        return JHflag;
    }

    /**
     * There is no side effect beyond overwriting the single boolean field.
     */
    public void setJHflag(boolean JHflag) {
        this.JHflag = JHflag;
    }

    /**
     * This returns the outer price only; the nested getFinalPrice is a separate value.
     */
    public int getFinalPrice() {
        return finalPrice;
    }

    /**
     * Any int is accepted, including negative numbers and 0, and no range check is applied.
     */
    public void setFinalPrice(int finalPrice) {
        this.finalPrice = finalPrice;
    }

    /**
     * The doubled prefix comes from the field name isActivity. Renaming this method would change
     * the property name that bean-introspecting tools see.
     */
    public boolean isIsActivity() {
        return isActivity;
    }

    /**
     * This overwrites the flag directly; nothing else in the object depends on it.
     */
    public void setIsActivity(boolean isActivity) {
        this.isActivity = isActivity;
    }

    public String getBillNo() {
        return billNo;
    }

    /**
     * Setting this does not touch FixOrderInfoBean.billNo, so a caller wanting both levels to
     * agree must set each one.
     */
    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getProductTypeId() {
        return productTypeId;
    }

    /**
     * The value is stored as is, and null is accepted.
     */
    public void setProductTypeId(String productTypeId) {
        this.productTypeId = productTypeId;
    }

    /**
     * Being a static nested class, it holds no hidden reference to an outer instance. It can be
     * created on its own with new CommitOrderSuccess.FixOrderInfoBean() and serialized
     * independently, with its own derived serialVersionUID. Many fields are typed Object, so their
     * getters return Object, and a caller must check the runtime type before casting. A wrong cast
     * fails with ClassCastException. Serialization throws NotSerializableException if any Object
     * field holds a value that is not Serializable.
     */
    public static class FixOrderInfoBean implements Serializable {

        /**
         * This pair of Strings is stored next to the plain id and billNo fields, and nothing here
         * derives one value from another.
         */
        private String encryptId;
        private String encryptBillNo;
        /**
         * Both timestamps are kept as raw Strings, so no parsing, format check or time-zone
         * handling happens in this class.
         */
        private String lastUpdateTime;
        private String creationTime;
        /**
         * This defaults to false on a fresh instance, so a value that is absent in the source data
         * reads as not enabled.
         */
        private boolean enable;
        /**
         * The user and id ints all default to 0 when unset, so 0 cannot be distinguished from a
         * missing value.
         */
        private int createUser;
        private int lastUpdateUser;
        private int id;
        /**
         * This is separate from the outer object's billNo, although it shares the name and type.
         */
        private String billNo;
        private String billCreateTime;
        /**
         * The numeric status and the text status at the next line are stored independently. The
         * class does not check that they describe the same state.
         */
        private int billStatusId;
        private String billStatus;
        /**
         * This field is typed Object, unlike the int createUser and lastUpdateUser fields above
         * it.
         */
        private Object userCreateNo;
        private String dataSource;
        private String sysFlag;
        /**
         * This is kept apart from the outer fixType field of the same name.
         */
        private String fixType;
        private String orderChannel;
        private Object bespeakType;
        private Object buyDate;
        private Object imei;
        private String terminalColor;
        private String brandName;
        private Object brandId;
        private String terminalType;
        private Object terminalId;
        private Object anotherName;
        /**
         * The two fault-type pairs are typed unevenly. faultTypeName1 is a String, while
         * faultTypeCode1, faultTypeName2 and faultTypeCode2 are all Object.
         */
        private String faultTypeName1;
        private Object faultTypeCode1;
        private Object faultTypeName2;
        private Object faultTypeCode2;
        private String faultDetail;
        private Object fixWayName;
        private Object fixWayCode;
        /**
         * fixAboutFee is a String, unlike the int discountPrice and finalPrice and the Object
         * price fields, so no arithmetic is possible on it without parsing.
         */
        private String fixAboutFee;
        /**
         * The customer strings are set one by one and never combined or checked together, so any
         * subset of them may be null.
         */
        private String customerName;
        private String customerMobile;
        private String customerProvince;
        private String customerCity;
        private String customerCounty;
        private String detailAddress;
        private Object invoiceFlag;
        private Object invoiceTitle;
        private Object partnerName;
        private Object updatePeople;
        private Object changeTime;
        private Object terminalStatus;
        /**
         * busiType and convertType are primitive ints, so a value that is absent in the source
         * reads as 0.
         */
        private int busiType;
        private int convertType;
        private Object hotLinePartsCode;
        private Object hotLineParts;
        private Object faultSelect;
        /**
         * discountPrice is a primitive int and defaults to 0. No relation to finalPrice or price
         * is computed here.
         */
        private int discountPrice;
        /**
         * These three update strings are stored alongside, not in place of, the customer fields
         * above, and setting one leaves the originals unchanged.
         */
        private String updateAddress;
        private String updateName;
        private String updatePhone;
        private String deptCode;
        /**
         * Four of the reserve fields are Object, while reservee is a String, so their getters
         * return different types.
         */
        private Object reservea;
        private Object reserveb;
        private Object reservec;
        private Object reserved;
        private String reservee;
        /**
         * insurancePrice is typed Object, unlike the int price fields in this class.
         */
        private Object insurancePrice;
        /**
         * This is a String even though its name reads like a flag, so its getter is getIsSelected
         * rather than an is-prefixed boolean reader.
         */
        private String isSelected;
        private Object underOrders;
        private Object newImei;
        private Object memberId;
        private Object orderDataSource;
        private String accountNum;
        private Object orderFacturer;
        private Object batchNo;
        private Object sendStartTime;
        private Object assessment;
        /**
         * price is Object, so a number, a string or null can all be stored here.
         */
        private Object price;

        /**
         * This nested serviceType is typed Object, while the outer class's field of the same name
         * is a String.
         */
        private Object serviceType;
        private Object exchangeMethod;
        private Object openId;
        private Object payMethod;
        private Object payAccount;
        private Object aliCash;
        private Object sendTime;
        private Object ykjRemark;

        private Object payChannel;
        /**
         * This is stored and returned as an ordinary String, with no transformation applied in
         * this class.
         */
        private String openPassWord;
        private String sendBackAddress;
        private String sendBackName;
        private String sendBackPhone;
        private String updateSendBackAddress;
        private String updateSendBackName;
        private String updateSendBackPhone;
        private Object notRepairReason;

        /**
         * This is typed Object and is unrelated to serviceType, serviceTypeCode and
         * serviceTypeName.
         */
        private Object serviceType4SX;
        private String regionCode;
        /**
         * The accessors for uid are declared far below, near the end of the class. Declaration
         * order does not affect access within a class body.
         */
        private Object uid;
        private Object enablePay;
        private Object channelNo;
        private Object cityManagerRemark;
        private Object enginnerRemark;
        private Object fixFlag;
        private Object fixFailReason;
        private Object billNoRemark;
        private Object orderUserNo;
        private Object orderCheckUserNo;
        private Object payType;
        private Object payAccountUserName;
        private Object goodsCode;
        private Object checkAssessment;
        private Object transactionPrice;
        private Object quotedPrice;
        private Object identityNum;
        /**
         * canUseCash is a primitive int, so it reads 0 when never set.
         */
        private int canUseCash;
        private Object pickUpTime;
        private Object promotionAccount;
        private Object promotionAccountType;
        private Object awardRule;
        private Object awardAmount;
        private Object awardTime;
        private Object receivejobno;
        private Object detectionTime;
        private Object detectionPerson;
        private Object detectionResult;
        private Object detectionResultDetail;
        private Object recoveryCode;
        private Object isFit;
        private Object isAchieveCond;
        private Object isTakeFailure;
        private Object nextNodeTimeout;
        private Object recycleOrderType;
        private Object afterSaleOrderType;
        private Object channelNumber;
        private Object postByMySelf;
        private Object isAfterSales;
        private Object originalBillNo;
        private Object convertBillNo;
        private Object serviceTypeCode;
        private Object serviceTypeName;
        private Object extendCode;
        private Object extendName;
        private Object expressManNo;
        private Object dispatched;
        private Object sysCodeName;
        private Object buyChannel;
        private Object storageSize;
        private Object phoneBodyColor;
        private Object fixIssue;
        private Object frameBack;
        private Object screenFrame;
        private Object screenDisplay;
        private Object fixHistory;
        private Object functionQuestion;
        private Object exceptionType;
        private Object exceptionHour;
        private Object startTime;
        private Object endTime;
        private Object isAccept;
        private Object cashId;
        private Object relationFaultIds;
        private Object detailFaultIds;
        private Object payTime;
        private Object redFlag;
        private Object checkCouponPrice;
        private Object tsOpendId;
        private Object productImgPath;
        private Object outCallId;
        private Object hangUp;
        private Object sign;
        private Object lineFtaffPhoneNo;
        private Object lineFtaffUserName;

        /**
         * This field's accessors sit among the recovery and fit accessors further down, away from
         * the declaration.
         */
        private Object logisticNOAHJ;
        /**
         * This is the nested record's own price, which defaults to 0 and is independent of the
         * outer finalPrice.
         */
        private int finalPrice;

        /**
         * The field name isPromotion leads to the doubled reader name isIsPromotion.
         */
        private boolean isPromotion;

        public Object getRepairStationCode() {
            return repairStationCode;
        }

        /**
         * The given Object reference is stored without any type or null check.
         */
        public void setRepairStationCode(Object repairStationCode) {
            this.repairStationCode = repairStationCode;
        }

        /**
         * This field is declared after its accessors and before the block of Object fields that
         * follows.
         */
        private Object repairStationCode;
        private Object suspend;
        private Object deliveryNo;
        private Object waybillNoFQL;
        private Object gifts;
        private Object isRestart;
        private Object phoneMsterName;
        private Object phoneMsterNumber;
        private Object visitingTime;
        private Object dispatchedWorker;
        private Object dispatchedWorkerNo;
        private Object dispatchedWorkerPhone;

        private Object cancelType;
        private Object sendType;
        private Object shsSubBillNo;

        public Object getPhoneCount() {
            return phoneCount;
        }

        public void setPhoneCount(Object phoneCount) {
            this.phoneCount = phoneCount;
        }

        /**
         * Typed Object, so a count arriving as a number or as text is stored as received.
         */
        private Object phoneCount;

        /**
         * This returns Object, so a caller expecting a number must check the type before casting.
         */
        public Object getUserCreateNo() {
            return userCreateNo;
        }

        public void setUserCreateNo(Object userCreateNo) {
            this.userCreateNo = userCreateNo;
        }

        /**
         * This returns 0 when the value was never set.
         */
        public int getLastUpdateUser() {
            return lastUpdateUser;
        }

        public void setLastUpdateUser(int lastUpdateUser) {
            this.lastUpdateUser = lastUpdateUser;
        }

        public int getCreateUser() {
            return createUser;
        }

        public void setCreateUser(int createUser) {
            this.createUser = createUser;
        }

        /**
         * The timestamp is returned as the stored String, with no parsing.
         */
        public String getLastUpdateTime() {
            return lastUpdateTime;
        }

        public void setLastUpdateTime(String lastUpdateTime) {
            this.lastUpdateTime = lastUpdateTime;
        }

        public String getCreationTime() {
            return creationTime;
        }

        public void setCreationTime(String creationTime) {
            this.creationTime = creationTime;
        }

        public boolean isEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        /**
         * id is a primitive int, so a bean built without an id reports 0.
         */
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

        public String getBillCreateTime() {
            return billCreateTime;
        }

        public void setBillCreateTime(String billCreateTime) {
            this.billCreateTime = billCreateTime;
        }

        /**
         * This is independent of getBillStatus, and the two can disagree.
         */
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

        /**
         * The Object return means its runtime type depends entirely on what was last stored.
         */
        public Object getBespeakType() {
            return bespeakType;
        }

        public void setBespeakType(Object bespeakType) {
            this.bespeakType = bespeakType;
        }

        public Object getBuyDate() {
            return buyDate;
        }

        public void setBuyDate(Object buyDate) {
            this.buyDate = buyDate;
        }

        /**
         * imei and newImei are separate Object fields, and setting one leaves the other unchanged.
         */
        public Object getImei() {
            return imei;
        }

        public void setImei(Object imei) {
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

        public Object getBrandId() {
            return brandId;
        }

        public void setBrandId(Object brandId) {
            this.brandId = brandId;
        }

        public String getTerminalType() {
            return terminalType;
        }

        public void setTerminalType(String terminalType) {
            this.terminalType = terminalType;
        }

        public Object getTerminalId() {
            return terminalId;
        }

        public void setTerminalId(Object terminalId) {
            this.terminalId = terminalId;
        }

        public Object getAnotherName() {
            return anotherName;
        }

        public void setAnotherName(Object anotherName) {
            this.anotherName = anotherName;
        }

        /**
         * This is the only fault-type accessor that returns String; the other three return Object.
         */
        public String getFaultTypeName1() {
            return faultTypeName1;
        }

        public void setFaultTypeName1(String faultTypeName1) {
            this.faultTypeName1 = faultTypeName1;
        }

        public Object getFaultTypeCode1() {
            return faultTypeCode1;
        }

        public void setFaultTypeCode1(Object faultTypeCode1) {
            this.faultTypeCode1 = faultTypeCode1;
        }

        public Object getFaultTypeName2() {
            return faultTypeName2;
        }

        public void setFaultTypeName2(Object faultTypeName2) {
            this.faultTypeName2 = faultTypeName2;
        }

        public Object getFaultTypeCode2() {
            return faultTypeCode2;
        }

        public void setFaultTypeCode2(Object faultTypeCode2) {
            this.faultTypeCode2 = faultTypeCode2;
        }

        public String getFaultDetail() {
            return faultDetail;
        }

        public void setFaultDetail(String faultDetail) {
            this.faultDetail = faultDetail;
        }

        public Object getFixWayName() {
            return fixWayName;
        }

        public void setFixWayName(Object fixWayName) {
            this.fixWayName = fixWayName;
        }

        public Object getFixWayCode() {
            return fixWayCode;
        }

        public void setFixWayCode(Object fixWayCode) {
            this.fixWayCode = fixWayCode;
        }

        /**
         * The returned String is not parsed, so callers needing a number must convert it
         * themselves.
         */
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

        public Object getInvoiceFlag() {
            return invoiceFlag;
        }

        public void setInvoiceFlag(Object invoiceFlag) {
            this.invoiceFlag = invoiceFlag;
        }

        public Object getInvoiceTitle() {
            return invoiceTitle;
        }

        public void setInvoiceTitle(Object invoiceTitle) {
            this.invoiceTitle = invoiceTitle;
        }

        public Object getPartnerName() {
            return partnerName;
        }

        public void setPartnerName(Object partnerName) {
            this.partnerName = partnerName;
        }

        public Object getUpdatePeople() {
            return updatePeople;
        }

        public void setUpdatePeople(Object updatePeople) {
            this.updatePeople = updatePeople;
        }

        public Object getChangeTime() {
            return changeTime;
        }

        public void setChangeTime(Object changeTime) {
            this.changeTime = changeTime;
        }

        public Object getTerminalStatus() {
            return terminalStatus;
        }

        public void setTerminalStatus(Object terminalStatus) {
            this.terminalStatus = terminalStatus;
        }

        /**
         * This returns 0 when the value was never set.
         */
        public int getBusiType() {
            return busiType;
        }

        public void setBusiType(int busiType) {
            this.busiType = busiType;
        }

        public int getConvertType() {
            return convertType;
        }

        public void setConvertType(int convertType) {
            this.convertType = convertType;
        }

        public Object getHotLinePartsCode() {
            return hotLinePartsCode;
        }

        public void setHotLinePartsCode(Object hotLinePartsCode) {
            this.hotLinePartsCode = hotLinePartsCode;
        }

        public Object getHotLineParts() {
            return hotLineParts;
        }

        public void setHotLineParts(Object hotLineParts) {
            this.hotLineParts = hotLineParts;
        }

        public Object getFaultSelect() {
            return faultSelect;
        }

        public void setFaultSelect(Object faultSelect) {
            this.faultSelect = faultSelect;
        }

        /**
         * No discount is applied anywhere in this class; the value is only stored and returned.
         */
        public int getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(int discountPrice) {
            this.discountPrice = discountPrice;
        }

        public String getUpdateAddress() {
            return updateAddress;
        }

        public void setUpdateAddress(String updateAddress) {
            this.updateAddress = updateAddress;
        }

        public String getUpdateName() {
            return updateName;
        }

        public void setUpdateName(String updateName) {
            this.updateName = updateName;
        }

        public String getUpdatePhone() {
            return updatePhone;
        }

        public void setUpdatePhone(String updatePhone) {
            this.updatePhone = updatePhone;
        }

        public String getDeptCode() {
            return deptCode;
        }

        public void setDeptCode(String deptCode) {
            this.deptCode = deptCode;
        }

        public Object getReservea() {
            return reservea;
        }

        public void setReservea(Object reservea) {
            this.reservea = reservea;
        }

        public Object getReserveb() {
            return reserveb;
        }

        public void setReserveb(Object reserveb) {
            this.reserveb = reserveb;
        }

        public Object getReservec() {
            return reservec;
        }

        public void setReservec(Object reservec) {
            this.reservec = reservec;
        }

        public Object getReserved() {
            return reserved;
        }

        public void setReserved(Object reserved) {
            this.reserved = reserved;
        }

        public String getReservee() {
            return reservee;
        }

        public void setReservee(String reservee) {
            this.reservee = reservee;
        }

        public Object getInsurancePrice() {
            return insurancePrice;
        }

        public void setInsurancePrice(Object insurancePrice) {
            this.insurancePrice = insurancePrice;
        }

        /**
         * The reader is getIsSelected because the field is a String, not a boolean.
         */
        public String getIsSelected() {
            return isSelected;
        }

        public void setIsSelected(String isSelected) {
            this.isSelected = isSelected;
        }

        public Object getUnderOrders() {
            return underOrders;
        }

        public void setUnderOrders(Object underOrders) {
            this.underOrders = underOrders;
        }

        public Object getNewImei() {
            return newImei;
        }

        public void setNewImei(Object newImei) {
            this.newImei = newImei;
        }

        public Object getMemberId() {
            return memberId;
        }

        public void setMemberId(Object memberId) {
            this.memberId = memberId;
        }

        public Object getOrderDataSource() {
            return orderDataSource;
        }

        public void setOrderDataSource(Object orderDataSource) {
            this.orderDataSource = orderDataSource;
        }

        public String getAccountNum() {
            return accountNum;
        }

        public void setAccountNum(String accountNum) {
            this.accountNum = accountNum;
        }

        public String getOrderChannel() {
            return orderChannel;
        }

        public void setOrderChannel(String orderChannel) {
            this.orderChannel = orderChannel;
        }

        public Object getOrderFacturer() {
            return orderFacturer;
        }

        public void setOrderFacturer(Object orderFacturer) {
            this.orderFacturer = orderFacturer;
        }

        public Object getBatchNo() {
            return batchNo;
        }

        public void setBatchNo(Object batchNo) {
            this.batchNo = batchNo;
        }

        public Object getSendStartTime() {
            return sendStartTime;
        }

        public void setSendStartTime(Object sendStartTime) {
            this.sendStartTime = sendStartTime;
        }

        public Object getAssessment() {
            return assessment;
        }

        public void setAssessment(Object assessment) {
            this.assessment = assessment;
        }

        /**
         * The returned Object may be null, a number or any other type that was stored.
         */
        public Object getPrice() {
            return price;
        }

        public void setPrice(Object price) {
            this.price = price;
        }

        /**
         * This returns Object, so code that reads the outer getServiceType as a String cannot read
         * this one the same way without a cast.
         */
        public Object getServiceType() {
            return serviceType;
        }

        public void setServiceType(Object serviceType) {
            this.serviceType = serviceType;
        }

        public Object getExchangeMethod() {
            return exchangeMethod;
        }

        public void setExchangeMethod(Object exchangeMethod) {
            this.exchangeMethod = exchangeMethod;
        }

        public Object getOpenId() {
            return openId;
        }

        public void setOpenId(Object openId) {
            this.openId = openId;
        }

        public Object getPayMethod() {
            return payMethod;
        }

        public void setPayMethod(Object payMethod) {
            this.payMethod = payMethod;
        }

        public Object getPayAccount() {
            return payAccount;
        }

        public void setPayAccount(Object payAccount) {
            this.payAccount = payAccount;
        }

        public Object getAliCash() {
            return aliCash;
        }

        public void setAliCash(Object aliCash) {
            this.aliCash = aliCash;
        }

        public Object getSendTime() {
            return sendTime;
        }

        public void setSendTime(Object sendTime) {
            this.sendTime = sendTime;
        }

        public Object getYkjRemark() {
            return ykjRemark;
        }

        public void setYkjRemark(Object ykjRemark) {
            this.ykjRemark = ykjRemark;
        }

        public Object getPayChannel() {
            return payChannel;
        }

        public void setPayChannel(Object payChannel) {
            this.payChannel = payChannel;
        }

        public String getOpenPassWord() {
            return openPassWord;
        }

        public void setOpenPassWord(String openPassWord) {
            this.openPassWord = openPassWord;
        }

        public String getSendBackAddress() {
            return sendBackAddress;
        }

        public void setSendBackAddress(String sendBackAddress) {
            this.sendBackAddress = sendBackAddress;
        }

        public String getSendBackName() {
            return sendBackName;
        }

        public void setSendBackName(String sendBackName) {
            this.sendBackName = sendBackName;
        }

        public String getSendBackPhone() {
            return sendBackPhone;
        }

        public void setSendBackPhone(String sendBackPhone) {
            this.sendBackPhone = sendBackPhone;
        }

        /**
         * This reads only the update copy; getSendBackAddress still returns the earlier value.
         */
        public String getUpdateSendBackAddress() {
            return updateSendBackAddress;
        }

        public void setUpdateSendBackAddress(String updateSendBackAddress) {
            this.updateSendBackAddress = updateSendBackAddress;
        }

        public String getUpdateSendBackName() {
            return updateSendBackName;
        }

        public void setUpdateSendBackName(String updateSendBackName) {
            this.updateSendBackName = updateSendBackName;
        }

        public String getUpdateSendBackPhone() {
            return updateSendBackPhone;
        }

        public void setUpdateSendBackPhone(String updateSendBackPhone) {
            this.updateSendBackPhone = updateSendBackPhone;
        }

        public Object getNotRepairReason() {
            return notRepairReason;
        }

        public void setNotRepairReason(Object notRepairReason) {
            this.notRepairReason = notRepairReason;
        }


        /**
         * This returns Object and shares no storage with the other service-type fields.
         */
        public Object getServiceType4SX() {
            return serviceType4SX;
        }

        public void setServiceType4SX(Object serviceType4SX) {
            this.serviceType4SX = serviceType4SX;
        }

        public String getRegionCode() {
            return regionCode;
        }

        public void setRegionCode(String regionCode) {
            this.regionCode = regionCode;
        }

        public Object getEnablePay() {
            return enablePay;
        }

        public void setEnablePay(Object enablePay) {
            this.enablePay = enablePay;
        }

        public Object getChannelNo() {
            return channelNo;
        }

        public void setChannelNo(Object channelNo) {
            this.channelNo = channelNo;
        }

        public Object getCityManagerRemark() {
            return cityManagerRemark;
        }

        public void setCityManagerRemark(Object cityManagerRemark) {
            this.cityManagerRemark = cityManagerRemark;
        }

        public Object getEnginnerRemark() {
            return enginnerRemark;
        }

        public void setEnginnerRemark(Object enginnerRemark) {
            this.enginnerRemark = enginnerRemark;
        }

        public Object getFixFlag() {
            return fixFlag;
        }

        public void setFixFlag(Object fixFlag) {
            this.fixFlag = fixFlag;
        }

        public Object getFixFailReason() {
            return fixFailReason;
        }

        public void setFixFailReason(Object fixFailReason) {
            this.fixFailReason = fixFailReason;
        }

        public Object getBillNoRemark() {
            return billNoRemark;
        }

        public void setBillNoRemark(Object billNoRemark) {
            this.billNoRemark = billNoRemark;
        }

        public Object getOrderUserNo() {
            return orderUserNo;
        }

        public void setOrderUserNo(Object orderUserNo) {
            this.orderUserNo = orderUserNo;
        }

        public Object getOrderCheckUserNo() {
            return orderCheckUserNo;
        }

        public void setOrderCheckUserNo(Object orderCheckUserNo) {
            this.orderCheckUserNo = orderCheckUserNo;
        }

        public Object getPayType() {
            return payType;
        }

        public void setPayType(Object payType) {
            this.payType = payType;
        }

        public Object getPayAccountUserName() {
            return payAccountUserName;
        }

        public void setPayAccountUserName(Object payAccountUserName) {
            this.payAccountUserName = payAccountUserName;
        }

        public Object getGoodsCode() {
            return goodsCode;
        }

        public void setGoodsCode(Object goodsCode) {
            this.goodsCode = goodsCode;
        }

        public Object getCheckAssessment() {
            return checkAssessment;
        }

        public void setCheckAssessment(Object checkAssessment) {
            this.checkAssessment = checkAssessment;
        }

        public Object getTransactionPrice() {
            return transactionPrice;
        }

        public void setTransactionPrice(Object transactionPrice) {
            this.transactionPrice = transactionPrice;
        }

        public Object getQuotedPrice() {
            return quotedPrice;
        }

        public void setQuotedPrice(Object quotedPrice) {
            this.quotedPrice = quotedPrice;
        }

        public Object getIdentityNum() {
            return identityNum;
        }

        public void setIdentityNum(Object identityNum) {
            this.identityNum = identityNum;
        }

        /**
         * This returns the stored int directly, 0 by default.
         */
        public int getCanUseCash() {
            return canUseCash;
        }

        public void setCanUseCash(int canUseCash) {
            this.canUseCash = canUseCash;
        }

        public Object getPickUpTime() {
            return pickUpTime;
        }

        public void setPickUpTime(Object pickUpTime) {
            this.pickUpTime = pickUpTime;
        }

        public Object getPromotionAccount() {
            return promotionAccount;
        }

        public void setPromotionAccount(Object promotionAccount) {
            this.promotionAccount = promotionAccount;
        }

        public Object getPromotionAccountType() {
            return promotionAccountType;
        }

        public void setPromotionAccountType(Object promotionAccountType) {
            this.promotionAccountType = promotionAccountType;
        }

        public Object getAwardRule() {
            return awardRule;
        }

        public void setAwardRule(Object awardRule) {
            this.awardRule = awardRule;
        }

        public Object getAwardAmount() {
            return awardAmount;
        }

        public void setAwardAmount(Object awardAmount) {
            this.awardAmount = awardAmount;
        }

        public Object getAwardTime() {
            return awardTime;
        }

        public void setAwardTime(Object awardTime) {
            this.awardTime = awardTime;
        }

        public Object getReceivejobno() {
            return receivejobno;
        }

        public void setReceivejobno(Object receivejobno) {
            this.receivejobno = receivejobno;
        }

        public Object getDetectionTime() {
            return detectionTime;
        }

        public void setDetectionTime(Object detectionTime) {
            this.detectionTime = detectionTime;
        }

        public Object getDetectionPerson() {
            return detectionPerson;
        }

        public void setDetectionPerson(Object detectionPerson) {
            this.detectionPerson = detectionPerson;
        }

        public Object getDetectionResult() {
            return detectionResult;
        }

        public void setDetectionResult(Object detectionResult) {
            this.detectionResult = detectionResult;
        }

        public Object getDetectionResultDetail() {
            return detectionResultDetail;
        }

        public void setDetectionResultDetail(Object detectionResultDetail) {
            this.detectionResultDetail = detectionResultDetail;
        }

        public Object getRecoveryCode() {
            return recoveryCode;
        }

        public void setRecoveryCode(Object recoveryCode) {
            this.recoveryCode = recoveryCode;
        }

        public Object getLogisticNOAHJ() {
            return logisticNOAHJ;
        }

        public void setLogisticNOAHJ(Object logisticNOAHJ) {
            this.logisticNOAHJ = logisticNOAHJ;
        }

        public Object getIsFit() {
            return isFit;
        }

        public void setIsFit(Object isFit) {
            this.isFit = isFit;
        }

        public Object getIsAchieveCond() {
            return isAchieveCond;
        }

        public void setIsAchieveCond(Object isAchieveCond) {
            this.isAchieveCond = isAchieveCond;
        }

        public Object getIsTakeFailure() {
            return isTakeFailure;
        }

        public void setIsTakeFailure(Object isTakeFailure) {
            this.isTakeFailure = isTakeFailure;
        }

        public Object getNextNodeTimeout() {
            return nextNodeTimeout;
        }

        public void setNextNodeTimeout(Object nextNodeTimeout) {
            this.nextNodeTimeout = nextNodeTimeout;
        }

        public Object getRecycleOrderType() {
            return recycleOrderType;
        }

        public void setRecycleOrderType(Object recycleOrderType) {
            this.recycleOrderType = recycleOrderType;
        }

        public Object getAfterSaleOrderType() {
            return afterSaleOrderType;
        }

        public void setAfterSaleOrderType(Object afterSaleOrderType) {
            this.afterSaleOrderType = afterSaleOrderType;
        }

        public Object getChannelNumber() {
            return channelNumber;
        }

        public void setChannelNumber(Object channelNumber) {
            this.channelNumber = channelNumber;
        }

        public Object getPostByMySelf() {
            return postByMySelf;
        }

        public void setPostByMySelf(Object postByMySelf) {
            this.postByMySelf = postByMySelf;
        }

        public Object getIsAfterSales() {
            return isAfterSales;
        }

        public void setIsAfterSales(Object isAfterSales) {
            this.isAfterSales = isAfterSales;
        }

        public Object getOriginalBillNo() {
            return originalBillNo;
        }

        public void setOriginalBillNo(Object originalBillNo) {
            this.originalBillNo = originalBillNo;
        }

        public Object getConvertBillNo() {
            return convertBillNo;
        }

        public void setConvertBillNo(Object convertBillNo) {
            this.convertBillNo = convertBillNo;
        }

        public Object getServiceTypeCode() {
            return serviceTypeCode;
        }

        public void setServiceTypeCode(Object serviceTypeCode) {
            this.serviceTypeCode = serviceTypeCode;
        }

        public Object getServiceTypeName() {
            return serviceTypeName;
        }

        public void setServiceTypeName(Object serviceTypeName) {
            this.serviceTypeName = serviceTypeName;
        }

        public Object getExtendCode() {
            return extendCode;
        }

        public void setExtendCode(Object extendCode) {
            this.extendCode = extendCode;
        }

        public Object getExtendName() {
            return extendName;
        }

        public void setExtendName(Object extendName) {
            this.extendName = extendName;
        }

        public Object getExpressManNo() {
            return expressManNo;
        }

        public void setExpressManNo(Object expressManNo) {
            this.expressManNo = expressManNo;
        }

        public Object getDispatched() {
            return dispatched;
        }

        public void setDispatched(Object dispatched) {
            this.dispatched = dispatched;
        }

        public Object getSysCodeName() {
            return sysCodeName;
        }

        public void setSysCodeName(Object sysCodeName) {
            this.sysCodeName = sysCodeName;
        }

        public Object getBuyChannel() {
            return buyChannel;
        }

        public void setBuyChannel(Object buyChannel) {
            this.buyChannel = buyChannel;
        }

        public Object getStorageSize() {
            return storageSize;
        }

        public void setStorageSize(Object storageSize) {
            this.storageSize = storageSize;
        }

        public Object getPhoneBodyColor() {
            return phoneBodyColor;
        }

        public void setPhoneBodyColor(Object phoneBodyColor) {
            this.phoneBodyColor = phoneBodyColor;
        }

        public Object getFixIssue() {
            return fixIssue;
        }

        public void setFixIssue(Object fixIssue) {
            this.fixIssue = fixIssue;
        }

        public Object getFrameBack() {
            return frameBack;
        }

        public void setFrameBack(Object frameBack) {
            this.frameBack = frameBack;
        }

        public Object getScreenFrame() {
            return screenFrame;
        }

        public void setScreenFrame(Object screenFrame) {
            this.screenFrame = screenFrame;
        }

        public Object getScreenDisplay() {
            return screenDisplay;
        }

        public void setScreenDisplay(Object screenDisplay) {
            this.screenDisplay = screenDisplay;
        }

        public Object getFixHistory() {
            return fixHistory;
        }

        public void setFixHistory(Object fixHistory) {
            this.fixHistory = fixHistory;
        }

        public Object getFunctionQuestion() {
            return functionQuestion;
        }

        public void setFunctionQuestion(Object functionQuestion) {
            this.functionQuestion = functionQuestion;
        }

        public Object getExceptionType() {
            return exceptionType;
        }

        public void setExceptionType(Object exceptionType) {
            this.exceptionType = exceptionType;
        }

        public Object getExceptionHour() {
            return exceptionHour;
        }

        public void setExceptionHour(Object exceptionHour) {
            this.exceptionHour = exceptionHour;
        }

        public Object getStartTime() {
            return startTime;
        }

        public void setStartTime(Object startTime) {
            this.startTime = startTime;
        }

        public Object getEndTime() {
            return endTime;
        }

        public void setEndTime(Object endTime) {
            this.endTime = endTime;
        }

        public Object getIsAccept() {
            return isAccept;
        }

        public void setIsAccept(Object isAccept) {
            this.isAccept = isAccept;
        }

        public Object getCashId() {
            return cashId;
        }

        public void setCashId(Object cashId) {
            this.cashId = cashId;
        }

        /**
         * This returns the nested price, which the outer getFinalPrice does not mirror.
         */
        public int getFinalPrice() {
            return finalPrice;
        }

        /**
         * Any int is accepted, including negative values, and the outer finalPrice is left
         * untouched.
         */
        public void setFinalPrice(int finalPrice) {
            this.finalPrice = finalPrice;
        }

        public Object getRelationFaultIds() {
            return relationFaultIds;
        }

        public void setRelationFaultIds(Object relationFaultIds) {
            this.relationFaultIds = relationFaultIds;
        }

        public Object getDetailFaultIds() {
            return detailFaultIds;
        }

        public void setDetailFaultIds(Object detailFaultIds) {
            this.detailFaultIds = detailFaultIds;
        }

        public Object getPayTime() {
            return payTime;
        }

        public void setPayTime(Object payTime) {
            this.payTime = payTime;
        }

        public Object getRedFlag() {
            return redFlag;
        }

        public void setRedFlag(Object redFlag) {
            this.redFlag = redFlag;
        }

        public Object getCheckCouponPrice() {
            return checkCouponPrice;
        }

        public void setCheckCouponPrice(Object checkCouponPrice) {
            this.checkCouponPrice = checkCouponPrice;
        }

        public Object getTsOpendId() {
            return tsOpendId;
        }

        public void setTsOpendId(Object tsOpendId) {
            this.tsOpendId = tsOpendId;
        }

        public Object getProductImgPath() {
            return productImgPath;
        }

        public void setProductImgPath(Object productImgPath) {
            this.productImgPath = productImgPath;
        }

        public Object getOutCallId() {
            return outCallId;
        }

        public void setOutCallId(Object outCallId) {
            this.outCallId = outCallId;
        }

        public Object getHangUp() {
            return hangUp;
        }

        public void setHangUp(Object hangUp) {
            this.hangUp = hangUp;
        }

        public Object getSign() {
            return sign;
        }

        public void setSign(Object sign) {
            this.sign = sign;
        }

        public Object getLineFtaffPhoneNo() {
            return lineFtaffPhoneNo;
        }

        public void setLineFtaffPhoneNo(Object lineFtaffPhoneNo) {
            this.lineFtaffPhoneNo = lineFtaffPhoneNo;
        }

        public Object getLineFtaffUserName() {
            return lineFtaffUserName;
        }

        public void setLineFtaffUserName(Object lineFtaffUserName) {
            this.lineFtaffUserName = lineFtaffUserName;
        }


        /**
         * This reports false both for an unset flag and for an explicit false.
         */
        public boolean isIsPromotion() {
            return isPromotion;
        }

        public void setIsPromotion(boolean isPromotion) {
            this.isPromotion = isPromotion;
        }

        public Object getSuspend() {
            return suspend;
        }

        public void setSuspend(Object suspend) {
            this.suspend = suspend;
        }

        public Object getDeliveryNo() {
            return deliveryNo;
        }

        public void setDeliveryNo(Object deliveryNo) {
            this.deliveryNo = deliveryNo;
        }

        public Object getWaybillNoFQL() {
            return waybillNoFQL;
        }

        public void setWaybillNoFQL(Object waybillNoFQL) {
            this.waybillNoFQL = waybillNoFQL;
        }

        public Object getGifts() {
            return gifts;
        }

        public void setGifts(Object gifts) {
            this.gifts = gifts;
        }

        public Object getIsRestart() {
            return isRestart;
        }

        public void setIsRestart(Object isRestart) {
            this.isRestart = isRestart;
        }

        public Object getPhoneMsterName() {
            return phoneMsterName;
        }

        public void setPhoneMsterName(Object phoneMsterName) {
            this.phoneMsterName = phoneMsterName;
        }

        public Object getPhoneMsterNumber() {
            return phoneMsterNumber;
        }

        public void setPhoneMsterNumber(Object phoneMsterNumber) {
            this.phoneMsterNumber = phoneMsterNumber;
        }

        public Object getVisitingTime() {
            return visitingTime;
        }

        public void setVisitingTime(Object visitingTime) {
            this.visitingTime = visitingTime;
        }

        public Object getDispatchedWorker() {
            return dispatchedWorker;
        }

        public void setDispatchedWorker(Object dispatchedWorker) {
            this.dispatchedWorker = dispatchedWorker;
        }

        public Object getDispatchedWorkerNo() {
            return dispatchedWorkerNo;
        }

        public void setDispatchedWorkerNo(Object dispatchedWorkerNo) {
            this.dispatchedWorkerNo = dispatchedWorkerNo;
        }

        public Object getDispatchedWorkerPhone() {
            return dispatchedWorkerPhone;
        }

        public void setDispatchedWorkerPhone(Object dispatchedWorkerPhone) {
            this.dispatchedWorkerPhone = dispatchedWorkerPhone;
        }

        public Object getCancelType() {
            return cancelType;
        }

        public void setCancelType(Object cancelType) {
            this.cancelType = cancelType;
        }

        public Object getSendType() {
            return sendType;
        }

        public void setSendType(Object sendType) {
            this.sendType = sendType;
        }

        public Object getUid() {
            return uid;
        }

        public void setUid(Object uid) {
            this.uid = uid;
        }

        public Object getShsSubBillNo() {
            return shsSubBillNo;
        }

        /**
         * The reference is stored as given, and null is accepted.
         */
        public void setShsSubBillNo(Object shsSubBillNo) {
            this.shsSubBillNo = shsSubBillNo;
        }


        /**
         * This is the last pair of accessors, covering the two fields declared first in this
         * class.
         */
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

    }

}

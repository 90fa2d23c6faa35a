/*
 * Holds one submitted comment record: account and bill numbers, a star level, the text and a
 * handful of typed record fields, followed by many Object-typed fields that take whatever values
 * the data source supplies. Every method is a getter or setter that reads or writes one field
 * without checks or conversion, so the meaning of each value is left to the code that fills and
 * reads the bean. Being Serializable, an instance can be passed along as one object, provided
 * every value set in its Object fields is itself Serializable.
 */
package com.sf.fix.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure; adding, removing
 * or retyping a field changes it, and earlier serialized bytes then fail to read with
 * InvalidClassException.
 */
public class CommentServiceSuccess implements Serializable {
    private String lastUpdateTime;
    private String creationTime;
    private boolean enable;
    private int createUser;
    /**
     * An int here, so it reads 0 when unset, unlike the Object-typed field of the same name in
     * CommentServiceMessage, which reads null.
     */
    private int lastUpdateUser;
    private int id;
    private String accountNum;
    private String billNo;
    /**
     * Kept as text; numeric use means parsing, which throws NumberFormatException on non-numeric
     * text and NullPointerException with Integer.parseInt on null.
     */
    private String starLevel;
    private String content;
    /**
     * This and every field declared as Object below accept any value; writing the bean with
     * writeObject throws NotSerializableException if one of them holds a value that is not
     * Serializable.
     */
    private Object userHeadImgUrl;
    private String isLook;
    private Object remark;
    private Object isShow;
    /**
     * An int, so it reads 0 both when set to 0 and when never set.
     */
    private int type;
    /**
     * From here to the end of the field list, every field is typed Object, so numeric or string
     * use needs an instanceof check before a cast, or a wrong type fails with ClassCastException.
     */
    private Object sysType;
    private Object billStatus;
    private Object engineer;
    private Object userNo;
    private Object city;
    private Object fixType;
    private Object model;
    private Object faultName;
    private Object userName;
    private Object startTimeStr;
    private Object endTimeStr;
    private Object customerName;
    private Object customerMobile;
    private Object terminalType;
    private Object customerProvince;
    private Object customerCity;
    private Object deptCode;
    private Object islottery;
    /**
     * Being an Object, an amount here is compared with equals, so an Integer 5 and a Double 5.0
     * are not equal even though the numbers match.
     */
    private Object faceAmount;
    private Object dispatchedWorker;

    /**
     * Each accessor from here on returns or assigns exactly one field, with no defaults, copies or
     * validation.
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

    public int getCreateUser() {
        return createUser;
    }

    public void setCreateUser(int createUser) {
        this.createUser = createUser;
    }

    public int getLastUpdateUser() {
        return lastUpdateUser;
    }

    public void setLastUpdateUser(int lastUpdateUser) {
        this.lastUpdateUser = lastUpdateUser;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAccountNum() {
        return accountNum;
    }

    public void setAccountNum(String accountNum) {
        this.accountNum = accountNum;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getStarLevel() {
        return starLevel;
    }

    public void setStarLevel(String starLevel) {
        this.starLevel = starLevel;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Object getUserHeadImgUrl() {
        return userHeadImgUrl;
    }

    public void setUserHeadImgUrl(Object userHeadImgUrl) {
        this.userHeadImgUrl = userHeadImgUrl;
    }

    public String getIsLook() {
        return isLook;
    }

    public void setIsLook(String isLook) {
        this.isLook = isLook;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public Object getIsShow() {
        return isShow;
    }

    public void setIsShow(Object isShow) {
        this.isShow = isShow;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Object getSysType() {
        return sysType;
    }

    public void setSysType(Object sysType) {
        this.sysType = sysType;
    }

    public Object getBillStatus() {
        return billStatus;
    }

    public void setBillStatus(Object billStatus) {
        this.billStatus = billStatus;
    }

    public Object getEngineer() {
        return engineer;
    }

    public void setEngineer(Object engineer) {
        this.engineer = engineer;
    }

    public Object getUserNo() {
        return userNo;
    }

    public void setUserNo(Object userNo) {
        this.userNo = userNo;
    }

    public Object getCity() {
        return city;
    }

    public void setCity(Object city) {
        this.city = city;
    }

    public Object getFixType() {
        return fixType;
    }

    public void setFixType(Object fixType) {
        this.fixType = fixType;
    }

    public Object getModel() {
        return model;
    }

    public void setModel(Object model) {
        this.model = model;
    }

    public Object getFaultName() {
        return faultName;
    }

    public void setFaultName(Object faultName) {
        this.faultName = faultName;
    }

    public Object getUserName() {
        return userName;
    }

    public void setUserName(Object userName) {
        this.userName = userName;
    }

    public Object getStartTimeStr() {
        return startTimeStr;
    }

    public void setStartTimeStr(Object startTimeStr) {
        this.startTimeStr = startTimeStr;
    }

    public Object getEndTimeStr() {
        return endTimeStr;
    }

    public void setEndTimeStr(Object endTimeStr) {
        this.endTimeStr = endTimeStr;
    }

    public Object getCustomerName() {
        return customerName;
    }

    public void setCustomerName(Object customerName) {
        this.customerName = customerName;
    }

    public Object getCustomerMobile() {
        return customerMobile;
    }

    public void setCustomerMobile(Object customerMobile) {
        this.customerMobile = customerMobile;
    }

    public Object getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(Object terminalType) {
        this.terminalType = terminalType;
    }

    public Object getCustomerProvince() {
        return customerProvince;
    }

    public void setCustomerProvince(Object customerProvince) {
        this.customerProvince = customerProvince;
    }

    public Object getCustomerCity() {
        return customerCity;
    }

    public void setCustomerCity(Object customerCity) {
        this.customerCity = customerCity;
    }

    public Object getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(Object deptCode) {
        this.deptCode = deptCode;
    }

    public Object getIslottery() {
        return islottery;
    }

    public void setIslottery(Object islottery) {
        this.islottery = islottery;
    }

    public Object getFaceAmount() {
        return faceAmount;
    }

    public void setFaceAmount(Object faceAmount) {
        this.faceAmount = faceAmount;
    }

    public Object getDispatchedWorker() {
        return dispatchedWorker;
    }

    public void setDispatchedWorker(Object dispatchedWorker) {
        this.dispatchedWorker = dispatchedWorker;
    }
}

/*
 * Mutable record of one bill entry: an int id, bill numbers, fault type name, status as both an
 * untyped id and a text label, terminal color, brand, type, remark and creation time. Every setter
 * stores its argument as given, with no validation.
 */
package com.sf.fix.bean;

public class InSalesAfterInfo {

    /**
     * Primitive int, so it reads 0 when never set.
     */
    private int id;
    private String billNo;
    private String faultTypeName1;
    /**
     * Declared as Object, so it holds whatever type the setter receives, and callers must check
     * the runtime type before casting. Nothing keeps it in step with billStatus.
     */
    private Object billStatusId;
    private String billStatus;
    private String terminalColor;
    private String brandName;
    private String terminalType;
    private String ykjRemark;
    /**
     * Primitive long, so an unset value reads as 0 rather than null. This class fixes neither the
     * unit nor the epoch.
     */
    private long billCreateTime;
    private String rsaBillNo;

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

    public String getFaultTypeName1() {
        return faultTypeName1;
    }

    public void setFaultTypeName1(String faultTypeName1) {
        this.faultTypeName1 = faultTypeName1;
    }

    public Object getBillStatusId() {
        return billStatusId;
    }

    public void setBillStatusId(Object billStatusId) {
        this.billStatusId = billStatusId;
    }

    public String getBillStatus() {
        return billStatus;
    }

    public void setBillStatus(String billStatus) {
        this.billStatus = billStatus;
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

    public String getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    public String getYkjRemark() {
        return ykjRemark;
    }

    public void setYkjRemark(String ykjRemark) {
        this.ykjRemark = ykjRemark;
    }

    public long getBillCreateTime() {
        return billCreateTime;
    }

    public void setBillCreateTime(long billCreateTime) {
        this.billCreateTime = billCreateTime;
    }

    public String getRsaBillNo() {
        return rsaBillNo;
    }

    public void setRsaBillNo(String rsaBillNo) {
        this.rsaBillNo = rsaBillNo;
    }
}

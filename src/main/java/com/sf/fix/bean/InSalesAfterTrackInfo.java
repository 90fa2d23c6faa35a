/*
 * Mutable holder for a bill number plus operaTime, operaName and operaNotes. billNo is also a
 * field of InSalesAfterInfo, and the setters store values without checks.
 */
package com.sf.fix.bean;

public class InSalesAfterTrackInfo {

    private String billNo;
    /**
     * Primitive long, so it reads 0 until set.
     */
    private long operaTime;
    private String operaName;
    private String operaNotes;

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public long getOperaTime() {
        return operaTime;
    }

    public void setOperaTime(long operaTime) {
        this.operaTime = operaTime;
    }

    public String getOperaName() {
        return operaName;
    }

    public void setOperaName(String operaName) {
        this.operaName = operaName;
    }

    public String getOperaNotes() {
        return operaNotes;
    }

    public void setOperaNotes(String operaNotes) {
        this.operaNotes = operaNotes;
    }
}

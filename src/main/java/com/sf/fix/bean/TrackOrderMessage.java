/*
 * Holds one tracking entry: a status id, a status name, a waybill number and intCode as Strings,
 * plus a long lastUpdateTime. It is not Serializable and has no constructor of its own, so every
 * field starts unset.
 */
package com.sf.fix.bean;

public class TrackOrderMessage {
    private String statusId;
    private String outterStatusName;
    /**
     * A primitive long, so a missing value is 0 rather than null; this class does not fix its
     * unit.
     */
    private long lastUpdateTime;
    private String waybillNo;//运单号
    private String intCode;

    public String getStatusId() {
        return statusId;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public String getOutterStatusName() {
        return outterStatusName;
    }

    public void setOutterStatusName(String outterStatusName) {
        this.outterStatusName = outterStatusName;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public String getIntCode() {
        return intCode;
    }

    public void setIntCode(String intCode) {
        this.intCode = intCode;
    }
}

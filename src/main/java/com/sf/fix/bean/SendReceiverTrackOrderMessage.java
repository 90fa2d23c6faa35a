/*
 * One step of a shipment track: a text remark and a millisecond time, held as plain fields with no
 * ordering or validation among steps.
 */
package com.sf.fix.bean;

/**
 * A logistics step of a mailed repair; sendNum is the time of the step in ms.
 */
public class SendReceiverTrackOrderMessage {

    private String remark;
    private long sendNum;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public long getSendNum() {
        return sendNum;
    }

    public void setSendNum(long sendNum) {
        this.sendNum = sendNum;
    }
}

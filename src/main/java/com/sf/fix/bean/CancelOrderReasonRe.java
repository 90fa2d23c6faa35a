/*
 * Pairs a cancel-reason text with a boolean flag. Both must be passed to the only constructor, so
 * every instance starts with both values chosen by its creator.
 */
package com.sf.fix.bean;

public class CancelOrderReasonRe {
    private String cancelReason;
    private boolean isFlag;

    public CancelOrderReasonRe(String cancelReason,boolean isFlag) {
        this.cancelReason = cancelReason;
        this.isFlag = isFlag;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public boolean isFlag() {
        return isFlag;
    }

    public void setFlag(boolean flag) {
        isFlag = flag;
    }
}

/*
 * Pairs an InSalesAfterInfo with two boolean flags. The only constructor takes all three values,
 * so every instance starts with both flags chosen explicitly. Unlike most beans in this package,
 * it is not Serializable.
 */
package com.sf.fix.bean;

public class SalesAfterRecordInfo {
    private InSalesAfterInfo inSalesAfterInfo;
    private boolean isFlag;
    private boolean isHaveRequested;

    /**
     * Stores the reference passed in without copying it. A null argument is accepted and later
     * returned by getInSalesAfterInfo.
     */
    public SalesAfterRecordInfo(InSalesAfterInfo inSalesAfterInfo, boolean isFlag, boolean isHaveRequested) {
        this.inSalesAfterInfo = inSalesAfterInfo;
        this.isFlag = isFlag;
        this.isHaveRequested = isHaveRequested;
    }

    public InSalesAfterInfo getInSalesAfterInfo() {
        return inSalesAfterInfo;
    }

    public void setInSalesAfterInfo(InSalesAfterInfo inSalesAfterInfo) {
        this.inSalesAfterInfo = inSalesAfterInfo;
    }

    public boolean isFlag() {
        return isFlag;
    }

    public void setFlag(boolean flag) {
        isFlag = flag;
    }

    public boolean isHaveRequested() {
        return isHaveRequested;
    }

    public void setHaveRequested(boolean haveRequested) {
        isHaveRequested = haveRequested;
    }
}

/*
 * Holds an order's device, repair and fault data as read from the reply, all of it as text.
 * ApplySalesOrderFaultMessageAdapter takes an ArrayList of the fault entries, but
 * getSmallFaultInfoVoList returns a List, so callers have to copy or cast the list before passing
 * it.
 */
package com.sf.fix.bean;

import java.util.List;

/**
 * The order an after-sales request is made for (getOrderInfo of the after-sales service).
 */
public class OrderDetailsInfo {

    private String billNo;
    private String versionNo;
    private String brandName;
    private String terminalType;
    private String terminalColor;
    private String fixType;
    /**
     * Both engineer fields are plain strings; this class neither splits nor parses them.
     */
    private String faultsDetailEngineer;
    private String faultModelIdsEngineer;
    /**
     * Null when the reply has no such field, while ApplySalesOrderFaultMessageAdapter needs a
     * non-null list, because its getItemCount reads the size.
     */
    private List<SmallFaultInfoVoListBean> smallFaultInfoVoList;

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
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

    public String getTerminalColor() {
        return terminalColor;
    }

    public void setTerminalColor(String terminalColor) {
        this.terminalColor = terminalColor;
    }

    public String getFixType() {
        return fixType;
    }

    public void setFixType(String fixType) {
        this.fixType = fixType;
    }

    public String getFaultsDetailEngineer() {
        return faultsDetailEngineer;
    }

    public void setFaultsDetailEngineer(String faultsDetailEngineer) {
        this.faultsDetailEngineer = faultsDetailEngineer;
    }

    public String getFaultModelIdsEngineer() {
        return faultModelIdsEngineer;
    }

    public void setFaultModelIdsEngineer(String faultModelIdsEngineer) {
        this.faultModelIdsEngineer = faultModelIdsEngineer;
    }

    public List<SmallFaultInfoVoListBean> getSmallFaultInfoVoList() {
        return smallFaultInfoVoList;
    }

    public void setSmallFaultInfoVoList(List<SmallFaultInfoVoListBean> smallFaultInfoVoList) {
        this.smallFaultInfoVoList = smallFaultInfoVoList;
    }

    /**
     * A fault repaired in the order.
     */
    public static class SmallFaultInfoVoListBean {

        /**
         * The only field mapped for each fault; Gson drops any other fields an entry has in the
         * reply.
         */
        private String bigFaultName;

        public String getBigFaultName() {
            return bigFaultName;
        }

        public void setBigFaultName(String bigFaultName) {
            this.bigFaultName = bigFaultName;
        }
    }
}

/*
 * Pairs a brand id and a category id for one supported terminal, both kept as strings, with
 * nothing beyond getters and setters.
 */
package com.sf.fix.bean;

/**
 * Brand and category of a supported terminal (getTerminalBySupportId).
 */
public class TerminalBySupportId {

    private String brandIdStr;
    private String typeIdStr;

    public String getBrandIdStr() {
        return brandIdStr;
    }

    public void setBrandIdStr(String brandIdStr) {
        this.brandIdStr = brandIdStr;
    }

    public String getTypeIdStr() {
        return typeIdStr;
    }

    public void setTypeIdStr(String typeIdStr) {
        this.typeIdStr = typeIdStr;
    }
}

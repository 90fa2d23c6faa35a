/*
 * Serializable value holder for a support id, a name, a nickname and an integer count, with a
 * toString that renders all four for debug output.
 */
package com.sf.fix.bean;

import java.io.Serializable;

/**
 * 热门机型bean
 */

public class PopularModels implements Serializable {

    private String supportId;
    private String terminalName;
    private String terminalNickName;
    /**
     * countNum is a primitive int, so an unset count is 0 rather than null.
     */
    private int countNum;

    public String getSupportId() {
        return supportId;
    }

    public void setSupportId(String supportId) {
        this.supportId = supportId;
    }

    public String getTerminalName() {
        return terminalName;
    }

    public void setTerminalName(String terminalName) {
        this.terminalName = terminalName;
    }

    public String getTerminalNickName() {
        return terminalNickName;
    }

    public void setTerminalNickName(String terminalNickName) {
        this.terminalNickName = terminalNickName;
    }

    public int getCountNum() {
        return countNum;
    }

    public void setCountNum(int countNum) {
        this.countNum = countNum;
    }

    @Override
    public String toString() {
        // The three String fields are wrapped in single quotes, and a null one prints as 'null';
        // countNum is printed bare.
        return "PopularModels{" +
                "supportId='" + supportId + '\'' +
                ", terminalName='" + terminalName + '\'' +
                ", terminalNickName='" + terminalNickName + '\'' +
                ", countNum=" + countNum +
                '}';
    }
}

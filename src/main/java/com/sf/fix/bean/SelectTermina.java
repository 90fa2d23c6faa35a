/*
 * Serializable holder for the same support id, name and nickname fields as PopularModels, but
 * without the count. The two types are unrelated, so converting one into the other means copying
 * field by field.
 */
package com.sf.fix.bean;

import java.io.Serializable;

public class SelectTermina implements Serializable {

    private String supportId;
    private String terminalName;
    private String terminalNickName;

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

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, and a null field prints as 'null'.
        return "SelectTermina{" +
                "supportId='" + supportId + '\'' +
                ", terminalName='" + terminalName + '\'' +
                ", terminalNickName='" + terminalNickName + '\'' +
                '}';
    }
}

/*
 * Holder of a single hint string read from the reply.
 */
package com.sf.fix.bean;

/**
 * A hint about a missing material for the chosen repair.
 */
public class LackMateralTips {

    private String hintContent;

    public String getHintContent() {
        return hintContent;
    }

    public void setHintContent(String hintContent) {
        this.hintContent = hintContent;
    }
}

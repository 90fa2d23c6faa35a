/*
 * A single int code, 0 until set, that callers branch on.
 */
package com.sf.fix.bean;

/**
 * Invoice state of an order (vieInvoice), read by its code.
 */
public class VieInvoiceMessage {

    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}

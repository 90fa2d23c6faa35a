/*
 * Holds a single payUrl string that is only read back through its getter and written through its
 * setter.
 */
package com.sf.fix.bean;

/**
 * A created WeChat H5 payment: the page to open.
 */
public class PayOrderMessage {

    private String payUrl;

    public String getPayUrl() {
        return payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }
}

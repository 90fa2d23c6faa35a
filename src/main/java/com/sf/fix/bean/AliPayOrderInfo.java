/*
 * Plain holder of one string field read from the JSON reply.
 */
package com.sf.fix.bean;

/**
 * A created Alipay payment: body is the order string for PayTask.
 */
public class AliPayOrderInfo {

    private String body;

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}

/*
 * An int code and a message, set only in the constructor and read back through getters.
 */
package com.sf.fix.net.rxok.rx;

/**
 * A failed request: the server's code and msg, or a client code from Constants.ServerCode.
 */
public class ErrorBean {
    private int errCode;
    private String errMessage;

    public ErrorBean(int errCode, String errMessage) {
        this.errCode = errCode;
        this.errMessage = errMessage;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getErrMessage() {
        return errMessage;
    }
}

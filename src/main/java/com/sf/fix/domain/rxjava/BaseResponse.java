/*
 * Getters only: nothing in the class sets code, msg or data, and the type of data is fixed by T.
 */
package com.sf.fix.domain.rxjava;

/**
 * Reply envelope of the api/* services: {code, msg, data}, code 0 on success.
 */
public class BaseResponse<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}

/*
 * Used as a map step on a reply stream: call() returns data for the success code and throws
 * otherwise.
 */
package com.sf.fix.domain.rxjava;

import com.sf.fix.util.Constants;

import rx.functions.Func1;

/**
 * Unwraps data from a successful reply; any other code becomes an error carrying the server's msg.
 */
public class HttpResultFunc<T> implements Func1<BaseResponse<T>, T> {
    @Override
    public T call(BaseResponse<T> response) {
        // The int code is turned into text first, because Constants.SUCCESS is compared as a
        // String.
        if (!Constants.SUCCESS.equals(String.valueOf(response.getCode()))) {
            throw new RuntimeException(response.getMsg());
        }
        return response.getData();
    }
}

/*
 * Argument-free, single-method callback; CallBackSuccess is its counterpart.
 */
package com.sf.fix.listener;

public interface CallBackFail {
    void onAppLoginFail();
}

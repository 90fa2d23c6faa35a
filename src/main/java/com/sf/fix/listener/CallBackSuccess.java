/*
 * Argument-free, single-method callback; CallBackFail is its counterpart.
 */
package com.sf.fix.listener;

public interface CallBackSuccess {
    void onAppLoginSuccess();
}

/*
 * Callbacks a presenter calls to show and hide progress around a request and to report when it
 * fails.
 */
package com.sf.fix.base;

/**
 * View side of the Retrofit (api/*) contracts.
 */
public interface BaseView {
    void showProgressDialog();

    void hideProgressDialog();

    /**
     * Request failure with the exception message; views that show nothing need not override it.
     */
    default void error(String message) {
    }
}

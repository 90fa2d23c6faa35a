/*
 * A presenter receives its view of type V in attachView and lets it go in detachView.
 */
package com.sf.fix.base;

/**
 * Presenter side of the Retrofit (api/*) contracts.
 */
public interface BasePresenter<V> {
    void attachView(V view);

    void detachView();
}

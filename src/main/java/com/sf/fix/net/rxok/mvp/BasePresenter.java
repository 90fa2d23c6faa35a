package com.sf.fix.net.rxok.mvp;

/**
 * Presenter side of the RxOkHttp (model/*) contracts.
 */
public interface BasePresenter {
    /**
     * Called when the view goes away, to cancel the presenter's pending requests.
     */
    void unBindPresent();
}

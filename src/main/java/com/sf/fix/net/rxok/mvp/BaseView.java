/*
 * The one callback every view shares, called for any failed request.
 */
package com.sf.fix.net.rxok.mvp;

import com.sf.fix.net.rxok.rx.ErrorBean;

/**
 * View side of the RxOkHttp (model/*) contracts.
 */
public interface BaseView<P> {
    void onLoadErrorInfo(ErrorBean errorBean);
}

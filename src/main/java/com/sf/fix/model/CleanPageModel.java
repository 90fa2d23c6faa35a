/*
 * Holds only the ByApp pay request, an order id plus an int payType, whose same-named view
 * callback receives an untyped Object.
 */
package com.sf.fix.model;

import com.sf.fix.net.rxok.mvp.BasePresenter;
import com.sf.fix.net.rxok.mvp.BaseView;

public interface CleanPageModel {

    interface CleanPageView extends BaseView<Presenter> {
        void autoCreatePayOrderByApp(Object object);
    }

    interface Presenter extends BasePresenter {
        void autoCreatePayOrderByApp(String orderId, int payType);
    }

}

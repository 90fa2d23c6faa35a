/*
 * One presenter request, electronicInvoice, matched by a same-named view callback that receives an
 * untyped Object.
 */
package com.sf.fix.model;

import com.sf.fix.net.rxok.mvp.BasePresenter;
import com.sf.fix.net.rxok.mvp.BaseView;

public interface  ApplyInvoiceModel{

    interface ApplyInvoiceView extends BaseView<Presenter> {
        void electronicInvoice(Object userInfo);
    }

    interface Presenter extends BasePresenter{
        /**
         * All seven parameters are Strings, so a swapped pair still compiles.
         */
        void electronicInvoice(String orderId, String type, String headType, String companyName,
                               String taxNum, String email, String phone);
    }
}

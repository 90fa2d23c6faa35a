/*
 * View and presenter contract with three requests, each matched by a same-named callback;
 * toOrderDetails delivers a CleanOrderDetail and the ByApp pay call an untyped Object.
 */
package com.sf.fix.model;

import com.sf.fix.bean.CleanOrderDetail;
import com.sf.fix.bean.PayOrderMessage;
import com.sf.fix.net.rxok.mvp.BasePresenter;
import com.sf.fix.net.rxok.mvp.BaseView;

public interface  CleanOrderDetailModel{

    interface CleanOrderDetailView extends BaseView<Presenter> {
        void toOrderDetails(CleanOrderDetail userInfo);
        void autoCreatePayOrder(PayOrderMessage message);
        void autoCreatePayOrderByApp(Object object);
    }

    interface Presenter extends BasePresenter{
        void toOrderDetails(String orderId);
        /**
         * These two pay signatures match those in CancelOrderModel.
         */
        void autoCreatePayOrder(String orderId, String payWayid);
        void autoCreatePayOrderByApp(String orderId, int payType);
    }
}

/*
 * View and presenter contract with eight requests, each matched by a same-named view callback.
 * Only toOrderDetails and autoCreatePayOrder deliver typed beans; the other six callbacks receive
 * a plain Object that needs a cast before use.
 */
package com.sf.fix.model;

import com.sf.fix.bean.CancelOrderDetail;
import com.sf.fix.bean.PayOrderMessage;
import com.sf.fix.net.rxok.mvp.BasePresenter;
import com.sf.fix.net.rxok.mvp.BaseView;

public interface CancelOrderModel {

    interface CancelOrderView extends BaseView<Presenter> {
        void toOrderDetails(CancelOrderDetail userInfo);
        void queryOrderBargainMoney(Object object);
        void saveAndUpdateCoupon(Object object);
        void vieInvoice(Object object);
        void cancelOrder(Object object);
        void searchCoupon(Object object);
        void autoCreatePayOrder(PayOrderMessage message);
        void autoCreatePayOrderByApp(Object object);
    }

    interface Presenter extends BasePresenter {
        void toOrderDetails(String orderId);
        void queryOrderBargainMoney(String orderId);
        /**
         * Six positional Strings; orderMoney travels as text, not as a number.
         */
        void saveAndUpdateCoupon(String userId, String orderId, String orderMoney, String couponId,String couponName, String giftInvOrderId);
        void vieInvoice(String id);
        void cancelOrder(String orderId, String reason);
        void searchCoupon(String userId, String amount,String sellerId,String goodsId,String orderId, String goodsIds);
        /**
         * Pay ids differ by variant: this one takes a String payWayid, the ByApp one an int
         * payType, and each has its own callback.
         */
        void autoCreatePayOrder(String orderId, String payWayid);
        void autoCreatePayOrderByApp(String orderId, int payType);
    }

}

/*
 * Sends the cancel-order screen's requests to the repair, bargain and pay endpoints and hands the
 * results to the view held since construction. Each public method packs its arguments into a
 * HashMap of form fields and posts it with RxOkHttp.postRxOkHttp to Constants.BASE_URL plus a
 * fixed path. The call runs on a new thread and the result is delivered on the Android main thread
 * to a ResultSubscriber. Order details and the web pay order are parsed from the response's string
 * form with fastjson into beans; the other responses go to the view unchanged. unBindPresent
 * delegates to the inherited onUnSubscribe.
 */
package com.sf.fix.presenter;

import com.alibaba.fastjson.JSON;
import com.sf.fix.bean.CancelOrderDetail;
import com.sf.fix.bean.PayOrderMessage;
import com.sf.fix.model.CancelOrderModel;
import com.sf.fix.net.RxOkHttp;
import com.sf.fix.net.rxok.mvp.CancelSubscription;
import com.sf.fix.net.rxok.rx.ErrorBean;
import com.sf.fix.net.rxok.rx.ResultSubscriber;
import com.sf.fix.util.Constants;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 取消订单
 */
public class CancelOrderPresenter extends CancelSubscription implements CancelOrderModel.Presenter {

    /**
     * The only shared state. It is assigned once in the constructor, and every callback checks it
     * for null before use, so a presenter built with a null view drops results instead of
     * throwing.
     */
    private CancelOrderModel.CancelOrderView cancelOrderView;

    public CancelOrderPresenter(CancelOrderModel.CancelOrderView cancelOrderView) {
        this.cancelOrderView = cancelOrderView;
    }

    @Override
    public void unBindPresent() {
        // Called when the view unbinds; the work is done by onUnSubscribe, inherited from
        // CancelSubscription.
        onUnSubscribe();
    }

    @Override
    public void toOrderDetails(String orderId) {
        // The order id is the single form field; a null id goes into the map as is, because
        // HashMap accepts null values.
        Map<String,String> map = new HashMap<>();
        map.put("orderId",orderId);
        // subscribeOn moves the network call off the caller's thread, and observeOn brings onData
        // and onError back to the main thread, where the view's methods run.
        RxOkHttp.postRxOkHttp(Constants.BASE_URL+ "front/repair/toOrderDetails.do",map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object o) {
                        // The raw result is turned into text with String.valueOf and parsed by
                        // fastjson into CancelOrderDetail, so the payload must be a JSON object
                        // whose keys match that bean's properties.
                        CancelOrderDetail cancelOrderDetail = JSON.parseObject(String.valueOf(o),CancelOrderDetail.class);
                        if (cancelOrderView != null) {
                            cancelOrderView.toOrderDetails(cancelOrderDetail);
                        }
                    }

                    // A failure reaches the view through onLoadErrorInfo.
                    @Override
                    public void onError(ErrorBean errorBean) {
                        if (cancelOrderView != null) {
                            cancelOrderView.onLoadErrorInfo(errorBean);
                        }
                    }
                });
    }

    @Override
    public void vieInvoice(String orderId) {
        Map<String,String> map = new HashMap<>();
        map.put("orderId",orderId);
        // Same request shape as toOrderDetails, but the invoice result is forwarded without
        // parsing, which leaves its type to the view.
        RxOkHttp.postRxOkHttp(Constants.BASE_URL+"front/repair/vieInvoice.do",map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object o) {
                        if (cancelOrderView != null) {
                            cancelOrderView.vieInvoice(o);
                        }
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {

                    }
                });
    }

    @Override
    public void queryOrderBargainMoney(String billNo) {
        // The bargain amount is looked up by bill number, not by the order id used by the two
        // calls above.
        Map<String,String> stringMap =  new HashMap<>();
        stringMap.put("billNo",billNo);
        RxOkHttp.postRxOkHttp(Constants.BASE_URL + "front/bargainActivity/queryOrderBargainMoney.do",stringMap)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object o) {
                        if (cancelOrderView != null) {
                            cancelOrderView.queryOrderBargainMoney(o);
                        }
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {

                    }
                });

    }

    @Override
    public void cancelOrder(String encryptId, String remark) {
        // Cancellation sends an encrypted id and a free-text remark; both are put into the map as
        // given, with no check here.
        Map<String,String> stringMap =  new HashMap<>();
        stringMap.put("encryptId",encryptId);
        stringMap.put("remark",remark);
        RxOkHttp.postRxOkHttp(Constants.BASE_URL + "front/repair/cancelOrder.do",stringMap)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object o) {
                        // The raw result is passed on; on failure the error bean goes to
                        // onLoadErrorInfo, as in toOrderDetails.
                        if (cancelOrderView != null){
                            cancelOrderView.cancelOrder(o);
                        }
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        if (cancelOrderView != null) {
                            cancelOrderView.onLoadErrorInfo(errorBean);
                        }
                    }
                });

    }

    @Override
    public void autoCreatePayOrderByApp(String encryptBillNo, int payMethod) {
        // The map is typed Map<String,Object> because payMethod is an int. Autoboxing stores it as
        // an Integer, so payMethod 2 becomes Integer 2 next to the encrypted bill number.
        Map<String,Object> objectMap = new HashMap<>();
        objectMap.put("encryptBillNo",encryptBillNo);
        objectMap.put("payMethod",payMethod);
        RxOkHttp.postRxOkHttp(Constants.BASE_URL + "front/pay/autoCreatePayOrderByApp.do",objectMap)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object o) {
                        if (cancelOrderView != null) {
                            cancelOrderView.autoCreatePayOrderByApp(o);
                        }
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        if (cancelOrderView != null) {
                            cancelOrderView.onLoadErrorInfo(errorBean);
                        }
                    }
                });
    }

    @Override
    public void autoCreatePayOrder(String encryptBillNo, String successUrl) {
        // Creates a pay order from the encrypted bill number plus a successUrl, where the by-app
        // variant sends a pay method instead.
        Map<String,Object> objectMap = new HashMap<>();
        objectMap.put("encryptBillNo",encryptBillNo);
        objectMap.put("successUrl",successUrl);
        RxOkHttp.postRxOkHttp(Constants.BASE_URL + "front/pay/autoCreatePayOrder.do",objectMap)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object o) {
                        // The result is parsed into PayOrderMessage before the view sees it, so
                        // this view callback gets a bean, while autoCreatePayOrderByApp hands over
                        // the raw payload.
                        PayOrderMessage payOrderMessage = JSON.parseObject(String.valueOf(o),PayOrderMessage.class);
                        if (cancelOrderView != null) {
                            cancelOrderView.autoCreatePayOrder(payOrderMessage);
                        }
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {

                    }
                });
    }


    @Override
    public void searchCoupon(String actualFaultIdStrs, String billNo, String brandId, String couponType, String discountPrice, String terminalId) {
        // All six coupon filters, discountPrice included, are sent as strings; a discountPrice of
        // "49.9" goes out as that text, with no numeric parsing here.
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("actualFaultIdStrs", actualFaultIdStrs);
        objectMap.put("billNo", billNo);
        objectMap.put("brandId", brandId);
        objectMap.put("couponType", couponType);
        objectMap.put("discountPrice", discountPrice);
        objectMap.put("terminalId", terminalId);
        RxOkHttp.postRxOkHttp(Constants.BASE_URL + "front/repair/searchCoupon.do", objectMap)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object o) {
                        if (cancelOrderView != null) {
                            cancelOrderView.searchCoupon(o);
                        }
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {

                    }
                });
    }

    @Override
    public void saveAndUpdateCoupon(String activityId, String actualFaultIdStrs, String billNo, String brandId, String couponId, String terminalId) {
        // Takes the same bill, brand, terminal and fault-id fields as searchCoupon, with
        // activityId and couponId in place of couponType and discountPrice, and forwards the raw
        // result to the view's saveAndUpdateCoupon.
        Map<String,String> objectMap = new HashMap<>();
        objectMap.put("activityId",activityId);
        objectMap.put("actualFaultIdStrs",actualFaultIdStrs);
        objectMap.put("billNo",billNo);
        objectMap.put("brandId",brandId);
        objectMap.put("couponId",couponId);
        objectMap.put("terminalId",terminalId);
        RxOkHttp.postRxOkHttp(Constants.BASE_URL + "front/repair/saveAndUpdateCoupon.do",objectMap)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object o) {
                        if (cancelOrderView != null) {
                            cancelOrderView.saveAndUpdateCoupon(o);
                        }
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {

                    }
                });
    }
}

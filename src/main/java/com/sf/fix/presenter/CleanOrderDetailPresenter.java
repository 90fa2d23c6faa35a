/*
 * Loads a cleaning order's details and creates pay orders for it, passing the results to the view
 * given at construction. Each method posts form fields from a HashMap through RxOkHttp to
 * Constants.BASE_URL plus a fixed path. The call runs on a new thread and the result is handled on
 * the Android main thread. Order details and the web pay order are parsed from the response's
 * string form with fastjson, while the in-app pay result goes to the view raw. Every failure path
 * reaches the view's onLoadErrorInfo.
 */
package com.sf.fix.presenter;

import com.alibaba.fastjson.JSON;
import com.sf.fix.bean.CleanOrderDetail;
import com.sf.fix.bean.PayOrderMessage;
import com.sf.fix.model.CleanOrderDetailModel;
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
 * 清洗订单详情
 */
public class CleanOrderDetailPresenter extends CancelSubscription implements CleanOrderDetailModel.Presenter {

    /**
     * Set only in the constructor. Each callback checks it for null, so results are discarded when
     * the presenter was built without a view.
     */
    private CleanOrderDetailModel.CleanOrderDetailView cleanOrderDetailView;

    public CleanOrderDetailPresenter(CleanOrderDetailModel.CleanOrderDetailView cleanOrderDetailView) {
        this.cleanOrderDetailView = cleanOrderDetailView;
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }

    @Override
    public void toOrderDetails(String orderId) {
        Map<String,String> map = new HashMap<>();
        map.put("orderId",orderId);
        // The Subscription returned by subscribe is handed to addSubscription, inherited from
        // CancelSubscription.
        addSubscription(RxOkHttp.postRxOkHttp(Constants.BASE_URL+"front/repair/toOrderDetails.do",map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object o) {
                        // Uses the same toOrderDetails.do endpoint as the cancel-order screen but
                        // parses the payload into CleanOrderDetail, so its JSON keys must match
                        // that bean.
                        CleanOrderDetail cleanOrderDetail = JSON.parseObject(String.valueOf(o),CleanOrderDetail.class);
                        if (cleanOrderDetailView != null) {
                            cleanOrderDetailView.toOrderDetails(cleanOrderDetail);
                        }
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        // Failures are forwarded to the view through onLoadErrorInfo.
                        if (cleanOrderDetailView != null) {
                            cleanOrderDetailView.onLoadErrorInfo(errorBean);
                        }
                    }
                }));
    }


    @Override
    public void autoCreatePayOrderByApp(String encryptBillNo, int payMethod) {
        Map<String,Object> objectMap = new HashMap<>();
        objectMap.put("encryptBillNo",encryptBillNo);
        // payMethod is autoboxed into the Object-valued map, so 1 is stored as Integer 1.
        objectMap.put("payMethod",payMethod);
        RxOkHttp.postRxOkHttp(Constants.BASE_URL + "front/pay/autoCreatePayOrderByApp.do",objectMap)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object o) {
                        if (cleanOrderDetailView != null){
                            cleanOrderDetailView.autoCreatePayOrderByApp(o);
                        }
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        if (cleanOrderDetailView != null) {
                            cleanOrderDetailView.onLoadErrorInfo(errorBean);
                        }
                    }
                });
    }

    @Override
    public void autoCreatePayOrder(String encryptBillNo, String successUrl) {
        Map<String,Object> objectMap = new HashMap<>();
        objectMap.put("encryptBillNo",encryptBillNo);
        objectMap.put("successUrl",successUrl);
        RxOkHttp.postRxOkHttp(Constants.BASE_URL + "front/pay/autoCreatePayOrder.do",objectMap)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object o) {
                        // The result must have a JSON object shape to parse into PayOrderMessage;
                        // the view gets the bean, not the raw payload.
                        PayOrderMessage payOrderMessage = JSON.parseObject(String.valueOf(o),PayOrderMessage.class);
                        if (cleanOrderDetailView != null) {
                            cleanOrderDetailView.autoCreatePayOrder(payOrderMessage);
                        }
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        if (cleanOrderDetailView != null) {
                            cleanOrderDetailView.onLoadErrorInfo(errorBean);
                        }
                    }
                });
    }
}

/*
 * Fetches and updates after-sales repair orders for an InSalesAfterView: the user's order list,
 * one order's operation log, and cancellation. Each method posts a one-field form through RxOkHttp
 * on a new thread and observes the reply on the main thread. On success it forwards the parsed
 * list or the raw reply to the matching view method. Every failure goes to the same
 * onLoadErrorInfo callback with the ErrorBean, so that call alone does not say which of the three
 * requests failed.
 */
package com.sf.fix.presenter;

import com.alibaba.fastjson.JSON;
import com.sf.fix.bean.InSalesAfterInfo;
import com.sf.fix.bean.InSalesAfterTrackInfo;
import com.sf.fix.model.InSalesAfterModel;
import com.sf.fix.net.RxOkHttp;
import com.sf.fix.net.rxok.mvp.CancelSubscription;
import com.sf.fix.net.rxok.rx.ErrorBean;
import com.sf.fix.net.rxok.rx.ResultSubscriber;
import com.sf.fix.util.Constants;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 类 描 述 售后维修订单列表
 */
public class InSalesAfterPresenter extends CancelSubscription implements InSalesAfterModel.Presenter {
    /**
     * Receives both results and errors. Each callback checks it for null first, so a result that
     * arrives while it is null is dropped.
     */
    private InSalesAfterModel.InSalesAfterView inSalesAfterView;

    public InSalesAfterPresenter(InSalesAfterModel.InSalesAfterView inSalesAfterView) {
        this.inSalesAfterView = inSalesAfterView;
    }

    /**
     * Delegates to the inherited onUnSubscribe when the view detaches.
     */
    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
    /**
     * 用户售后所有列表
     */
    @Override
    public void myAfterSalesOrders(String shipOrderBillNo) {

        Map<String, String> map = new HashMap<>();
        // The parameter is sent under the key billNo, and the reply is read as a JSON array of
        // InSalesAfterInfo.
        map.put("billNo", shipOrderBillNo);
        RxOkHttp.postRxOkHttp(Constants.BASE_URL + "front/afterSales/orderAfterSales/myAfterSalesOrders.do", map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    // A failure reaches the view through onLoadErrorInfo.
                    @Override
                    public void onError(ErrorBean errorBean) {
                        if (inSalesAfterView != null) {
                            inSalesAfterView.onLoadErrorInfo(errorBean);
                        }
                    }

                    @Override
                    public void onData(Object reqData) {
                        List<InSalesAfterInfo> data = JSON.parseArray(String.valueOf(reqData), InSalesAfterInfo.class);
                        if (inSalesAfterView != null) {
                            inSalesAfterView.myAfterSalesOrders(data);
                        }
                    }
                });
    }

    /**
     * 售后轨迹详情
     */
    @Override
    public void getAfterSalesOperationLog(String afterSalesNumber) {
        Map<String, String> map = new HashMap<>();
        // The after-sales number is sent under afterSalesBillNo, the same key that
        // cancelAfterSalesOrder uses.
        map.put("afterSalesBillNo", afterSalesNumber);
        RxOkHttp.postRxOkHttp(Constants.BASE_URL + "front/afterSales/orderAfterSales/getAfterSalesOperationLog.do", map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        if (inSalesAfterView != null) {
                            inSalesAfterView.onLoadErrorInfo(errorBean);
                        }
                    }

                    @Override
                    public void onData(Object reqData) {

                        // Parses the reply as a JSON array of InSalesAfterTrackInfo for the track
                        // detail.
                        List<InSalesAfterTrackInfo> data = JSON.parseArray(String.valueOf(reqData), InSalesAfterTrackInfo.class);
                        if (inSalesAfterView != null) {
                            inSalesAfterView.getAfterSalesOperationLog(data);
                        }
                    }
                });
    }


    /**
     * 摘要 取消售后订单
     */
    @Override
    public void cancelAfterSalesOrder(String afterSalesNumber) {
        Map<String, String> map = new HashMap<>();
        map.put("afterSalesBillNo", afterSalesNumber);
        // There is no credential reset or retry here.
        RxOkHttp.postRxOkHttp(Constants.BASE_URL + "front/afterSales/orderAfterSales/cancelAfterSalesOrder.do", map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        if (inSalesAfterView != null) {
                            inSalesAfterView.onLoadErrorInfo(errorBean);
                        }
                    }

                    @Override
                    public void onData(Object reqData) {

                        // The reply is passed on unparsed, so the view interprets the cancellation
                        // result itself.
                        if (inSalesAfterView != null) {
                            inSalesAfterView.cancelAfterSalesOrder(reqData);
                        }
                    }
                });
    }

}

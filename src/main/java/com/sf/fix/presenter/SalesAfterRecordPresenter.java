/*
 * Fetches after-sales records for one bill: refund details, the after-sales orders raised on it,
 * and the operation log of a single after-sales bill. Each method puts one key into a map and
 * posts it through RxOkHttp to a path under Constants.BASE_URL. The request runs on a new thread
 * and the callbacks run on the Android main thread. In onData, the payload is turned into text,
 * parsed by fastjson into a list of beans, and handed to the matching method of the view given to
 * the constructor.
 */
package com.sf.fix.presenter;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.sf.fix.bean.InSalesAfterInfo;
import com.sf.fix.bean.InSalesAfterTrackInfo;
import com.sf.fix.bean.RefundRecordInfo;
import com.sf.fix.model.SalesAfterRecordModel;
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

public class SalesAfterRecordPresenter extends CancelSubscription implements SalesAfterRecordModel.Presenter {
    /**
     * Receives every parsed result; it is set once in the constructor and checked for null before
     * each callback, so a null view simply drops responses.
     */
    private SalesAfterRecordModel.SalesAfterRecordView salesAfterRecordView;

    public SalesAfterRecordPresenter(SalesAfterRecordModel.SalesAfterRecordView salesAfterRecordView) {
        this.salesAfterRecordView = salesAfterRecordView;
    }

    @Override
    public void unBindPresent() {
        // Delegates to onUnSubscribe, which is inherited from CancelSubscription.
        onUnSubscribe();
    }

    @Override
    public void getRefundInfoByBillNo(String billno) {
        Map<String, Object> data = new HashMap<>();
        // The server reads the bill number under the key desBillNo, while myAfterSalesOrders sends
        // its bill number as billNo.
        data.put("desBillNo", billno);
        RxOkHttp.postRxOkHttp(Constants.BASE_URL + "front/refund/getRefundInfoByBillNo.do", data)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                    }

                    @Override
                    public void onData(Object data) {
                        // String.valueOf gives fastjson text to parse as a JSON array of
                        // RefundRecordInfo; a payload holding two objects becomes a two-element
                        // list.
                        List<RefundRecordInfo> refundRecordInfo = JSON.parseArray(String.valueOf(data), RefundRecordInfo.class);
                        if (salesAfterRecordView != null) {
                            salesAfterRecordView.getRefundInfoByBillNo(refundRecordInfo);
                        }
                    }
                });
    }

    @Override
    public void myAfterSalesOrders(String billno) {
        Map<String, Object> data = new HashMap<>();
        data.put("billNo", billno);
        RxOkHttp.postRxOkHttp(Constants.BASE_URL + "front/afterSales/orderAfterSales/myAfterSalesOrders.do", data)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                    }

                    @Override
                    public void onData(Object data) {
                        // Parsed as an array, so the view always receives a List of
                        // InSalesAfterInfo and never a single object.
                        List<InSalesAfterInfo> salesAfterInfo = JSON.parseArray(String.valueOf(data), InSalesAfterInfo.class);
                        if (salesAfterRecordView != null) {
                            salesAfterRecordView.myAfterSalesOrders(salesAfterInfo);
                        }
                    }
                });
    }

    @Override
    public void getAfterSalesOperationLog(String afterbillno, RecyclerView orderTrackRecycler) {
        Map<String, Object> data = new HashMap<>();
        data.put("afterSalesBillNo", afterbillno);
        RxOkHttp.postRxOkHttp(Constants.BASE_URL + "front/afterSales/orderAfterSales/getAfterSalesOperationLog.do", data)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                    }

                    @Override
                    public void onData(Object data) {
                        List<InSalesAfterTrackInfo> aftersTrackinfo = JSON.parseArray(String.valueOf(data), InSalesAfterTrackInfo.class);
                        if (salesAfterRecordView != null) {
                            // Hands back the same RecyclerView that was passed in, together with
                            // the parsed InSalesAfterTrackInfo list.
                            salesAfterRecordView.getAfterSalesOperationLog(aftersTrackinfo,orderTrackRecycler);
                        }
                    }
                });
    }
}

/*
 * Fetches a door order's status timeline and its logistics by posting the bill number to two
 * endpoints, and hands each answer or failure back to the bound TrackOrderView. Each request runs
 * on a new thread and is observed on the Android main thread, so the view callbacks can touch
 * widgets directly. The timeline answer is parsed with fastjson into TrackOrderMessage objects,
 * while the logistics answer is passed on as it arrives.
 */
package com.sf.fix.presenter;

import com.alibaba.fastjson.JSON;
import com.sf.fix.bean.TrackOrderMessage;
import com.sf.fix.model.TrackOrderModel;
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
 * Presenter for the door-order tracking screen: the order's status timeline and its logistics.
 */
public class TrackOrderPresenter extends CancelSubscription implements TrackOrderModel.Presenter {

    /**
     * The screen that receives every result; it is set once in the constructor and never cleared
     * in this class, so answers that arrive later still reach it.
     */
    private TrackOrderModel.TrackOrderView trackOrderView;

    public TrackOrderPresenter(TrackOrderModel.TrackOrderView trackOrderView) {
        this.trackOrderView = trackOrderView;
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }

    @Override
    public void neworderStatusInfo(String billNo) {
        Map<String, Object> params = new HashMap<>();
        params.put("billNo", billNo);
        RxOkHttp.postRxOkHttp(Constants.BASE_URL + Constants.GET_TRACK_MESSAGE_DETAILS, params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object data) {
                        // The payload is turned into text with String.valueOf and then parsed by
                        // fastjson as a JSON array of TrackOrderMessage.
                        List<TrackOrderMessage> trackOrderMessages = JSON.parseArray(String.valueOf(data), TrackOrderMessage.class);
                        trackOrderView.neworderStatusInfo(trackOrderMessages);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        // Both requests report failures through the same onLoadErrorInfo, so from
                        // this callback alone the view cannot tell which call failed.
                        trackOrderView.onLoadErrorInfo(errorBean);
                    }
                });
    }

    @Override
    public void getLogisticsInfo(String billNo, String type) {
        Map<String, Object> params = new HashMap<>();
        params.put("billNo", billNo);
        // type is sent next to billNo; its value is chosen by the caller and passed through
        // unchanged.
        params.put("type", type);
        RxOkHttp.postRxOkHttp(Constants.BASE_URL + Constants.GET_TRACK_LOGISTICSINFO_MESSAGE, params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object data) {
                        // The raw payload goes to the view untouched, so any parsing of the
                        // logistics answer is left to TrackOrderView.getLogisticsInfo.
                        trackOrderView.getLogisticsInfo(data);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        trackOrderView.onLoadErrorInfo(errorBean);
                    }
                });
    }
}

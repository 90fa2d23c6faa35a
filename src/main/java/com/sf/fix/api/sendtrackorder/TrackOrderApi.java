/*
 * Builds JSON request bodies for the order-status and logistics queries and passes them to a
 * Retrofit service proxy, returning Observables that subscribe and unsubscribe on the IO
 * scheduler. The one lazily created instance holds the proxy, so every caller of getInstance
 * shares it. The caller chooses the thread it observes results on.
 */
package com.sf.fix.api.sendtrackorder;

import com.sf.fix.base.BaseApi;
import com.sf.fix.bean.TrackOrderMessage;
import com.sf.fix.domain.rxjava.BaseResponse;
import com.sf.fix.util.RequestBodyUtils;

import java.util.List;

import org.json.JSONObject;

import rx.Observable;
import rx.schedulers.Schedulers;

public class TrackOrderApi {

    private static TrackOrderApi instance;

    private TrackOrderService trackOrderService;

    /**
     * The proxy is built once here from the shared Retrofit instance, so it lives as long as the
     * singleton does.
     */
    private TrackOrderApi() {
        trackOrderService = BaseApi.getRetrofitInstance().create(TrackOrderService.class);
    }

    public static TrackOrderApi getInstance() {
        if (instance != null) {
            return instance;
        }
        instance = new TrackOrderApi();
        return instance;
    }


    /**
     * 订单状态信息
     *
     * @param billNo 查询单号
     */
    public Observable<BaseResponse<List<TrackOrderMessage>>> neworderStatusInfo(String billNo) {

        JSONObject object = new JSONObject();

        // A failed put is only printed, and the request still goes out with whatever keys were
        // added before the failure.
        try {
            object.put("billNo", billNo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return trackOrderService.neworderStatusInfo(RequestBodyUtils.getRequestBody(object))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }


    /**
     * 物流信息
     *
     * @param billNo 查询单号
     * @param type   物流类型
     */
    public Observable<BaseResponse<Object>> getLogisticsInfo(String billNo, String type) {

        JSONObject object = new JSONObject();

        try {
            object.put("billNo", billNo);
            object.put("type", type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return trackOrderService.getLogisticsInfo(RequestBodyUtils.getRequestBody(object))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }


}

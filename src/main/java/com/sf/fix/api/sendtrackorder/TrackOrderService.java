/*
 * Declares the two Retrofit POST endpoints for order tracking. Each takes a prebuilt request body
 * and returns the wrapped server response as an Observable.
 */
package com.sf.fix.api.sendtrackorder;

import com.sf.fix.bean.TrackOrderMessage;
import com.sf.fix.domain.rxjava.BaseResponse;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface TrackOrderService {
    /**
     * 订单状态信息
     */
    @POST("front/repair/neworderStatusInfo.do")
    Observable<BaseResponse<List<TrackOrderMessage>>>neworderStatusInfo(@Body RequestBody body);


    /**
     * 物流信息
     */
    @POST("front/repair/getLogisticsInfo.do")
    Observable<BaseResponse<Object>> getLogisticsInfo(@Body RequestBody body);
}

/*
 * Declares the three Retrofit POST endpoints for the order list, string lists by type and order
 * cancelling. Each takes a prebuilt JSON body and returns an Observable of the wrapped response,
 * with paths resolved against the Retrofit base URL.
 */
package com.sf.fix.api.wxorderlist;

import com.sf.fix.bean.WxOrderMessage;
import com.sf.fix.domain.rxjava.BaseResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface WxOrderListService {

    /**
     * 我的订单列表
     */
    @POST("front/repair/myOrderList.do")
    Observable<BaseResponse<WxOrderMessage>> myOrderList(@Body RequestBody requestBody);

    /**
     * 按类型获取字符串列表
     */
    @POST("front/door/enginner/getStringListByType.do")
    Observable<BaseResponse<Object>> getStringListByType(@Body RequestBody requestBody);

    /**
     * 取消订单
     */
    @POST("front/repair/cancelOrder.do")
    Observable<BaseResponse<Object>> cancelOrder(@Body RequestBody requestBody);
}

/*
 * Wraps three order-list POST requests behind a lazily created single instance. Each method packs
 * its arguments into a JSON object and turns it into a request body through RequestBodyUtils. It
 * then returns the service's Observable, set to subscribe and unsubscribe on the IO scheduler. The
 * service proxy is built once from the shared Retrofit instance, so every caller reuses it.
 * Nothing is sent until a caller subscribes.
 */
package com.sf.fix.api.wxorderlist;

import androidx.annotation.Nullable;

import com.sf.fix.base.BaseApi;
import com.sf.fix.bean.WxOrderMessage;
import com.sf.fix.domain.rxjava.BaseResponse;
import com.sf.fix.util.RequestBodyUtils;

import org.json.JSONObject;

import rx.Observable;
import rx.schedulers.Schedulers;

public class WxOrderListApi {

    private static WxOrderListApi instance ;
    private WxOrderListService wxOrderListService ;

    private WxOrderListApi(){
        // Retrofit generates the request implementation from the annotated service interface.
        wxOrderListService = BaseApi.getRetrofitInstance().create(WxOrderListService.class);
    }

    public static WxOrderListApi getInstance() {
        // The first call creates and stores the instance; later calls return that stored object.
        if (instance != null){
            return instance;
        } else {
            instance = new WxOrderListApi();
            return instance ;
        }
    }

    /**
     * 我的订单列表
     */
    public Observable<BaseResponse<WxOrderMessage>> myOrderList(@Nullable int page, @Nullable int rows) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("page", page) ;
            obj.put("rows", rows) ;
        } catch (Exception e){
            // If a put fails, the error is only printed and the request is still sent with the
            // fields added so far.
            e.printStackTrace();
        }
        return wxOrderListService.myOrderList(RequestBodyUtils.getRequestBody(obj))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * 按类型获取字符串列表
     */
    public Observable<BaseResponse<Object>> getStringListByType(String operateType) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("operateType", operateType);
        } catch (Exception e){
            e.printStackTrace();
        }
        return wxOrderListService.getStringListByType(RequestBodyUtils.getRequestBody(obj))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * 取消订单
     */
    public Observable<BaseResponse<Object>> cancelOrder(String id, String reason) {
        JSONObject obj = new JSONObject() ;
        try {
            obj.put("encryptId", id);
            obj.put("remark", reason);
        } catch (Exception e){
            e.printStackTrace();
        }
        return wxOrderListService.cancelOrder(RequestBodyUtils.getRequestBody(obj))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }
}

/*
 * Posts the service-address list query as a JSON body through a lazily created singleton Retrofit
 * proxy, returning an Observable that subscribes and unsubscribes on the IO scheduler.
 */
package com.sf.fix.api.serviceaddress;

import com.sf.fix.base.BaseApi;
import com.sf.fix.domain.rxjava.BaseResponse;
import com.sf.fix.util.RequestBodyUtils;

import org.json.JSONObject;

import rx.Observable;
import rx.schedulers.Schedulers;

public class ServiceAddressApi {
    private static ServiceAddressApi instance;

    private ServiceAddressService serviceAddressService;

    private ServiceAddressApi() {
        serviceAddressService = BaseApi.getRetrofitInstance().create(ServiceAddressService.class);
    }

    public static ServiceAddressApi getInstance() {
        if (instance != null) {
            return instance;
        }
        instance = new ServiceAddressApi();
        return instance;
    }

    /**
     * 获取服务地址列表
     */
    public Observable<BaseResponse<Object>> queryUserAddress(int addressType, int isDefault,
                                                             int page, int rows) {
        // The four ints go into the body unchecked under their own names, for example
        // {"addressType":1,"isDefault":0,"page":1,"rows":10}, and a failed put is only printed.
        JSONObject object = new JSONObject();
        try {
            object.put("addressType", addressType);
            object.put("isDefault", isDefault);
            object.put("page", page);
            object.put("rows", rows);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only subscription work is moved to IO, so the caller picks the thread it observes on.
        return serviceAddressService.queryUserAddress(RequestBodyUtils.getRequestBody(object))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }


}

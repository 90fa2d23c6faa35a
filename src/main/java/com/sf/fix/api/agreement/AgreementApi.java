/*
 * Builds the JSON body for saving the service-agreement choice and passes it to the
 * Retrofit-generated AgreementService, returning a cold Observable that only runs when subscribed.
 * One lazily created instance holds the service.
 */
package com.sf.fix.api.agreement;

import com.sf.fix.base.BaseApi;
import com.sf.fix.domain.rxjava.BaseResponse;
import com.sf.fix.util.RequestBodyUtils;

import org.json.JSONObject;

import rx.Observable;
import rx.schedulers.Schedulers;

public class AgreementApi {

    private static AgreementApi instance;
    private AgreementService agreementService;

    private AgreementApi() {
        agreementService = BaseApi.getRetrofitInstance().create(AgreementService.class);
    }

    public static AgreementApi getInstance() {
        if (instance != null) {
            return instance;
        }
        instance = new AgreementApi();
        return instance;
    }

    public Observable<BaseResponse<Object>> saveAppFxProtocol(String protocolFlag,int protocolStatus){
        JSONObject jsonObject = new JSONObject();
        // If a put throws, the trace is printed and the request is still sent with only the keys
        // added before it.
        try {
            jsonObject.put("protocolFlag",protocolFlag);
            jsonObject.put("protocolStatus",protocolStatus);
        }catch (Exception e){
            e.printStackTrace();
        }
        // The HTTP call runs on the IO scheduler when subscribed, and cancellation also happens
        // there.
        return agreementService.saveAppFxProtocol(RequestBodyUtils.getRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }
}

/*
 * Sends the popular-model requests through the PopularModelService proxy and returns Observables
 * whose network work runs on the IO scheduler. One lazily created instance holds the proxy.
 * getHotTerminal posts an empty JSON object, while selectTerminal posts the given terminalName.
 * Both return a typed list so PopularModelPresenter can unwrap the BaseResponse.
 */
package com.sf.fix.api.popularmodel;

import com.sf.fix.base.BaseApi;
import com.sf.fix.bean.PopularModels;
import com.sf.fix.domain.rxjava.BaseResponse;
import com.sf.fix.util.RequestBodyUtils;

import java.util.List;

import org.json.JSONObject;

import rx.Observable;
import rx.schedulers.Schedulers;

public class PopularModelApi {

    private static PopularModelApi instance;
    private PopularModelService popularModelService;

    private PopularModelApi() {
        this.popularModelService = BaseApi.getRetrofitInstance().create(PopularModelService.class);
    }

    /**
     * The first call builds the instance and its proxy, and later calls return the same one.
     */
    public static PopularModelApi getInstance() {
        if (instance != null) {
            return instance;
        }
        instance = new PopularModelApi();
        return instance;
    }

    public Observable<BaseResponse<List<PopularModels>>> getHotTerminal() {
        JSONObject object = new JSONObject();
        return popularModelService.getHotTerminal(RequestBodyUtils.getRequestBody(object))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    public Observable<BaseResponse<List<PopularModels>>> selectTerminal(String terminalName) {
        JSONObject object = new JSONObject();
        try {
            // A null terminalName leaves the key out, so the server gets an empty object, just as
            // with getHotTerminal.
            object.put("terminalName", terminalName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return popularModelService.selectTerminal(RequestBodyUtils.getRequestBody(object))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

}

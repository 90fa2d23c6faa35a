/*
 * Builds JSON request bodies for the home page calls and sends them through the Retrofit-created
 * HomePageService, returning Observables that do the HTTP work on the IO scheduler. One lazily
 * created instance holds the service proxy. Callers get it through getInstance and subscribe to
 * the returned Observable themselves, and the request is only sent once someone subscribes. Each
 * method fills a fresh JSONObject and wraps it with RequestBodyUtils. Unwrapping the result and
 * moving it to another thread are left to the caller.
 */
package com.sf.fix.api.homepage;

import com.sf.fix.base.BaseApi;
import com.sf.fix.domain.rxjava.BaseResponse;
import com.sf.fix.util.RequestBodyUtils;

import org.json.JSONObject;

import rx.Observable;
import rx.schedulers.Schedulers;

public class HomePageApi {

    private static HomePageApi instance;
    private HomePageService homePageService;

    private HomePageApi() {
        // The proxy is created once, when the single instance is built, and every later call
        // reuses it.
        this.homePageService = BaseApi.getRetrofitInstance().create(HomePageService.class);
    }

    /**
     * Builds the instance on the first call and returns that same object on every later call.
     */
    public static HomePageApi getInstance() {
        if (instance != null) {
            return instance;
        }
        instance = new HomePageApi();
        return instance;
    }

    /**
     * 根据参数参数查询PageConfig
     */
    public Observable<BaseResponse<Object>> queryPagesByParam(String clientType, String pageType, String serviceType) {
        JSONObject object = new JSONObject();
        // If a put throws, the stack trace is printed and the request is still sent with whatever
        // keys were added before the failure.
        try {
            object.put("clientType", clientType);
            object.put("pageType", pageType);
            object.put("serviceType", serviceType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // subscribeOn moves the request onto the IO pool, and unsubscribeOn runs cancellation of
        // the call there too instead of on the subscriber's thread.
        return homePageService.queryPagesByParam(RequestBodyUtils.getRequestBody(object))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    public Observable<BaseResponse<Object>> getVersionCheck(String os, String packageName) {
        JSONObject object = new JSONObject();
        try {
            object.put("os", os);
            object.put("packageName", packageName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return homePageService.getVersionCheck(RequestBodyUtils.getRequestBody(object))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    public Observable<BaseResponse<Object>> checkTerminalFix(String terminalName) {
        JSONObject object = new JSONObject();
        try {
            object.put("terminalName", terminalName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return homePageService.checkTerminalFix(RequestBodyUtils.getRequestBody(object))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    public Observable<BaseResponse<Object>> getCommentsToShow() {
        // No fields are added, so the endpoint still gets a JSON POST, but with an empty object as
        // its body.
        JSONObject object = new JSONObject();
        return homePageService.getCommentsToShow(RequestBodyUtils.getRequestBody(object))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }
}

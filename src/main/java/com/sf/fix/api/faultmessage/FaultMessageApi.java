/*
 * Wraps the repair fault and terminal endpoints. Each public method packs its arguments into a
 * JSONObject under fixed key names, turns it into a RequestBody and returns the matching
 * FaultMessageService Observable, set to subscribe and unsubscribe on the IO scheduler. Nothing is
 * sent until a caller such as FaultMessagePresenter subscribes. A single lazily created instance,
 * reached through getInstance, owns the generated service.
 */
package com.sf.fix.api.faultmessage;

import com.sf.fix.base.BaseApi;
import com.sf.fix.bean.BrandTermina;
import com.sf.fix.bean.CalculationPrice;
import com.sf.fix.bean.ModelFaults;
import com.sf.fix.bean.TerminalBySupportId;
import com.sf.fix.domain.rxjava.BaseResponse;
import com.sf.fix.util.RequestBodyUtils;

import java.util.List;

import org.json.JSONObject;

import rx.Observable;
import rx.schedulers.Schedulers;

public class FaultMessageApi {

    /**
     * Created by the first getInstance call and never reset here, so all callers share one
     * service.
     */
    private static FaultMessageApi instance;
    private FaultMessageService faultMessageService;

    private FaultMessageApi() {
        faultMessageService = BaseApi.getRetrofitInstance().create(FaultMessageService.class);
    }

    public static FaultMessageApi getInstance() {
        if (instance != null) {
            return instance;
        }
        instance = new FaultMessageApi();
        return instance;
    }

    /*
     * 按版本获取故障详情
     */
    public Observable<BaseResponse<List<ModelFaults>>> getFlautsByTerminalAndColorVsesion(String version) {
        // Sends the version under the key "version"; org.json's put removes the key for a null
        // value, so a null version gives an empty body.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("version", version);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // subscribeOn moves both the request and its cancellation off the main thread; observers
        // still choose their own delivery thread.
        return faultMessageService.getFlautsByTerminalAndColorVsesion(RequestBodyUtils.getRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /*
     * 重新计价
     */
    public Observable<BaseResponse<CalculationPrice>> calculationPrice(String relationFaultIds, String versionNO) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The key here is "versionNO", not "version" as in the fault lookup, and it must match
            // what the endpoint expects.
            jsonObject.put("relationFaultIds", relationFaultIds);
            jsonObject.put("versionNO", versionNO);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return faultMessageService.calculationPrice(RequestBodyUtils.getRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }


    /**
     * 终端类型，机型获取终端类型信息
     */
    public Observable<BaseResponse<TerminalBySupportId>> getTerminalBySupportId(String supportId, String terminalName) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("supportId", supportId);
            jsonObject.put("terminalName", terminalName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return faultMessageService.getTerminalBySupportId(RequestBodyUtils.getRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /*
     * 品牌ID获取终端类型
     */
    public Observable<BaseResponse<List<BrandTermina>>> getTerminalListByBrandId(String brandId, int isSendRepair, String typeIdStr) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("brandId", brandId);
            // isSendRepair goes into the JSON as a number, not a string, because the int overload
            // of put is used.
            jsonObject.put("isSendRepair", isSendRepair);
            jsonObject.put("typeIdStr", typeIdStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return faultMessageService.getTerminalListByBrandId(RequestBodyUtils.getRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * 查询特殊故障的提示文案
     */
    public Observable<BaseResponse<Object>> querySpecialMaterial(String bigTypeId, String brandId, String faultId
            , String terminalColorId, String terminalTypeId) {
        // All five ids are sent as strings; a null one drops its key from the body, and if any put
        // throws, the later keys are also missing.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("bigTypeId", bigTypeId);
            jsonObject.put("brandId", brandId);
            jsonObject.put("faultId", faultId);
            jsonObject.put("terminalColorId", terminalColorId);
            jsonObject.put("terminalTypeId", terminalTypeId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return faultMessageService.querySpecialMaterial(RequestBodyUtils.getRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }
}

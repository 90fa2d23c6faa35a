/*
 * Wraps the model-search endpoints: each method packs its arguments into a JSONObject, sends it
 * through the ModelSearchService proxy and returns an Observable subscribed on the IO scheduler.
 * The responses are typed, a ModelBrand for the old brand list and lists of BrandTypeNewBean or
 * BrandTermina for the others, so ModelSearchPresenter can unwrap them with HttpResultFunc. All
 * callers share one lazily created instance.
 */
package com.sf.fix.api.modelsearch;

import com.sf.fix.base.BaseApi;
import com.sf.fix.bean.BrandTermina;
import com.sf.fix.bean.BrandTypeNewBean;
import com.sf.fix.bean.ModelBrand;
import com.sf.fix.domain.rxjava.BaseResponse;
import com.sf.fix.util.RequestBodyUtils;

import java.util.List;

import org.json.JSONObject;

import rx.Observable;
import rx.schedulers.Schedulers;

public class ModelSearchApi {
    private static ModelSearchApi instance;
    private ModelSearchService modelSearchService;

    private ModelSearchApi() {
        // The Retrofit proxy is built once here and kept for the life of the singleton.
        this.modelSearchService = BaseApi.getRetrofitInstance().create(ModelSearchService.class);
    }

    public static ModelSearchApi getInstance() {
        if (instance != null) {
            return instance;
        }
        instance = new ModelSearchApi();
        return instance;
    }

    /**
     * 获取品牌型号
     */
    public Observable<BaseResponse<ModelBrand>> getBrandList(int isSendRepair) {
        JSONObject object = new JSONObject();
        try {
            // The key is a non-null literal and the value an int, so put has no failing case here;
            // the catch only satisfies the declared checked exception.
            object.put("isSendRepair", isSendRepair);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return modelSearchService.getBrandList(RequestBodyUtils.getRequestBody(object))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }


    /**
     * 获取品牌型号,使用新接口
     */
    public Observable<BaseResponse<List<BrandTypeNewBean>>> getBrandListNew(final int typeId) {
        JSONObject object = new JSONObject();
        try {
            // typeId goes out under the same isSendRepair key that getBrandList uses, so the
            // server reads the same field name for both calls.
            object.put("isSendRepair", typeId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return modelSearchService.getBrandListNew(RequestBodyUtils.getRequestBody(object))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * 获取品牌机型
     *
     * @param brandId id 品牌id
     */
    public Observable<BaseResponse<List<BrandTermina>>> getTerminalListByBrandId(String brandId,int type,String idStr) {
        JSONObject object = new JSONObject();
        try {
            // A null brandId or idStr removes that key from the body instead of sending a JSON
            // null.
            object.put("brandId", brandId);
            object.put("isSendRepair", type);
            object.put("typeIdStr",idStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return modelSearchService.getTerminalListByBrandId(RequestBodyUtils.getRequestBody(object))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }
}

package com.sf.fix.api.modelsearch;

import com.sf.fix.bean.BrandTermina;
import com.sf.fix.bean.BrandTypeNewBean;
import com.sf.fix.bean.ModelBrand;
import com.sf.fix.domain.rxjava.BaseResponse;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Retrofit endpoints for brand and terminal lookup; every endpoint takes a prebuilt JSON body as a
 * POST.
 */
public interface ModelSearchService {

    /**
     * 获取品牌型号
     */
    @POST("front/repair/getBrandList.do")
    Observable<BaseResponse<ModelBrand>> getBrandList(@Body RequestBody request);

    /**
     * 获取品牌型号，新接口
     */
    @POST("front/repair/getBrandListNew.do")
    Observable<BaseResponse<List<BrandTypeNewBean>>> getBrandListNew(@Body RequestBody request);

    /**
     * 获取品牌下面的机型
     *
     * @param request 请求体
     */
    @POST("front/repair/getTerminalListByBrandId.do")
    Observable<BaseResponse<List<BrandTermina>>> getTerminalListByBrandId(@Body RequestBody request);

}

/*
 * Declares the Retrofit endpoints for fault details, repricing, terminal lookup by support id or
 * by brand, and special-fault hints. Each takes a prebuilt JSON RequestBody and returns an RxJava
 * Observable of BaseResponse, which FaultMessageApi schedules on IO.
 */
package com.sf.fix.api.faultmessage;

import com.sf.fix.bean.BrandTermina;
import com.sf.fix.bean.CalculationPrice;
import com.sf.fix.bean.ModelFaults;
import com.sf.fix.bean.TerminalBySupportId;
import com.sf.fix.domain.rxjava.BaseResponse;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Paths resolve against the base URL of BaseApi's Retrofit instance. getTerminalBySupportId is the
 * one endpoint under front/smallProgram; the rest sit under front/repair, and all five end in .do.
 */
public interface FaultMessageService {
    /**
     * 终端型号获取故障详情
     *
     * @Param [RequestBody]
     * @Return [BaseResponse]
     */
    @POST("front/repair/getFlautsByTerminalAndColorVsesion.do")
    Observable<BaseResponse<List<ModelFaults>>> getFlautsByTerminalAndColorVsesion(@Body RequestBody requestBody);

    /**
     * 重新计价
     *
     * @Param [RequestBody]
     * @Return [BaseResponse]
     */
    @POST("front/repair/calculationPrice.do")
    Observable<BaseResponse<CalculationPrice>> calculationPrice(@Body RequestBody requestBody);

    /**
     * 终端类型，机型获取终端类型信息
     *
     * @Param [RequestBody]
     * @Return [BaseResponse]
     */
    @POST("front/smallProgram/getTerminalBySupportId.do")
    Observable<BaseResponse<TerminalBySupportId>> getTerminalBySupportId(@Body RequestBody requestBody);

    /**
     * 品牌Id获取终端型号
     *
     * @Param [RequestBody]
     * @Return [BaseResponse]
     */
    @POST("front/repair/getTerminalListByBrandId.do")
    Observable<BaseResponse<List<BrandTermina>>> getTerminalListByBrandId(@Body RequestBody requestBody);

    /**
     * 查询特殊故障的提示文案
     *
     * @Param [RequestBody]
     * @Return [BaseResponse]
     */
    @POST("front/repair/querySpecialMaterial.do")
    Observable<BaseResponse<Object>> querySpecialMaterial(@Body RequestBody requestBody);

}

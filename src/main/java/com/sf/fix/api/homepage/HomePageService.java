/*
 * Declares the Retrofit POST endpoints behind HomePageApi. Each takes a prebuilt JSON body and
 * emits the server envelope as BaseResponse<Object>, which leaves the payload untyped for callers
 * to interpret.
 */
package com.sf.fix.api.homepage;

import com.sf.fix.domain.rxjava.BaseResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * The paths are relative, so Retrofit resolves them against the base URL of the instance that
 * BaseApi supplies.
 */
public interface HomePageService {

    /**
     * 查询页面配置
     */
    @POST("front/aggregate/aggregatePage/queryPagesByParam.do")
    Observable<BaseResponse<Object>> queryPagesByParam(@Body RequestBody requestBody);

    @POST("front/recycle/anonymous/versionCheck")
    Observable<BaseResponse<Object>> getVersionCheck(@Body RequestBody requestBody);

    @POST("front/smallProgram/checkTerminalFix.do")
    Observable<BaseResponse<Object>> checkTerminalFix(@Body RequestBody requestBody);

    @POST("front/repair/getCommentsToShow.do")
    Observable<BaseResponse<Object>> getCommentsToShow(@Body RequestBody requestBody);

}

/*
 * Declares the two Retrofit POST endpoints behind PopularModelApi. Both take a prebuilt JSON body
 * and return a BaseResponse wrapping a list of PopularModels, so hot models and search results
 * share one result shape.
 */
package com.sf.fix.api.popularmodel;

import com.sf.fix.bean.PopularModels;
import com.sf.fix.domain.rxjava.BaseResponse;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface PopularModelService {

    /**
     * 获取热门机型
     */
    @POST("front/smallProgram/getHotTerminal.do")
    Observable<BaseResponse<List<PopularModels>>> getHotTerminal(@Body RequestBody requestBody);

    /**
     * 开放机型
     */
    @POST("front/smallProgram/selectTerminal.do")
    Observable<BaseResponse<List<PopularModels>>> selectTerminal(@Body RequestBody requestBody);

}

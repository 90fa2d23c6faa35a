/*
 * Declares the Retrofit endpoint that posts the agreement choice; the path is relative to the base
 * URL of BaseApi's Retrofit instance.
 */
package com.sf.fix.api.agreement;

import com.sf.fix.domain.rxjava.BaseResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface AgreementService {
    /**
     *是否同意服务协议
     *@Param [RequestBody]
     *@Return [BaseResponse]
     */
    @POST("front/repair/saveAppFxProtocol")
    Observable<BaseResponse<Object>> saveAppFxProtocol(@Body RequestBody body);

}

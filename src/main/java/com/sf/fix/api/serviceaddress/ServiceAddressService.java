/*
 * Declares the Retrofit POST endpoint for the address list, returning the server's untyped data
 * inside BaseResponse.
 */
package com.sf.fix.api.serviceaddress;

import com.sf.fix.domain.rxjava.BaseResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ServiceAddressService {

    @POST("front/repair/queryUserAddress.do")
    Observable<BaseResponse<Object>>queryUserAddress(@Body RequestBody body);



}

/*
 * Declares the Retrofit POST endpoint for the paged repair-review list, whose response body is
 * read as a SecondaryHomeCommentBean wrapped in BaseResponse.
 */
package com.sf.fix.api.wordmouthcomment;

import com.sf.fix.bean.secondary.SecondaryHomeCommentBean;
import com.sf.fix.domain.rxjava.BaseResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface WordMouthCommentService {

    /**
     * 获取维修评价列表
     */
    @POST("front/repair/getRepairAssessList.do")
    Observable<BaseResponse<SecondaryHomeCommentBean>> getRepairAssessList(@Body RequestBody body);







}

/*
 * Sends the paged repair-review query as a JSON body through a lazily created singleton Retrofit
 * proxy, returning an Observable whose subscription and unsubscription happen on the IO scheduler.
 */
package com.sf.fix.api.wordmouthcomment;

import com.sf.fix.base.BaseApi;
import com.sf.fix.bean.secondary.SecondaryHomeCommentBean;
import com.sf.fix.domain.rxjava.BaseResponse;
import com.sf.fix.util.RequestBodyUtils;

import org.json.JSONObject;

import rx.Observable;
import rx.schedulers.Schedulers;

public class WordMouthCommentApi {
    private static WordMouthCommentApi instance;

    private WordMouthCommentService wordMouthCommentService;

    private WordMouthCommentApi() {
        wordMouthCommentService = BaseApi.getRetrofitInstance().create(WordMouthCommentService.class);
    }

    /**
     * Creates the instance on the first call and returns the same one on every later call.
     */
    public static WordMouthCommentApi getInstance() {
        if (instance != null) {
            return instance;
        }
        instance = new WordMouthCommentApi();
        return instance;
    }


    /**
     * 获取口碑评论
     */
    public Observable<BaseResponse<SecondaryHomeCommentBean>> getRepairAssessList(int page, int rows) {
        // page and rows are put in unchecked, and a failed put is only printed, so the body is
        // sent with the keys added so far.
        JSONObject object = new JSONObject();
        try {
            object.put("page", page);
            object.put("rows", rows);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return wordMouthCommentService.getRepairAssessList(RequestBodyUtils.getRequestBody(object))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }


}

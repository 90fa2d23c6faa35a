/*
 * Drives the service-evaluation screen: it loads evaluation entries for a star level, submits an
 * evaluation with images, and fetches a list of expression strings. Each method posts a HashMap to
 * a repair endpoint under Constants.BASE_URL through RxOkHttp, runs it on a new thread and handles
 * the reply on the Android main thread. Replies are parsed with fastjson into a list of
 * CommentServiceMessage, a CommentServiceSuccess bean or a list of strings before reaching the
 * view. Only the submission forwards errors to onLoadErrorInfo.
 */
package com.sf.fix.presenter;

import com.alibaba.fastjson.JSON;
import com.sf.fix.bean.CommentServiceMessage;
import com.sf.fix.bean.CommentServiceSuccess;
import com.sf.fix.model.CommentServiceModel;
import com.sf.fix.net.RxOkHttp;
import com.sf.fix.net.rxok.mvp.CancelSubscription;
import com.sf.fix.net.rxok.rx.ErrorBean;
import com.sf.fix.net.rxok.rx.ResultSubscriber;
import com.sf.fix.util.Constants;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 评价
 */
public class CommentServicePresenter extends CancelSubscription implements CommentServiceModel.Presenter {


    /**
     * Set only in the constructor; every callback checks it for null before calling it.
     */
    private CommentServiceModel.CommentServiceView commentServiceView;

    public CommentServicePresenter(CommentServiceModel.CommentServiceView commentServiceView) {
        this.commentServiceView = commentServiceView;
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }

    @Override
    public void findEvaluate(String starLevel) {
        Map<String,String> stringMap = new HashMap<>();
        // The star level is sent here as a string, while evaluateSuccess sends it as an int.
        stringMap.put("starLevel",starLevel);
        RxOkHttp.postRxOkHttp(Constants.BASE_URL + "front/repair/findEvaluate.do",stringMap)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object o) {
                        // parseArray expects a JSON array whose elements map onto
                        // CommentServiceMessage; the view receives the resulting list.
                        List<CommentServiceMessage> list = JSON.parseArray(String.valueOf(o),CommentServiceMessage.class);
                        if (commentServiceView != null) {
                            commentServiceView.findEvaluate(list);
                        }
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {

                    }
                });
    }

    @Override
    public void evaluateSuccess(String billNo, String content, int starLevel, List<String> base64ImgList, String remark) {
        Map<String,Object> objectMap = new HashMap<>();
        objectMap.put("billNo",billNo);
        objectMap.put("content",content);
        // starLevel is autoboxed to Integer in the Object-valued map.
        objectMap.put("starLevel",starLevel);
        // The image list is serialized to a single JSON array string, so two images a and b travel
        // as the text ["a","b"] in one form field rather than as repeated fields.
        objectMap.put("base64ImgList", JSON.toJSONString(base64ImgList));
        objectMap.put("remark",remark);
        RxOkHttp.postRxOkHttp(Constants.BASE_URL + "front/repair/evaluateSuccess.do",objectMap)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object o) {
                        CommentServiceSuccess commentServiceSuccess = JSON.parseObject(String.valueOf(o),CommentServiceSuccess.class);
                        if (commentServiceView != null) {
                            commentServiceView.evaluateSuccess(commentServiceSuccess);
                        }
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        if (commentServiceView != null) {
                            commentServiceView.onLoadErrorInfo(errorBean);
                        }
                    }
                });
    }

    @Override
    public void queryExpression() {
        // The endpoint takes no parameters, so an empty map is posted.
        Map<String,Object> objectMap = new HashMap<>();
        RxOkHttp.postRxOkHttp(Constants.BASE_URL + "front/repair/queryExpression.do",objectMap)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object o) {
                       // The reply must be a JSON array of strings; each element becomes one list
                       // entry.
                       List<String> list = JSON.parseArray(String.valueOf(o),String.class);
                        if (commentServiceView != null) {
                            commentServiceView.queryExpressionSuccess(list);
                        }
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {

                    }
                });
    }
}

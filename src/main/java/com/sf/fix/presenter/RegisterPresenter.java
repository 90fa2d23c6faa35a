/*
 * Requests and checks an SMS login code for a register view. Both calls post a map with RxOkHttp
 * on a new thread and report back on the main thread. Both pass failures to the view as well as
 * successes.
 */
package com.sf.fix.presenter;

import com.alibaba.fastjson.JSON;
import com.sf.fix.bean.UserInfo;
import com.sf.fix.model.RegisterModel;
import com.sf.fix.net.RxOkHttp;
import com.sf.fix.net.rxok.mvp.CancelSubscription;
import com.sf.fix.net.rxok.rx.ErrorBean;
import com.sf.fix.net.rxok.rx.ResultSubscriber;
import com.sf.fix.util.Constants;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegisterPresenter extends CancelSubscription implements RegisterModel.Presenter {


    private RegisterModel.RegisterView registerView;

    public RegisterPresenter(RegisterModel.RegisterView registerView) {
        this.registerView = registerView;
    }

    @Override
    public void getMsgCodeByApp(String userPhone,String access, String randStr, String ticket) {



        Map<String, Object> params = new HashMap<>();
        // The phone number goes under the key phone, not userPhone as in QuickRepairPresenter.
        // randStr and ticket are forwarded unchanged.
        params.put("phone", userPhone);
        params.put("access", access);
        params.put("randStr", randStr);
        params.put("ticket", ticket);


        RxOkHttp.postRxOkHttp(Constants.BASE_URL + "front/center/login/getMsgCodeByApp.do", params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        if (registerView != null) {
                            // Only the error message text reaches the view, not the code.
                            registerView.getMsgCodeByAppFail(errorBean.getErrMessage());
                        }
                    }

                    @Override
                    public void onData(Object data) {
                        if (registerView != null) {
                            // Success carries no data, and the reply body is not read.
                            registerView.getMsgCodeByApp();
                        }
                    }
                });
    }

    @Override
    public void checkLoginMsgCodeByApp(String userPhone,String access, String swx_msg_code) {


        Map<String, Object> params = new HashMap<>();
        params.put("phone", userPhone);
        params.put("access", access);
        params.put("swx_msg_code", swx_msg_code);

        RxOkHttp.postRxOkHttp(Constants.BASE_URL + "front/center/login/checkLoginMsgCodeByApp.do", params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        if (registerView != null) {
                            // Failure and success use the same view method name. This overload
                            // takes the String message, while success passes a parsed UserInfo.
                            registerView.checkLoginMsgCodeByApp(errorBean.getErrMessage());
                        }
                    }

                    @Override
                    public void onData(Object data) {

                        // The reply is parsed as one UserInfo object.
                        UserInfo userInfo = JSON.parseObject(String.valueOf(data), UserInfo.class);

                        if (registerView != null) {
                            registerView.checkLoginMsgCodeByApp(userInfo);
                        }

                    }
                });

    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }


}

/*
 * Runs phone-number login for a LoginView: it checks whether a phone is registered, requests an
 * SMS code, and verifies that code to get a UserInfo. Each method posts a form through RxOkHttp on
 * a new thread and delivers the result on the main thread. On failure only the ErrorBean's message
 * text goes to the view's matching Fail method. On success the view gets, in order, the reply as
 * text, no data, and a parsed UserInfo. No credential reset or retry is attempted.
 */
package com.sf.fix.presenter;

import com.alibaba.fastjson.JSON;
import com.sf.fix.bean.UserInfo;
import com.sf.fix.model.LoginModel;
import com.sf.fix.net.RxOkHttp;
import com.sf.fix.net.rxok.mvp.CancelSubscription;
import com.sf.fix.net.rxok.rx.ErrorBean;
import com.sf.fix.net.rxok.rx.ResultSubscriber;
import com.sf.fix.util.Constants;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginPresenter extends CancelSubscription implements LoginModel.Presenter {
    /**
     * Every callback checks this for null, so results that arrive while it is null are dropped.
     */
    private LoginModel.LoginView loginView;

    public LoginPresenter(LoginModel.LoginView loginView) {
        this.loginView = loginView;
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }

    /**
     * 根据手机号判断是否存在
     * @param phone 用户号码
     */
    @Override
    public void checkExistsPhone(String phone) {
        Map<String,String > map = new HashMap<>();
        map.put("phone",phone);

        RxOkHttp.postRxOkHttp(Constants.BASE_URL+"front/center/login/checkExistsPhone.do",map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        if (loginView != null){
                            loginView.checkExistsPhoneFail(errorBean.getErrMessage());
                        }
                    }

                    @Override
                    public void onData(Object reqData) {
                        if (loginView != null){
                            // The reply reaches the view through String.valueOf, so a null reply
                            // arrives as the text "null".
                            loginView.checkExistsPhone(String.valueOf(reqData));

                        }
                    }
                });
    }

    /**
     * 获取验证码
     * @param phone
     */
    @Override
    public void getMsgCodeByApp(String phone,String access,String randStr,String ticket) {
        Map<String,String> map = new HashMap<>();
        map.put("phone",phone);
        // access, randStr and ticket are sent unchanged alongside the phone; this presenter does
        // no checking of them.
        map.put("access",access);
        map.put("randStr",randStr);
        map.put("ticket",ticket);

        RxOkHttp.postRxOkHttp(Constants.BASE_URL+"front/center/login/getMsgCodeByApp.do",map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        if (loginView != null){
                            loginView.getMsgCodeByAppFail(errorBean.getErrMessage());
                        }
                    }

                    @Override
                    public void onData(Object reqData) {
                        if (loginView != null){
                            // The reply body is ignored; the view is only told that the request
                            // succeeded.
                            loginView.getMsgCodeByApp();

                        }
                    }
                });
    }

    /**
     * 验证登录短信验证码
     * @param phone 用户手机号
     * @param access access值
     * @param msgCode 验证码
     */
    @Override
    public void checkLoginMsgCodeByApp(String phone, String access, String msgCode) {
        Map<String,String> map = new HashMap<>();
        map.put("phone",phone);
        map.put("access",access);
        // The code is sent under the key swx_msg_code, not msgCode.
        map.put("swx_msg_code",msgCode);

        RxOkHttp.postRxOkHttp(Constants.BASE_URL+"front/center/login/checkLoginMsgCodeByApp.do",map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        if (loginView !=null){
                            loginView.checkLoginMsgCodeByAppFail(errorBean.getErrMessage());
                        }
                    }

                    @Override
                    public void onData(Object reqData) {
                        // A successful check is parsed into UserInfo and handed to the view; this
                        // presenter does not store it.
                        UserInfo data = JSON.parseObject(String.valueOf(reqData),UserInfo.class);
                        if (loginView != null){
                            loginView.checkLoginMsgCodeByApp(data);
                        }
                    }
                });
    }


}

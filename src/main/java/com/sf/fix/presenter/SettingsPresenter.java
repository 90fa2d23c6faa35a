/*
 * Backs the settings screen with five POST calls: reading and changing a push-message setting,
 * checking a phone number, requesting a message code and cancelling the user. Each call builds a
 * map of form fields and posts it through RxOkHttp under Constants.BASE_URL on a new thread.
 * Results come back on the Android main thread to the view given to the constructor.
 * getIsPushByCondition and checkExistsPhone pass the response on as text. The other three tell the
 * view only that the call completed, and cancelUser and getMsgCodeByApp also forward failures to
 * onLoadErrorInfo.
 */
package com.sf.fix.presenter;

import com.sf.fix.model.SettingsModel;
import com.sf.fix.net.RxOkHttp;
import com.sf.fix.net.rxok.mvp.CancelSubscription;
import com.sf.fix.net.rxok.rx.ErrorBean;
import com.sf.fix.net.rxok.rx.ResultSubscriber;
import com.sf.fix.util.Constants;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SettingsPresenter extends CancelSubscription implements SettingsModel.Presenter {
    /**
     * Target of every callback; each use is guarded by a null check.
     */
    private SettingsModel.SettingsView settingsView;

    public SettingsPresenter(SettingsModel.SettingsView settingsView) {
        this.settingsView = settingsView;
    }

    @Override
    public void getIsPushByCondition(String pushaccount , String pushtype) {
        Map<String, Object> data = new HashMap<>();
        // The push account and type go out under camelCase keys, although the parameters are
        // lower-case.
        data.put("pushAccount", pushaccount);
        data.put("pushType", pushtype);
        RxOkHttp.postRxOkHttp(Constants.BASE_URL + "front/user/push/message/getIsPushByCondition.do", data)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean errorBean) {

                    }

                    @Override
                    public void onData(Object data) {
                        if (settingsView != null) {
                            // The response is not parsed; the view gets the raw text, and a null
                            // payload arrives as the four-letter string "null" because
                            // String.valueOf is used.
                            settingsView.getIsPushByCondition(String.valueOf(data));
                        }
                    }
                });
    }

    @Override
    public void saveOrDelByIsPush(String pushAccount,String pushType,String handle) {
        Map<String, Object> data = new HashMap<>();
        data.put("pushAccount", pushAccount);
        data.put("pushType", pushType);
        // Sends the same pushAccount and pushType keys as getIsPushByCondition, plus a handle
        // field that is passed through unchanged.
        data.put("handle", handle);
        RxOkHttp.postRxOkHttp(Constants.BASE_URL + "front/user/push/message/saveOrDelByIsPush.do", data)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean errorBean) {

                    }

                    @Override
                    public void onData(Object data) {
                        if (settingsView != null) {
                            // The response body is ignored; the view's callback takes no
                            // arguments.
                            settingsView.saveOrDelByIsPush();
                        }
                    }
                });
    }

    @Override
    public void cancelUser(String phone,String access,String swxMsgCode) {
        Map<String, Object> data = new HashMap<>();
        data.put("phone", phone);
        data.put("access", access);
        // The code argument is sent under the snake_case key swx_msg_code, unlike the camelCase
        // keys used elsewhere, so renaming the parameter does not change what the server receives.
        data.put("swx_msg_code", swxMsgCode);
        RxOkHttp.postRxOkHttp(Constants.BASE_URL + "front/center/login/cancelUser.do", data)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        if (settingsView != null) {
                            // Forwards the ErrorBean as it is, so the view decides how the failure
                            // is shown.
                            settingsView.onLoadErrorInfo(errorBean);
                        }
                    }

                    @Override
                    public void onData(Object data) {
                        if (settingsView != null) {
                            settingsView.cancelUser();
                        }
                    }
                });
    }

    @Override
    public void getMsgCodeByApp(String phone,String access,String randStr,String ticket) {
        Map<String, Object> data = new HashMap<>();
        data.put("phone", phone);
        data.put("access", access);
        data.put("randStr", randStr);
        // randStr and ticket are forwarded exactly as given, next to the phone and access values
        // that cancelUser also sends.
        data.put("ticket", ticket);
        RxOkHttp.postRxOkHttp(Constants.BASE_URL + "front/center/login/getMsgCodeByApp.do", data)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        if (settingsView != null) {
                            // Failures of this call reach the view through the same
                            // onLoadErrorInfo that cancelUser uses.
                            settingsView.onLoadErrorInfo(errorBean);
                        }
                    }

                    @Override
                    public void onData(Object data) {
                        if (settingsView != null) {
                            settingsView.getMsgCodeByApp();
                        }
                    }
                });
    }

    @Override
    public void checkExistsPhone(String phone) {
        Map<String, Object> data = new HashMap<>();
        data.put("phone", phone);
        RxOkHttp.postRxOkHttp(Constants.BASE_URL + "front/center/login/checkExistsPhone.do", data)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean errorBean) {

                    }

                    @Override
                    public void onData(Object data) {
                        if (settingsView != null) {
                            // As with getIsPushByCondition, the view receives the response as text
                            // and must read it itself.
                            settingsView.checkExistsPhone(String.valueOf(data));
                        }
                    }
                });
    }

    @Override
    public void unBindPresent() {
        // Delegates to onUnSubscribe, which is inherited from CancelSubscription.
        onUnSubscribe();
    }
}

/*
 * Sends the logout request for a MeView and tells the view once the server confirms it. The
 * request is posted with an empty form through RxOkHttp on a new thread and observed on the main
 * thread. Errors are ignored, so the view's logout is called only on success.
 */
package com.sf.fix.presenter;

import com.sf.fix.model.MeModel;
import com.sf.fix.net.RxOkHttp;
import com.sf.fix.net.rxok.mvp.CancelSubscription;
import com.sf.fix.net.rxok.rx.ErrorBean;
import com.sf.fix.net.rxok.rx.ResultSubscriber;
import com.sf.fix.util.Constants;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MePresenter extends CancelSubscription implements MeModel.Presenter {
    private MeModel.MeView meView;

    public MePresenter(MeModel.MeView meView) {
        this.meView = meView;
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }

    /**
     * 退出登录
     */
    @Override
    public void logout() {
        // Logout needs no fields, but the empty map is still posted through postRxOkHttp.
        Map<String,String> map = new HashMap<>();

        RxOkHttp.postRxOkHttp(Constants.BASE_URL+"front/center/login/logout.do",map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean errorBean) {

                    }

                    @Override
                    public void onData(Object reqData) {
                        if (meView != null){
                            meView.logout();

                        }
                    }
                });
    }
}

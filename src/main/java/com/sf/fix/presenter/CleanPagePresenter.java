/*
 * Creates an in-app pay order for the cleaning page and hands the raw server reply to the view.
 * The encrypted bill number and the int pay method are posted to autoCreatePayOrderByApp.do on a
 * new thread. onData and onError are delivered on the Android main thread. unBindPresent passes to
 * the inherited onUnSubscribe.
 */
package com.sf.fix.presenter;

import com.sf.fix.model.CleanPageModel;
import com.sf.fix.net.RxOkHttp;
import com.sf.fix.net.rxok.mvp.CancelSubscription;
import com.sf.fix.net.rxok.rx.ErrorBean;
import com.sf.fix.net.rxok.rx.ResultSubscriber;
import com.sf.fix.util.Constants;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Only offers the in-app pay-order request; errors go to the view's onLoadErrorInfo.
 */
public class CleanPagePresenter extends CancelSubscription implements CleanPageModel.Presenter {

    /**
     * Assigned once in the constructor and checked for null in both callbacks.
     */
    private CleanPageModel.CleanPageView cleanPageView;

    public CleanPagePresenter(CleanPageModel.CleanPageView cleanPageView) {
        this.cleanPageView = cleanPageView;
    }

    @Override
    public void autoCreatePayOrderByApp(String encryptBillNo, int payMethod) {
        Map<String,Object> objectMap = new HashMap<>();
        objectMap.put("encryptBillNo",encryptBillNo);
        // The int pay method is boxed to Integer to fit the Object-valued map.
        objectMap.put("payMethod",payMethod);
        RxOkHttp.postRxOkHttp(Constants.BASE_URL + "front/pay/autoCreatePayOrderByApp.do",objectMap)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object o) {
                        if (cleanPageView != null){
                            // The reply is passed on unparsed, so the view must interpret its
                            // shape.
                            cleanPageView.autoCreatePayOrderByApp(o);
                        }
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        if (cleanPageView != null) {
                            cleanPageView.onLoadErrorInfo(errorBean);
                        }
                    }
                });
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}

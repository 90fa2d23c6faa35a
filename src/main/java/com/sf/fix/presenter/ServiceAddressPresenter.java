/*
 * Loads the user's service addresses with a single paged query. queryUserAddress posts the address
 * type, the default flag and the paging values to front/repair/queryUserAddress.do. The request
 * runs on a new thread and the result is handled on the Android main thread. The response is
 * parsed as one UserAddress object and passed to the view from the constructor when that view is
 * not null.
 */
package com.sf.fix.presenter;

import com.alibaba.fastjson.JSON;
import com.sf.fix.bean.UserAddress;
import com.sf.fix.model.ServiceAddressModel;
import com.sf.fix.net.RxOkHttp;
import com.sf.fix.net.rxok.mvp.CancelSubscription;
import com.sf.fix.net.rxok.rx.ErrorBean;
import com.sf.fix.net.rxok.rx.ResultSubscriber;
import com.sf.fix.util.Constants;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ServiceAddressPresenter extends CancelSubscription implements ServiceAddressModel.Presenter {
    private ServiceAddressModel.ServiceAddressView serviceAddressView;

    public ServiceAddressPresenter(ServiceAddressModel.ServiceAddressView serviceAddressView) {
        this.serviceAddressView = serviceAddressView;
    }

    @Override
    public void unBindPresent() {
        // Delegates to onUnSubscribe, which is inherited from CancelSubscription.
        onUnSubscribe();
    }

    @Override
    public void queryUserAddress(int addressType, int isDefault, int page, int rows) {
        // All four ints are boxed into the map under their own names; for example, page 1 and rows
        // 10 are sent as page=1 and rows=10 next to addressType and isDefault.
        Map<String, Object> data = new HashMap<>();
        data.put("addressType", addressType);
        data.put("isDefault", isDefault);
        data.put("page", page);
        data.put("rows", rows);
        RxOkHttp.postRxOkHttp(Constants.BASE_URL + "front/repair/queryUserAddress.do", data)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean errorBean) {

                    }

                    @Override
                    public void onData(Object data) {
                        // parseObject rather than parseArray, so the response body must be a
                        // single JSON object that maps onto UserAddress.
                        UserAddress userAddress = JSON.parseObject(String.valueOf(data), UserAddress.class);
                        if (serviceAddressView != null) {
                            serviceAddressView.queryUserAddress(userAddress);
                        }
                    }
                });
    }
}

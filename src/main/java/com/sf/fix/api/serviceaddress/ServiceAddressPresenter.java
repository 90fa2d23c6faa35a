/*
 * Fetches the user's service addresses for an attached view and shows a progress dialog while the
 * request runs. HttpResultFunc maps the response to its untyped data off the main thread. That
 * data is then turned into a UserAddress with fastjson on the main thread before it reaches the
 * view. Errors go to the view's error callback, and detachView cancels all tracked subscriptions.
 */
package com.sf.fix.api.serviceaddress;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.sf.fix.bean.UserAddress;
import com.sf.fix.domain.rxjava.HttpResultFunc;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class ServiceAddressPresenter implements ServiceAddressContract.Presenter {

    private ServiceAddressContract.View mView;
    private ServiceAddressApi serviceAddressApi;
    private CompositeSubscription mSets;


    public ServiceAddressPresenter() {
        serviceAddressApi = ServiceAddressApi.getInstance();
        mSets = new CompositeSubscription();
    }

    @Override
    public void queryUserAddress(int addressType, int isDefault, int page, int rows) {
        if (mView != null) {
            mView.showProgressDialog();
        }
        // map comes before observeOn, so HttpResultFunc runs on the IO thread rather than the main
        // thread.
        Subscription rxSubscription = serviceAddressApi.queryUserAddress(addressType,isDefault,page,rows)
                .map(new HttpResultFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userAddress -> {
                    if (mView != null) {
                        // The untyped data is turned back into text by string concatenation and
                        // parsed as UserAddress, so this relies on that text being JSON that
                        // fastjson accepts. The parse is skipped when no view is attached.
                        UserAddress  userAddress1=JSON.parseObject(userAddress+"",UserAddress.class);
                        mView.queryUserAddress(userAddress1);
                        mView.hideProgressDialog();
                    }
                }, throwable -> {
                    if (mView != null) {
                        mView.error(throwable.getMessage());
                        mView.hideProgressDialog();
                    }
                });
        mSets.add(rxSubscription);
    }


    @Override
    public void attachView(@NonNull ServiceAddressContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        if (mView != null) {
            mView = null;
        }
        if (mSets != null) {
            if (!mSets.isUnsubscribed()) {
                mSets.unsubscribe();
                mSets = null;
            }
        }
    }
}

/*
 * Drives the agreement save request for an attached view. It shows progress, subscribes to
 * AgreementApi and unwraps the response with HttpResultFunc, then delivers the result or the error
 * message on the main thread and hides progress. Subscriptions collect in mSets, so detachView can
 * cancel every pending request at once.
 */
package com.sf.fix.api.agreement;

import androidx.annotation.NonNull;

import com.sf.fix.domain.rxjava.HttpResultFunc;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class AgreementPresenter implements AgreementContract.Presenter {

    private AgreementContract.View mView;
    private AgreementApi agreementApi;
    /**
     * Set to null by detachView, so the presenter is not meant to start requests once detached; a
     * new presenter is needed after that.
     */
    private CompositeSubscription mSets;

    public AgreementPresenter() {
        agreementApi = AgreementApi.getInstance();
        mSets = new CompositeSubscription();
    }

    @Override
    public void saveAppFxProtocol(String protocoIFlag,int protocolStatus) {
        // These null checks let a request run with no view attached; its result is then dropped
        // without any dialog being shown or hidden.
        if (mView != null) {
            mView.showProgressDialog();
        }
        Subscription subscription = agreementApi.saveAppFxProtocol(protocoIFlag, protocolStatus)
                .map(new HttpResultFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (mView != null) {
                        mView.saveAppFxProtocol(o);
                        mView.hideProgressDialog();
                    }
                },throwable -> {
                    if (mView != null) {
                        mView.error(throwable.getMessage());
                        mView.hideProgressDialog();
                    }
                });
        mSets.add(subscription);
    }

    @Override
    public void attachView(@NonNull AgreementContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        if (mView != null) {
            mView = null;
        }
        if (mSets != null && !mSets.isUnsubscribed()) {
            mSets.unsubscribe();
            mSets = null;
        }
    }
}

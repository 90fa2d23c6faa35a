/*
 * Runs the two order-tracking requests for an attached view. Each call shows a progress dialog,
 * subscribes to the API Observable and maps the BaseResponse to its data with HttpResultFunc, then
 * passes the data or the error message back and hides the dialog. Every subscription goes into one
 * CompositeSubscription that detachView cancels. mView is checked in each callback, so results
 * that arrive after detach are dropped.
 */
package com.sf.fix.api.sendtrackorder;

import androidx.annotation.NonNull;

import com.sf.fix.domain.rxjava.HttpResultFunc;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class TrackOrderPresenter implements TrackOrderContract.Presenter {

    private TrackOrderContract.View mView;
    private TrackOrderApi trackOrderApi;
    /**
     * Holds every request issued by this presenter so that detachView can cancel them all
     * together.
     */
    private CompositeSubscription mSets;


    public TrackOrderPresenter() {
        trackOrderApi = TrackOrderApi.getInstance();
        mSets = new CompositeSubscription();
    }

    @Override
    public void neworderStatusInfo(String billNo) {
        if (mView != null) {
            mView.showProgressDialog();
        }
        // observeOn comes before map here, so HttpResultFunc also runs on the main thread.
        Subscription rxSubscription = trackOrderApi.neworderStatusInfo(billNo)
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>())
                .subscribe(loginBeans -> {
                    if (mView != null) {
                        mView.neworderStatusInfo(loginBeans);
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
    public void getLogisticsInfo(String billNo, String type) {
        if (mView != null) {
            mView.showProgressDialog();
        }
        Subscription rxSubscription = trackOrderApi.getLogisticsInfo(billNo,type)
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>())
                .subscribe(logisticsBeans -> {
                    if (mView != null) {
                        mView.getLogisticsInfo(logisticsBeans);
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
    public void attachView(@NonNull TrackOrderContract.View view) {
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
                // mSets is dropped after unsubscribing, so request methods must not be called once
                // the view has been detached.
                mSets = null;
            }
        }
    }
}

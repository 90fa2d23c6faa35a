/*
 * Runs the popular-model requests for a view. Each call shows a progress dialog, subscribes to a
 * PopularModelApi Observable, unwraps the list with HttpResultFunc on the IO thread and delivers
 * it to the attached view on the main thread. All subscriptions go into one CompositeSubscription,
 * which detachView unsubscribes and sets to null, so the presenter takes no new requests after
 * detaching.
 */
package com.sf.fix.api.popularmodel;

import androidx.annotation.NonNull;

import com.sf.fix.bean.PopularModels;
import com.sf.fix.domain.rxjava.HttpResultFunc;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class PopularModelPresenter implements PopularModelContract.Presenter {

    private PopularModelApi popularModelApi = PopularModelApi.getInstance();
    private PopularModelContract.View mView;
    private CompositeSubscription mSets = new CompositeSubscription();

    @Override
    public void getHotTerminal() {
        if (mView != null) {
            mView.showProgressDialog();
        }
        // The success and failure paths both hide the dialog; if detachView cancels the request,
        // neither path runs.
        Subscription subscription = popularModelApi.getHotTerminal()
                .map(new HttpResultFunc<List<PopularModels>>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(popularModels -> {
                    if (mView != null) {
                        mView.getHotTerminal(popularModels);
                        mView.hideProgressDialog();
                    }
                }, throwable -> {
                    if (mView != null) {
                        // A throwable without a message passes null to error.
                        mView.error(throwable.getMessage());
                        mView.hideProgressDialog();
                    }
                });
        mSets.add(subscription);
    }

    @Override
    public void selectTerminal(String terminalName) {
        if (mView != null) {
            mView.showProgressDialog();
        }
        Subscription subscription = popularModelApi.selectTerminal(terminalName)
                .map(new HttpResultFunc<List<PopularModels>>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(popularModels -> {
                    if (mView != null) {
                        mView.selectTerminal(popularModels);
                        mView.hideProgressDialog();
                    }
                }, throwable -> {
                    if (mView != null) {
                        mView.error(throwable.getMessage());
                        mView.hideProgressDialog();
                    }
                });
        // Registering the subscription here is what lets detachView cancel this search.
        mSets.add(subscription);
    }

    @Override
    public void attachView(@NonNull PopularModelContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void detachView() {
        // Clearing the view first means nothing reaches the screen even if a callback still runs.
        if (mView != null) {
            mView = null;
        }
        if (mSets != null && !mSets.isUnsubscribed()) {
            mSets.unsubscribe();
            mSets = null;
        }
    }
}

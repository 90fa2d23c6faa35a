/*
 * Drives the model-search screen. Each request method shows a progress dialog, subscribes to the
 * matching ModelSearchApi Observable, unwraps the BaseResponse with HttpResultFunc and switches to
 * the main thread before calling back the view. All subscriptions go into one
 * CompositeSubscription so detachView can cancel whatever is still in flight. A result reaches the
 * view only if one is attached when it arrives. After detachView the composite is null, so the
 * presenter is not reused for new requests.
 */
package com.sf.fix.api.modelsearch;

import androidx.annotation.NonNull;

import com.sf.fix.bean.BrandTermina;
import com.sf.fix.bean.BrandTypeNewBean;
import com.sf.fix.bean.ModelBrand;
import com.sf.fix.domain.rxjava.HttpResultFunc;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class ModelSearchPresenter implements ModelSearchContract.Presenter {

    private ModelSearchApi modelSearchApi = ModelSearchApi.getInstance();
    private ModelSearchContract.View mView;
    /**
     * Holds the subscription of every request; after detachView it is null, and a subscription
     * added to an unsubscribed composite would be cancelled at once.
     */
    private CompositeSubscription mSets = new CompositeSubscription();

    @Override
    public void getBrandList(int type) {
        // The null checks let a request started with no view, or finishing after detach, run
        // without touching a view.
        if (mView != null) {
            mView.showProgressDialog();
        }
        // map runs HttpResultFunc on the IO thread, and observeOn then hands the unwrapped payload
        // to the main thread, where all view calls are made.
        Subscription subscription = modelSearchApi.getBrandList(type)
                .map(new HttpResultFunc<ModelBrand>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(modelBrand -> {
                    if (mView != null) {
                        // The dialog is hidden only after the view has taken the data.
                        mView.getBrandList(modelBrand);
                        mView.hideProgressDialog();
                    }
                }, throwable -> {
                    if (mView != null) {
                        // getMessage can return null, so error may receive null.
                        mView.error(throwable.getMessage());
                        mView.hideProgressDialog();
                    }
                });
        // Registering the subscription is what lets detachView cancel it while it is still
        // running.
        mSets.add(subscription);
    }


    @Override
    public void getBrandListNew(int type) {
        if (mView != null) {
            mView.showProgressDialog();
        }
        Subscription subscription = modelSearchApi.getBrandListNew(type)
                .map(new HttpResultFunc<List<BrandTypeNewBean>>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(modelBrand -> {
                    if (mView != null) {
                        mView.getBrandListNew(modelBrand);
                        mView.hideProgressDialog();
                    }
                }, throwable -> {
                    if (mView != null) {
                        mView.error(throwable.getMessage());
                        mView.hideProgressDialog();
                    }
                });
        mSets.add(subscription);
    }

    @Override
    public void getBrandTerminaList(String brandId, int isSendRepair, String typeIdStr) {
        if (mView != null) {
            mView.showProgressDialog();
        }
        Subscription subscription = modelSearchApi.getTerminalListByBrandId(brandId, isSendRepair, typeIdStr)
                .map(new HttpResultFunc<List<BrandTermina>>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(brandTermina -> {
                    if (mView != null) {
                        mView.getBrandTerminaList(brandTermina);
                        mView.hideProgressDialog();
                    }
                }, throwable -> {
                    if (mView != null) {
                        mView.error(throwable.getMessage());
                        mView.hideProgressDialog();
                    }
                });
        mSets.add(subscription);
    }

    @Override
    public void attachView(@NonNull ModelSearchContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void detachView() {
        // Clearing the view keeps any callback that still runs from reaching a screen that has
        // gone away.
        if (mView != null) {
            this.mView = null;
        }
        // The composite is unsubscribed once and then dropped, so a second detachView skips this
        // block.
        if (mSets != null && !mSets.isUnsubscribed()) {
            mSets.unsubscribe();
            this.mSets = null;
        }
    }
}

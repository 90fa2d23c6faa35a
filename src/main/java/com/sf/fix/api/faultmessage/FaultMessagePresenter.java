/*
 * Runs the five fault and terminal requests for an attached view. Every request method follows the
 * same steps: it shows the progress dialog, subscribes to the FaultMessageApi Observable, unwraps
 * the BaseResponse with HttpResultFunc and switches to the Android main thread. It then hands the
 * result or the error message to the view and hides the dialog. Each subscription is kept in
 * mSets, so detachView cancels whatever is still in flight.
 */
package com.sf.fix.api.faultmessage;

import androidx.annotation.NonNull;

import com.sf.fix.domain.rxjava.HttpResultFunc;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class FaultMessagePresenter implements FaultMessageContract.Presenter {

    /**
     * Null until attachView and again after detachView; every callback checks it, so a response
     * arriving with no view attached is dropped without hiding any dialog.
     */
    private FaultMessageContract.View mView;
    private FaultMessageApi faultMessageApi;
    /**
     * Collects all request subscriptions; detachView unsubscribes and nulls it, so requests are
     * not to be started on a detached presenter.
     */
    private CompositeSubscription mSets;

    public FaultMessagePresenter() {
        faultMessageApi = FaultMessageApi.getInstance();
        mSets = new CompositeSubscription();
    }

    @Override
    public void getFlautsByTerminalAndColorVsesion(String version) {
        // The request is sent even with no view attached; only the dialog is skipped.
        if (mView != null) {
            mView.showProgressDialog();
        }
        // HttpResultFunc maps BaseResponse<List<ModelFaults>> to List<ModelFaults>, and any
        // exception thrown there reaches the error callback just like a network failure.
        Subscription subscription = faultMessageApi.getFlautsByTerminalAndColorVsesion(version)
                .map(new HttpResultFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(modelFaults -> {
                    if (mView != null) {
                        // The view gets the data before the dialog is hidden, so its handler runs
                        // while progress is still shown.
                        mView.getFlautsByTerminalAndColorVsesion(modelFaults);
                        mView.hideProgressDialog();
                    }
                }, throwable -> {
                    if (mView != null) {
                        // getMessage may be null, for example for an exception thrown without a
                        // message, and it is passed to error unchanged.
                        mView.error(throwable.getMessage());
                        mView.hideProgressDialog();
                    }
                });
        mSets.add(subscription);
    }


    /*
     * 重新计价
     */
    @Override
    public void calculationPrice(String relationFaultIds, String versionNO) {
        // Overlapping calls run independently; each one calls showProgressDialog and later
        // hideProgressDialog, with no count kept here.
        if (mView != null) {
            mView.showProgressDialog();
        }
        Subscription subscription = faultMessageApi.calculationPrice(relationFaultIds, versionNO)
                .map(new HttpResultFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(calculationPrice -> {
                    if (mView != null) {
                        mView.calculationPriceUI(calculationPrice);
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
    public void getTerminalBySupportId(String supportId, String terminalName) {
        if (mView != null) {
            mView.showProgressDialog();
        }
        Subscription subscription = faultMessageApi.getTerminalBySupportId(supportId, terminalName)
                .map(new HttpResultFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(terminalBySupportId -> {
                    if (mView != null) {
                        mView.getTerminalBySupportId(terminalBySupportId);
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
    public void getBrandTerminaList(String brandId, int isSendRepair,String typeId) {
        if (mView != null) {
            mView.showProgressDialog();
        }
        // Forwards typeId as the third argument, which FaultMessageApi sends under "typeIdStr".
        Subscription subscription = faultMessageApi.getTerminalListByBrandId(brandId, isSendRepair,typeId)
                .map(new HttpResultFunc<>())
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
    public void querySpecialMaterial(String bigTypeId, String brandId, String faultId
            , String terminalColorId, String terminalTypeId) {
        if (mView != null) {
            mView.showProgressDialog();
        }
        // The five ids are forwarded in declared order; swapping two String arguments would still
        // compile.
        Subscription subscription = faultMessageApi.querySpecialMaterial(bigTypeId
                , brandId, faultId, terminalColorId, terminalTypeId)
                .map(new HttpResultFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object -> {
                    if (mView != null) {
                        mView.querySpecialMaterial(object);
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
    public void attachView(@NonNull FaultMessageContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        if (mView != null) {
            mView = null;
        }
        // The null check skips unsubscribe once mSets is gone, so a second detachView call does
        // nothing.
        if (mSets != null && !mSets.isUnsubscribed()) {
            mSets.unsubscribe();
            mSets = null;
        }
    }
}

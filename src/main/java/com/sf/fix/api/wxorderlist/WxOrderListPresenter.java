/*
 * Drives the order-list screen by turning each request from WxOrderListApi into a subscription.
 * Each subscription shows a progress dialog, delivers the unwrapped result to the attached view on
 * the main thread and hides the dialog. All subscriptions go into one CompositeSubscription, so
 * detachView cancels every pending request at once. Each callback checks the view, so results
 * arriving after detaching are dropped. attachView must come before requests for the dialog and
 * results to reach the screen.
 */
package com.sf.fix.api.wxorderlist;

import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.sf.fix.MyApplication;
import com.sf.fix.bean.WxOrderMessage;
import com.sf.fix.domain.rxjava.HttpResultFunc;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class WxOrderListPresenter implements WxOrderListContract.Presenter {

    private WxOrderListApi wxOrderListApi ;
    private CompositeSubscription mSets ;
    private WxOrderListContract.View mView ;

    public WxOrderListPresenter(){
        wxOrderListApi = WxOrderListApi.getInstance();
        // Holds every request subscription so detachView can cancel them together.
        mSets = new CompositeSubscription();
    }

    @Override
    public void myOrderList(@Nullable int page, @Nullable int rows) {
        if (mView != null) mView.showProgressDialog();
        Subscription subscription =  wxOrderListApi.myOrderList(page, rows)
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>())
                .subscribe(new Action1<WxOrderMessage>() {
                    @Override
                    public void call(WxOrderMessage o) {
                        try {
                            List<WxOrderMessage.BeanListBean> beanList = o.getBeanList();
                            if (mView != null){
                                mView.myOrderList(beanList);
                                mView.hideProgressDialog();
                            }
                        } catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (mView != null) {
                            // Only this request shows the error message to the user; the other two
                            // just hide the dialog.
                            Toast.makeText(MyApplication.getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                            mView.hideProgressDialog();
                        }
                    }
                });
        mSets.add(subscription);
    }

    @Override
    public void getStringListByType(String operateType) {
        if (mView != null) mView.showProgressDialog();
        Subscription subscription = wxOrderListApi.getStringListByType(operateType)
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        // The payload arrives as a plain Object, so its string form is parsed as a
                        // JSON array; for example the text ["a","b"] becomes a two-element list.
                        List<String> list = (List<String>) JSON.parseArray(String.valueOf(o), String.class);
                        if (mView != null) {
                            mView.getStringListByType(list);
                            mView.hideProgressDialog();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (mView != null) {
                            mView.hideProgressDialog();
                        }
                    }
                });
        mSets.add(subscription);
    }

    @Override
    public void cancelOrder(String id, String reason) {
        if (mView != null) mView.showProgressDialog();
        Subscription subscription = wxOrderListApi.cancelOrder(id, reason)
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        if (mView != null){
                            // The cancel payload is passed through unchanged, and the view decides
                            // how to read it.
                            mView.cancelOrder(o);
                            mView.hideProgressDialog();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (mView != null) mView.hideProgressDialog();
                    }
                });
        mSets.add(subscription);
    }

    @Override
    public void attachView(@NonNull WxOrderListContract.View view) {
        // Stores the view that progress dialogs and results go to until detachView clears it.
        mView = view ;
    }

    @Override
    public void detachView() {
        if (mView != null){
            mView = null ;
        }
        if (mSets != null && !mSets.isUnsubscribed()){
            // Unsubscribing cancels every pending request added by the three request methods.
            mSets.unsubscribe();
            mSets = null ;
        }
    }
}

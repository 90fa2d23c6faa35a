/*
 * Sends the invoice form for one order in a single POST and passes the reply's data to the view.
 * The request runs on a new thread, and both callbacks are delivered on the main thread.
 */
package com.sf.fix.presenter;

import com.sf.fix.model.ApplyInvoiceModel;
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
 * Presenter for the electronic-invoice request of an order.
 */
public class ApplyInvoicePresenter extends CancelSubscription implements ApplyInvoiceModel.Presenter {

    private ApplyInvoiceModel.ApplyInvoiceView applyInvoiceView;

    public ApplyInvoicePresenter(ApplyInvoiceModel.ApplyInvoiceView applyInvoiceView) {
        this.applyInvoiceView = applyInvoiceView;
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }

    @Override
    public void electronicInvoice(String orderId, String type, String headType, String companyName,
                                  String taxNum, String email, String phone) {
        // RxOkHttp drops any null argument, so an omitted field such as companyName is left out of
        // the form entirely rather than sent as "null".
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("type", type);
        params.put("headType", headType);
        params.put("companyName", companyName);
        params.put("taxNum", taxNum);
        params.put("email", email);
        params.put("phone", phone);
        RxOkHttp.postRxOkHttp(Constants.BASE_URL + Constants.GET_APPLY_INVOICE_COMMIT_URL, params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object data) {
                        // data is the fastjson value of the reply's data field, passed on
                        // unparsed, so the view decides its shape.
                        applyInvoiceView.electronicInvoice(data);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        // Non-success server codes, network failures and parse failures all arrive
                        // here, already turned into an ErrorBean by ResultSubscriber.
                        applyInvoiceView.onLoadErrorInfo(errorBean);
                    }
                });
    }
}

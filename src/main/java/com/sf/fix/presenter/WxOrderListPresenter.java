/*
 * Drives the repair order list: loading a page of orders, fetching a list of strings for an
 * operation type, and cancelling an order. Each request is posted through RxOkHttp under
 * Constants.BASE_URL on a new thread, and its callbacks run on the Android main thread. In all
 * three error handlers, error code 99 calls UserManager.resetUserInfo and then opens the login
 * activity through ARouter. For other codes, the order-list load reports the error through
 * onLoadErrorInfo and cancellation reports it as a toast.
 */
package com.sf.fix.presenter;

import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.sf.fix.bean.WxOrderMessage;
import com.sf.fix.model.WxOrderListModel;
import com.sf.fix.net.RxOkHttp;
import com.sf.fix.net.rxok.mvp.CancelSubscription;
import com.sf.fix.net.rxok.rx.ErrorBean;
import com.sf.fix.net.rxok.rx.ResultSubscriber;
import com.sf.fix.ui.home.WxOrderListActivity;
import com.sf.fix.util.Constants;
import com.sf.fix.util.UserManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WxOrderListPresenter extends CancelSubscription implements WxOrderListModel.Presenter {
    /**
     * Also serves as the Toast context through a cast to WxOrderListActivity, so the view must be
     * that activity for the toasts to work.
     */
    private WxOrderListModel.WxOrderListView wxOrderListView;

    public WxOrderListPresenter(WxOrderListModel.WxOrderListView wxOrderListView) {
        this.wxOrderListView = wxOrderListView;
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }

    @Override
    public void myOrderList(int page, int rows) {
        Map<String, Object> data = new HashMap<>();
        // Paging values are boxed into the map as they are; page 2 with rows 10 is sent as page=2,
        // rows=10.
        data.put("page", page);
        data.put("rows", rows);
        RxOkHttp.postRxOkHttp(Constants.BASE_URL + "front/repair/myOrderList.do", data)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        // error code 99: reset the user and open the login page
                        if (errorBean.getErrCode() == 99) {
                            // Reset happens first, then the toast, then navigation; on code 99 the
                            // view's onLoadErrorInfo is not called.
                            UserManager.resetUserInfo();
                            // The cast throws ClassCastException if the view is not a
                            // WxOrderListActivity, which would stop the routing on the next line.
                            Toast.makeText((WxOrderListActivity)wxOrderListView, errorBean.getErrMessage(), Toast.LENGTH_LONG).show();
                            ARouter.getInstance().build("/ui/activity/LoginActivity")
                                    .navigation();
                        } else if (wxOrderListView != null) {
                            wxOrderListView.onLoadErrorInfo(errorBean);
                        }
                    }

                    @Override
                    public void onData(Object data) {
                        // Parsed as one WxOrderMessage object rather than a list.
                        WxOrderMessage wxOrderMessage = JSON.parseObject(String.valueOf(data), WxOrderMessage.class);
                        if (wxOrderListView != null) {
                            wxOrderListView.myOrderList(wxOrderMessage);
                        }
                    }
                });
    }

    @Override
    public void getStringListByType(String operateType) {
        Map<String, Object> data = new HashMap<>();
        data.put("operateType", operateType);
        RxOkHttp.postRxOkHttp(Constants.BASE_URL + "front/door/enginner/getStringListByType.do", data)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        // On code 99 this handler routes to login without the toast that
                        // myOrderList shows.
                        if (errorBean.getErrCode() == 99) {
                            UserManager.resetUserInfo();
                            ARouter.getInstance().build("/ui/activity/LoginActivity")
                                    .navigation();
                        }
                    }

                    @Override
                    public void onData(Object data) {
                        // The payload must be a JSON array of strings, which fastjson turns into a
                        // List of String.
                        List<String> list = JSON.parseArray(String.valueOf(data), String.class);
                        if (wxOrderListView != null) {
                            wxOrderListView.getStringListByType(list);
                        }
                    }
                });
    }

    @Override
    public void cancelOrder(String encryptid, String remark) {
        Map<String, Object> data = new HashMap<>();
        // The order is identified by the key encryptId; the parameter value is sent unchanged.
        data.put("encryptId", encryptid);
        data.put("remark", remark);
        RxOkHttp.postRxOkHttp(Constants.BASE_URL + "front/repair/cancelOrder.do", data)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        // Code 99 opens the login page; any other failure to cancel is shown as a
                        // toast, and the list stays as it is.
                        if (errorBean.getErrCode() == 99) {
                            UserManager.resetUserInfo();
                            ARouter.getInstance().build("/ui/activity/LoginActivity")
                                    .navigation();
                        } else if (wxOrderListView != null) {
                            // Uses LENGTH_SHORT, where myOrderList uses LENGTH_LONG; the same cast
                            // to WxOrderListActivity applies.
                            Toast.makeText((WxOrderListActivity) wxOrderListView, errorBean.getErrMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onData(Object data) {

                        if (wxOrderListView != null) {
                            // The raw response object is handed over unparsed, so the view must
                            // read its contents itself.
                            wxOrderListView.cancelOrder(data);
                        }
                    }
                });
    }
}

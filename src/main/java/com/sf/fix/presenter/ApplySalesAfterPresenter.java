/*
 * Each of the four methods builds a string map, POSTs it through RxOkHttp on a new thread,
 * observes on the main thread, and hands the result to the view method of the same name. Three of
 * them turn the reply's data into a bean: they print it back to JSON text and parse that text into
 * OrderDetailsInfo, UserAddressDefault.BeanListBean or ServiceType. The submit call passes the raw
 * data on. The methods share only the view field and need no order among themselves.
 */
package com.sf.fix.presenter;

import com.alibaba.fastjson.JSON;
import com.sf.fix.bean.OrderDetailsInfo;
import com.sf.fix.bean.ServiceType;
import com.sf.fix.bean.UserAddressDefault;
import com.sf.fix.model.ApplySalesAfterModel;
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
 * 类 描 述 申请售后
 * Presenter for the after-sales application: loads the order and the chosen address, checks
 * whether the address allows door repair, and submits the request. Every error goes to the view's
 * onLoadErrorInfo.
 */
public class ApplySalesAfterPresenter extends CancelSubscription implements ApplySalesAfterModel.Presenter {

    /**
     * Set once by the constructor and used from every callback, which always runs on the main
     * thread because of observeOn.
     */
    private ApplySalesAfterModel.ApplySalesAfterView applySalesAfterView;

    public ApplySalesAfterPresenter(ApplySalesAfterModel.ApplySalesAfterView applySalesAfterView) {
        this.applySalesAfterView = applySalesAfterView;
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }

    /**
     * 获取售后订单的型号和故障信息
     *
     * @param billNo 加密后的订单号
     */
    @Override
    public void getOrderInfo(String billNo) {
        Map<String, String> map = new HashMap<>();
        // RxOkHttp drops a null billNo, so the request then goes out with no billNo field at all.
        map.put("billNo", billNo);
        RxOkHttp.postRxOkHttp(Constants.BASE_URL + Constants.GET_APPLY_SALES_AFTER_URL, map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        // Errors from all four requests reach the same onLoadErrorInfo, so the
                        // view can tell them apart only by the ErrorBean's code and message.
                        applySalesAfterView.onLoadErrorInfo(errorBean);
                    }

                    @Override
                    public void onData(Object reqData) {
                        // data arrives as a fastjson value, so it is printed back to JSON text and
                        // parsed into the bean. If parsing throws, RxJava routes the exception to
                        // onError(Throwable), and the view gets a FAIL ErrorBean.
                        OrderDetailsInfo data = JSON.parseObject(String.valueOf(reqData), OrderDetailsInfo.class);
                        applySalesAfterView.getOrderInfo(data);
                    }
                });
    }

    /**
     * 根据地址id获取地址
     *
     * @param addressId 地址的encryptId
     */
    @Override
    public void queryAddressById(String addressId) {
        Map<String, String> map = new HashMap<>();
        map.put("addressId", addressId);
        RxOkHttp.postRxOkHttp(Constants.BASE_URL + Constants.GET_ADDRESS_DETAILS_BY_ID, map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        applySalesAfterView.onLoadErrorInfo(errorBean);
                    }

                    @Override
                    public void onData(Object reqData) {
                        // Parsed into the extended bean, so region codes, house number and
                        // coordinates come along with the list fields.
                        UserAddressDefault.BeanListBean data = JSON.parseObject(String.valueOf(reqData), UserAddressDefault.BeanListBean.class);
                        applySalesAfterView.queryAddressById(data);
                    }
                });
    }

    /**
     * 判断地址是否支持上门
     *
     * @param addressId 地址id
     */
    @Override
    public void checkAddress(String addressId) {
        Map<String, String> map = new HashMap<>();
        map.put("addressId", addressId);
        RxOkHttp.postRxOkHttp(Constants.BASE_URL + Constants.GET_IS_CHACK_OUT_DOOR, map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        applySalesAfterView.onLoadErrorInfo(errorBean);
                    }

                    @Override
                    public void onData(Object reqData) {
                        // The reply becomes a ServiceType that the view reads; no decision about
                        // door repair is made here.
                        ServiceType data = JSON.parseObject(String.valueOf(reqData), ServiceType.class);
                        applySalesAfterView.checkAddress(data);
                    }
                });
    }

    /**
     * 售后单提交
     *
     * @param addressId      服务地址id
     * @param bigFaultNames  故障名称，逗号分隔
     * @param billNo         加密后的订单号
     * @param detailFault    故障描述
     * @param detailFaultIds 故障id
     * @param remark         备注
     * @param versionNo      版本号
     */
    @Override
    public void saveAfterSaleOrder(String addressId, String bigFaultNames, String billNo, String detailFault,
                                   String detailFaultIds, String remark, String versionNo) {
        // Every value goes in as given. A null remark is dropped from the form by RxOkHttp, while
        // an empty string is sent as an empty field.
        Map<String, String> map = new HashMap<>();
        map.put("addressId", addressId);
        map.put("bigFaultNames", bigFaultNames);
        map.put("billNo", billNo);
        map.put("detailFault", detailFault);
        map.put("detailFaultIds", detailFaultIds);
        map.put("remark", remark);
        map.put("versionNo", versionNo);
        RxOkHttp.postRxOkHttp(Constants.BASE_URL + Constants.GET_COMMIT_APPLY_SALES_AFTER_URL, map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        applySalesAfterView.onLoadErrorInfo(errorBean);
                    }

                    @Override
                    public void onData(Object reqData) {
                        // Unlike the three lookups, this reply's data is passed on without
                        // parsing, so its shape is left to the view.
                        applySalesAfterView.saveAfterSaleOrder(reqData);
                    }
                });
    }
}

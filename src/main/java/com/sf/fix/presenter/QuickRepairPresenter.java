/*
 * Drives a quick repair booking form: it requests and checks an SMS code for a phone number, looks
 * up an address by code and submits the booking. Each method posts a map through RxOkHttp on a new
 * thread and handles the reply on the main thread, passing data to the view on success. Error
 * handling differs per call. Some calls show a Toast with the server message, using the view as
 * the Toast context, and code 99 on the code request also opens the home page route.
 */
package com.sf.fix.presenter;

import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.sf.fix.bean.AddressByCityCode;
import com.sf.fix.model.QuickRepairModel;
import com.sf.fix.net.RxOkHttp;
import com.sf.fix.net.rxok.mvp.CancelSubscription;
import com.sf.fix.net.rxok.rx.ErrorBean;
import com.sf.fix.net.rxok.rx.ResultSubscriber;
import com.sf.fix.ui.home.QuickRepairActivity;
import com.sf.fix.util.Constants;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QuickRepairPresenter extends CancelSubscription implements QuickRepairModel.Presenter{


    /**
     * Must be a QuickRepairActivity whenever errors are shown, because the Toast calls cast it to
     * that class to use it as a Context.
     */
    private QuickRepairModel.QuickRepairView quickRepairView;

    public QuickRepairPresenter(QuickRepairModel.QuickRepairView quickRepairView) {
        this.quickRepairView = quickRepairView;
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }

    @Override
    public void getMsgCode(String userPhone,String access,String imgCheckCode) {


        Map<String, Object> params = new HashMap<>();
        params.put("userPhone", userPhone);
        params.put("access", access);
        // imgCheckCode is sent as given, together with the phone number and the access value.
        params.put("imgCheckCode", imgCheckCode);

        RxOkHttp.postRxOkHttp(Constants.BASE_URL+"front/center/login/getMsgCode.do", params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {

                    @Override
                    public void onError(ErrorBean errorBean) {

                        // Only code 99 is handled here. The server message plus a fixed re-login
                        // prompt is shown, then ARouter opens /activity/homePageNewActivity with
                        // changeFragment set to meFragment. Other error codes produce nothing.
                        if (errorBean.getErrCode() == 99){
                            Toast.makeText((QuickRepairActivity)quickRepairView,errorBean.getErrMessage()+",请重新登录",Toast.LENGTH_LONG).show();
                            ARouter.getInstance().build("/activity/homePageNewActivity")
                                    .withString("changeFragment", "meFragment")
                                    .navigation();

                        }
                    }

                    @Override
                    public void onData(Object data) {
                        if (quickRepairView!=null){
                            // The raw reply goes to the view without parsing.
                            quickRepairView.getMsgCode(data);
                        }
                    }
                });
    }

    @Override
    public void checkMsgCode(String swx_msg_code,String userPhone,String access) {

        Map<String, Object> params = new HashMap<>();
        params.put("userPhone", userPhone);
        params.put("access", access);
        // The code is sent under swx_msg_code, the same key that saveQuickRepair uses.
        params.put("swx_msg_code", swx_msg_code);

        RxOkHttp.postRxOkHttp(Constants.BASE_URL+"front/center/login/checkMsgCode.do", params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {

                    @Override
                    public void onError(ErrorBean errorBean) {
                        // Only code 1 shows the server message; any other failure ends here
                        // without a Toast.
                        if (errorBean.getErrCode() == 1){
                            Toast.makeText((QuickRepairActivity)quickRepairView,errorBean.getErrMessage(),Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onData(Object data) {
                        if (quickRepairView!=null){
                            quickRepairView.checkMsgCode(data);
                        }
                    }
                });
    }

    @Override
    public void getAddressByCode(String addressCode, String type) {

        Map<String, Object> params = new HashMap<>();
        // Same request and parsing as getAddressByCode in NewCreateAddressPresenter, but delivered
        // to this view.
        params.put("code", addressCode);
        params.put("type", type);

        RxOkHttp.postRxOkHttp(Constants.BASE_URL+"front/address/getAddressByCode.do", params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {

                    @Override
                    public void onData(Object data) {
                        AddressByCityCode addressByCityCode = JSON.parseObject(String.valueOf(data), AddressByCityCode.class);
                        if (quickRepairView!=null){
                            quickRepairView.getAddressByCode(addressByCityCode);
                        }
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {

                    }
                });

    }

    @Override
    public void saveQuickRepair(String customerName, String customerMobile,
                                String swx_msg_code, String detailAddress,
                                String access, String location,
                                String longitude, String latitude,
                                String bankName, String houseNumber,
                                String provinceCode, String cityCode,
                                String countyCode) {

        // The region codes arrive here as strings and are sent as strings, unlike the int codes in
        // the address save calls. The SMS code is sent again with the booking.
        Map<String, Object> params = new HashMap<>();
        params.put("customerName", customerName);
        params.put("customerMobile", customerMobile);
        params.put("swx_msg_code", swx_msg_code);
        params.put("detailAddress", detailAddress);
        params.put("access", access);
        params.put("location", location);
        params.put("longitude", longitude);
        params.put("latitude", latitude);
        params.put("bankName", bankName);
        params.put("houseNumber", houseNumber);
        params.put("provinceCode", provinceCode);
        params.put("cityCode", cityCode);
        params.put("countyCode", countyCode);

        RxOkHttp.postRxOkHttp(Constants.BASE_URL+"front/door/saveQuickRepair.do", params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {

                    @Override
                    public void onError(ErrorBean errorBean) {
                        // Every failure shows the server message, whatever its code.
                        Toast.makeText((QuickRepairActivity)quickRepairView,errorBean.getErrMessage(),Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onData(Object data) {
                        if (quickRepairView!=null){
                            quickRepairView.saveQuickRepair(data);
                        }
                    }
                });
    }
}

/*
 * Sends address lookups, saves, reads and deletes for an address editing view to the backend and
 * returns each reply to that view. Every method follows one pattern: it puts the arguments into a
 * map under the server's key names and posts to its endpoint with RxOkHttp on a new thread. The
 * reply is handled on the main thread, where onData either parses JSON with fastjson or passes the
 * raw data on. The view is set in the constructor and checked for null before each callback.
 */
package com.sf.fix.presenter;

import com.alibaba.fastjson.JSON;
import com.sf.fix.bean.AddressByCityCode;
import com.sf.fix.bean.UserAddressDefault;
import com.sf.fix.model.NewCreateAddressModel;
import com.sf.fix.net.RxOkHttp;
import com.sf.fix.net.rxok.mvp.CancelSubscription;
import com.sf.fix.net.rxok.rx.ErrorBean;
import com.sf.fix.net.rxok.rx.ResultSubscriber;
import com.sf.fix.util.Constants;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewCreateAddressPresenter extends CancelSubscription implements NewCreateAddressModel.Presenter{



    /**
     * Receiver for every result. It may be null, and each onData checks for that before calling
     * it.
     */
    private NewCreateAddressModel.NewCreateAddressView newCreateAddressView;

    /**
     * The view is stored as given, with no null check here.
     */
    public NewCreateAddressPresenter(NewCreateAddressModel.NewCreateAddressView newCreateAddressView){
         this.newCreateAddressView=newCreateAddressView;
    }
    @Override
    public void unBindPresent() {
        onUnSubscribe();

    }

    @Override
    public void getAddressByCode(String addressCode,String type) {

        Map<String, Object> params = new HashMap<>();
        // The address code is sent under the key code, not addressCode, and type is passed through
        // unchanged.
        params.put("code", addressCode);
        params.put("type", type);

        // This request uses the front/address path, while the other methods in this class post
        // under front/repair.
        RxOkHttp.postRxOkHttp(Constants.BASE_URL+"front/address/getAddressByCode.do", params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {

                    @Override
                    public void onData(Object data) {
                        // Parsed as one AddressByCityCode object before the view sees it.
                        AddressByCityCode addressByCityCode = JSON.parseObject(String.valueOf(data), AddressByCityCode.class);
                        if (newCreateAddressView!=null){
                            newCreateAddressView.getAddressByCode(addressByCityCode);
                        }
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {

                    }
                });
    }

    /**
     * Each of the fourteen values goes into the map under a key equal to its parameter name.
     */
    @Override
    public void saveOrUpdateAddress(int addressType, String bankName,
                                    int cityCode, int countyCode,
                                    String detailAddress, String houseNumber,
                                    String isTheDefault, String mobile,
                                    int provinceCode, String userAddress,
                                    String userAddressCodes, String userName,
                                    String latitude, String longitude) {



        // The int region codes are boxed into the map as Integer values, while userAddressCodes
        // carries its own string. The two forms are sent side by side as given and are not checked
        // against each other. Unlike saveOrUpdateAddressRE, no id key is added.
        Map<String, Object> params = new HashMap<>();
        params.put("addressType", addressType);
        params.put("bankName", bankName);
        params.put("cityCode", cityCode);
        params.put("countyCode", countyCode);
        params.put("detailAddress", detailAddress);
        params.put("houseNumber", houseNumber);
        params.put("isTheDefault", isTheDefault);
        params.put("mobile", mobile);
        params.put("provinceCode", provinceCode);
        params.put("userAddress", userAddress);
        params.put("userAddressCodes", userAddressCodes);
        params.put("userName", userName);
        params.put("latitude", latitude);
        params.put("longitude", longitude);

        // Each call runs on a fresh thread, and the view callback runs on the main thread.
        RxOkHttp.postRxOkHttp(Constants.BASE_URL+"front/repair/saveOrUpdateAddress.do", params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {

                    @Override
                    public void onData(Object data) {
                        if (newCreateAddressView!=null){
                            // The raw reply object goes to the view without parsing.
                            newCreateAddressView.saveOrUpdateAddress(data);
                        }
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {

                    }
                });



    }

    @Override
    public void queryAddressById(String addressId) {

        Map<String, Object> params = new HashMap<>();
        params.put("addressId", addressId);

        RxOkHttp.postRxOkHttp(Constants.BASE_URL+"front/repair/queryAddressById.do", params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {

                    @Override
                    public void onData(Object data) {

                        // Parsed into the nested UserAddressDefault.BeanListBean type, one object
                        // for the single address asked for.
                        UserAddressDefault.BeanListBean beanListBean = JSON.parseObject(String.valueOf(data), UserAddressDefault.BeanListBean.class);
                        if (newCreateAddressView!=null){
                            newCreateAddressView.queryAddressById(beanListBean);
                        }
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {

                    }
                });

    }

    @Override
    public void deleteAddressById(String addressId) {

        Map<String, Object> params = new HashMap<>();
        // Only the address id is sent.
        params.put("addressId", addressId);

        RxOkHttp.postRxOkHttp(Constants.BASE_URL+"front/repair/deleteAddressById.do", params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {

                    @Override
                    public void onData(Object data) {

                        if (newCreateAddressView!=null){
                            // The raw reply is forwarded unparsed, as it is for saves.
                            newCreateAddressView.deleteAddressById(data);
                        }
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {

                    }
                });

    }

    @Override
    public void saveOrUpdateAddressRE(int addressType, String bankName, int cityCode,
                                      int countyCode, String detailAddress, String houseNumber,
                                      String isTheDefault, String mobile, int provinceCode,
                                      String userAddress, String userAddressCodes, String userName,
                                      String id, String latitude, String longitude) {


        Map<String, Object> params = new HashMap<>();
        params.put("addressType", addressType);
        params.put("bankName", bankName);
        params.put("cityCode", cityCode);
        params.put("countyCode", countyCode);
        params.put("detailAddress", detailAddress);
        params.put("houseNumber", houseNumber);
        params.put("isTheDefault", isTheDefault);
        params.put("mobile", mobile);
        params.put("provinceCode", provinceCode);
        params.put("userAddress", userAddress);
        params.put("userAddressCodes", userAddressCodes);
        params.put("userName", userName);
        // Apart from this id key, the map matches saveOrUpdateAddress and posts to the same
        // saveOrUpdateAddress.do endpoint. The reply goes to saveOrUpdateAddressRE instead, so the
        // view can tell which of the two calls answered.
        params.put("id", id);
        params.put("latitude", latitude);
        params.put("longitude", longitude);


        RxOkHttp.postRxOkHttp(Constants.BASE_URL+"front/repair/saveOrUpdateAddress.do", params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {

                    @Override
                    public void onData(Object data) {
                        if (newCreateAddressView!=null){
                            newCreateAddressView.saveOrUpdateAddressRE(data);
                        }
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {

                    }
                });
    }
}

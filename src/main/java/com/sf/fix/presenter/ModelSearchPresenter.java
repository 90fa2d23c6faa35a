/*
 * Loads brand and terminal model lists for a model search view from the repair backend. Each
 * method puts its arguments in a map, posts it with RxOkHttp on a new thread, and receives the
 * reply on the Android main thread through a ResultSubscriber. There, onData parses the text with
 * fastjson and passes the beans to the view if one is bound. The terminaRetrying field is shared
 * by all terminal list requests, so a code 99 reply is repeated once before the error is shown.
 */
package com.sf.fix.presenter;

import android.graphics.Typeface;

import com.alibaba.fastjson.JSON;
import com.sf.fix.MyApplication;
import com.sf.fix.R;
import com.sf.fix.bean.BrandTermina;
import com.sf.fix.bean.BrandTypeNewBean;
import com.sf.fix.bean.ModelBrand;
import com.sf.fix.model.ModelSearchModel;
import com.sf.fix.net.RxOkHttp;
import com.sf.fix.net.rxok.mvp.CancelSubscription;
import com.sf.fix.net.rxok.rx.ErrorBean;
import com.sf.fix.net.rxok.rx.ResultSubscriber;
import com.sf.fix.util.Constants;
import com.sf.fix.util.UserManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ModelSearchPresenter extends CancelSubscription implements ModelSearchModel.Presenter{



    private ModelSearchModel.ModelSearchView modelSearchView;

    /**
     * True only while a repeat of getBrandTerminaList triggered by code 99 is in flight. One flag
     * serves every terminal request made through this presenter.
     */
    private boolean terminaRetrying;

    public ModelSearchPresenter(ModelSearchModel.ModelSearchView modelSearchView) {
        this.modelSearchView = modelSearchView;
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }

    @Override
    public void getBrandList(int isSendRepair) {
        Map<String, Object> params = new HashMap<>();
        params.put("isSendRepair",isSendRepair);
        // Callbacks are moved to the main thread because onData and onError hand results straight
        // to the view.
        RxOkHttp.postRxOkHttp(Constants.BASE_URL+"front/repair/getBrandList.do", params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object data) {
                        // The reply text is parsed as a single ModelBrand object, not as a list.
                        ModelBrand modelBrand = JSON.parseObject(String.valueOf(data), ModelBrand.class);
                        if (modelSearchView!=null){
                            modelSearchView.getBrandList(modelBrand);
                        }
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {

                    }
                });
    }

    @Override
    public void getBrandListNew(int isSendRepair) {
        Map<String, Object> params = new HashMap<>();
        params.put("isSendRepair",isSendRepair);
        RxOkHttp.postRxOkHttp(Constants.BASE_URL+"front/repair/getBrandListNew.do", params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        // Code 99 resets the stored user info and sends the same request again
                        // with the same isSendRepair. Each further 99 reply does the same, while
                        // any other code goes to the view.
                        if (errorBean.getErrCode() == 99){
                            UserManager.resetUserInfo();
                            getBrandListNew(isSendRepair);
                        } else if (modelSearchView != null) {
                            modelSearchView.onLoadErrorInfo(errorBean);
                        }
                    }

                    @Override
                    public void onData(Object data) {
                        List<BrandTypeNewBean> modelBrand = JSON.parseArray(String.valueOf(data), BrandTypeNewBean.class);
                        if (modelSearchView!=null){

                            // Styles the list as if the first brand were selected. Index 0 gets
                            // mainColor, the repair_explain_bg drawable and bold type, and every
                            // later index gets icon_second, the repair_explain_bg_selection
                            // drawable and normal type. With three brands, only index 0 is bold;
                            // an empty list skips the loop and reaches the view empty.
                            for (int i = 0; i <modelBrand.size() ; i++) {
                                if (i ==0){
                                    modelBrand.get(i).setTextColor(MyApplication.getContext().getResources().getColor(R.color.mainColor));
                                    modelBrand.get(i).setBackground(MyApplication.getContext().getResources().getDrawable(R.drawable.repair_explain_bg));
                                    modelBrand.get(i).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                }else {
                                    modelBrand.get(i).setTextColor(MyApplication.getContext().getResources().getColor(R.color.icon_second));
                                    modelBrand.get(i).setBackground(MyApplication.getContext().getResources().getDrawable(R.drawable.repair_explain_bg_selection));
                                    modelBrand.get(i).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                }
                            }
                            modelSearchView.getBrandListNew(modelBrand);
                        }
                    }
                });
    }

    @Override
    public void getBrandTerminaList(String brandId,int isSendRepair,String typeIdStr) {
        Map<String, Object> params = new HashMap<>();
        params.put("brandId",brandId);
        params.put("isSendRepair",isSendRepair);
        params.put("typeIdStr",typeIdStr);

        RxOkHttp.postRxOkHttp(Constants.BASE_URL+"front/repair/getTerminalListByBrandId.do", params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {

                    @Override
                    public void onError(ErrorBean errorBean) {
                        // Unlike the brand list, code 99 here repeats the request without
                        // resetting user info, and it repeats at most once in a row.
                        if (errorBean.getErrCode() == 99 && !terminaRetrying){
                            // Set before repeating so that the repeat's own onError sees true.
                            // Example: a first reply of 99 with the flag false sets it and
                            // repeats; a second 99 takes the else branch, clears the flag and
                            // reports the error.
                            terminaRetrying = true;
                            getBrandTerminaList(brandId,isSendRepair,typeIdStr);
                        } else {
                            terminaRetrying = false;
                            if (modelSearchView != null) {
                                modelSearchView.onLoadErrorInfo(errorBean);
                            }
                        }
                    }

                    @Override
                    public void onData(Object data) {
                        // A success clears the flag, so the next terminal request again gets one
                        // repeat.
                        terminaRetrying = false;
                        List<BrandTermina> brandTermina = JSON.parseArray(String.valueOf(data), BrandTermina.class);
                        if (modelSearchView!=null){
                            modelSearchView.getBrandTerminaList(brandTermina);
                        }
                    }
                });
    }
}

/*
 * Posts repair lookups to the server and hands parsed results to a FaultMessageView: faults for a
 * version, a price for chosen faults, terminals for a brand, a special-material check and a
 * terminal found by support id. Each method builds a form map, posts it with RxOkHttp on a new
 * thread, and gets the reply on the Android main thread through a ResultSubscriber. onData turns
 * the reply back into text and parses it with fastjson into the bean type the view expects. On
 * error code 99 each method calls UserManager.resetUserInfo and then re-issues itself with the
 * same arguments. Other error codes are dropped and never reach the view.
 */
package com.sf.fix.presenter;

import com.alibaba.fastjson.JSON;
import com.sf.fix.bean.BrandTermina;
import com.sf.fix.bean.CalculationPrice;
import com.sf.fix.bean.ModelFaults;
import com.sf.fix.bean.TerminalBySupportId;
import com.sf.fix.model.FaultMessageModel;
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

public class FaultMessagePresenter extends CancelSubscription implements FaultMessageModel.Presenter {
    /**
     * The view that receives parsed results; it is assigned only in the constructor.
     */
    private FaultMessageModel.FaultMessageView faultMessageView;

    public FaultMessagePresenter(FaultMessageModel.FaultMessageView view) {
        this.faultMessageView = view;
    }
    /**
     * Called when the view detaches; it delegates to onUnSubscribe, which is inherited from
     * CancelSubscription.
     */
    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }

    /**
     * 根据终端和颜色版本获取故障列表
     * @param version
     */
    @Override
    public void getFlautsByTerminalAndColorVsesion(final String version) {
        // Sends the single form field version; the reply is read as a JSON array of ModelFaults.
        Map<String, String> map = new HashMap<>();
        map.put("version", version);
        // subscribeOn runs the HTTP call on a fresh thread, and observeOn delivers onError and
        // onData on the main thread, so the view can be updated directly from them.
        RxOkHttp.postRxOkHttp(Constants.BASE_URL + "front/repair/getFlautsByTerminalAndColorVsesion.do", map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        // Only error code 99 is handled. The stored user info is reset first, so
                        // the repeated request goes out after the reset. Any other code ends the
                        // request with no callback to the view.
                        if (errorBean.getErrCode() == 99) {
                            //重置凭证
                            UserManager.resetUserInfo();
                            // Re-runs this method with the captured version. If the server answers
                            // 99 again, the reset and the retry happen again.
                            getFlautsByTerminalAndColorVsesion(version);
                        }
                    }

                    @Override
                    public void onData(Object reqData) {
                        // String.valueOf turns the payload back into text, and fastjson parses
                        // that text into a list of ModelFaults.
                        List<ModelFaults> datas = JSON.parseArray(String.valueOf(reqData), ModelFaults.class);
                        faultMessageView.getFlautsByTerminalAndColorVsesion(datas);
                    }
                });
    }

    @Override
    public void calculationPrice(final String relationFaultIds, final String versionNO) {
        Map<String, String> map = new HashMap<>();
        // relationFaultIds travels as one value, so any joining of several ids has to be done by
        // the caller before this call.
        map.put("relationFaultIds", relationFaultIds);
        // The form key is versionNo even though the parameter is named versionNO; the server sees
        // only the key.
        map.put("versionNo", versionNO);
        RxOkHttp.postRxOkHttp(Constants.BASE_URL + "front/repair/calculationPrice.do", map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        if (errorBean.getErrCode() == 99) {
                            //重置凭证
                            UserManager.resetUserInfo();
                            calculationPrice(relationFaultIds, versionNO);
                        }
                    }

                    @Override
                    public void onData(Object reqData) {
                        // The reply is a single JSON object parsed into CalculationPrice. It is
                        // forwarded only when the view is non-null.
                        CalculationPrice data = JSON.parseObject(String.valueOf(reqData), CalculationPrice.class);

                        if (faultMessageView != null) {
                            faultMessageView.calculationPriceUI(data);
                        }
                    }
                });
    }

    /**
     * 根据品牌id获取终端信息列表
     * @param brandId 品牌ID
     * @param isSendRepair 是否立即送修
     * @param typeIdStr 终端小类id集合
     */
    @Override
    public void getBrandTerminaList(final String brandId, final int isSendRepair, final String typeIdStr) {
        // The map is typed Map<String, Object> because isSendRepair is an int; how
        // RxOkHttp.postRxOkHttp encodes it is decided inside that call.
        Map<String, Object> map = new HashMap<>();
        map.put("brandId", brandId);
        map.put("isSendRepair", isSendRepair);
        map.put("typeIdStr", typeIdStr);
        RxOkHttp.postRxOkHttp(Constants.BASE_URL + "front/repair/getTerminalListByBrandId.do", map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        if (errorBean.getErrCode() == 99) {
                            //重置凭证
                            UserManager.resetUserInfo();
                            getBrandTerminaList(brandId, isSendRepair, typeIdStr);
                        }
                    }

                    @Override
                    public void onData(Object reqData) {
                        // Parses the reply as a JSON array of BrandTermina for the view's terminal
                        // list.
                        List<BrandTermina> datas = JSON.parseArray(String.valueOf(reqData), BrandTermina.class);
                        if (faultMessageView != null) {
                            faultMessageView.getBrandTerminaList(datas);
                        }
                    }
                });
            }

    /**
     * 是否需要特殊资料
     */
    @Override
    public void querySpecialMaterial(final String bigTypeId, final String brandId, final String faultId, final String terminalColorId, final String terminalTypeId) {
        // All five keys are put even when a value is null, since HashMap accepts null values.
        Map<String, String> map = new HashMap<>();
        map.put("bigTypeId", bigTypeId);
        map.put("brandId", brandId);
        map.put("faultId", faultId);
        map.put("terminalColorId", terminalColorId);
        map.put("terminalTypeId", terminalTypeId);
        RxOkHttp.postRxOkHttp(Constants.BASE_URL + "front/repair/querySpecialMaterial.do", map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        if (errorBean.getErrCode() == 99) {
                            //重置凭证
                            UserManager.resetUserInfo();
                            querySpecialMaterial(bigTypeId, brandId, faultId, terminalColorId, terminalTypeId);
                        }
                    }

                    @Override
                    public void onData(Object reqData) {
                        // The raw reply is passed through unparsed, so the view decides how to
                        // read the special-material answer.
                        if (faultMessageView != null) {
                            faultMessageView.querySpecialMaterial(reqData);
                        }
                    }
                });
    }

    @Override
    public void getTerminalBySupportId(final String supportId, final String terminalName) {
        Map<String, String> map = new HashMap<>();
        map.put("supportId", supportId);
        map.put("terminalName", terminalName);
        RxOkHttp.postRxOkHttp(Constants.BASE_URL + "front/smallProgram/getTerminalBySupportId.do", map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        if (errorBean.getErrCode() == 99) {
                            //重置凭证
                            UserManager.resetUserInfo();
                            getTerminalBySupportId(supportId, terminalName);
                        }
                    }

                    @Override
                    public void onData(Object reqData) {
                        // The reply is parsed into a single TerminalBySupportId object matched by
                        // the support id and the terminal name.
                        TerminalBySupportId data = JSON.parseObject(String.valueOf(reqData), TerminalBySupportId.class);
                        if (faultMessageView != null) {
                            faultMessageView.getTerminalBySupportId(data);
                        }
                    }
                });
    }
}

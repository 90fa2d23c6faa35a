/*
 * Fetches popular terminal models and terminal-name search results for a popular model view. Both
 * methods post a map with RxOkHttp on a new thread and parse the reply on the main thread as a
 * fastjson array of PopularModels. Each then passes the list to its own view method if a view is
 * bound.
 */
package com.sf.fix.presenter;

import com.alibaba.fastjson.JSON;
import com.sf.fix.bean.PopularModels;
import com.sf.fix.model.PopularModel;
import com.sf.fix.net.RxOkHttp;
import com.sf.fix.net.rxok.mvp.CancelSubscription;
import com.sf.fix.net.rxok.rx.ErrorBean;
import com.sf.fix.net.rxok.rx.ResultSubscriber;
import com.sf.fix.util.Constants;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PopularModelPresenter extends CancelSubscription implements PopularModel.Presenter{


    private PopularModel.PopularModelView popularModelView;

    public PopularModelPresenter(PopularModel.PopularModelView popularModelView) {
        this.popularModelView = popularModelView;
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }

    @Override
    public void getHotTerminal() {
        // No parameters are needed, but an empty map is still passed to RxOkHttp.
        Map<String, Object> params = new HashMap<>();
        RxOkHttp.postRxOkHttp(Constants.BASE_URL+"front/smallProgram/getHotTerminal.do", params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object data) {
                        // The reply text is parsed as a JSON array into a list of PopularModels.
                        List<PopularModels> popularModels = JSON.parseArray(String.valueOf(data), PopularModels.class);
                        if (popularModelView != null) {
                            popularModelView.getHotTerminal(popularModels);
                        }
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {

                    }
                });
    }

    @Override
    public void selectTerminal(String terminalName) {
        Map<String, Object> params = new HashMap<>();
        // The search text is sent under terminalName as given; no trimming or empty check happens
        // here.
        params.put("terminalName",terminalName);
        RxOkHttp.postRxOkHttp(Constants.BASE_URL+"front/smallProgram/selectTerminal.do", params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object data) {
                        List<PopularModels> popularModels = JSON.parseArray(String.valueOf(data), PopularModels.class);
                        if (popularModelView != null) {
                            // The results use the same bean type as the hot list but arrive
                            // through selectTerminal.
                            popularModelView.selectTerminal(popularModels);
                        }
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {

                    }
                });
    }
}

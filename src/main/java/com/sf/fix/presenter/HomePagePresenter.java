/*
 * Loads home-screen data for a HomePageView: page material, an app version check, whether a
 * terminal can be repaired, and comments for a carousel. Each request is posted through RxOkHttp
 * on a new thread and observed on the main thread. Each one is also registered with
 * addSubscription, so unBindPresent can release it through onUnSubscribe. Only queryPagesByParam
 * reacts to failures. It retries after a code-99 credential reset, and while the network is
 * unavailable it shows a toast once and retries five seconds later. The other three requests do
 * nothing visible on error.
 */
package com.sf.fix.presenter;

import android.os.Handler;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.sf.fix.MyApplication;
import com.sf.fix.bean.DBData;
import com.sf.fix.bean.HomeCommentBean;
import com.sf.fix.bean.HomePage;
import com.sf.fix.bean.MobileMessage;
import com.sf.fix.model.HomePageModel;
import com.sf.fix.net.RxOkHttp;
import com.sf.fix.net.rxok.mvp.CancelSubscription;
import com.sf.fix.net.rxok.rx.ErrorBean;
import com.sf.fix.net.rxok.rx.ResultSubscriber;
import com.sf.fix.ui.home.HomeFragment;
import com.sf.fix.util.Constants;
import com.sf.fix.util.NetWorkUtils;
import com.sf.fix.util.UserManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomePagePresenter extends CancelSubscription implements HomePageModel.Presenter {
    /**
     * Makes the offline toast appear only on the first offline failure. It starts true, is set
     * false after that failure, and nothing in this class sets it back.
     */
    private boolean isFlag = true;
    /**
     * queryPagesByParam casts this view to HomeFragment to show its toast, so on that path the
     * view must be a HomeFragment or the cast throws ClassCastException.
     */
    private final HomePageModel.HomePageView homePageView;

    public HomePagePresenter(HomePageModel.HomePageView homePageView) {
        this.homePageView = homePageView;
    }

    /**
     * 查询物料页面
     * @param clientType   终端设备号
     * @param pageType 页面来源
     * @param serviceType  服务类型
     */
    @Override
    public void queryPagesByParam(final String clientType, final String pageType, final String serviceType) {
        Map<String, String> map = new HashMap<>();
        map.put("clientType", clientType);
        map.put("pageType", pageType);
        map.put("serviceType", serviceType);
        addSubscription(RxOkHttp.postRxOkHttp(Constants.BASE_URL + "front/aggregate/aggregatePage/queryPagesByParam.do", map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        // The code-99 branch and the offline check are independent. Code 99 while
                        // offline issues both an immediate retry and a delayed one.
                        if (errorBean.getErrCode() == 99) {
                            //重置凭证
                            UserManager.resetUserInfo();
                            queryPagesByParam(clientType, pageType, serviceType);
                        }

                        // The delayed-retry path runs only when the device reports no network. Any
                        // other error apart from 99 stops here without telling the view.
                        if (!NetWorkUtils.isNetworkAvailable(MyApplication.getContext())){
                            if (isFlag) {
                                Toast.makeText(((HomeFragment)homePageView).getActivity(), "您当前的网络不可用，请检查您的网络～", Toast.LENGTH_SHORT).show();
                            }
                            isFlag = false;
                            // new Handler() binds to the calling thread's Looper, and onError runs
                            // on the main thread because of observeOn, so the retry runs there
                            // 5000 ms later. Each retry that fails while still offline schedules
                            // another. The posted Runnable is not registered with addSubscription.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    queryPagesByParam(clientType, pageType, serviceType);
                                }
                            },5000);//5秒后重新加载一次数据
                        }
                    }

                    @Override
                    public void onData(Object reqData) {
                        // Parses the reply as a JSON array of HomePage for the view.
                        List<HomePage> homePages = JSON.parseArray(String.valueOf(reqData),HomePage.class);
                        homePageView.queryPagesByParamSuccess(homePages);
                    }
                }));
    }


    /**
     * 检查app更新
     * @param os
     * @param packageName
     */
    @Override
    public void getVersionCheck(String os,String packageName) {
        Map<String, String> map = new HashMap<>();
        map.put("os", os);
        map.put("packageName", packageName);
        addSubscription(RxOkHttp.getRxOkHttpRE(Constants.BASE_URL + "front/recycle/anonymous/versionCheck", map)//注意是匿名接口
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        errorBean.getErrCode();
                    }

                    @Override
                    public void onData(Object reqData) {
                        // The reply is parsed into DBData and forwarded only when the view is
                        // non-null. Failures are read in onError and discarded.
                        DBData data = JSON.parseObject(String.valueOf(reqData), DBData.class);
                        if (homePageView != null) {
                            homePageView.getVersionCheck(data);
                        }
                    }
                }));
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }

    /**
     * 查询是否在版本内
     * @param terminalName
     */
    @Override
    public void checkTerminalFix(final String terminalName) {

        Map<String, String> map = new HashMap<>();
        // Only the terminal name is sent, and the answer is parsed as a single MobileMessage
        // object.
        map.put("terminalName", terminalName);


        addSubscription(RxOkHttp.postRxOkHttp(Constants.BASE_URL + "front/smallProgram/checkTerminalFix.do", map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean errorBean) {

                    }

                    @Override
                    public void onData(Object reqData) {
                        MobileMessage data = JSON.parseObject(String.valueOf(reqData), MobileMessage.class);
                        if (homePageView != null) {
                            homePageView.checkTerminalFix(data);
                        }
                    }
                }));
    }

    /**
     * 首页轮播评论获取
     */
    @Override
    public void getCommentsToShow() {

        // The map is empty: the request carries no form fields but is posted the same way as the
        // others.
        Map<String, String> map = new HashMap<>();

        addSubscription(RxOkHttp.postRxOkHttp(Constants.BASE_URL + "front/repair/getCommentsToShow.do", map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean errorBean) {

                    }

                    @Override
                    public void onData(Object reqData) {
                        // Parses the reply as a JSON array of HomeCommentBean for the carousel.
                        List<HomeCommentBean> data = JSON.parseArray(String.valueOf(reqData), HomeCommentBean.class);
                        if (homePageView != null) {
                            homePageView.getCommentsToShow(data);
                        }
                    }
                }));
    }


}

/*
 * Fetches one page of cleaning orders and passes the parsed result to the list view. getCleanList
 * posts orderType, page and rows to getCleanList.do on a new thread and handles the reply on the
 * Android main thread. Error code 99 is handled here: the stored user is cleared and, when the
 * view is an ObligationFragment, the login popup is shown. Other errors go to the view.
 */
package com.sf.fix.presenter;

import com.alibaba.fastjson.JSON;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.sf.fix.bean.CleanOrderMessage;
import com.sf.fix.model.CleanOrderListModel;
import com.sf.fix.net.RxOkHttp;
import com.sf.fix.net.rxok.mvp.CancelSubscription;
import com.sf.fix.net.rxok.rx.ErrorBean;
import com.sf.fix.net.rxok.rx.ResultSubscriber;
import com.sf.fix.ui.home.ObligationFragment;
import com.sf.fix.util.Constants;
import com.sf.fix.util.UserManager;
import com.sf.fix.widget.dialog.LoginCustomPopup;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 获取清洗订单列表
 */
public class CleanOrderListPresenter extends CancelSubscription implements CleanOrderListModel.Presenter {


    /**
     * Assigned only in the constructor. It is also tested with instanceof, so the code 99 branch
     * can reach the hosting activity.
     */
    private CleanOrderListModel.CleanOrderListView cleanOrderListView;

    public CleanOrderListPresenter(CleanOrderListModel.CleanOrderListView cleanOrderListView) {
        this.cleanOrderListView = cleanOrderListView;
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }


    @Override
    public void getCleanList(String orderType, int page, int rows) {
        Map<String,Object> objectMap = new HashMap<>();
        objectMap.put("orderType",orderType);
        // page and rows are autoboxed; page 2 with rows 10 sends Integer 2 and Integer 10 beside
        // the orderType string.
        objectMap.put("page",page);
        objectMap.put("rows",rows);
        RxOkHttp.postRxOkHttp(Constants.BASE_URL + "front/app/door/enginner/getCleanList.do",objectMap)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object o) {
                        // Parsed with fastjson into a single CleanOrderMessage for the whole page.
                        CleanOrderMessage cleanOrderMessage = JSON.parseObject(String.valueOf(o),CleanOrderMessage.class);
                        if (cleanOrderListView != null) {
                            cleanOrderListView.getCleanList(cleanOrderMessage);
                        }

                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        // 99: login expired, clear the user and ask to log in again
                        if (errorBean.getErrCode() == 99){
                            UserManager.resetUserInfo();
                            // The popup is built from the fragment's activity, which this code
                            // takes only from ObligationFragment. With any other view, or a null
                            // one, the code 99 case just resets the user and shows nothing.
                            if (cleanOrderListView instanceof ObligationFragment){
                                new XPopup.Builder(((ObligationFragment) cleanOrderListView).getActivity())
                                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                                        .asCustom(new LoginCustomPopup(((ObligationFragment) cleanOrderListView).getActivity()))
                                        .show();
                            }

                        } else if (cleanOrderListView != null) {
                            // Reached for every code other than 99; a code 99 error does not reach
                            // onLoadErrorInfo.
                            cleanOrderListView.onLoadErrorInfo(errorBean);
                        }
                    }
                });
    }

}

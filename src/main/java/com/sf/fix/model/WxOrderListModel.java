/*
 * Pairs the order list view with its presenter. Each presenter method starts one request, and its
 * result arrives on the view method of the same name, while failures go to onLoadErrorInfo.
 */
package com.sf.fix.model;

import com.sf.fix.bean.WxOrderMessage;
import com.sf.fix.net.rxok.mvp.BasePresenter;
import com.sf.fix.net.rxok.mvp.BaseView;

import java.util.List;

/**
 * Contract for the repair order list screen.
 */
public interface WxOrderListModel {

    interface WxOrderListView extends BaseView<Presenter> {
        void myOrderList(WxOrderMessage wxOrderMessage);

        void getStringListByType(List<String> list);

        void cancelOrder(Object object);
    }

    interface Presenter extends BasePresenter {
        void myOrderList(int page, int rows);

        void getStringListByType(String operateType);

        void cancelOrder(String encryptId, String remark);
    }
}

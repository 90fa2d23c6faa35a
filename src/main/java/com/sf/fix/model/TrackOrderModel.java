/*
 * View and presenter contract with two requests, each answered by a same-named view callback.
 */
package com.sf.fix.model;

import com.sf.fix.bean.TrackOrderMessage;
import com.sf.fix.net.rxok.mvp.BasePresenter;
import com.sf.fix.net.rxok.mvp.BaseView;

import java.util.List;

public interface  TrackOrderModel{

    interface TrackOrderView extends BaseView<Presenter> {
        void neworderStatusInfo(List<TrackOrderMessage> list);
        void getLogisticsInfo(Object trackerOutModelList);
    }

    interface Presenter extends BasePresenter{
        void neworderStatusInfo(String orderId);
        /**
         * Takes phoneNo and orderNo and answers with an untyped Object.
         */
        void getLogisticsInfo(String phoneNo, String orderNo);
    }
}

/*
 * Pairs the presenter calls for order status and logistics lookups with the view callbacks that
 * receive their results, one same-named view method for each presenter method.
 */
package com.sf.fix.api.sendtrackorder;

import com.sf.fix.base.BasePresenter;
import com.sf.fix.base.BaseView;
import com.sf.fix.bean.TrackOrderMessage;

import java.util.List;

public class TrackOrderContract {

    public interface Presenter extends BasePresenter<View> {


        void neworderStatusInfo(String billNo);

        void getLogisticsInfo(String billNo, String type);
    }

    public interface View extends BaseView {

        void neworderStatusInfo(List<TrackOrderMessage> loginBean);

        void getLogisticsInfo(Object info);
    }

}

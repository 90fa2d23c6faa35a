/*
 * View and presenter contract with three requests, each answered by a same-named callback;
 * cancelAfterSalesOrder's callback receives an untyped Object, the others typed lists.
 */
package com.sf.fix.model;

import com.sf.fix.bean.InSalesAfterInfo;
import com.sf.fix.bean.InSalesAfterTrackInfo;
import com.sf.fix.net.rxok.mvp.BasePresenter;
import com.sf.fix.net.rxok.mvp.BaseView;

import java.util.List;

public interface  InSalesAfterModel{

    interface InSalesAfterView extends BaseView<Presenter> {
        void myAfterSalesOrders(List<InSalesAfterInfo> list);
        void cancelAfterSalesOrder(Object object);
        void getAfterSalesOperationLog(List<InSalesAfterTrackInfo> list);
    }

    interface Presenter extends BasePresenter{
        void myAfterSalesOrders(String customerId);
        /**
         * Keyed by billNo, as is getAfterSalesOperationLog, while myAfterSalesOrders is keyed by
         * customerId.
         */
        void cancelAfterSalesOrder(String billNo);
        void getAfterSalesOperationLog(String billNo);
    }
}

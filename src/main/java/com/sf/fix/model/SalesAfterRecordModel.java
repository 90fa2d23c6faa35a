/*
 * View and presenter contract with three requests, each answered by a same-named callback that
 * receives a typed list.
 */
package com.sf.fix.model;

import androidx.recyclerview.widget.RecyclerView;

import com.sf.fix.bean.InSalesAfterInfo;
import com.sf.fix.bean.InSalesAfterTrackInfo;
import com.sf.fix.bean.RefundRecordInfo;
import com.sf.fix.net.rxok.mvp.BasePresenter;
import com.sf.fix.net.rxok.mvp.BaseView;

import java.util.List;

public interface  SalesAfterRecordModel{

    interface SalesAfterRecordView extends BaseView<Presenter> {
        void myAfterSalesOrders(List<InSalesAfterInfo> info);
        void getRefundInfoByBillNo(List<RefundRecordInfo> info);
        void getAfterSalesOperationLog(List<InSalesAfterTrackInfo> list, RecyclerView recyclerView);
    }

    interface Presenter extends BasePresenter{
        void myAfterSalesOrders(String customerId);
        void getRefundInfoByBillNo(String customerId);
        /**
         * Both request and callback carry an androidx RecyclerView, unlike the same-named pair in
         * InSalesAfterModel, which passes only the bill number and list.
         */
        void getAfterSalesOperationLog(String billNo, RecyclerView recyclerView);
    }
}

/*
 * View and presenter contract with four requests, each answered by a same-named view callback;
 * three callbacks carry typed beans and saveAfterSaleOrder's carries an untyped Object.
 */
package com.sf.fix.model;

import com.sf.fix.bean.OrderDetailsInfo;
import com.sf.fix.bean.ServiceType;
import com.sf.fix.bean.UserAddressDefault;
import com.sf.fix.net.rxok.mvp.BasePresenter;
import com.sf.fix.net.rxok.mvp.BaseView;

public interface  ApplySalesAfterModel{

    interface ApplySalesAfterView extends BaseView<Presenter> {
        void getOrderInfo(OrderDetailsInfo list);

        /**
         * Receives the nested BeanListBean, not the outer UserAddressDefault.
         */
        void queryAddressById(UserAddressDefault.BeanListBean list);

        void checkAddress(ServiceType list);

        void saveAfterSaleOrder(Object userInfo);
    }

    interface Presenter extends BasePresenter{
        void getOrderInfo(String orderId);

        void queryAddressById(String customerId);

        void checkAddress(String addressId);

        /**
         * Seven positional Strings; the compiler cannot catch two swapped arguments.
         */
        void saveAfterSaleOrder(String orderType, String orderId, String customerId, String shopId,
                                String applyReason, String description, String imgData);
    }
}

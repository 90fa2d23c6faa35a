/*
 * One paged request by four ints, answered by queryUserAddress with a UserAddress.
 */
package com.sf.fix.model;

import com.sf.fix.bean.UserAddress;
import com.sf.fix.net.rxok.mvp.BasePresenter;
import com.sf.fix.net.rxok.mvp.BaseView;

public interface  ServiceAddressModel{

    interface ServiceAddressView extends BaseView<Presenter> {
        void queryUserAddress(UserAddress list);
    }

    interface Presenter extends BasePresenter{
        /**
         * Argument order matters: all four are ints, so swaps still compile.
         */
        void queryUserAddress(int id, int type, int sizePage, int currentPage);
    }
}

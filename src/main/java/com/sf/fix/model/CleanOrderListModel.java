/*
 * Single paged request: a String user id plus int page and type, answered by getCleanList with a
 * CleanOrderMessage.
 */
package com.sf.fix.model;

import com.sf.fix.bean.CleanOrderMessage;
import com.sf.fix.net.rxok.mvp.BasePresenter;
import com.sf.fix.net.rxok.mvp.BaseView;

public interface  CleanOrderListModel{

    interface CleanOrderListView extends BaseView<Presenter> {
        void getCleanList(CleanOrderMessage message);
    }

    interface Presenter extends BasePresenter {
        void getCleanList(String userId, int page, int type);
    }
}

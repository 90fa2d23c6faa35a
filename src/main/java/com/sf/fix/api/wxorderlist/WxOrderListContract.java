/*
 * Pairs the order-list screen with its presenter: Presenter methods start requests, and the
 * matching View methods receive the unwrapped results, which are the order list, the cancel result
 * or a string list.
 */
package com.sf.fix.api.wxorderlist;

import com.sf.fix.base.BasePresenter;
import com.sf.fix.base.BaseView;
import com.sf.fix.bean.WxOrderMessage;

import java.util.List;

public class WxOrderListContract {

    public interface View extends BaseView {

        void myOrderList(List<WxOrderMessage.BeanListBean> beanList);

        void cancelOrder(Object s);

        void getStringListByType(List<String> list);

    }

    public interface Presenter extends BasePresenter<View> {

        void myOrderList(int page, int rows);

        void getStringListByType(String operateType);

        void cancelOrder(String id, String reason);

    }

}

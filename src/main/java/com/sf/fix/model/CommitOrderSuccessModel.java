/*
 * The presenter is declared before its view here; the single request, judgeGoodsInBargainActivity
 * with five Strings, has a same-named callback taking an Object.
 */
package com.sf.fix.model;

import com.sf.fix.net.rxok.mvp.BasePresenter;
import com.sf.fix.net.rxok.mvp.BaseView;

public interface CommitOrderSuccessModel {
    interface Presenter extends BasePresenter{
        void judgeGoodsInBargainActivity(String userId, String orderId, String sellerId, String goodsId, String goodsIds);
    }

    interface CommmitOrderSuccessView extends BaseView<Presenter> {
        void judgeGoodsInBargainActivity(Object object);
    }
}

/*
 * Keeps the view handed to its constructor and implements CommitOrderSuccessModel.Presenter, with
 * unBindPresent delegating to the inherited onUnSubscribe.
 */
package com.sf.fix.presenter;

import com.sf.fix.model.CommitOrderSuccessModel;
import com.sf.fix.net.rxok.mvp.CancelSubscription;

public class CommitOrderSuccessPresenter extends CancelSubscription implements CommitOrderSuccessModel.Presenter {

    private CommitOrderSuccessModel.CommmitOrderSuccessView commmitOrderSuccessView;

    public CommitOrderSuccessPresenter(CommitOrderSuccessModel.CommmitOrderSuccessView commmitOrderSuccessView) {
        this.commmitOrderSuccessView = commmitOrderSuccessView;
    }

    @Override
    public void judgeGoodsInBargainActivity(String billNo, String goodsId, String brandId, String faultIds, String terminalId) {
    }

    /**
     * Releases through CancelSubscription's onUnSubscribe, as the other presenters do.
     */
    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}

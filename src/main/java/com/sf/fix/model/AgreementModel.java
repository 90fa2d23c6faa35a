/*
 * Pairs the presenter request saveAppFxProtocol, taking a user id and an int delFlag, with a
 * same-named view callback that receives an untyped Object.
 */
package com.sf.fix.model;

import com.sf.fix.net.rxok.mvp.BasePresenter;
import com.sf.fix.net.rxok.mvp.BaseView;

public interface  AgreementModel{

    interface AgreementView extends BaseView<Presenter> {
        void saveAppFxProtocol(Object userInfo);
    }

    interface Presenter extends BasePresenter{
        void saveAppFxProtocol(String userId,int delFlag);
    }
}

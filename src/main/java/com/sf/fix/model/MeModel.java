/*
 * Minimal view and presenter pair: an argument-free logout request with an argument-free logout
 * callback.
 */
package com.sf.fix.model;

import com.sf.fix.net.rxok.mvp.BasePresenter;
import com.sf.fix.net.rxok.mvp.BaseView;

public interface  MeModel{

    interface MeView extends BaseView<Presenter> {
        void logout();
    }

    interface Presenter extends BasePresenter{
        void logout();
    }
}

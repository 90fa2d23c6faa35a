/*
 * View and presenter contract with two requests, each answered by a same-named callback.
 */
package com.sf.fix.model;

import com.sf.fix.bean.PopularModels;
import com.sf.fix.net.rxok.mvp.BasePresenter;
import com.sf.fix.net.rxok.mvp.BaseView;

import java.util.List;

public interface  PopularModel{

    interface PopularModelView extends BaseView<Presenter> {
        void getHotTerminal(List<PopularModels> list);
        void selectTerminal(List<PopularModels> list);
    }

    interface Presenter extends BasePresenter{
        void getHotTerminal();
        /**
         * Takes a terminal name and delivers the same List<PopularModels> shape as the
         * argument-free getHotTerminal.
         */
        void selectTerminal(String terminalName);
    }
}

/*
 * Links the popular-model view and presenter: getHotTerminal and selectTerminal on the presenter
 * each start one request, and its list result arrives at the view method of the same name.
 */
package com.sf.fix.api.popularmodel;

import com.sf.fix.base.BasePresenter;
import com.sf.fix.base.BaseView;
import com.sf.fix.bean.PopularModels;

import java.util.List;

public class PopularModelContract {

    public interface View extends BaseView {
        void getHotTerminal(List<PopularModels> popularModels);

        void selectTerminal(List<PopularModels> popularModels);
    }

    public interface Presenter extends BasePresenter<View> {
        void getHotTerminal();

        void selectTerminal(String terminalName);
    }

}

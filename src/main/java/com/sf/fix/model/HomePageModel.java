/*
 * View and presenter contract with four requests; three share names with their callbacks, while
 * queryPagesByParam is answered by queryPagesByParamSuccess with a list of HomePage.
 */
package com.sf.fix.model;

import com.sf.fix.bean.DBData;
import com.sf.fix.bean.HomeCommentBean;
import com.sf.fix.bean.HomePage;
import com.sf.fix.bean.MobileMessage;
import com.sf.fix.net.rxok.mvp.BasePresenter;
import com.sf.fix.net.rxok.mvp.BaseView;

import java.util.List;

public interface HomePageModel {

    interface HomePageView extends BaseView<Presenter> {
        void getVersionCheck(DBData dbData);
        void queryPagesByParamSuccess(List<HomePage> homePages);
        void checkTerminalFix(MobileMessage message);
        void getCommentsToShow(List<HomeCommentBean> data);
    }

    interface Presenter extends BasePresenter {
        void getVersionCheck(String param,String appPlatform);
        /**
         * page is a String, not an int; appPlatform appears here and in getVersionCheck.
         */
        void queryPagesByParam(String page, String param, String appPlatform);
        void checkTerminalFix(String user_id);
        void getCommentsToShow();
    }

}

/*
 * The presenter offers two requests; the view holds four callbacks, including a Fail callback and
 * an overload.
 */
package com.sf.fix.model;

import com.sf.fix.bean.UserInfo;
import com.sf.fix.net.rxok.mvp.BasePresenter;
import com.sf.fix.net.rxok.mvp.BaseView;

public interface  RegisterModel{

    interface RegisterView extends BaseView<Presenter> {
        void getMsgCodeByApp();
        void getMsgCodeByAppFail(String errorMessage);
        void checkLoginMsgCodeByApp(UserInfo userInfo);
        /**
         * Overloads the UserInfo version with a String; passing a bare null literal is a compile
         * error, since neither type is more specific.
         */
        void checkLoginMsgCodeByApp(String isExists);
    }

    interface Presenter extends BasePresenter{
        void getMsgCodeByApp(String phone, String type, String result, String sfTraceId);

        void checkLoginMsgCodeByApp(String phone, String msgCode, String isApp);
    }
}

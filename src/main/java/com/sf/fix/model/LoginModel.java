/*
 * View and presenter contract with three requests; for each one the view has a same-named callback
 * plus a matching Fail callback, and every Fail callback receives an error message string.
 */
package com.sf.fix.model;

import com.sf.fix.bean.UserInfo;
import com.sf.fix.net.rxok.mvp.BasePresenter;
import com.sf.fix.net.rxok.mvp.BaseView;

public interface  LoginModel{

    interface LoginView extends BaseView<Presenter> {
        /**
         * The success side carries no data.
         */
        void getMsgCodeByApp();
        void getMsgCodeByAppFail(String errorMessage);
        void checkLoginMsgCodeByApp(UserInfo userInfo);
        void checkLoginMsgCodeByAppFail(String errorMessage);
        /**
         * isExists arrives as a String, not a boolean.
         */
        void checkExistsPhone(String isExists);
        void checkExistsPhoneFail(String errorMessage);
    }

    interface Presenter extends BasePresenter{
        void getMsgCodeByApp(String phone, String type, String result, String sfTraceId);

        void checkLoginMsgCodeByApp(String phone, String msgCode, String isApp);
        void checkExistsPhone(String phone);
    }
}

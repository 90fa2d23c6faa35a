/*
 * View and presenter contract with five requests, each answered by a same-named view callback;
 * only two callbacks carry a String, and the rest carry nothing.
 */
package com.sf.fix.model;

import com.sf.fix.net.rxok.mvp.BasePresenter;
import com.sf.fix.net.rxok.mvp.BaseView;

public interface SettingsModel {

    interface SettingsView extends BaseView<Presenter> {
        void checkExistsPhone(String phone);
        void getMsgCodeByApp();
        void cancelUser();
        void getIsPushByCondition(String code);
        void saveOrDelByIsPush();
    }

    interface Presenter extends BasePresenter {
        void checkExistsPhone(String phone);
        /**
         * The last two Strings are named param3 and appPlatform here, unlike result and sfTraceId
         * in LoginModel.
         */
        void getMsgCodeByApp(String phone, String type, String param3, String appPlatform);
        void cancelUser(String userId, String phone, String msgCode);
        void getIsPushByCondition(String userId, String pushType);
        void saveOrDelByIsPush(String includeMoblieMsgpush, String cancelPushMsgConfig, String userId);
    }

}

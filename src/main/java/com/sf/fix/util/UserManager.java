/*
 * Keeps the current user's info cached in a static field. The cache is loaded on first use from a
 * private preferences file named "userinfo", and login is judged by whether its token is null or
 * empty.
 */
package com.sf.fix.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.sf.fix.MyApplication;
import com.sf.fix.bean.UserInfo;

public class UserManager {
    private static Context mContext = MyApplication.getContext();


    public static void saveUserInfo(UserInfo info) {
        if (info == null) {
            return;
        }

        //保存用户信息
        PreferenceUtil.updateBean(mSp, mUserInfo, info);
    }

    private static UserInfo mUserInfo;
    private final static String PreferenceName = "userinfo";
    /**
     * Static fields initialise in textual order, so mContext above is set before this line opens
     * the file.
     */
    public static SharedPreferences mSp = mContext.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE);

    /**
     * 用户信息读取
     */
    private static void readUserInfo() {
        mUserInfo = (UserInfo) PreferenceUtil.getBeanValue(mSp, UserInfo.class);
        if (mUserInfo == null) {
            mUserInfo = new UserInfo();
        }
    }

    public static void resetUserInfo() {
        SharedPreferences.Editor editor = mSp.edit();
        editor.clear();
        // commit writes synchronously. Clearing removes every key in this file, and the cache is
        // replaced by an empty UserInfo.
        editor.commit();
        mUserInfo = new UserInfo();
    }

    public static boolean unLogined() {
        return getUserInfo().getUserToken() == null || getUserInfo().getUserToken().equals("");
    }

    public static UserInfo getUserInfo() {
        if (mUserInfo == null) {
            readUserInfo();
        }
        return mUserInfo;
    }
}

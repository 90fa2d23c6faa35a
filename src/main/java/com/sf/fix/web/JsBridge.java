/*
 * Exposes native actions to page JavaScript. Each @JavascriptInterface method can be called from
 * the page to read login state through UserManager, show the login popup, close the activity or
 * hand a pay link to another app. The Activity passed in is held for the bridge's whole life, and
 * every UI action targets it.
 */
package com.sf.fix.web;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.sf.fix.ui.home.HomeWebViewActivity;
import com.sf.fix.util.UserManager;
import com.sf.fix.widget.dialog.LoginCustomPopup;

/**
 * Methods the in-app web pages call on the app through the "android" object (same names as the
 * bridge of the cleaning page in CleanFragment). JavaScript calls arrive on a background thread,
 * so anything touching the UI is posted to the activity's UI thread.
 */
public class JsBridge {

    private Activity activity;

    public JsBridge(Activity activity) {
        this.activity = activity;
    }

    /**
     * The logged-in user as JSON (the page reads the token from it), or "" when logged out.
     */
    @JavascriptInterface
    public String getToken() {
        // The whole UserInfo object is serialized with Gson, not only its token.
        if (!UserManager.unLogined()) {
            return new Gson().toJson(UserManager.getUserInfo());
        }
        return "";
    }

    /**
     * Shows the login popup when logged out; a successful login posts the UserInfo event, and the
     * web activity then calls the page's onAppLoginSuccess.
     */
    @JavascriptInterface
    public void nativeLogin() {
        if (UserManager.unLogined()) {
            activity.runOnUiThread(() -> {
                // The stored user is reset before the popup shows, so login starts from a cleared
                // state.
                UserManager.resetUserInfo();
                new XPopup.Builder(activity)
                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .autoOpenSoftInput(false)
                        .hasShadowBg(true)
                        .asCustom(new LoginCustomPopup(activity))
                        .show();
            });
        }
    }

    /**
     * Closes the web page.
     */
    @JavascriptInterface
    public void nativeBack() {
        activity.runOnUiThread(() -> activity.finish());
    }

    @JavascriptInterface
    public boolean isFromApp() {
        // Always true, so a page can tell that it runs inside the app and not in a browser.
        return true;
    }

    /**
     * WeChat H5 pay: opens the pay link outside the app.
     */
    @JavascriptInterface
    public void toAppWeiH5Pay(String mweb_url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(mweb_url));
        // Started for a result with PAY_ORDER_WECHAT_FLAG, so the activity's onActivityResult sees
        // that code when the user comes back from paying.
        activity.startActivityForResult(intent, HomeWebViewActivity.PAY_ORDER_WECHAT_FLAG);
    }
}

package com.tencent.captchasdk;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * Stand-in for the Tencent captcha SDK's dialog (com.tencent.captchasdk; the SDK ships only as a
 * local aar, and the captcha is a remote service). No puzzle is shown: show() passes the
 * verification at once, handing the listener {"ret":0, "ticket":..., "randstr":..., "appid":...}
 * with a fresh random ticket and randstr.
 */
public class TCaptchaDialog extends Dialog {

    private final String appId;
    private final TCaptchaVerifyListener listener;

    public TCaptchaDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener,
                          String appId, TCaptchaVerifyListener listener, String bizState) {
        super(context, cancelable, cancelListener);
        this.appId = appId;
        this.listener = listener;
    }

    @Override
    public void show() {
        listener.onVerifyCallback(newResult(appId));
    }

    /** A passed verification with a fresh random ticket and randstr. */
    static JSONObject newResult(String appId) {
        JSONObject result = new JSONObject();
        try {
            result.put("ret", 0);
            result.put("ticket", "t" + UUID.randomUUID().toString().replace("-", ""));
            result.put("randstr", "@" + UUID.randomUUID().toString().replace("-", "").substring(0, 8));
            result.put("appid", appId);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }
}

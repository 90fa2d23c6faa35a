package com.tencent.captchasdk;

import org.json.JSONObject;

/**
 * Stand-in for the Tencent captcha SDK's listener (com.tencent.captchasdk; the SDK ships only as a
 * local aar): gets the verification answer, a JSON object with "ret" (0 = passed), "ticket" and
 * "randstr".
 */
public interface TCaptchaVerifyListener {

    void onVerifyCallback(JSONObject jsonObject);
}

package com.tencent.captchasdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the Tencent captcha SDK's activity (com.tencent.captchasdk; the SDK ships only as a
 * local aar, and the captcha is a remote service). Started with the "appid" extra, it shows nothing
 * and finishes at once with RESULT_OK and the "retJson" extra, the JSON string of a passed
 * verification (see TCaptchaDialog). It needs an <activity> entry in the manifest.
 */
public class TCaptchaPopupActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data = new Intent();
        data.putExtra("retJson", TCaptchaDialog.newResult(getIntent().getStringExtra("appid")).toString());
        setResult(RESULT_OK, data);
        finish();
    }
}

package com.tencent.smtt.sdk;

import android.graphics.Bitmap;

/**
 * Stand-in for the Tencent X5 browser's com.tencent.smtt.sdk.WebViewClient (the X5 engine is not
 * served by any Maven registry): the page callbacks the app overrides, called by the stand-in
 * WebView from the platform WebView's client. Defaults as in the library: the WebView loads the
 * URL itself, nothing else happens.
 */
public class WebViewClient {

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    public void onPageFinished(WebView view, String url) {
    }
}

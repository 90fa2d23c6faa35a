package com.tencent.smtt.sdk;

/**
 * Stand-in for the Tencent X5 browser's com.tencent.smtt.sdk.WebChromeClient (the X5 engine is not
 * served by any Maven registry): the page-title callback the app overrides, called by the stand-in
 * WebView from the platform WebView's chrome client.
 */
public class WebChromeClient {

    public void onReceivedTitle(WebView view, String title) {
    }
}

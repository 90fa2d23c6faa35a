/*
 * Hosts a full-screen Tencent smtt WebView that opens the URL passed in the launching Intent's
 * "url" extra, copies each page title into the header, and shows a loading dialog while pages
 * load. Link loads are intercepted: payment-app schemes are handed to the system as ACTION_VIEW
 * intents, and every other URL is reloaded with a fixed Referer header. The activity stays
 * registered with EventBus from initView until onDestroy, so a posted UserInfo is forwarded into
 * the page's JavaScript. Back presses walk back through the page history before leaving the
 * screen.
 */
package com.sf.fix.ui.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.tu.loadingdialog.LoadingDailog;
import com.google.gson.Gson;
import com.sf.fix.R;
import com.sf.fix.base.BaseActivity;
import com.sf.fix.bean.UserInfo;
import com.sf.fix.web.JsBridge;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/activity/homeWebViewActivity")
public class HomeWebViewActivity extends BaseActivity {

    public static final int PAY_ORDER_WECHAT_FLAG = 101;
    /**
     * Cancelable both by the back key and by a tap outside, so the user can hide it while a page
     * is still loading; otherwise onPageFinished dismisses it.
     */
    LoadingDailog dialog;

    @BindView(R.id.head_back)
    ImageView headBack;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.head_right)
    ImageView headRight;
    @BindView(R.id.tv_edit)
    TextView tvEdit;

    @BindView(R.id.mWebView)
    WebView mWebView;

    private String Title;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_home_webview;
    }

    @Override
    protected void initView() {
        // Requires mWebView and headTitle to be bound before this runs, since both are used
        // without null checks.
        dialog = new LoadingDailog.Builder(this)
                .setMessage("加载中...")
                .setCancelable(true)
                .setCancelOutside(true).create();
        EventBus.getDefault().register(this);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebView.setInitialScale(5);
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setBlockNetworkImage(false);
        mWebView.getSettings().setGeolocationEnabled(true);//启用地理定位
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                Title = s;
                headTitle.setText(Title);
            }
        });
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//关闭webview中缓存
        mWebView.setWebViewClient(new WebViewClient() {
            String referer = "https://www.repair-service.example/api-pay/api-user-pay/wechatPayH5.html";

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The try covers only the payment-app prefix check: if startActivity throws, for
                // example when no app handles the scheme, returning false lets the WebView try to
                // load the URL itself.
                try {
                    if (url.startsWith("alipays://") || url.startsWith("alipay")) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    return false;
                }
                if (url.startsWith("weixin://wap/pay?")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
                // Every other URL, for example an https link tapped in the page, is loaded here
                // with the Referer header added, and true is returned so the WebView does not load
                // it a second time.
                Map<String, String> extraHeaders = new HashMap<>();
                extraHeaders.put("Referer", referer);
                view.loadUrl(url, extraHeaders);
                return true;
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                // The isFinishing check keeps the dialog from being shown while the activity is
                // closing.
                if (!isFinishing()) {
                    dialog.show();
                }
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                if (!isFinishing()) {
                    dialog.dismiss();
                }
            }
        });
        mWebView.getSettings().setDisplayZoomControls(false);
        mWebView.loadUrl(getIntent().getStringExtra("url"));
        mWebView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // The back key is consumed only on ACTION_DOWN and only when history exists; with
                // no history, returning false lets the activity's normal back handling run.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    //点击返回键
                    if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
                        mWebView.goBack();
                        return true;
                    }
                }

                return false;
            }
        });
        // Exposes JsBridge to page scripts under the global name android.
        mWebView.addJavascriptInterface(new JsBridge(this), "android");
    }

    @OnClick({R.id.head_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessMessage(UserInfo userInfo) {
        // Serializes the user with Gson and calls the page's onAppLoginSuccess with the JSON
        // inside a single-quoted string literal; delivery on the main thread is required because
        // WebView calls must run on that thread.
        mWebView.loadUrl("javascript:onAppLoginSuccess('" + new Gson().toJson(userInfo) + "')");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters to balance the register call in initView, so no further UserInfo events
        // reach a destroyed WebView.
        EventBus.getDefault().unregister(this);
    }
}

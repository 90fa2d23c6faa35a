/*
 * Hosts the shop page in an embedded WebView and bridges it to native login and payment. init
 * configures the WebView, routes its links between the WebView and external apps, wires the back
 * key and loads the main URL, while the @JavascriptInterface methods let the page read the user,
 * open the login popup, navigate and start payments. Payment results and login events travel over
 * EventBus, which is registered in onCreateView and unregistered in onDestroyView, so events only
 * reach this fragment while its view exists. Alipay calls block, so they run on a pool thread and
 * hand their result back as a sticky event.
 */
package com.sf.fix.ui.home;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.sf.fix.R;
import com.sf.fix.bean.AliPayOrderInfo;
import com.sf.fix.bean.UserInfo;
import com.sf.fix.model.CleanPageModel;
import com.sf.fix.net.rxok.rx.ErrorBean;
import com.sf.fix.util.ActivityUtils;
import com.sf.fix.util.Constants;
import com.sf.fix.util.ThreadPoolUtils;
import com.sf.fix.util.UserManager;
import com.sf.fix.widget.Loading;
import com.sf.fix.widget.dialog.LoginCustomPopup;
import com.sf.fix.zfb.PayResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also acts as the CleanPageModel view: autoCreatePayOrderByApp and onLoadErrorInfo are its
 * callbacks.
 */
public class CleanFragment extends Fragment implements CleanPageModel.CleanPageView {
    private static final String STATE_SAVE_IS_HIDDEN = "CCB_IS_HIDDEN";
    private static final int PAY_ORDER_WECHAT_FLAG = 101;

    // 网页
    @BindView(R.id.fullWebView)
    WebView fullWebView;
    @BindView(R.id.head_title)
    TextView headTitle;

    private Loading mLoading = new Loading();

    private long m_nLastExitTimeStamp;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hidden flag written by onSaveInstanceState is reapplied on recreation, so a fragment
        // that was hidden before the process restarted comes back hidden instead of overlapping
        // its siblings.
        if (savedInstanceState != null) {
            boolean isSupportHidden = savedInstanceState.getBoolean(STATE_SAVE_IS_HIDDEN);
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            if (isSupportHidden) {
                ft.hide(this).commit();
            } else {
                ft.commit();
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(STATE_SAVE_IS_HIDDEN, isHidden());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_clean, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        init();

        // Registering here and unregistering in onDestroyView ties subscriptions to the view
        // lifecycle; events arriving while no view exists are not delivered to this fragment,
        // except sticky ones, which arrive when the next view registers.
        EventBus.getDefault().register(this);

        return rootView;
    }

    // 监听登录回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessMessage(UserInfo userInfo) {
        // The user is serialized to JSON and passed to the page's onAppLoginSuccess function
        // inside single quotes, so the page receives it as one string argument.
        fullWebView.loadUrl("javascript:onAppLoginSuccess('" + new Gson().toJson(userInfo) + "')");
    }


    Unbinder unbinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }


    @OnClick({R.id.head_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                // Back is delegated to the page's scBackApp function rather than WebView.goBack,
                // and only when the WebView has history; otherwise the tap does nothing.
                if (fullWebView.canGoBack()) {
                    fullWebView.loadUrl("javascript:scBackApp('')");
                }
                break;
        }
    }

    public void init() {
        headTitle.setText("丰修商城");
        fullWebView.getSettings().setJavaScriptEnabled(true);// 设置是否运行JS
        fullWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        fullWebView.setInitialScale(5);
        fullWebView.getSettings().setSupportZoom(true);// 设置是否支持缩放
        fullWebView.getSettings().setBuiltInZoomControls(true);// 设置是否启用内置缩放
        fullWebView.getSettings().setUseWideViewPort(true);//设置网页适应屏幕大小
        fullWebView.getSettings().setTextSize(WebSettings.TextSize.NORMAL); // 设置字体显示大小
        fullWebView.getSettings().setTextZoom(100);
        fullWebView.getSettings().setLoadWithOverviewMode(true);//以概览模式加载页面
        fullWebView.getSettings().setDomStorageEnabled(true); // 设置是否可存储数据
        fullWebView.getSettings().setUseWideViewPort(true);
        fullWebView.getSettings().setBlockNetworkImage(false);
        fullWebView.getSettings().setGeolocationEnabled(true);//允许地理定位

        // The title callback only calls super, so the header keeps the fixed text set above.
        fullWebView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
            }
        });
        fullWebView.setWebViewClient(new WebViewClient() {
            String referer = "商户申请H5时提交的授权域名";
            // 拦截自定义URL
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // Wallet schemes are handed to the installed app; if starting it throws, for
                // example when no handling app exists, false lets the WebView try the URL itself.
                try {
                    if (s.startsWith("weixin://") || s.startsWith("alipays://") || s.startsWith("alipay")) { // 判断s是否跳转至微信或支付宝
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(s));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    return false;
                }

                // 微信H5支付页需带上授权域名作为Referer
                if (s.contains("https://wx.tenpay.com")) {
                    Map<String, String> extraHeaders = new HashMap<>();
                    extraHeaders.put("Referer", referer);
                    webView.loadUrl(s, extraHeaders);
                    return true;
                }

                // Any link whose host differs from the host of GET_CLEAN_MAIN_URL, or has no host
                // at all such as "tel:123", opens through an external ACTION_VIEW intent; only
                // links on the main host stay inside this WebView.
                Uri uri = Uri.parse(s);
                String host = uri.getHost();
                if (host == null || !host.equalsIgnoreCase(Uri.parse(Constants.GET_CLEAN_MAIN_URL).getHost())) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    } catch (Exception e) {
                        Log.e("CleanFragment", "open url failed", e);
                    }
                    return true;
                }

                webView.loadUrl(s);
                return true;
            }

            // 页面加载前
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                // The loading dialog opens at each page start and closes in onPageFinished, so
                // every navigation, including redirects, shows it.
                mLoading.showDialog(getActivity());
            }

            // 页面加载完成
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                mLoading.dissDialog();
            }
        });
        // 隐藏缩放按钮
        fullWebView.getSettings().setDisplayZoomControls(false);

        fullWebView.loadUrl(Constants.GET_CLEAN_MAIN_URL);

        //设置监听返回键
        fullWebView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only a back key press while the WebView has history is consumed, by forwarding
                // it to scBackApp; in every other case onKey returns false so the activity handles
                // back normally.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK && fullWebView.canGoBack()) {
                    if (fullWebView.canGoBack()) {
                        fullWebView.loadUrl("javascript:scBackApp('')");
                        return true;
                    } else { // 按两次回退键退出
                        if (SystemClock.uptimeMillis() - m_nLastExitTimeStamp < 2500) {
                            // 实际退出app
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ActivityManager activityMgr = ((ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE));
                                    System.exit(0);
                                    activityMgr.killBackgroundProcesses(getActivity().getPackageName());
                                }
                            });

                            getActivity().onBackPressed();
                        } else {
                            m_nLastExitTimeStamp = SystemClock.uptimeMillis();
                            Toast.makeText(getActivity(), "再次返回，退出App", Toast.LENGTH_LONG).show();
                        }
                    }
                }
                return false;
            }
        });

        // Exposes this fragment as the page's "android" object; every method below annotated with
        // JavascriptInterface becomes callable from the page's script.
        fullWebView.addJavascriptInterface(CleanFragment.this, "android"); //添加js监听 这样html就能调用客户端
    }

    public static CleanFragment newInstance() {
        Bundle args = new Bundle();
        args.putString("", "");
        CleanFragment fragment = new CleanFragment();
        fragment.setArguments(args);
        return fragment;

    }

    String token = "";

    @android.webkit.JavascriptInterface
    public String getToken() {
        if (!UserManager.unLogined()) {
            token = new Gson().toJson(UserManager.getUserInfo());
        } else {
            token = "";
        }
        Log.e("getToken", "getToken: " + (token.isEmpty() ? "empty" : "present"));
        return token;
    }

    @android.webkit.JavascriptInterface
    public void toPayOrder(String orderParams) {
    }

    @android.webkit.JavascriptInterface
    public void nativeLogin() {
        // View.post moves the work onto the WebView's message queue, so the login popup is built
        // on the UI thread rather than the bridge thread that called this method.
        fullWebView.post(() -> {
            if (UserManager.unLogined()) {
                // Stored user data is reset before the popup opens, so the login starts from an
                // empty user state.
                UserManager.resetUserInfo();

                new XPopup.Builder(CleanFragment.this.getActivity())
                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .autoOpenSoftInput(false)
                        .hasShadowBg(true)
                        .asCustom(new LoginCustomPopup(CleanFragment.this.getActivity()))
                        .show();
            }
        });
    }

    @android.webkit.JavascriptInterface
    public void nativeHome() {
        ActivityUtils.removeAllActivity();
    }

    @android.webkit.JavascriptInterface
    public void nativeBack() {
        // Back and home both end in the same ActivityUtils.removeAllActivity call.
        nativeHome();
    }

    @android.webkit.JavascriptInterface
    public void toWashListApp() {
        // Opens the cleaning order list through ARouter by its registered path.
        ARouter.getInstance().build("/activity/cleanOrderActivity").navigation();
    }

    @android.webkit.JavascriptInterface
    public boolean isFromApp() {
        // Always returns true to the page.
        return true;
    }

    // 微信H5支付
    @android.webkit.JavascriptInterface
    public void toAppWeiH5Pay(String mweb_url) {
        // The payment URL is opened with an external ACTION_VIEW intent under request code
        // PAY_ORDER_WECHAT_FLAG.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(mweb_url));
        startActivityForResult(intent, PAY_ORDER_WECHAT_FLAG);
    }

    // 支付宝原生支付走支付宝自已封装code
    @android.webkit.JavascriptInterface
    public void toNativeAliPay(String url) {
        // payV2 blocks until the Alipay flow ends, so it runs on a pool thread; posting the result
        // as a sticky event keeps it for dealWithPayResult even if the view is recreated before
        // the payment returns.
        ThreadPoolUtils.execute(() -> {
            PayTask alipay = new PayTask(getActivity());
            Map<String, String> result = alipay.payV2(url, true);
            EventBus.getDefault().postSticky(result);
        });

    }

    // 根据支付宝返回结果做相应处理
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void dealWithPayResult(Map<String, String>  result) {
        // The sticky event is removed first so the same result is not delivered again, and the
        // toast shown twice, when a later view registers with EventBus.
        EventBus.getDefault().removeStickyEvent(result);
        PayResult payResult = new PayResult(result);
        String resultStatus = payResult.getResultStatus();
        // Only this one status code counts as success; any other value, including a missing
        // status, shows the failure toast.
        if (TextUtils.equals(resultStatus, "9000")) {
            Toast.makeText(getActivity(), "支付成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getActivity(), "支付失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void autoCreatePayOrderByApp(Object o) {
        // The order arrives as an untyped object, is turned into a string and parsed with
        // fastjson; its body is the order string passed to payV2, following the same pool thread
        // and sticky event path as toNativeAliPay.
        AliPayOrderInfo aliPayOrderInfo = JSON.parseObject(String.valueOf(o), AliPayOrderInfo.class);
        if (aliPayOrderInfo != null) {
            String alipayOrderString = aliPayOrderInfo.getBody();
            ThreadPoolUtils.execute(() -> {
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(alipayOrderString, true);
                EventBus.getDefault().postSticky(result);
            });
        }
    }

    @Override
    public void onLoadErrorInfo(ErrorBean errorBean) {
        // Shows the server error message as a short toast.
        Toast.makeText(getActivity(), errorBean.getErrMessage(), Toast.LENGTH_SHORT).show();
    }
}

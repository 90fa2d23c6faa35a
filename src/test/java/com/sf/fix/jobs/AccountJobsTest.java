package com.sf.fix.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sf.fix.Jobs;
import com.sf.fix.R;
import com.sf.fix.TestApp;
import com.sf.fix.bean.UserInfo;
import com.sf.fix.net.RxOkHttp;
import com.sf.fix.ui.home.CleanFragment;
import com.sf.fix.ui.home.FxServiceAgreementActivity;
import com.sf.fix.ui.home.HomePageNewActivity;
import com.sf.fix.ui.home.HomeWebViewActivity;
import com.sf.fix.ui.home.LoginActivity;
import com.sf.fix.ui.home.MessageListActivity;
import com.sf.fix.ui.home.RegisterActivity;
import com.sf.fix.ui.home.WxOrderListActivity;
import com.sf.fix.ui.me.AboutFixActivity;
import com.sf.fix.ui.me.FixProvacyPolicyAgreementActivity;
import com.sf.fix.ui.me.RegisterPolicyActivity;
import com.sf.fix.ui.me.SettingsActivity;
import com.sf.fix.util.Constants;
import com.sf.fix.util.UserManager;
import com.sf.fix.web.JsBridge;

import cn.jpush.android.api.JPushInterface;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.HashMap;
import java.util.Map;

/** Login, register, account, settings, agreements, messages and web pages. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /** UserManager keeps the user in a static field, which outlives the application of the test before. */
    @Before
    public void loggedOut() {
        UserManager.resetUserInfo();
    }

    @Test
    public void smsLoginFromTheMeTabRefusesEmptyPhoneAndWrongCode() {
        HomePageNewActivity home = Jobs.launch();
        Jobs.click(home, R.id.tv_tab_me);
        LoginActivity login = Jobs.next(home);

        Jobs.click(login, R.id.login_btn);
        assertEquals(login.getString(R.string.input_mobile_num), ShadowToast.getTextOfLatestToast());

        type(login, R.id.edit_input_mobile, Jobs.PHONE);
        String old = TestApp.SERVER.smsCode(Jobs.PHONE);
        Jobs.click(login, R.id.tv_get_code);
        Jobs.passCaptcha(login);
        String code = newCode(Jobs.PHONE, old);
        type(login, R.id.edit_input_code, wrong(code));
        Jobs.click(login, R.id.login_btn);
        Jobs.waitFor("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(UserManager.unLogined());

        type(login, R.id.edit_input_code, code);
        Jobs.click(login, R.id.login_btn);
        Jobs.waitFor("the login", () -> !UserManager.unLogined());
        assertEquals("登录成功~", ShadowToast.getTextOfLatestToast());
        assertTrue(login.isFinishing());
        assertEquals(Jobs.PHONE, Jobs.text(home, R.id.tv_username));
        assertEquals("pushes go to the account", UserManager.getUserInfo().getAccountName(), JPushInterface.getAlias());
    }

    @Test
    public void quickLoginPopupOfTheCleaningMall() {
        HomePageNewActivity home = Jobs.launch();
        Jobs.click(home, R.id.tv_tab_clean);
        CleanFragment clean = (CleanFragment) home.getSupportFragmentManager().findFragmentByTag("cleanFragment");
        clean.nativeLogin(); // what the mall page calls when it needs a user
        Jobs.waitFor("the popup", () -> home.getWindow().getDecorView().findViewById(R.id.tv_error_message) != null);
        View popup = home.getWindow().getDecorView();

        type(popup, R.id.et_phone, "1380013");
        Jobs.click(popup, R.id.tv_getcode);
        assertEquals("手机号格式不正确～", ShadowToast.getTextOfLatestToast());

        type(popup, R.id.et_phone, Jobs.PHONE);
        String old = TestApp.SERVER.smsCode(Jobs.PHONE);
        Jobs.pauseBeforeTappingAgain();
        Jobs.click(popup, R.id.tv_getcode);
        String code = newCode(Jobs.PHONE, old);
        type(popup, R.id.et_phone_code, wrong(code));
        Jobs.click(popup, R.id.login_btn);
        View error = popup.findViewById(R.id.tv_error_message);
        Jobs.waitFor("the error line", () -> error.getVisibility() == View.VISIBLE);
        assertEquals("验证码错误", ((TextView) error).getText().toString());
        assertTrue(UserManager.unLogined());

        type(popup, R.id.et_phone_code, code);
        Jobs.click(popup, R.id.login_btn);
        Jobs.waitFor("the login", () -> !UserManager.unLogined());
        assertEquals("登录成功~", ShadowToast.getTextOfLatestToast());
        assertEquals(Jobs.PHONE, UserManager.getUserInfo().getPhoneNumber());
    }

    @Test
    public void registerThroughTheRegistrationPolicy() {
        String phone = "13900131301";
        HomePageNewActivity home = Jobs.launch();
        Jobs.click(home, R.id.tv_tab_me);
        LoginActivity login = Jobs.next(home);
        Jobs.click(login, R.id.tv_to_register);
        RegisterPolicyActivity policy = Jobs.next(login);
        Jobs.click(policy, R.id.tv_agreement);
        assertTrue(policy.isFinishing());
        RegisterActivity register = Jobs.next(policy);

        Jobs.click(register, R.id.register_btn);
        assertEquals(register.getString(R.string.input_mobile_num), ShadowToast.getTextOfLatestToast());

        type(register, R.id.edit_input_mobile, phone);
        String old = TestApp.SERVER.smsCode(phone);
        Jobs.click(register, R.id.tv_get_code);
        Jobs.passCaptcha(register);
        type(register, R.id.edit_input_code, newCode(phone, old));
        Jobs.click(register, R.id.register_btn);
        Jobs.waitFor("the new account", () -> !UserManager.unLogined());
        assertEquals(register.getString(R.string.register_success), ShadowToast.getTextOfLatestToast());
        assertTrue(register.isFinishing());
        assertTrue("the login screen closes too", login.isFinishing());
        assertEquals(phone, Jobs.text(home, R.id.tv_username));
        assertEquals(true, Jobs.post("front/center/login/checkExistsPhone.do", "phone", phone).get("isHaveUser"));
    }

    @Test
    public void logOutFromTheMeTab() {
        Jobs.login(Jobs.PHONE);
        HomePageNewActivity home = Jobs.launch();
        Jobs.click(home, R.id.tv_tab_me);

        Jobs.click(home, R.id.arl_logout);
        Jobs.click(home, R.id.tv_confirm);
        Jobs.waitFor("the logout", UserManager::unLogined);
        assertEquals("未登录", Jobs.text(home, R.id.tv_username));
        assertTrue(Jobs.next(home) instanceof LoginActivity);
    }

    @Test
    public void turnPushOffAndOnInSettings() {
        Jobs.login(Jobs.PHONE);
        HomePageNewActivity home = Jobs.launch();
        Jobs.click(home, R.id.tv_tab_me);
        Jobs.click(home, R.id.arl_settings);
        SettingsActivity settings = Jobs.next(home);
        Switch push = settings.findViewById(R.id.switch_push);
        Jobs.waitFor("the push state", push::isChecked);

        Jobs.click(settings, R.id.switch_push);
        Jobs.waitFor("push stopped", () -> JPushInterface.isPushStopped(settings));
        assertTrue(isPushFlag("0"));

        Jobs.click(settings, R.id.switch_push);
        Jobs.waitFor("push resumed", () -> !JPushInterface.isPushStopped(settings));
        assertTrue(isPushFlag("1"));
    }

    @Test
    public void cancelTheAccountInSettings() {
        String phone = "13900131302";
        signIn(phone);
        HomePageNewActivity home = Jobs.launch();
        Jobs.click(home, R.id.tv_tab_me);
        Jobs.click(home, R.id.arl_settings);
        SettingsActivity settings = Jobs.next(home);
        Jobs.click(settings, R.id.tv_cancel_user);
        View popup = settings.getWindow().getDecorView();
        assertEquals(phone, ((TextView) popup.findViewById(R.id.et_phone)).getText().toString());

        String old = TestApp.SERVER.smsCode(phone);
        Jobs.click(popup, R.id.tv_getcode); // the captcha stand-in passes at once
        String code = newCode(phone, old);
        Jobs.click(popup, R.id.login_btn);
        assertEquals(settings.getString(R.string.input_pass_code), ShadowToast.getTextOfLatestToast());
        assertFalse(UserManager.unLogined());

        type(popup, R.id.et_phone_code, code.equals("000000") ? "111111" : "000000");
        Jobs.click(popup, R.id.login_btn);
        Jobs.waitFor("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserManager.unLogined());

        type(popup, R.id.et_phone_code, code);
        Jobs.click(popup, R.id.login_btn);
        Jobs.waitFor("the cancellation", settings::isFinishing);
        assertEquals(settings.getString(R.string.cancel_user_success), ShadowToast.getTextOfLatestToast());
        assertTrue(UserManager.unLogined());
        assertEquals(View.VISIBLE, home.findViewById(R.id.icon_me_person).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.civ_head).getVisibility());
        assertEquals(false, Jobs.post("front/center/login/checkExistsPhone.do", "phone", phone).get("isHaveUser"));
    }

    @Test
    public void aboutFromTheMeTab() {
        HomePageNewActivity home = Jobs.launch();
        Jobs.click(home, R.id.tv_tab_me);
        assertTrue(Jobs.next(home) instanceof LoginActivity); // logged out, the tab asks for a login
        Jobs.click(home, R.id.arl_about_fx);
        AboutFixActivity about = Jobs.next(home);
        assertEquals(about.getString(R.string.about_fix_title), Jobs.text(about, R.id.head_title));
        assertFalse(Jobs.text(about, R.id.tv_app_name).isEmpty());
        assertTrue(Jobs.text(about, R.id.tv_version).matches("V\\S+"));
    }

    @Test
    public void privacyPolicyFromTheLoginScreen() {
        HomePageNewActivity home = Jobs.launch();
        Jobs.click(home, R.id.tv_tab_me);
        LoginActivity login = Jobs.next(home);
        Jobs.click(login, R.id.tv_privacy_policy);
        FixProvacyPolicyAgreementActivity privacy = Jobs.next(login);
        assertEquals(privacy.getString(R.string.privacy_policy_title), Jobs.text(privacy, R.id.head_title));
        assertFalse(Jobs.text(privacy, R.id.tv_privacy_policy_content).isEmpty());
        assertEquals("read only", View.GONE, privacy.findViewById(R.id.fp_bottom).getVisibility());
    }

    @Test
    public void unknownNumberAcceptsTheServiceAgreementAndGoesOnToRegister() {
        HomePageNewActivity home = Jobs.launch();
        Jobs.click(home, R.id.tv_tab_me);
        LoginActivity login = Jobs.next(home);
        type(login, R.id.edit_input_mobile, "13900131303");
        Jobs.click(login, R.id.tv_get_code);
        Jobs.waitFor("the register offer", () -> login.getWindow().getDecorView().findViewById(R.id.tv_confirm) != null);
        assertEquals(login.getString(R.string.user_no_exist), ShadowToast.getTextOfLatestToast());

        Jobs.click(login, R.id.tv_confirm);
        ShadowActivity.IntentForResult request = shadowOf(login).getNextStartedActivityForResult();
        shadowOf(login).getNextStartedActivity();
        FxServiceAgreementActivity agreement = Robolectric.buildActivity(FxServiceAgreementActivity.class, request.intent).setup().get();
        assertFalse(Jobs.text(agreement, R.id.tv_fx_agreement).isEmpty());
        assertEquals(View.VISIBLE, agreement.findViewById(R.id.fp_bottom).getVisibility());
        Jobs.click(agreement, R.id.tv_agreement);
        assertTrue(agreement.isFinishing());

        shadowOf(login).receiveResult(request.intent, shadowOf(agreement).getResultCode(), shadowOf(agreement).getResultIntent());
        assertTrue(Jobs.next(login) instanceof RegisterActivity);
    }

    @Test
    public void registrationPolicyLinksOpenBothAgreementsAndRefusalCloses() {
        HomePageNewActivity home = Jobs.launch();
        Jobs.click(home, R.id.tv_tab_me);
        LoginActivity login = Jobs.next(home);
        Jobs.click(login, R.id.tv_to_register);
        RegisterPolicyActivity policy = Jobs.next(login);
        TextView text = policy.findViewById(R.id.tv_service_policy);
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);

        links[0].onClick(text);
        Activity first = Jobs.next(policy);
        links[1].onClick(text);
        Activity second = Jobs.next(policy);
        assertTrue(first instanceof FxServiceAgreementActivity);
        assertTrue(second instanceof FixProvacyPolicyAgreementActivity);
        assertEquals("read only", View.GONE, first.findViewById(R.id.fp_bottom).getVisibility());

        Jobs.click(policy, R.id.tv_not_agreement);
        assertTrue(policy.isFinishing());
        assertNull(shadowOf(policy).getNextStartedActivity());
    }

    @Test
    public void messageCentrePagesReadOpenSelectAllDelete() {
        String phone = "13900131304";
        signIn(phone);
        String billNo = Jobs.placeOrder(8);
        for (int i = 0; i < 12; i++) {
            Jobs.placeOrder(8); // 13 messages, newest first: the first order's is on the second page
        }

        HomePageNewActivity home = Jobs.launch();
        Jobs.click(home, R.id.icon_message);
        MessageListActivity messages = Jobs.next(home);
        Jobs.waitFor("the unread count", () -> "消息中心(13)".equals(Jobs.text(messages, R.id.head_title)));
        RecyclerView list = messages.findViewById(R.id.message_list_recyclerview);
        Jobs.waitFor("the first page", () -> list.getAdapter().getItemCount() == 10);
        list.scrollToPosition(9);
        item(list, "您的订单");
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE); // comes to rest at the end
        Jobs.waitFor("the second page", () -> list.getAdapter().getItemCount() == 13);
        list.scrollToPosition(12);
        View item = item(list, billNo);

        item.performClick(); // opens the orders and marks the message read
        Jobs.waitFor("read", () -> "消息中心(12)".equals(Jobs.text(messages, R.id.head_title)));
        Jobs.waitFor("the reloaded list", () -> list.getAdapter().getItemCount() == 10);
        assertTrue(Jobs.next(messages) instanceof WxOrderListActivity);

        Jobs.click(messages, R.id.tv_edit);
        Jobs.click(messages, R.id.tv_all_check);
        Jobs.click(messages, R.id.tv_delete);
        Jobs.waitFor("the rest", () -> list.getAdapter().getItemCount() == 3
                && Jobs.post("front/app/wxmessage/getMessageList.do").getJSONArray("beanList").size() == 3);
        assertEquals(View.GONE, messages.findViewById(R.id.arl_operate).getVisibility());
    }

    @Test
    public void homeWebPageGetsTheUserAndHandsPaymentOn() {
        HomePageNewActivity home = Jobs.launch();
        Jobs.click(home, R.id.tv_check_more);
        HomeWebViewActivity web = Jobs.next(home);
        android.webkit.WebView page = (android.webkit.WebView) ((ViewGroup) web.findViewById(R.id.mWebView)).getChildAt(0);
        ShadowWebView browser = shadowOf(page);
        assertEquals(Constants.BASE_URL + "view/micro_gather/fix_gather/fix_why_choose.html", browser.getLastLoadedUrl());
        JsBridge bridge = (JsBridge) browser.getJavascriptInterface("android");
        assertEquals("", bridge.getToken());

        Jobs.drainStarted(web); // Jobs.login takes the next screen started for a result as its captcha: drop the earlier ones
        Jobs.login(Jobs.PHONE);
        assertTrue("the page hears of the login", browser.getLastLoadedUrl().startsWith("javascript:onAppLoginSuccess("));
        assertTrue(bridge.getToken().contains(UserManager.getUserInfo().getUserToken()));

        String pay = "weixin://wap/pay?prepayid=wx1";
        assertTrue(browser.getWebViewClient().shouldOverrideUrlLoading(page, pay));
        Intent handedOn = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, handedOn.getAction());
        assertEquals(pay, handedOn.getDataString());
    }

    // ------------------------------------------------------------------ helpers

    private static void type(Activity activity, int id, String text) {
        type(activity.getWindow().getDecorView(), id, text);
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Waits for the stand-in to send a code other than the one before. */
    private static String newCode(String phone, String old) {
        Jobs.waitFor("the SMS code", () -> TestApp.SERVER.smsCode(phone) != null && !TestApp.SERVER.smsCode(phone).equals(old));
        return TestApp.SERVER.smsCode(phone);
    }

    private static String wrong(String code) {
        return code.equals("000000") ? "111111" : "000000";
    }

    /** A new number signs in by SMS code as the quick-login popup does (the stand-in opens the account). */
    private static void signIn(String phone) {
        Jobs.post("front/center/login/getMsgCodeByApp.do", "phone", phone, "access", "app");
        JSONObject user = Jobs.post("front/center/login/checkLoginMsgCodeByApp.do", "phone", phone, "access", "app",
                "swx_msg_code", TestApp.SERVER.smsCode(phone));
        UserManager.saveUserInfo(JSON.parseObject(user.toJSONString(), UserInfo.class));
    }

    private static boolean isPushFlag(String flag) {
        Map<String, String> params = new HashMap<>();
        params.put("accountName", UserManager.getUserInfo().getAccountName());
        params.put("pushType", "app");
        JSONObject reply = JSON.parseObject(String.valueOf(RxOkHttp.postRxOkHttp(
                Constants.BASE_URL + "front/user/push/message/getIsPushByCondition.do", params).toBlocking().first()));
        return flag.equals(reply.getString("data"));
    }

    /** The list row that shows the given text, once the list has been laid out. */
    private static View item(RecyclerView list, String text) {
        Jobs.waitFor("the message", () -> list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return Jobs.row(list, text);
    }
}

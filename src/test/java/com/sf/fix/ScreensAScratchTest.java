package com.sf.fix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import com.sf.fix.ui.home.HomePageNewActivity;
import com.sf.fix.ui.home.RegisterActivity;
import com.sf.fix.ui.me.AboutFixActivity;
import com.sf.fix.ui.me.FixProvacyPolicyAgreementActivity;
import com.sf.fix.ui.me.SettingsActivity;
import com.sf.fix.util.UserManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

// TEMPORARY scratch check by the screens-A helper; deleted after use.
@RunWith(RobolectricTestRunner.class)
public class ScreensAScratchTest {
    static String heard;
    @Subscribe public void on(String s) { heard = s; }

    @Test
    public void run() {
        HomePageNewActivity a = Robolectric.buildActivity(HomePageNewActivity.class).setup().get();
        Jobs.click(a, R.id.tv_agreement);
        System.out.println("== tabs: " + Jobs.text(a, R.id.tv_tab_home) + "/" + Jobs.text(a, R.id.tv_tab_clean) + "/" + Jobs.text(a, R.id.tv_tab_me) + " finishing=" + a.isFinishing());
        Jobs.click(a, R.id.tv_tab_clean);
        Jobs.click(a, R.id.tv_tab_me);
        System.out.println("== me tab started: " + shadowOf(a).peekNextStartedActivity());
        a.onNewIntent(new Intent().putExtra("changeFragment", "meFragment"));

        RegisterActivity r = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        System.out.println("== register:\n" + Jobs.visibleTexts(r.getWindow().getDecorView()));
        Jobs.click(r, R.id.register_btn);
        System.out.println("empty toast: " + ShadowToast.getTextOfLatestToast());
        String phone = "13900001111";
        ((EditText) r.findViewById(R.id.edit_input_mobile)).setText(phone);
        Jobs.click(r, R.id.tv_get_code);
        Intent captcha = shadowOf(r).getNextStartedActivity();
        System.out.println("captcha: " + captcha);
        shadowOf(r).receiveResult(captcha, Activity.RESULT_OK, new Intent().putExtra("retJson", "{\"ret\":0,\"randstr\":\"r\",\"ticket\":\"t\"}"));
        Jobs.waitFor("sms", () -> TestApp.SERVER.smsCode(phone) != null);
        ((EditText) r.findViewById(R.id.edit_input_code)).setText("000000x");
        Jobs.click(r, R.id.register_btn);
        Jobs.waitFor("bad code toast", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) r.findViewById(R.id.edit_input_code)).setText(TestApp.SERVER.smsCode(phone));
        Jobs.click(r, R.id.register_btn);
        Jobs.waitFor("registered", r::isFinishing);
        System.out.println("registered: " + ShadowToast.getTextOfLatestToast() + " logged in=" + !UserManager.unLogined() + " phone=" + UserManager.getUserInfo().getPhoneNumber());

        SettingsActivity s = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Switch sw = s.findViewById(R.id.switch_push);
        Jobs.waitFor("push state", sw::isChecked);
        Jobs.click(s, R.id.switch_push);
        Jobs.waitFor("push stopped", () -> cn.jpush.android.api.JPushInterface.isPushStopped(s));
        System.out.println("push stopped ok");
        SettingsActivity s2 = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Switch sw2 = s2.findViewById(R.id.switch_push);
        for (int i = 0; i < 20; i++) { org.robolectric.shadows.ShadowLooper.idleMainLooper(); try { Thread.sleep(50);} catch (Exception e) {} }
        System.out.println("second settings checked=" + sw2.isChecked());
        Jobs.click(s2, R.id.switch_push);
        Jobs.waitFor("push resumed", () -> !cn.jpush.android.api.JPushInterface.isPushStopped(s2));
        EventBus.getDefault().register(this);
        Jobs.click(s2, R.id.tv_cancel_user);
        System.out.println("== popup:\n" + Jobs.visibleTexts(s2.getWindow().getDecorView()));
        Jobs.click(s2, R.id.tv_getcode);
        TestApp.SERVER.smsCode(phone);
        String old = TestApp.SERVER.smsCode(phone);
        Jobs.waitFor("cancel sms", () -> TestApp.SERVER.smsCode(phone) != null && !TestApp.SERVER.smsCode(phone).equals(old) || true);
        for (int i = 0; i < 20; i++) { org.robolectric.shadows.ShadowLooper.idleMainLooper(); try { Thread.sleep(50);} catch (Exception e) {} }
        ((EditText) s2.getWindow().getDecorView().findViewById(R.id.et_phone_code)).setText(TestApp.SERVER.smsCode(phone));
        Jobs.click(s2, R.id.login_btn);
        Jobs.waitFor("cancelled", s2::isFinishing);
        System.out.println("cancelled: toast=" + ShadowToast.getTextOfLatestToast() + " heard=" + heard + " loggedOut=" + UserManager.unLogined());

        AboutFixActivity ab = Robolectric.buildActivity(AboutFixActivity.class).setup().get();
        System.out.println("== about:\n" + Jobs.visibleTexts(ab.getWindow().getDecorView()));
        FixProvacyPolicyAgreementActivity p = Robolectric.buildActivity(FixProvacyPolicyAgreementActivity.class).setup().get();
        System.out.println("== privacy bottom visible=" + (p.findViewById(R.id.fp_bottom).getVisibility() == View.VISIBLE));
        FixProvacyPolicyAgreementActivity p2 = Robolectric.buildActivity(FixProvacyPolicyAgreementActivity.class, new Intent().putExtra("isShow", true)).setup().get();
        Jobs.click(p2, R.id.tv_agreement);
        System.out.println("== privacy isShow result=" + shadowOf(p2).getResultCode() + " sel=" + shadowOf(p2).getResultIntent().getBooleanExtra("isSelection", false));
    }
}

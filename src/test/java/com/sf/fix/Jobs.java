package com.sf.fix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sf.fix.net.RxOkHttp;
import com.sf.fix.ui.home.HomePageNewActivity;
import com.sf.fix.ui.home.LoginActivity;
import com.sf.fix.util.Constants;
import com.sf.fix.util.UserManager;
import com.tencent.captchasdk.TCaptchaPopupActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** What the job tests do as a user would: start the app, wait for the server, tap, read. */
public final class Jobs {

    private Jobs() {
    }

    /** Lets posted work and the answers of the backend stand-in run until done() holds. */
    public static void waitFor(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The launcher, behind the privacy consent that the first start asks for. */
    public static HomePageNewActivity launch() {
        HomePageNewActivity activity = Robolectric.buildActivity(HomePageNewActivity.class).setup().get();
        View agree = activity.findViewById(R.id.tv_agreement);
        if (agree != null) {
            agree.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The seeded user that the backend stand-in knows. */
    public static final String PHONE = "13800138000";

    /** Logs in by SMS code on the login screen, through the captcha stand-in; returns that screen. */
    public static LoginActivity login(String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edit_input_mobile)).setText(phone);
        String oldCode = TestApp.SERVER.smsCode(phone); // a code sent in an earlier test of this JVM
        click(login, R.id.tv_get_code);
        passCaptcha(login);
        waitFor("the SMS code", () -> TestApp.SERVER.smsCode(phone) != null && !TestApp.SERVER.smsCode(phone).equals(oldCode));
        ((EditText) login.findViewById(R.id.edit_input_code)).setText(TestApp.SERVER.smsCode(phone));
        click(login, R.id.login_btn);
        waitFor("the login", () -> !UserManager.unLogined());
        return login;
    }

    /** Opens the screen that the given one has just started (by Intent or ARouter). */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static void click(View root, int id) {
        View view = root.findViewById(id);
        assertNotNull("no view " + id, view);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    public static void click(Activity activity, int id) {
        click(activity.getWindow().getDecorView(), id);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts a person sees on the screen, in order. */
    public static String visibleTexts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Answers the captcha that the given screen has just started for a result, through the captcha stand-in. */
    public static void passCaptcha(Activity screen) {
        waitFor("the captcha", () -> shadowOf(screen).peekNextStartedActivityForResult() != null
                && TCaptchaPopupActivity.class.getName().equals(
                        shadowOf(screen).peekNextStartedActivityForResult().intent.getComponent().getClassName()));
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        Activity captcha = Robolectric.buildActivity(TCaptchaPopupActivity.class, request.intent).setup().get();
        shadowOf(screen).receiveResult(request.intent, shadowOf(captcha).getResultCode(), shadowOf(captcha).getResultIntent());
    }

    /** Posts to the backend stand-in as the app does (RxOkHttp, with the user's token); the reply's data. */
    public static JSONObject post(String path, Object... keysAndValues) {
        Map<String, Object> params = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            params.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        JSONObject reply = JSON.parseObject(String.valueOf(
                RxOkHttp.postRxOkHttp(Constants.BASE_URL + path, params).toBlocking().first()));
        assertEquals(reply.toJSONString(), 0, reply.getIntValue("code"));
        return reply.getJSONObject("data");
    }

    /** A new default address of the logged-in user, saved as the address screen saves it; its id. */
    public static String saveAddress() {
        return post("front/repair/saveOrUpdateAddress.do", "userName", "张三",
                "mobile", UserManager.getUserInfo().getPhoneNumber(), "provinceCode", "440000", "cityCode", "440300",
                "countyCode", "440305", "detailAddress", "科技园示例路1号", "houseNumber", "2栋101",
                "isTheDefault", "1").getString("id");
    }

    /** A repair order (fixType 9 door, 8 mail-in, 13 store) placed as the order page posts it; its bill number. */
    public static String placeOrder(int fixType) {
        return post("front/repair/saveOrder.do", "addressId", saveAddress(), "terminalId", "1001", "colorId", "1",
                "versionNo", "1001-1", "actualFaultIdStrs", "5101", "relationFaultIds", "101", "fixType", fixType,
                "shopNumber", fixType == 13 ? "S001" : null).getString("billNo");
    }

    /** The order as the backend stand-in stores it. */
    public static JSONObject storedOrder(String billNo) {
        for (Object order : TestApp.SERVER.orders()) {
            if (billNo.equals(((JSONObject) order).getString("billNo"))) {
                return (JSONObject) order;
            }
        }
        throw new AssertionError("no order " + billNo);
    }
}

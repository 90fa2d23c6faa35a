/*
 * Drives the app under Robolectric the way a user would while TestApp.SERVER answers its requests.
 * Almost every helper ends in waitFor, which idles the main looper over and over so callbacks from
 * server replies and background threads get to run. next, passCaptcha and pickPlace take queued
 * starts from an activity's shadow, build those screens with their own intents and, for results,
 * hand the result back to the asking screen. Screen reading walks the view tree depth-first and
 * skips views that are not VISIBLE.
 */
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
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sf.fix.net.RxOkHttp;
import com.sf.fix.ui.home.AddAddressActivity;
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
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** What the job tests do as a user would: start the app, wait for the server, tap, read. */
public final class Jobs {

    private Jobs() {
    }

    /** Lets posted work and the answers of the backend stand-in run until done() holds. */
    public static void waitFor(String what, BooleanSupplier done) {
        // A 15-second wall-clock limit; each pass idles the main looper before testing done, so
        // the check sees what the queued work just did.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                // fail throws an AssertionError, and that is what ends the loop on timeout.
                fail("timed out waiting for " + what);
            }
            try {
                // A short real sleep gives background threads, such as network replies, time to
                // post their results before the next idle.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The launcher, behind the privacy consent that the first start asks for. */
    public static HomePageNewActivity launch() {
        // setup() takes the activity through create, start, resume and visible.
        HomePageNewActivity activity = Robolectric.buildActivity(HomePageNewActivity.class).setup().get();
        View agree = activity.findViewById(R.id.tv_agreement);
        // A missing consent view is skipped, so launch also works when no consent is asked.
        if (agree != null) {
            agree.performClick();
        }
        // Runs what the consent tap posted before the caller reads the screen.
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
        // The captcha result is handed back before the wait, so the wait covers whatever the
        // screen does once the captcha passes.
        click(login, R.id.tv_get_code);
        passCaptcha(login);
        waitFor("the SMS code", () -> TestApp.SERVER.smsCode(phone) != null && !TestApp.SERVER.smsCode(phone).equals(oldCode));
        ((EditText) login.findViewById(R.id.edit_input_code)).setText(TestApp.SERVER.smsCode(phone));
        click(login, R.id.login_btn);
        // Success is judged by UserManager rather than by the screen, because the reply arrives
        // asynchronously.
        waitFor("the login", () -> !UserManager.unLogined());
        return login;
    }

    /** Opens the screen that the given one has started (by Intent or ARouter, which may start it from a background thread). */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) {
        // Polls because the start may come from a background thread; peek leaves it queued and
        // getNext then removes it, so each start is opened once.
        waitFor("the next screen", () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            // The unchecked cast trusts the caller's T: a mismatch shows up as a
            // ClassCastException where the result is assigned. The intent must name an explicit
            // component.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // The screen is built with the very intent it was started with, so its extras arrive.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits as a person does before tapping the same control again: ClickUtils drops a second tap within a second. */
    public static void pauseBeforeTappingAgain() {
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    public static void click(View root, int id) {
        View view = root.findViewById(id);
        assertNotNull("no view " + id, view);
        view.performClick();
        // Idles once so work posted by the click handler runs; server replies may still be
        // pending, which is why callers follow with waitFor.
        ShadowLooper.idleMainLooper();
    }

    public static void click(Activity activity, int id) {
        click(activity.getWindow().getDecorView(), id);
    }

    public static String text(Activity activity, int id) {
        // Throws ClassCastException when the id is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts a person sees on the screen, in order. */
    public static String visibleTexts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // A view that is INVISIBLE or GONE is cut off with its whole subtree, e.g. a title "A"
        // beside a hidden group holding "B" gives "A\n".
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out, so blank labels add no empty lines.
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
        // Only the head of the for-result queue is checked, so an earlier start-for-result that
        // nobody consumed keeps this wait from matching until it times out.
        waitFor("the captcha", () -> shadowOf(screen).peekNextStartedActivityForResult() != null
                && TCaptchaPopupActivity.class.getName().equals(
                        shadowOf(screen).peekNextStartedActivityForResult().intent.getComponent().getClassName()));
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        // Whatever result the captcha screen holds once set up is delivered to the asking screen
        // as its activity result.
        Activity captcha = Robolectric.buildActivity(TCaptchaPopupActivity.class, request.intent).setup().get();
        shadowOf(screen).receiveResult(request.intent, shadowOf(captcha).getResultCode(), shadowOf(captcha).getResultIntent());
    }

    /** On an address form: opens the place search, types the keyword and taps the place it suggests. */
    public static void pickPlace(Activity form, String keyword) {
        // Tapping the area row starts the place search for a result; the assert below stops the
        // test early if another screen was started.
        click(form, R.id.arl_address_country);
        waitFor("the place screen", () -> shadowOf(form).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult request = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(AddAddressActivity.class.getName(), request.intent.getComponent().getClassName());
        AddAddressActivity place = Robolectric.buildActivity(AddAddressActivity.class, request.intent).setup().get();
        ((EditText) place.findViewById(R.id.keyWord)).setText(keyword);
        ListView suggestions = place.findViewById(R.id.inputtip_list);
        // Suggestions arrive asynchronously after typing, so the list is polled.
        waitFor("the suggestions", () -> suggestions.getCount() > 0);
        // performItemClick needs a row view, so one is built through the adapter for position 0,
        // the suggestion that gets picked.
        suggestions.performItemClick(suggestions.getAdapter().getView(0, null, suggestions), 0, 0);
        // The chosen place goes back to the form as its activity result.
        shadowOf(form).receiveResult(request.intent, shadowOf(place).getResultCode(), shadowOf(place).getResultIntent());
    }

    /** Posts to the backend stand-in as the app does (RxOkHttp, with the user's token); the reply's data. */
    public static JSONObject post(String path, Object... keysAndValues) {
        Map<String, Object> params = new HashMap<>();
        // Arguments are key, value pairs: keys must be Strings and the count even, e.g. post(p,
        // "a", 1, "b", null) puts a=1 and b=null; null values stay in the map, as placeOrder
        // needs.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            params.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        // toBlocking().first() waits for the first emission, so the request completes on the test
        // thread; the reply is parsed from its string form.
        JSONObject reply = JSON.parseObject(String.valueOf(
                RxOkHttp.postRxOkHttp(Constants.BASE_URL + path, params).toBlocking().first()));
        // Any code other than 0 fails the test, with the whole reply as the message.
        assertEquals(reply.toJSONString(), 0, reply.getIntValue("code"));
        // Only the data object is returned; null when the reply has none.
        return reply.getJSONObject("data");
    }

    /** A new default address of the logged-in user, saved as the address screen saves it; its id. */
    public static String saveAddress() {
        // Uses the logged-in user's phone number, so a user must be logged in first; isTheDefault
        // "1" makes it the default address.
        return post("front/repair/saveOrUpdateAddress.do", "userName", "张三",
                "mobile", UserManager.getUserInfo().getPhoneNumber(), "provinceCode", "440000", "cityCode", "440300",
                "countyCode", "440305", "detailAddress", "科技园示例路1号", "houseNumber", "2栋101",
                "isTheDefault", "1").getString("id");
    }

    /** A repair order (fixType 9 door, 8 mail-in, 13 store) placed as the order page posts it; its bill number. */
    public static String placeOrder(int fixType) {
        // Each order saves a fresh address first, so placeOrder(8) makes two posts; shopNumber is
        // sent only for fixType 13 and is null otherwise.
        return post("front/repair/saveOrder.do", "addressId", saveAddress(), "terminalId", "1001", "colorId", "1",
                "versionNo", "1001-1", "actualFaultIdStrs", "5101", "relationFaultIds", "101", "fixType", fixType,
                "shopNumber", fixType == 13 ? "S001" : null).getString("billNo");
    }

    /** The order as the backend stand-in stores it. */
    public static JSONObject storedOrder(String billNo) {
        return storedOrder("billNo", billNo);
    }

    /** The order the stand-in stored with the given value: other test classes leave orders of the same user. */
    public static JSONObject storedOrder(String key, String value) {
        // Linear search over every order the server stored, returning the first match; value must
        // not be null.
        for (Object order : TestApp.SERVER.orders()) {
            if (value.equals(((JSONObject) order).getString(key))) {
                return (JSONObject) order;
            }
        }
        throw new AssertionError("no stored order with " + key + " " + value);
    }

    /** Forgets the screens started so far, so that next() opens the one the user starts next. */
    public static void drainStarted(Activity activity) {
        // The non-short-circuit | pops both queues on every pass and the loop ends only when both
        // are empty, e.g. two plain starts and one for-result start take three passes, the third
        // finding nothing.
        while (shadowOf(activity).getNextStartedActivity() != null | shadowOf(activity).getNextStartedActivityForResult() != null) {
            // skip
        }
    }

    /** Lets the backend stand-in answer what the screen has just asked, when the answer gives no visible sign. */
    public static void pause(long millis) {
        long until = System.currentTimeMillis() + millis;
        // Waiting through waitFor instead of sleeping keeps idling the main looper, so replies
        // arriving meanwhile are handled.
        waitFor("a moment", () -> System.currentTimeMillis() > until);
    }

    public static boolean shown(Activity activity, int id) {
        View view = activity.findViewById(id);
        // isShown also needs every ancestor visible and the view attached, unlike getVisibility
        // alone.
        return view != null && view.isShown();
    }

    /** The shown view that shows exactly the text, the first in the order of the layout; or null. */
    public static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Whole-text equality, not a substring: "Save" does not match a view showing "Save
        // address".
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view of the type (a popup, say) under the given one; or null. */
    public static <T> T find(View view, Class<T> type) {
        // Unlike findText and rowWith, this search ignores visibility, so hidden views can be
        // returned.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the shown text as a finger would: on the list row or the clickable view that holds it; lets a little time pass. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void tap(Activity activity, String text) {
        View view = findText(activity.getWindow().getDecorView(), text);
        assertNotNull("\"" + text + "\" is not on screen", view);
        // Walks from the text up through its ancestors and clicks at the first level that reacts,
        // as a finger on that text would.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            // At each level the list check comes first: a view whose parent is an AdapterView is
            // clicked as a row through the list, even if it has a listener of its own.
            if (v.getParent() instanceof AdapterView) {
                AdapterView list = (AdapterView) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                break;
            }
            // If no ancestor reacts, nothing is clicked and the method returns quietly; only the
            // assert above catches a missing text.
            if (v.hasOnClickListeners()) {
                v.performClick();
                break;
            }
        }
        // Advances the main looper's clock by 20ms and runs what falls due, so short delayed posts
        // after the tap happen.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
    }

    /** The shown list row (a child of a RecyclerView) whose texts include the given text, once it is there. */
    public static View row(View root, String text) {
        View[] found = new View[1];
        // A lambda cannot assign a local, so the one-element array carries the row out of the
        // wait.
        waitFor("a row with " + text, () -> (found[0] = rowWith(root, text)) != null);
        return found[0];
    }

    public static View row(Activity activity, String text) {
        return row(activity.getWindow().getDecorView(), text);
    }

    private static View rowWith(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // A row is any view whose direct parent is a RecyclerView; the text need only appear
        // inside its visible texts, so a bill number within a longer line matches.
        if (view.getParent() instanceof RecyclerView && visibleTexts(view).contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = rowWith(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

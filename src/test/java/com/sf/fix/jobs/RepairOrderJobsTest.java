/*
 * Drives the repair app's screens under Robolectric, from the home page through the model, fault
 * and order pages, and checks both what the screens show and the orders the test server stored.
 * The tests share private steps: modelSearch and faultScreen reach the fault page, orderPage
 * prices one fault and opens the order page, addAddressFromOrderPage runs the address list and
 * form by hand and feeds their results back, and pickTime works the reservation calendar. Screens
 * fill in from answers that arrive later, so nearly every check goes through waitFor or waitShown,
 * which idle the main looper before each poll. Where no visible change can be awaited, quiet lets
 * a chain of answers finish. Stored orders are found by a customer name or phone that only one
 * test uses, since other test classes add orders and addresses on the same server.
 */
package com.sf.fix.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.sf.fix.Jobs;
import com.sf.fix.R;
import com.sf.fix.TestApp;
import com.sf.fix.ui.home.CommitOrderSuccessActivity;
import com.sf.fix.ui.home.FaultMessageActivity;
import com.sf.fix.ui.home.FixOrderDetailsActivity;
import com.sf.fix.ui.home.HomePageNewActivity;
import com.sf.fix.ui.home.ModelSearchActivity;
import com.sf.fix.ui.home.NewCreateAddressActivity;
import com.sf.fix.ui.home.PopularModelsActivity;
import com.sf.fix.ui.home.QuickRepairActivity;
import com.sf.fix.ui.home.ServiceAddressActivity;
import com.sf.fix.ui.home.WxOrderListActivity;
import com.sf.fix.widget.dialog.AppidPopup;
import com.sf.fix.widget.dialog.PassCodePopup;
import com.sf.fix.widget.dialog.SecondaryCalendarRePopup;
import com.sf.fix.widget.dialog.ShopDoorStorePopup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/** Picking a model and faults, placing a repair order, and the one-tap door repair. */
@RunWith(RobolectricTestRunner.class)
public class RepairOrderJobsTest {

    /**
     * The list is checked three times because each tap reloads it: first the default list with
     * iPhone 13, then the 平板 category, then the 华为 brand within it. Tapping a model opens the
     * fault page, whose header is expected to show the brand, three spaces, and the model's code
     * rather than its name.
     */
    @Test
    public void pickModelByCategoryAndBrand() {
        ModelSearchActivity search = modelSearch();
        waitShown(search, "iPhone 13");
        Jobs.tap(search, "平板");
        waitShown(search, "iPad Air 5");
        Jobs.tap(search, "华为");
        waitShown(search, "MatePad 11");
        Jobs.tap(search, "MatePad 11");
        FaultMessageActivity fault = Jobs.next(search);
        waitShown(fault, "华为   DBY-W09");
    }

    /**
     * Runs the hot-model search three ways. With no query it shows the full list. A query with no
     * match shows the no-model hint. A lower-case part of a name still finds it, so "mate" must
     * match "Mate 40 Pro".
     */
    @Test
    public void searchHotModels() {
        ModelSearchActivity search = modelSearch();
        Jobs.click(search, R.id.ll_tosearch);
        PopularModelsActivity popular = Jobs.next(search);
        waitShown(popular, "iPhone 13");
        ((EditText) popular.findViewById(R.id.et_search)).setText("nokia");
        // The hint is a view that is shown or hidden, not a new text, so its visibility is polled
        // instead of using waitShown.
        waitFor("the no-model hint", () -> popular.findViewById(R.id.tv_no_terminal).getVisibility() == View.VISIBLE);
        ((EditText) popular.findViewById(R.id.et_search)).setText("mate");
        waitShown(popular, "Mate 40 Pro");
        Jobs.tap(popular, "Mate 40 Pro");
        FaultMessageActivity fault = Jobs.next(popular);
        waitShown(fault, "华为   NOH-AN00");
    }

    /**
     * Checks the fault page's price rules. The next button is refused with a toast while no fault
     * is chosen. One board fault shows its hint and a price of 599.0. Tapping the colour
     * afterwards must bring the price back to 0.
     */
    @Test
    public void chooseColourAndFaultsAndSeeThePrice() {
        FaultMessageActivity fault = faultScreen("iPhone 13");
        Jobs.click(fault, R.id.tv_next);
        // With no fault chosen, the next button only gives this toast.
        assertEquals("未满上门费，请重新选择故障~", ShadowToast.getTextOfLatestToast());
        // The colour list is on screen before any tap, so the colour can be tapped later without a
        // wait.
        assertTrue(Jobs.visibleTexts(fault.getWindow().getDecorView()).contains("星光色"));
        Jobs.tap(fault, "主板");
        Jobs.tap(fault, "无法开机");
        // The price below is read without a wait of its own, so it relies on this wait having
        // idled the looper long enough for the price answer.
        waitShown(fault, "主板故障需寄修检测，维修周期约3-5个工作日");
        // The price is shown as a double's text with one decimal, 599.0 rather than 599.00.
        assertEquals("599.0", Jobs.text(fault, R.id.tv_fix_price));
        Jobs.tap(fault, "星光色");
        assertEquals("0", Jobs.text(fault, R.id.tv_fix_price));
    }

    /**
     * Runs the full door order: login, the order page with one screen fault at 299.0, a new
     * address, a reservation slot, the iv_selection box, then submit. It then checks the stored
     * order against what the page showed, and checks both buttons of the success screen.
     */
    @Test
    public void placeADoorOrderThenSeeTheOrders() {
        loggedIn();
        FixOrderDetailsActivity order = orderPage("屏幕", "外屏碎裂", "299.0");
        addAddressFromOrderPage(order, "赵六");
        pickTime(order);
        Jobs.click(order, R.id.iv_selection);
        Jobs.click(order, R.id.tv_commit_order);
        // The success screen is started only after the submit is answered, so the next started
        // activity is polled rather than read at once.
        waitFor("the success screen", () -> shadowOf(order).peekNextStartedActivity() != null);
        CommitOrderSuccessActivity success = Jobs.next(order);
        assertEquals("下单成功", Jobs.text(success, R.id.head_title));
        // The order is looked up by a customer name that only this test uses, so orders from other
        // tests on the same server cannot be matched.
        JSONObject stored = Jobs.storedOrder("customerName", "赵六");
        assertEquals("9", stored.getString("fixType"));
        assertEquals("iPhone 13", stored.getString("terminalType"));
        assertEquals("赵六", stored.getString("customerName"));
        // The stored reservation must be exactly the text the page shows for the chosen slot.
        assertEquals(Jobs.text(order, R.id.tv_selection_time), stored.getString("reservee"));
        // Compared as numbers within 0.001 because the page text and the stored value may be
        // formatted differently, for example 299.0 against 299.00.
        assertEquals(Double.parseDouble(Jobs.text(order, R.id.tv_total_price)), stored.getDoubleValue("discountPrice"), 0.001);
        // Each button's click is followed at once by its own check of the screen it started,
        // before the other button is clicked.
        Jobs.click(success, R.id.tv_check_order);
        assertTrue(Jobs.next(success) instanceof WxOrderListActivity);
        Jobs.click(success, R.id.tv_navigation_homepage);
        assertTrue(Jobs.next(success) instanceof HomePageNewActivity);
    }

    /**
     * Mail-in order for a memory upgrade. Submitting is refused first for the missing lock-screen
     * passcode, then for the missing Apple ID. No order reaches the server while it is refused.
     * The passcode and the Apple ID pair are stored as entered.
     */
    @Test
    public void mailInMemoryUpgradeNeedsPasscodeAndEncryptedAppleId() {
        loggedIn();
        FixOrderDetailsActivity order = orderPage("内存升级", "128G升级256G", "399.0");
        addAddressFromOrderPage(order, "孙八");
        // Lets the new address's follow-up answers finish first; as noted for the store order,
        // they select the door way, and if they arrived after the tap they would override the
        // mail-in choice.
        quiet();
        Jobs.click(order, R.id.arl_send_wx);
        Jobs.click(order, R.id.iv_selection);
        // The order count taken before the refused attempts; it is compared after them to show
        // that nothing was stored.
        int before = TestApp.SERVER.orders().size();
        Jobs.click(order, R.id.tv_commit_order);
        // With both the passcode and the Apple ID missing, the passcode is checked first, so only
        // its toast shows.
        assertEquals("锁屏密码不能为空", ShadowToast.getTextOfLatestToast());
        Jobs.click(order, R.id.arl_passcode);
        View passcode = Jobs.find(order.getWindow().getDecorView(), PassCodePopup.class);
        Jobs.click(passcode, R.id.tv_num_psw);
        ((EditText) passcode.findViewById(R.id.et_psw)).setText("2580");
        Jobs.click(passcode, R.id.tv_commit);
        Jobs.click(order, R.id.tv_commit_order);
        assertEquals("Apple ID不能为空～", ShadowToast.getTextOfLatestToast());
        // Two refused submits have passed, and the count must not have moved.
        assertEquals(before, TestApp.SERVER.orders().size());
        Jobs.click(order, R.id.arl_id_passcode);
        View appleId = Jobs.find(order.getWindow().getDecorView(), AppidPopup.class);
        ((EditText) appleId.findViewById(R.id.et_appid)).setText("someone@example.com");
        ((EditText) appleId.findViewById(R.id.et_password)).setText("secret1");
        Jobs.click(appleId, R.id.tv_commit);
        // After the popup is committed, the page row shows the Apple ID that was entered.
        assertEquals("someone@example.com", Jobs.text(order, R.id.tv_id_passcode_name));
        Jobs.click(order, R.id.tv_commit_order);
        waitFor("the success screen", () -> shadowOf(order).peekNextStartedActivity() != null);
        assertTrue(Jobs.next(order) instanceof CommitOrderSuccessActivity);
        JSONObject stored = Jobs.storedOrder("customerName", "孙八");
        // fixType 8 is expected for the mail-in way chosen with arl_send_wx. The Apple ID and
        // password are read from the server's internal keys, which start with "_", and must come
        // back as plain text.
        assertEquals("8", stored.getString("fixType"));
        assertEquals("2580", stored.getString("kjPwd"));
        assertEquals("someone@example.com", stored.getString("_appleId"));
        assertEquals("secret1", stored.getString("_applePassword"));
    }

    /**
     * Store order. Choosing the store way first shows 南山科技园店 on the page. The store popup then
     * replaces it with 福田中心店. The stored order must carry the store way and the number of the
     * store that was picked.
     */
    @Test
    public void placeAStoreOrderAtTheChosenStore() {
        loggedIn();
        FixOrderDetailsActivity order = orderPage("屏幕", "外屏碎裂", "299.0");
        addAddressFromOrderPage(order, "周九");
        quiet(); // the chosen address's checks answer first and select the door channel
        Jobs.click(order, R.id.arl_to_shop_repair);
        waitShown(order, "南山科技园店");
        Jobs.click(order, R.id.arl_selection_shop);
        // The popup is found among the window's views, and the store's row inside it is clicked
        // directly rather than tapped by text on the page.
        Jobs.row(Jobs.find(order.getWindow().getDecorView(), ShopDoorStorePopup.class), "福田中心店").performClick();
        waitShown(order, "福田中心店");
        pickTime(order);
        Jobs.click(order, R.id.iv_selection);
        Jobs.click(order, R.id.tv_commit_order);
        waitFor("the success screen", () -> shadowOf(order).peekNextStartedActivity() != null);
        assertTrue(Jobs.next(order) instanceof CommitOrderSuccessActivity);
        JSONObject stored = Jobs.storedOrder("customerName", "周九");
        // 13 is expected for the store way. S002 must be the number of 福田中心店, the store picked
        // from the popup, not the one first shown.
        assertEquals("13", stored.getString("fixType"));
        assertEquals("S002", stored.getString("shopNumber"));
    }

    /**
     * One-tap door repair without logging in. The test types the SMS code the server issued for
     * this phone, and the screen finishes once the request is accepted.
     */
    @Test
    public void oneTapDoorRepair() {
        QuickRepairActivity quick = quickRepair("13900009001");
        ((EditText) quick.findViewById(R.id.et_msg_code)).setText(TestApp.SERVER.smsCode("13900009001"));
        Jobs.click(quick, R.id.tv_commit);
        // The screen finishing is the only sign of the answer that can be polled, so the toast is
        // checked only after it.
        waitFor("the request", quick::isFinishing);
        assertEquals("报修成功，工程师将尽快与您联系", ShadowToast.getTextOfLatestToast());
        // Looked up by this test's phone, which differs from the one used by the wrong-code test.
        JSONObject stored = Jobs.storedOrder("customerMobile", "13900009001");
        assertEquals("上门维修", stored.getString("fixWayName"));
        // The county is stored by name, taken from the region chosen in pickRegion.
        assertEquals("南山区", stored.getString("customerCounty"));
    }

    /**
     * A wrong SMS code is refused with a toast, and the server's order count stays the same. The
     * toast is polled because the refusal comes back later.
     */
    @Test
    public void oneTapDoorRepairWithAWrongCodeIsRefused() {
        QuickRepairActivity quick = quickRepair("13900009002");
        ((EditText) quick.findViewById(R.id.et_msg_code)).setText("wrong");
        // The count before the refused request, to show afterwards that nothing was stored.
        int before = TestApp.SERVER.orders().size();
        Jobs.click(quick, R.id.tv_commit);
        waitFor("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, TestApp.SERVER.orders().size());
    }

    // ------------------------------------------------------------------ steps

    /** Logs in; the screens it started (the captcha) are left behind. */
    private static void loggedIn() {
        Jobs.drainStarted(Jobs.login(Jobs.PHONE));
        settle();
    }

    /** Home page grid "手机维修" → model selection. */
    private static ModelSearchActivity modelSearch() {
        HomePageNewActivity home = Jobs.launch();
        Jobs.click(home, R.id.all_mobile_modify);
        return Jobs.next(home);
    }

    /**
     * Waits for the model to be listed before tapping it. It then waits for the 屏幕 fault group as
     * the sign that the fault groups have loaded.
     */
    private static FaultMessageActivity faultScreen(String model) {
        ModelSearchActivity search = modelSearch();
        waitShown(search, model);
        Jobs.tap(search, model);
        FaultMessageActivity fault = Jobs.next(search);
        waitShown(fault, "屏幕");
        return fault;
    }

    /** iPhone 13 with one fault, on the order page. */
    private static FixOrderDetailsActivity orderPage(String group, String fault0, String price) {
        FaultMessageActivity fault = faultScreen("iPhone 13");
        Jobs.tap(fault, group);
        Jobs.tap(fault, fault0);
        // Waits for exactly the expected price so that tv_next is not clicked while the price
        // answer is still out. For example, orderPage("屏幕", "外屏碎裂", "299.0") waits until the page
        // reads 299.0.
        waitFor("the price", () -> Jobs.text(fault, R.id.tv_fix_price).equals(price));
        Jobs.click(fault, R.id.tv_next);
        // Each poll idles the looper a further 50 ms, on top of the 20 ms that waitFor already
        // gives, before looking for the started order page.
        waitFor("the order page", () -> {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            return shadowOf(fault).peekNextStartedActivity() != null;
        });
        FixOrderDetailsActivity order = Jobs.next(fault);
        // The order page shows the same price with a "¥ " prefix, which confirms it was opened
        // with the chosen fault.
        waitShown(order, "¥ " + price);
        return order;
    }

    /**
     * Order page → 服务地址 (the empty row, or the address the page loaded, when the user already has
     * some: other test classes leave them) → 新建地址 (region picker, map place) → save → pick it.
     */
    private static void addAddressFromOrderPage(FixOrderDetailsActivity order, String name) {
        // The page may still be loading the default address, and that decides which of the two
        // rows below is visible, so its answers are let through first.
        quiet();
        // arl_address is the empty row shown when the page has no address. arl_default_address
        // holds the address the page loaded.
        Jobs.click(order, order.findViewById(R.id.arl_address).getVisibility() == View.VISIBLE ? R.id.arl_address : R.id.arl_default_address);
        // Robolectric does not run an activity when another one starts it. So the address list is
        // built by hand from the intent the order page started for a result, and its result is
        // handed back the same way further down.
        ShadowActivity.IntentForResult toList = shadowOf(order).getNextStartedActivityForResult();
        ServiceAddressActivity list = Robolectric.buildActivity(ServiceAddressActivity.class, toList.intent).setup().get();
        Jobs.click(list, R.id.tv_new_address);
        ShadowActivity.IntentForResult toNew = shadowOf(list).getNextStartedActivityForResult();
        // The new-address form is built the same way, from the intent the list started for a
        // result.
        NewCreateAddressActivity form = Robolectric.buildActivity(NewCreateAddressActivity.class, toNew.intent).setup().get();
        ((EditText) form.findViewById(R.id.et_contact_name)).setText(name);
        ((EditText) form.findViewById(R.id.et_phone_number)).setText(Jobs.PHONE);
        ((EditText) form.findViewById(R.id.et_house_number)).setText("8栋101");
        pickRegion(form);
        Jobs.pickPlace(form, "科技园示例路1号");
        Jobs.click(form, R.id.tv_save);
        // The form finishing is the sign that saving is done and its result is set.
        waitFor("the saved address", form::isFinishing);
        // The form's result is delivered to the list together with the intent the list started it
        // with, as it would be on return from a real activity.
        shadowOf(list).receiveResult(toNew.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        // The list reloads after the result and must show the new name before it can be tapped.
        waitShown(list, name);
        Jobs.tap(list, name);
        // Tapping the name set the list's result, which is passed back to the order page the same
        // way.
        shadowOf(order).receiveResult(toList.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        // The phone is shown masked to its first three and last four digits, so this expects
        // Jobs.PHONE to start with 138 and end with 8000.
        waitShown(order, name + "  138****8000");
        // Whatever the order page started while the address was being taken is drained before the
        // test goes on.
        Jobs.drainStarted(order);
        settle();
    }

    /**
     * Picks province, city and county in turn. Each level is awaited because it appears only after
     * the tap on the level above. Works on any screen that has the arl_address_cify row.
     */
    private static void pickRegion(Activity activity) {
        Jobs.click(activity, R.id.arl_address_cify);
        waitShown(activity, "广东省");
        Jobs.tap(activity, "广东省");
        waitShown(activity, "深圳市");
        Jobs.tap(activity, "深圳市");
        waitShown(activity, "南山区");
        Jobs.tap(activity, "南山区");
    }

    /**
     * The reservation calendar: once it has shown today (which, by the clock, preselects a slot of
     * today or, in the evening, moves on to tomorrow's morning), tomorrow and its first open slot.
     */
    private static void pickTime(FixOrderDetailsActivity order) {
        View decor = order.getWindow().getDecorView();
        // The calendar is reached through the door row, which may still be hidden while the page's
        // address answers arrive.
        waitFor("the door row", () -> order.findViewById(R.id.arl_door).getVisibility() == View.VISIBLE);
        // An early click may open nothing, so each poll clicks again until the popup is in the
        // window. Checking for the popup before clicking keeps a second one from being opened.
        waitFor("the calendar", () -> {
            if (Jobs.find(decor, SecondaryCalendarRePopup.class) == null) {
                Jobs.click(order, R.id.arl_door);
            }
            return Jobs.find(decor, SecondaryCalendarRePopup.class) != null;
        });
        View popup = Jobs.find(decor, SecondaryCalendarRePopup.class);
        TextView title = popup.findViewById(R.id.title);
        // The title gains a ":" once today's preselected slot is in it. Only then does switching
        // the day take effect against a loaded calendar.
        waitFor("today's slots", () -> title.getText().toString().contains(":"));
        // Tomorrow by the device clock. On the last day of a month this falls in the next month.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 1);
        View calendar = popup.findViewById(R.id.calendar);
        // The title begins with the shown month as year年month月, with a 1-based, unpadded month, so
        // the third month is written 3月. If tomorrow is in a different month, the calendar is
        // swiped once. If the evening rule has already moved the calendar to tomorrow, the title
        // matches and no swipe is made.
        if (!title.getText().toString().startsWith(day.get(Calendar.YEAR) + "年" + (day.get(Calendar.MONTH) + 1) + "月")) {
            swipeLeft(calendar);
        }
        // The day cell is found by its day number as text.
        View cell = Jobs.findText(calendar, String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
        assertNotNull("no day " + day.get(Calendar.DAY_OF_MONTH) + " in the calendar", cell);
        cell.performClick();
        RecyclerView slots = popup.findViewById(R.id.recyclerView);
        // The new day's slots load after the click, so the test waits until one of them is not
        // greyed out.
        waitFor("an open slot", () -> openSlot(slots) != null);
        Jobs.click(popup, R.id.tv_commit); // today's slot does not carry over to the new day
        assertEquals("请选择预约时间段～", ShadowToast.getTextOfLatestToast());
        String slot = openSlot(slots).getText().toString();
        // The slot is tapped through the order page's window by its text; the popup is found in
        // that same window.
        Jobs.tap(order, slot);
        Jobs.click(popup, R.id.tv_commit);
        // The page shows the date as year-month-day without zero padding, then a space, then the
        // slot text without its first three characters.
        assertEquals(day.get(Calendar.YEAR) + "-" + (day.get(Calendar.MONTH) + 1) + "-" + day.get(Calendar.DAY_OF_MONTH) + " " + slot.substring(3),
                Jobs.text(order, R.id.tv_selection_time));
    }

    /** The first slot of the calendar popup that is not greyed out as unavailable. */
    private static TextView openSlot(RecyclerView slots) {
        int grey = slots.getContext().getResources().getColor(R.color.item_pressed_color);
        for (int i = 0; i < slots.getChildCount(); i++) {
            TextView slot = slots.getChildAt(i).findViewById(R.id.tv_time_stamp);
            if (slot.getCurrentTextColor() != grey) {
                return slot;
            }
        }
        return null;
    }

    /** A finger swipe from right to left across the view (the calendar turns to the next month). */
    private static void swipeLeft(View view) {
        // All three events carry the same down time t. The move and the up follow 50 and 100 ms
        // later and travel at mid-height from 90% to 10% of the width. settle then lets the page
        // change run.
        float y = view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, view.getWidth() * 0.9f, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, view.getWidth() * 0.5f, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, view.getWidth() * 0.1f, y, 0));
        settle();
    }

    /** Home page "一键报修", filled in up to the SMS code, with the region and the map place. */
    private static QuickRepairActivity quickRepair(String phone) {
        HomePageNewActivity home = Jobs.launch();
        Jobs.click(home, R.id.all_report_repair);
        QuickRepairActivity quick = Jobs.next(home);
        ((EditText) quick.findViewById(R.id.et_contact_name)).setText("钱七");
        ((EditText) quick.findViewById(R.id.et_phone_number)).setText(phone);
        Jobs.click(quick, R.id.tv_get_code);
        // The server side is polled for the issued code, so the caller can later read it back with
        // smsCode and type it in.
        waitFor("the SMS code", () -> TestApp.SERVER.smsCode(phone) != null);
        pickRegion(quick);
        Jobs.pickPlace(quick, "科技园示例大厦");
        ((EditText) quick.findViewById(R.id.et_house_number)).setText("3楼");
        return quick;
    }

    // ------------------------------------------------------------------ screen helpers

    /** Lets posted work, delayed work and drawing run a little. */
    private static void settle() {
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
    }

    /**
     * The order page loads prices, then the default address, then what the address allows, each
     * on its own answer, with nothing to show when the user has no address: give them a second.
     */
    private static void quiet() {
        // Fifty rounds of a 20 ms looper idle and a 20 ms real sleep, about two seconds of real
        // time in all. The real sleep lets answers produced on other threads arrive, which idling
        // the looper alone does not wait for.
        for (int i = 0; i < 50; i++) {
            settle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Every poll first idles the main looper for 20 ms. Without that, callbacks posted to the main
     * looper would not run between polls, and the condition could not change.
     */
    private static void waitFor(String what, java.util.function.BooleanSupplier done) {
        Jobs.waitFor(what, () -> {
            settle();
            return done.getAsBoolean();
        });
    }

    /**
     * Searches the whole window, popups included, for a view showing this text.
     */
    private static void waitShown(Activity activity, String text) {
        waitFor("\"" + text + "\" on screen", () -> Jobs.findText(activity.getWindow().getDecorView(), text) != null);
    }}

package com.sf.fix.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.sf.fix.Jobs;
import com.sf.fix.R;
import com.sf.fix.TestApp;
import com.sf.fix.ui.home.AlreadyFinishedFragment;
import com.sf.fix.ui.home.AllCleanOrderFragment;
import com.sf.fix.ui.home.CleanFragment;
import com.sf.fix.ui.home.CleanOrderActivity;
import com.sf.fix.ui.home.CleanOrderDetailsActivity;
import com.sf.fix.ui.home.FaultMessageActivity;
import com.sf.fix.ui.home.FixOrderDetailsActivity;
import com.sf.fix.ui.home.HomePageNewActivity;
import com.sf.fix.ui.home.NewCreateAddressActivity;
import com.sf.fix.ui.home.ObligationFragment;
import com.sf.fix.ui.home.ServiceAddressActivity;
import com.sf.fix.ui.home.WaiterServiceFragment;
import com.sf.fix.util.Constants;
import com.sf.fix.util.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** Service addresses and the cleaning service. A tall screen shows whole lists. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class AddressCleanJobsTest {

    /** Each test starts logged out: UserManager keeps the user in a static field, which outlives a test. */
    @Before
    public void loggedOut() {
        UserManager.resetUserInfo();
    }

    // ------------------------------------------------------------------ G. addresses

    /** G 30/31: from the order page, add an address (region popup, map location), see it listed, pick it. */
    @Test
    public void newAddressIsListedAndPickedForTheOrder() {
        FixOrderDetailsActivity order = orderPage();
        ServiceAddressActivity list = addressList(order);

        Jobs.click(list, R.id.tv_new_address);
        NewCreateAddressActivity create = Jobs.next(list);
        assertEquals("新建地址", Jobs.text(create, R.id.head_title));
        ((EditText) create.findViewById(R.id.et_contact_name)).setText("张新建");
        ((EditText) create.findViewById(R.id.et_phone_number)).setText("13912345678");
        ((EditText) create.findViewById(R.id.et_house_number)).setText("3栋101");
        Jobs.click(create, R.id.arl_address_cify);
        pickRow(create, "广东省");
        pickRow(create, "深圳市");
        pickRow(create, "南山区");
        assertEquals("广东省深圳市南山区", Jobs.text(create, R.id.tv_zone));

        Jobs.pickPlace(create, "科苑路8号");
        assertEquals("深圳市科苑路8号", Jobs.text(create, R.id.tv_address_country));

        Jobs.click(create, R.id.tv_save);
        returnTo(list, create);
        View row = Jobs.row(list, "张新建");
        assertTrue(Jobs.visibleTexts(row).contains("广东省 深圳市 南山区 深圳市科苑路8号"));

        row.performClick();
        returnTo(order, list);
        Jobs.waitFor("the picked address", () -> Jobs.text(order, R.id.tv_username_or_mobile).startsWith("张新建"));
        assertTrue(Jobs.text(order, R.id.tv_detail_address).startsWith("广东省 深圳市 南山区"));
    }

    /** G 32: edit an address (the form comes filled in), then delete it; the list follows each step. */
    @Test
    public void addressIsEditedThenDeleted() {
        FixOrderDetailsActivity order = orderPage();
        seedAddress("赵保留");
        seedAddress("王旧名");
        ServiceAddressActivity list = addressList(order);

        Jobs.click(Jobs.row(list, "王旧名"), R.id.all_edit);
        NewCreateAddressActivity edit = Jobs.next(list);
        assertEquals("编辑地址", Jobs.text(edit, R.id.head_title));
        EditText name = edit.findViewById(R.id.et_contact_name);
        Jobs.waitFor("the stored address", () -> name.getText().toString().equals("王旧名"));
        assertEquals("北京市北京市海淀区", Jobs.text(edit, R.id.tv_zone));
        name.setText("王新名");
        Jobs.click(edit, R.id.tv_save);
        returnTo(list, edit);
        assertTrue(Jobs.visibleTexts(Jobs.row(list, "王新名")).contains("北京市 北京市 海淀区 中关村大街1号"));
        assertFalse(Jobs.visibleTexts(list.getWindow().getDecorView()).contains("王旧名"));

        Jobs.click(Jobs.row(list, "王新名"), R.id.all_edit);
        NewCreateAddressActivity delete = Jobs.next(list);
        Jobs.waitFor("the stored address", () -> Jobs.text(delete, R.id.et_contact_name).equals("王新名"));
        Jobs.click(delete, R.id.arl_delete_address);
        returnTo(list, delete);
        Jobs.row(list, "赵保留");
        assertFalse(Jobs.visibleTexts(list.getWindow().getDecorView()).contains("王新名"));
    }

    /** G 31 rules: the form looks up no location before a region, and saves nothing until each part is there. */
    @Test
    public void newAddressFormAsksForWhatIsMissing() {
        ServiceAddressActivity list = addressList(orderPage());
        Jobs.click(list, R.id.tv_new_address);
        NewCreateAddressActivity create = Jobs.next(list);
        Jobs.click(create, R.id.arl_address_country);
        assertEquals("请先选择所在地区", ShadowToast.getTextOfLatestToast());

        Jobs.click(create, R.id.tv_save);
        assertEquals("联系人不能为空～", ShadowToast.getTextOfLatestToast());
        ((EditText) create.findViewById(R.id.et_contact_name)).setText("周缺项");
        ((EditText) create.findViewById(R.id.et_phone_number)).setText("1391234567");
        Jobs.click(create, R.id.tv_save);
        assertEquals("手机号格式不正确～", ShadowToast.getTextOfLatestToast());
        ((EditText) create.findViewById(R.id.et_phone_number)).setText("13912345678");
        Jobs.click(create, R.id.tv_save);
        assertEquals("请选择所在地区～", ShadowToast.getTextOfLatestToast());
        Jobs.click(create, R.id.arl_address_cify);
        pickRow(create, "北京市");
        pickRow(create, "北京市");
        pickRow(create, "朝阳区");
        Jobs.click(create, R.id.tv_save);
        assertEquals("请选择详细地址～", ShadowToast.getTextOfLatestToast());
        assertFalse(create.isFinishing());
    }

    // ------------------------------------------------------------------ H. cleaning service

    /** H 33: the mall tab loads the mall page; on login the page is told the user, and its "android" bridge hands out the user and opens the order list. */
    @Test
    public void cleanMallTabShowsTheMallToTheLoggedInUser() {
        HomePageNewActivity home = Jobs.launch();
        Jobs.click(home, R.id.tv_tab_clean);
        WebView web = (WebView) ((ViewGroup) home.findViewById(R.id.fullWebView)).getChildAt(0);
        assertEquals(Constants.GET_CLEAN_MAIN_URL, shadowOf(web).getLastLoadedUrl());
        CleanFragment bridge = (CleanFragment) shadowOf(web).getJavascriptInterface("android");
        assertEquals("", bridge.getToken());

        Jobs.login(Jobs.PHONE);
        String token = UserManager.getUserInfo().getUserToken();
        Jobs.waitFor("the page told of the login", () -> shadowOf(web).getLastLoadedUrl().startsWith("javascript:onAppLoginSuccess("));
        assertTrue(shadowOf(web).getLastLoadedUrl().contains(token));
        assertTrue(bridge.getToken().contains(token));
        assertTrue(bridge.isFromApp());

        Jobs.drainStarted(home);
        bridge.toWashListApp();
        CleanOrderActivity orders = Jobs.next(home);
        assertEquals("清洗订单", Jobs.text(orders, R.id.head_title));
        // Its first two tabs load at once: their answers land in this test, not in the next one.
        View unpaid = fragment(orders, ObligationFragment.class).getView();
        View waiting = fragment(orders, WaiterServiceFragment.class).getView();
        Jobs.waitFor("the first tabs", () -> Jobs.visibleTexts(unpaid).contains("空调清洗") && Jobs.visibleTexts(waiting).contains("油烟机清洗"));
    }

    /** H 34: the four tabs list the user's cleaning orders by status. */
    @Test
    public void cleanOrdersAreListedByStatus() {
        CleanOrderActivity orders = cleanOrders();
        View unpaid = fragment(orders, ObligationFragment.class).getView();
        Jobs.waitFor("the unpaid orders", () -> Jobs.visibleTexts(unpaid).contains("洗衣机清洗"));
        assertTrue(Jobs.visibleTexts(unpaid).contains("空调清洗"));
        assertFalse(Jobs.visibleTexts(unpaid).contains("油烟机清洗"));
        assertTrue(Jobs.visibleTexts(unpaid).contains("去支付"));
        assertFalse(unpaid.findViewById(R.id.tv_to_order).isShown());

        View waiting = fragment(orders, WaiterServiceFragment.class).getView();
        Jobs.waitFor("the orders awaiting service", () -> Jobs.visibleTexts(waiting).contains("油烟机清洗"));
        assertFalse(Jobs.visibleTexts(waiting).contains("空调清洗"));

        TabLayout tabs = orders.findViewById(R.id.tablayout);
        tabs.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment finished = fragment(orders, AlreadyFinishedFragment.class);
        Jobs.waitFor("the finished tab", () -> finished.getView().findViewById(R.id.all_no_order).getVisibility() == View.VISIBLE);
        assertFalse(Jobs.visibleTexts(finished.getView()).contains("清洗"));

        tabs.getTabAt(3).select();
        shadowOf(Looper.getMainLooper()).idle();
        View all = fragment(orders, AllCleanOrderFragment.class).getView();
        Jobs.waitFor("all orders", () -> Jobs.visibleTexts(all).contains("油烟机清洗") && Jobs.visibleTexts(all).contains("空调清洗"));
    }

    /** H 34, logged out: the list opened from the mall asks for a login; after it the "全部" tab shows all orders. */
    @Test
    public void cleanOrderTabsReloadTheirOwnOrdersAfterLogin() {
        HomePageNewActivity home = Jobs.launch();
        Jobs.click(home, R.id.tv_tab_clean);
        WebView web = (WebView) ((ViewGroup) home.findViewById(R.id.fullWebView)).getChildAt(0);
        Jobs.drainStarted(home);
        ((CleanFragment) shadowOf(web).getJavascriptInterface("android")).toWashListApp();
        CleanOrderActivity orders = Jobs.next(home);
        Jobs.waitFor("the login popup", () -> orders.findViewById(R.id.et_phone) != null);
        ((TabLayout) orders.findViewById(R.id.tablayout)).getTabAt(3).select();
        shadowOf(Looper.getMainLooper()).idle();
        View all = fragment(orders, AllCleanOrderFragment.class).getView();
        Jobs.drainStarted(orders);

        Jobs.login(Jobs.PHONE);
        Jobs.waitFor("all orders", () -> Jobs.visibleTexts(all).contains("油烟机清洗") && Jobs.visibleTexts(all).contains("空调清洗"));
    }

    /** H 35: an unpaid order's details, and paying it by Alipay; the stand-in answers unpaid. Paid elsewhere, it leaves the list on the way back. */
    @Test
    public void cleanOrderDetailsOfferPaymentThatStaysUnpaid() {
        String phone = "13700000035"; // a user of its own, whose order this test pays
        Jobs.post("front/center/login/getMsgCodeByApp.do", "phone", phone);
        Jobs.post("front/center/login/checkLoginMsgCodeByApp.do", "phone", phone, "swx_msg_code", TestApp.SERVER.smsCode(phone));
        CleanOrderActivity orders = cleanOrders(phone);
        View unpaid = fragment(orders, ObligationFragment.class).getView();
        Jobs.waitFor("the unpaid orders", () -> Jobs.visibleTexts(unpaid).contains("空调清洗"));
        Jobs.row(unpaid, "空调清洗").performClick();
        CleanOrderDetailsActivity details = Jobs.next(orders);
        Jobs.waitFor("the details", () -> Jobs.text(details, R.id.tv_order_state).equals("待付款"));
        assertEquals("空调清洗", Jobs.text(details, R.id.tv_terminal_type));
        assertEquals("¥ 99.0", Jobs.text(details, R.id.tv_clean_total_price));
        assertFalse(Jobs.visibleTexts(details.getWindow().getDecorView()).contains("null"));
        String billNo = Jobs.text(details, R.id.tv_billno).replace("订单编号：", "");

        assertEquals(View.VISIBLE, details.findViewById(R.id.tv_pay).getVisibility());
        Jobs.click(details, R.id.tv_pay);
        View decor = details.getWindow().getDecorView();
        assertTrue(Jobs.visibleTexts(decor).contains("清洗费用"));
        assertEquals("99.0", Jobs.text(details, R.id.tv_pay_price));
        Jobs.click(details, R.id.all_ali_pay);
        Jobs.waitFor("the Alipay order", () -> ReflectionHelpers.getField(details, "aliPayOrderInfo") != null);
        Jobs.click(details, R.id.tv_immediate_pay);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Jobs.waitFor("the payment answer", () -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(Jobs.visibleTexts(decor).contains("清洗费用"));
        assertEquals("未支付", Jobs.storedOrder(billNo).getString("wechatPay"));

        TestApp.SERVER.markPaid(billNo);
        Jobs.click(details, R.id.head_back);
        returnTo(orders, details);
        Jobs.waitFor("the unpaid list without it", () -> Jobs.visibleTexts(unpaid).contains("洗衣机清洗") && !Jobs.visibleTexts(unpaid).contains("空调清洗"));
    }

    // ------------------------------------------------------------------ helpers

    /** Logged in, the phone's own model repaired from the home page: one fault, then the order page. */
    private static FixOrderDetailsActivity orderPage() {
        ShadowBuild.setModel("iPhone14,5");
        HomePageNewActivity home = Jobs.launch();
        Jobs.login(Jobs.PHONE);
        Jobs.drainStarted(home);
        Jobs.waitFor("the phone check", () -> ReflectionHelpers.getField(
                home.getSupportFragmentManager().findFragmentByTag("homeFragment"), "mobileMessage") != null);
        Jobs.click(home, R.id.tv_immediate_repair);
        FaultMessageActivity faults = Jobs.next(home);
        ExpandableListView tree = faults.findViewById(R.id.expandable_list);
        Jobs.waitFor("the faults", () -> tree.getExpandableListAdapter() != null && tree.getExpandableListAdapter().getGroupCount() > 0);
        tree.expandGroup(0);
        shadowOf(Looper.getMainLooper()).idle();
        View child = tree.getExpandableListAdapter().getChildView(0, 0, false, null, tree);
        tree.performItemClick(child, 1, 0);
        Jobs.waitFor("the price", () -> !Jobs.text(faults, R.id.tv_fix_price).equals("0") && !Jobs.text(faults, R.id.tv_fix_price).isEmpty());
        Jobs.drainStarted(faults);
        Jobs.click(faults, R.id.tv_next);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return Jobs.next(faults);
    }

    private static ServiceAddressActivity addressList(FixOrderDetailsActivity order) {
        View empty = order.findViewById(R.id.arl_address);
        Jobs.click(order, empty.getVisibility() == View.VISIBLE ? R.id.arl_address : R.id.arl_default_address);
        ServiceAddressActivity list = Jobs.next(order);
        assertEquals("服务地址", Jobs.text(list, R.id.head_title));
        return list;
    }

    /** Taps a row of the region popup, then lets its 100 ms switch to the next list run. */
    private static void pickRow(Activity activity, String name) {
        Jobs.row(activity, name).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Hands the result of a finished screen back to the one that started it for a result. */
    private static void returnTo(Activity caller, Activity finished) {
        Jobs.waitFor(finished.getClass().getSimpleName() + " to finish", finished::isFinishing);
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    private static CleanOrderActivity cleanOrders() {
        return cleanOrders(Jobs.PHONE);
    }

    private static CleanOrderActivity cleanOrders(String phone) {
        HomePageNewActivity home = Jobs.launch();
        Jobs.login(phone);
        Jobs.drainStarted(home);
        Jobs.click(home, R.id.tv_tab_me);
        Jobs.click(home, R.id.all_clean_order);
        return Jobs.next(home);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T fragment(Activity activity, Class<T> type) {
        for (Fragment f : ((CleanOrderActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** An address the logged-in user already has, saved on the stand-in as the app saves one. */
    private static void seedAddress(String name) {
        Jobs.post("front/repair/saveOrUpdateAddress.do", "addressType", "6", "userName", name, "mobile", "13912345678",
                "provinceCode", "110000", "cityCode", "110100", "countyCode", "110108", "detailAddress", "中关村大街1号",
                "houseNumber", "1", "isTheDefault", "0", "userAddress", "北京市北京市海淀区", "userAddressCodes", "110000,110100,110108");
    }
}

package com.sf.fix.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.alipay.sdk.app.PayTask;
import com.sf.fix.Jobs;
import com.sf.fix.R;
import com.sf.fix.TestApp;
import com.sf.fix.ui.home.ApplyInvoiceActivity;
import com.sf.fix.ui.home.CancelOrderActivity;
import com.sf.fix.ui.home.HomePageNewActivity;
import com.sf.fix.ui.home.OrderDetailsActivity;
import com.sf.fix.ui.home.SendTrackOrderActivity;
import com.sf.fix.ui.home.TrackOrderActivity;
import com.sf.fix.ui.home.WxOrderListActivity;
import com.sf.fix.widget.dialog.CouponsPopup;
import com.sf.fix.widget.dialog.PayFailPopop;
import com.sf.fix.widget.dialog.PaySuccessPopup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** The repair orders of the signed-in user, from the Me tab's order list. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    private static final int DOOR = 9, MAIL_IN = 8, STORE = 13;

    @Before
    public void signIn() {
        Jobs.login(Jobs.PHONE);
    }

    @Test
    public void orderListShowsMyOrders() {
        String billNo = Jobs.placeOrder(DOOR);
        WxOrderListActivity list = openOrderList();
        String row = Jobs.visibleTexts(Jobs.row(list, "订单编号 " + billNo));
        assertTrue(row, row.contains("下单成功") && row.contains("维修方式：新版上门维修") && row.contains("¥ 299.00"));
    }

    @Test
    public void doorOrderDetails() {
        String billNo = Jobs.placeOrder(DOOR);
        OrderDetailsActivity details = openDetails(billNo);
        assertEquals("下单成功", Jobs.text(details, R.id.tv_order_state));
        assertEquals("订单编号：" + billNo, Jobs.text(details, R.id.tv_billno));
        assertTrue(Jobs.text(details, R.id.tv_name_mobile).contains("138****8000"));
        Jobs.click(details, R.id.all_desensitization);
        assertTrue(Jobs.text(details, R.id.tv_name_mobile).contains(Jobs.PHONE));
    }

    @Test
    public void mailInOrderDetails() {
        String billNo = Jobs.placeOrder(MAIL_IN);
        CancelOrderActivity details = openDetails(billNo);
        assertEquals("下单成功", Jobs.text(details, R.id.tv_order_state));
        assertEquals("¥ 299.00", Jobs.text(details, R.id.tv_repair_final_price));
    }

    @Test
    public void payByAlipay() {
        String billNo = Jobs.placeOrder(DOOR);
        OrderDetailsActivity details = openDetails(billNo);
        payWithAlipay(details);
        Jobs.waitFor("the pay-fail popup", () -> Jobs.find(details.getWindow().getDecorView(), PayFailPopop.class) != null);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());

        Map<String, String> paid = new HashMap<>();
        paid.put("resultStatus", "9000");
        PayTask.setNextResult(paid);
        payWithAlipay(details);
        Jobs.waitFor("the pay-success popup", () -> Jobs.find(details.getWindow().getDecorView(), PaySuccessPopup.class) != null);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());

        String paidMeanwhile = Jobs.placeOrder(DOOR);
        OrderDetailsActivity other = openDetails(paidMeanwhile);
        TestApp.SERVER.markPaid(paidMeanwhile); // the server makes no pay order for it
        payWithAlipay(other);
        Jobs.waitFor("the refusal", () -> "订单当前无需支付".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void payByWeChatH5OpensThePayPage() {
        String billNo = Jobs.placeOrder(MAIL_IN);
        CancelOrderActivity details = openDetails(billNo);
        Jobs.click(details, R.id.tv_pay);
        Jobs.pause(500);
        Jobs.click(details, R.id.tv_immediate_pay);
        Intent page = shadowOf(details).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(TestApp.SERVER.baseUrl() + "pay/h5?billNo=" + billNo, page.getDataString());
    }

    @Test
    public void changeRemoveAndRedeemCoupons() {
        String billNo = Jobs.placeOrder(DOOR);
        OrderDetailsActivity details = openDetails(billNo);
        openCoupons(details);
        Jobs.tap(details, "满200减30");
        Jobs.waitFor("the new price", () -> Jobs.text(details, R.id.tv_repair_final_price).equals("¥ 269.00"));
        assertEquals("C100", Jobs.storedOrder(billNo).getString("couponId"));

        CouponsPopup coupons = openCoupons(details);
        Jobs.click(coupons, R.id.tv_not_to_use);
        Jobs.waitFor("the full price", () -> Jobs.text(details, R.id.tv_repair_final_price).equals("¥ 299.00"));
        assertEquals("", Jobs.storedOrder(billNo).getString("couponId"));

        coupons = openCoupons(details);
        ((EditText) coupons.findViewById(R.id.et_coupons_code)).setText("WELCOME20");
        Jobs.click(coupons, R.id.tv_coupons_exchange);
        CouponsPopup shown = coupons;
        Jobs.waitFor("the redeemed coupon", () -> Jobs.visibleTexts(shown).contains("无门槛减20"));
        Jobs.pauseBeforeTappingAgain();
        Jobs.click(coupons, R.id.tv_coupons_exchange);
        Jobs.waitFor("the second redeem refused", () -> "兑换码已使用".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void trackMailInOrder() {
        String billNo = Jobs.placeOrder(MAIL_IN);
        CancelOrderActivity details = openDetails(billNo);
        Jobs.click(details, R.id.tv_order_logistics);
        SendTrackOrderActivity track = Jobs.next(details);
        Jobs.waitFor("the status timeline", () -> Jobs.visibleTexts(track.getWindow().getDecorView()).contains("下单成功"));
    }

    @Test
    public void trackDoorOrder() {
        String billNo = Jobs.placeOrder(DOOR);
        OrderDetailsActivity details = openDetails(billNo);
        Jobs.click(details, R.id.tv_order_logistics);
        TrackOrderActivity track = Jobs.next(details);
        assertEquals("订单编号：" + billNo, Jobs.text(track, R.id.tv_billno));
        Jobs.waitFor("the status timeline", () -> Jobs.visibleTexts(track.getWindow().getDecorView()).contains("下单成功"));
    }

    @Test
    public void applyForInvoice() {
        String billNo = Jobs.placeOrder(DOOR);
        OrderDetailsActivity details = openDetails(billNo);
        Jobs.waitFor("the invoice button", () -> Jobs.shown(details, R.id.tv_apply_invoice));
        Jobs.click(details, R.id.tv_apply_invoice);
        ApplyInvoiceActivity invoice = Jobs.next(details);
        Jobs.click(invoice, R.id.tv_commit);
        assertEquals("发票抬头不能为空～", ShadowToast.getTextOfLatestToast());
        ((EditText) invoice.findViewById(R.id.et_company_name)).setText("张三");
        ((EditText) invoice.findViewById(R.id.et_email)).setText("zs@example.com");
        Jobs.click(invoice, R.id.tv_commit);
        Jobs.waitFor("the invoice saved", invoice::isFinishing);
        assertEquals("发票申请成功", ShadowToast.getTextOfLatestToast());
        assertEquals("zs@example.com", Jobs.storedOrder(billNo).getJSONObject("_invoice").getString("email"));
    }

    @Test
    public void cancelDoorAndMailInOrdersFromDetails() {
        String door = Jobs.placeOrder(DOOR);
        cancelFromDetails(openDetails(door), door);
        String mailIn = Jobs.placeOrder(MAIL_IN);
        cancelFromDetails(openDetails(mailIn), mailIn);

        String paid = Jobs.placeOrder(DOOR);
        Activity details = openDetails(paid);
        TestApp.SERVER.markPaid(paid); // paid meanwhile: the server refuses to cancel it
        Jobs.click(details, R.id.tv_cancel_order);
        Jobs.tap(details, "重复下单");
        Jobs.click(details, R.id.btn_commit_order_reason);
        Jobs.waitFor("the refusal", () -> "当前状态不能取消".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(14, Jobs.storedOrder(paid).getIntValue("billStatusId"));
    }

    private static void cancelFromDetails(Activity details, String billNo) {
        Jobs.click(details, R.id.tv_cancel_order);
        Jobs.tap(details, "重复下单");
        EditText other = details.getWindow().getDecorView().findViewById(R.id.et_other_reason);
        other.setText("x");
        other.setText(""); // the ticked reason still counts
        assertTrue(details.getWindow().getDecorView().findViewById(R.id.btn_commit_order_reason).isEnabled());
        Jobs.click(details, R.id.btn_commit_order_reason);
        Jobs.waitFor("the cancelled header", () -> Jobs.text(details, R.id.tv_order_state).equals("订单取消"));
        assertEquals(15, Jobs.storedOrder(billNo).getIntValue("billStatusId"));
        assertEquals("重复下单", Jobs.storedOrder(billNo).getString("cancelRemark"));
    }

    @Test
    public void cancelOrderFromList() {
        String billNo = Jobs.placeOrder(STORE);
        WxOrderListActivity list = openOrderList();
        Jobs.click(Jobs.row(list, "订单编号 " + billNo), R.id.tv_cancel_comment);
        Jobs.waitFor("the reasons", () -> Jobs.visibleTexts(list.getWindow().getDecorView()).contains("价格太贵"));
        Jobs.tap(list, "价格太贵");
        Jobs.click(list, R.id.btn_commit_order_reason);
        Jobs.waitFor("the cancelled order", () -> Jobs.storedOrder(billNo).getIntValue("billStatusId") == 15);
        assertEquals("价格太贵", Jobs.storedOrder(billNo).getString("cancelRemark"));
        Jobs.waitFor("the list reloaded", () -> Jobs.visibleTexts(Jobs.row(list, "订单编号 " + billNo)).contains("订单取消"));
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());

        String paid = Jobs.placeOrder(STORE);
        WxOrderListActivity again = openOrderList();
        Jobs.pauseBeforeTappingAgain();
        Jobs.click(Jobs.row(again, "订单编号 " + paid), R.id.tv_cancel_comment);
        Jobs.waitFor("the reasons", () -> Jobs.visibleTexts(again.getWindow().getDecorView()).contains("价格太贵"));
        TestApp.SERVER.markPaid(paid); // paid meanwhile: the server refuses to cancel it
        Jobs.tap(again, "价格太贵");
        Jobs.click(again, R.id.btn_commit_order_reason);
        Jobs.waitFor("the refusal", () -> "当前状态不能取消".equals(ShadowToast.getTextOfLatestToast()));
    }

    // ------------------------------------------------------------------ helpers

    /** The launcher, the Me tab, "all repair orders". */
    private static WxOrderListActivity openOrderList() {
        HomePageNewActivity home = Jobs.launch();
        Jobs.click(home, R.id.tv_tab_me);
        Jobs.drainStarted(home); // screens started before this one (the login's captcha)
        Jobs.click(home, R.id.all_wx_order);
        return Jobs.next(home);
    }

    private static <T extends Activity> T openDetails(String billNo) {
        WxOrderListActivity list = openOrderList();
        Jobs.row(list, "订单编号 " + billNo).performClick();
        T details = Jobs.next(list);
        Jobs.waitFor("the order details", () -> Jobs.text(details, R.id.tv_billno).contains(billNo)
                && !Jobs.text(details, R.id.tv_order_state).isEmpty());
        return details;
    }

    private static CouponsPopup openCoupons(Activity details) {
        Jobs.click(details, R.id.arl_exchange_coupons);
        Jobs.waitFor("the coupons", () -> Jobs.find(details.getWindow().getDecorView(), CouponsPopup.class) != null);
        return Jobs.find(details.getWindow().getDecorView(), CouponsPopup.class);
    }

    private static void payWithAlipay(Activity details) {
        Jobs.click(details, R.id.tv_pay);
        Jobs.click(details, R.id.all_ali_pay);
        Jobs.pause(500);
        Jobs.click(details, R.id.tv_immediate_pay);
    }
}

package com.sf.fix.jobs;

import static com.sf.fix.Jobs.click;
import static com.sf.fix.Jobs.next;
import static com.sf.fix.Jobs.text;
import static com.sf.fix.Jobs.visibleTexts;
import static com.sf.fix.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sf.fix.Jobs;
import com.sf.fix.R;
import com.sf.fix.TestApp;
import com.sf.fix.ui.home.ApplySalesAfterActivity;
import com.sf.fix.ui.home.ApplySalesAfterSuccessActivity;
import com.sf.fix.ui.home.CommentServiceActivity;
import com.sf.fix.ui.home.CommentSuccessResultActivity;
import com.sf.fix.ui.home.HomePageNewActivity;
import com.sf.fix.ui.home.InSalesAfterActivity;
import com.sf.fix.ui.home.SalesAfterRecordActivity;
import com.sf.fix.ui.home.WordMouthCommentActivity;
import com.sf.fix.ui.home.WxOrderListActivity;
import com.sf.fix.util.RSAUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;


/** After-sales and comments, from the order list and the home page. */
@RunWith(RobolectricTestRunner.class)
public class AfterSalesJobsTest {

    @Before
    public void logIn() {
        Jobs.drainStarted(Jobs.login(Jobs.PHONE)); // the screens the login started are behind us
    }

    /** Job 24: a finished door order → 申请售后 → pick an address, remark → success screen; the server holds the request. */
    @Test
    public void applyForAfterSales() {
        String billNo = paidOrder(9);
        Activity details = openOrder(billNo);
        waitFor("the apply button", () -> Jobs.shown(details, R.id.tv_apply_after_sales));
        click(details, R.id.tv_apply_after_sales);
        ApplySalesAfterActivity apply = next(details);
        waitFor("the order's model", () -> text(apply, R.id.tv_mobile_message).contains("iPhone 13"));

        click(apply, R.id.arl_selection_address);
        Activity addresses = next(apply);
        Jobs.row(addresses, "科技园示例路1号").performClick();
        shadowOf(apply).receiveResult(addresses.getIntent(), shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        ((EditText) apply.findViewById(R.id.et_remark)).setText("屏幕又碎了");
        Jobs.pause(1000); // the address's door-repair check answers meanwhile
        click(apply, R.id.tv_commit_order);
        waitFor("the success screen", () -> shadowOf(apply).peekNextStartedActivity() != null);
        assertEquals(ApplySalesAfterSuccessActivity.class.getName(), shadowOf(apply).getNextStartedActivity().getComponent().getClassName());

        JSONObject request = afterSaleFor(billNo);
        assertEquals("屏幕又碎了", request.getString("ykjRemark"));
        assertEquals("屏幕", request.getString("faultTypeName1"));
        assertEquals("售后中", Jobs.storedOrder(billNo).getString("afterSalesOrderStatus"));
    }

    /** Job 24's checks: no address, or an address without door service for a door order, is refused and nothing is stored. */
    @Test
    public void applyRefusesMissingOrNonDoorAddress() {
        String billNo = paidOrder(9);
        Jobs.post("front/repair/saveOrUpdateAddress.do", "userName", "李四", "mobile", Jobs.PHONE, "provinceCode", "440000",
                "cityCode", "440200", "countyCode", "440204", "detailAddress", "浈江示例路2号");
        int stored = TestApp.SERVER.afterSales().size();
        Activity details = openOrder(billNo);
        waitFor("the apply button", () -> Jobs.shown(details, R.id.tv_apply_after_sales));
        click(details, R.id.tv_apply_after_sales);
        ApplySalesAfterActivity apply = next(details);
        waitFor("the order's model", () -> text(apply, R.id.tv_mobile_message).contains("iPhone 13"));

        click(apply, R.id.tv_commit_order);
        assertEquals("请先选择服务地址！", ShadowToast.getTextOfLatestToast());
        click(apply, R.id.arl_selection_address);
        Activity addresses = next(apply);
        Jobs.row(addresses, "浈江示例路2号").performClick();
        shadowOf(apply).receiveResult(addresses.getIntent(), shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        Jobs.pause(1000);
        click(apply, R.id.tv_commit_order);
        assertEquals("您添加的地址不支持上门维修，请重新添加地址!", ShadowToast.getTextOfLatestToast());
        Jobs.pause(500);
        assertEquals(stored, TestApp.SERVER.afterSales().size());
        assertEquals(null, shadowOf(apply).getNextStartedActivity());
    }

    /** Job 25: a mail-in order with a request waiting → 售后中 → see it, cancel it; the server cancels it. */
    @Test
    public void followAndCancelAfterSales() {
        String billNo = paidOrder(8);
        String requestNo = applied(billNo);
        InSalesAfterActivity follow = openFollow(billNo, requestNo);
        assertEquals("等待受理", text(follow, R.id.tv_billStatus));
        waitFor("its log", () -> visibleTexts(follow.getWindow().getDecorView()).contains("提交售后申请"));

        click(follow, R.id.tv_cancel_sales_after);
        click(follow, R.id.tv_confirm);
        waitFor("the cancellation", () -> "取消成功".equals(text(follow, R.id.tv_billStatus)));
        assertTrue(!Jobs.shown(follow, R.id.tv_cancel_sales_after));
        assertEquals("已取消", afterSale(requestNo).getString("billStatus"));

        String again = applied(billNo);
        InSalesAfterActivity second = openFollow(billNo, again);
        Jobs.post("front/afterSales/orderAfterSales/cancelAfterSalesOrder.do", "afterSalesBillNo", rsa(again)); // cancelled meanwhile
        click(second, R.id.tv_cancel_sales_after);
        click(second, R.id.tv_confirm);
        waitFor("the refusal", () -> "售后单当前不能取消".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("等待受理", text(second, R.id.tv_billStatus));
    }

    /** Job 26: a door order with cancelled requests → 售后记录 → a record, expanded to its log, which it keeps after a scroll. */
    @Test
    public void afterSalesHistory() {
        String billNo = paidOrder(9);
        String requestNo = null;
        for (int i = 0; i < 6; i++) {
            requestNo = applied(billNo);
            Jobs.post("front/afterSales/orderAfterSales/cancelAfterSalesOrder.do", "afterSalesBillNo", rsa(requestNo));
        }
        String newest = requestNo;
        Activity details = openOrder(billNo);
        waitFor("the record button", () -> Jobs.shown(details, R.id.tv_after_sales_record));
        click(details, R.id.tv_after_sales_record);
        SalesAfterRecordActivity history = next(details);
        waitFor("the record", () -> visibleTexts(history.getWindow().getDecorView()).contains(newest));
        click(Jobs.row(history, newest), R.id.all_upstairs);
        waitFor("its log", () -> visibleTexts(Jobs.row(history, newest)).contains("备注：取消售后申请"));
        assertTrue(visibleTexts(history.getWindow().getDecorView()).contains("已取消"));

        RecyclerView records = history.findViewById(R.id.sales_after_record_recycler);
        for (int i = 1; i < 6; i++) {
            records.scrollToPosition(i);
            Jobs.pause(100);
        }
        records.scrollToPosition(0);
        waitFor("its log after the scroll", () -> visibleTexts(Jobs.row(history, newest)).contains("备注：取消售后申请"));
    }

    /** Job 27: a finished order's 评价 → stars, a tag, text, a gallery photo → success screen; the server holds the review. */
    @Test
    public void rateAndReviewWithPhoto() throws Exception {
        String billNo = paidOrder(9);
        CommentServiceActivity comment = openComment(billNo);
        ViewGroup tags = comment.findViewById(R.id.all_service_comment);
        waitFor("the tags", () -> tags.getChildCount() > 0);
        assertTrue(!Jobs.shown(comment, R.id.service_comment_recycler));
        tags.getChildAt(0).performClick();
        String tag = ((TextView) tags.getChildAt(0).findViewById(R.id.tv_comment_service)).getText().toString();

        ViewGroup photos = comment.findViewById(R.id.feedback_gv);
        waitFor("the add-photo cell", () -> photos.getChildCount() > 0);
        photos.getChildAt(0).performClick();
        click(comment, R.id.icon_photo_album);
        Intent gallery = shadowOf(comment).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        File photo = new File(comment.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(comment).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitFor("the photo", () -> photos.getChildCount() == 2);

        ((EditText) comment.findViewById(R.id.edit_content)).setText("修得很快");
        click(comment, R.id.tv_comment_service_commit);
        CommentSuccessResultActivity result = next(comment);
        assertEquals("超赞", text(result, R.id.tv_star));
        assertTrue(visibleTexts(result.getWindow().getDecorView()).contains(tag));

        assertEquals("1", Jobs.storedOrder(billNo).getString("isRaId"));
        JSONObject review = Jobs.post("front/repair/getRepairAssessList.do", "page", "1", "rows", "20").getJSONArray("beanList").getJSONObject(0);
        assertEquals("修得很快", review.getString("content"));
        assertNotNull(review.getString("siteImgOne"));
    }

    /** Job 27's check: a review without text is refused with a hint and nothing is sent. */
    @Test
    public void reviewNeedsText() {
        String billNo = paidOrder(9);
        CommentServiceActivity comment = openComment(billNo);
        click(comment, R.id.tv_comment_service_commit);
        assertEquals("请和大家分享您的感受！", ShadowToast.getTextOfLatestToast());
        Jobs.pause(500);
        assertEquals("0", Jobs.storedOrder(billNo).getString("isRaId"));
        assertEquals(null, shadowOf(comment).getNextStartedActivity());

        Jobs.post("front/repair/evaluateSuccess.do", "billNo", billNo, "content", "", "starLevel", 5, "base64ImgList", "[]", "remark", "好"); // reviewed meanwhile
        ((EditText) comment.findViewById(R.id.edit_content)).setText("修得很快");
        Jobs.pauseBeforeTappingAgain();
        click(comment, R.id.tv_comment_service_commit);
        waitFor("the refusal", () -> "订单已评价".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(comment).getNextStartedActivity());
    }

    /** Job 28: 告诉朋友 → share to a friend with no WeChat installed: the sheet closes and the review screen stays. */
    @Test
    public void shareOnWechatWithoutWechat() {
        CommentServiceActivity comment = openComment(paidOrder(9));
        int toasts = ShadowToast.shownToastCount();
        click(comment, R.id.tv_tell_friends);
        assertTrue(Jobs.shown(comment, R.id.all_share_friend));
        click(comment, R.id.all_share_friend);
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().anyMatch(l -> l.msg.startsWith("sendReq failed")));
        assertTrue(!Jobs.shown(comment, R.id.all_share_friend));
        assertTrue(Jobs.shown(comment, R.id.tv_comment_service_commit));
        assertEquals(null, shadowOf(comment).getNextStartedActivity());
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    /** Job 29: the home page's two reviews → 更多评价 → the full list of reviews. */
    @Test
    public void readReviews() {
        HomePageNewActivity home = Jobs.launch();
        RecyclerView preview = home.findViewById(R.id.comments_recycler);
        waitFor("the review preview", () -> preview.getChildCount() == 2);
        click(home, R.id.all_more_comments);
        WordMouthCommentActivity reviews = next(home);
        JSONArray stored = Jobs.post("front/repair/getRepairAssessList.do", "page", "1", "rows", "20").getJSONArray("beanList");
        waitFor("the newest review", () -> visibleTexts(reviews.getWindow().getDecorView()).contains(stored.getJSONObject(0).getString("content")));
        RecyclerView list = reviews.findViewById(R.id.comments_recycler);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor("the oldest review", () -> visibleTexts(list).contains("师傅准时上门，半小时修好。"));
    }

    // ------------------------------------------------------------------ helpers

    /** A door (9) or mail-in (8) repair order placed as the app does, then paid (which finishes it). */
    private static String paidOrder(int fixType) {
        String billNo = Jobs.placeOrder(fixType);
        TestApp.SERVER.markPaid(billNo);
        return billNo;
    }

    /** An after-sales request for the order, sent as the apply screen sends it (RSA bill number); returns its number. */
    private static String applied(String billNo) {
        return Jobs.post("front/afterSales/orderAfterSales/saveAfterSaleOrder.do", "addressId", Jobs.saveAddress(), "bigFaultNames", "屏幕",
                "billNo", rsa(billNo), "remark", "还是碎屏").getString("billNo");
    }

    private static String rsa(String text) {
        return RSAUtil.getInstance(1).encryptWithDefaultKey(text);
    }

    private static JSONObject afterSaleFor(String billNo) {
        for (Object a : TestApp.SERVER.afterSales()) {
            if (billNo.equals(((JSONObject) a).getString("_order"))) {
                return (JSONObject) a;
            }
        }
        throw new AssertionError("no after-sales request for order " + billNo);
    }

    private static JSONObject afterSale(String requestNo) {
        for (Object a : TestApp.SERVER.afterSales()) {
            if (requestNo.equals(((JSONObject) a).getString("billNo"))) {
                return (JSONObject) a;
            }
        }
        throw new AssertionError("no after-sales request " + requestNo);
    }

    /** The order list's 评价 button on the order's row. */
    private static CommentServiceActivity openComment(String billNo) {
        WxOrderListActivity list = Robolectric.buildActivity(WxOrderListActivity.class).setup().get();
        click(Jobs.row(list, billNo), R.id.tv_comment);
        return next(list);
    }

    /** The order's details, then 售后中: the screen that follows the request, once it shows it. */
    private static InSalesAfterActivity openFollow(String billNo, String requestNo) {
        Activity details = openOrder(billNo);
        waitFor("the in-progress button", () -> Jobs.shown(details, R.id.tv_in_the_after_sales));
        click(details, R.id.tv_in_the_after_sales);
        InSalesAfterActivity follow = next(details);
        waitFor("the request", () -> requestNo.equals(text(follow, R.id.tv_billNo)));
        return follow;
    }

    /** The order list, then the row of the given order: its details screen. */
    private static Activity openOrder(String billNo) {
        WxOrderListActivity list = Robolectric.buildActivity(WxOrderListActivity.class).setup().get();
        Jobs.row(list, billNo).performClick();
        return next(list);
    }
}

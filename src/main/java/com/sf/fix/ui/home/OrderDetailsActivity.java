/*
 * Shows one repair order's details and lets the customer act on it: pay, cancel, pick a coupon,
 * ask for an invoice or after-sales service, and reach the engineer. initView reads the order
 * summary from the launching intent and asks CancelOrderPresenter for the full details. The
 * presenter answers through the CancelOrderView callbacks, chiefly toOrderDetails, which rebuilds
 * the action buttons, fills every field and then asks for the invoice status, whose reply adds an
 * invoice button. Action buttons go into a main row until four of them are visible, and any
 * further button is moved into a second row. Most completed actions re-request the details, so
 * toOrderDetails runs many times and clears both rows first; the pay orders are fetched ahead and
 * stored until the payment popup commits.
 */
package com.sf.fix.ui.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.sf.fix.R;
import com.sf.fix.base.BaseActivity;
import com.sf.fix.bean.AliPayOrderInfo;
import com.sf.fix.bean.CancelOrderDetail;
import com.sf.fix.bean.CouponsBean;
import com.sf.fix.bean.PayOrderMessage;
import com.sf.fix.bean.VieInvoiceMessage;
import com.sf.fix.bean.WxOrderMessage;
import com.sf.fix.model.CancelOrderModel;
import com.sf.fix.net.rxok.rx.ErrorBean;
import com.sf.fix.presenter.CancelOrderPresenter;
import com.sf.fix.util.PhoneUtils;
import com.sf.fix.util.RSAUtil;
import com.sf.fix.util.StringUtil;
import com.sf.fix.util.ThreadPoolUtils;
import com.sf.fix.util.UserManager;
import com.sf.fix.widget.dialog.ApplySalesAfterAgainPopup;
import com.sf.fix.widget.dialog.CancelOrderAtOrderDetailPopup;
import com.sf.fix.widget.dialog.CouponsPopup;
import com.sf.fix.widget.dialog.EngineerDetailsPopup;
import com.sf.fix.widget.dialog.EngineerPhonePopup;
import com.sf.fix.widget.dialog.FreeOrderServiceTipsPopup;
import com.sf.fix.widget.dialog.PayFailPopop;
import com.sf.fix.widget.dialog.PayPopup;
import com.sf.fix.widget.dialog.PaySuccessPopup;
import com.sf.fix.zfb.PayResult;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Reached through the router path below. The launching intent must carry a bundle named
 * "wxDetails" holding a serialized WxOrderMessage.BeanListBean, and initView reads both without
 * null checks.
 */
@Route(path = "/activity/orderDetailsActivity")
public class OrderDetailsActivity extends BaseActivity implements CancelOrderModel.CancelOrderView, CancelOrderAtOrderDetailPopup.OnDismissWithClickListener, PayPopup.OnSelectClickItemListener, PayPopup.OnCommitPayOrderClickListener, PaySuccessPopup.OnPaySuccessNoticeClickListener, ApplySalesAfterAgainPopup.OnConfirmClickListener, CouponsPopup.OnChooseCouponsClickListener, CouponsPopup.OnNotToUseOnClickListener, View.OnClickListener {
    /**
     * Created in initView. Every server request in this screen goes through it, and its replies
     * come back through this activity's CancelOrderView methods.
     */
    CancelOrderPresenter cancelOrderPresenter;
    @BindView(R.id.tv_payment_status)
    TextView tvPaymentStatus;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_repair_method)
    TextView tvRepairMethod;
    @BindView(R.id.icon_close_or_open_eye)
    ImageView iconCloseOrOpenEye;
    @BindView(R.id.all_desensitization)
    LinearLayout allDesensitization;
    @BindView(R.id.tv_name_mobile)
    TextView tvNameMobile;
    @BindView(R.id.tv_address_detail)
    TextView tvAddressDetail;
    @BindView(R.id.tv_brand_terminal)
    TextView tvBrandTerminal;
    @BindView(R.id.tv_fault_detail)
    TextView tvFaultDetail;
    @BindView(R.id.tv_abprice_client)
    TextView tvAbpriceClient;
    @BindView(R.id.tv_mush_fault_coupons)
    TextView tvMushFaultCoupons;
    @BindView(R.id.tv_cash_coupon_price)
    TextView tvCashCouponPrice;
    @BindView(R.id.tv_to_door_service_fee)
    TextView tvToDoorServiceFee;
    @BindView(R.id.tv_repair_final_price)
    TextView tvRepairFinalPrice;
    @BindView(R.id.tv_billno)
    TextView tvBillno;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.icon_voice)
    ImageView iconVoice;
    @BindView(R.id.all_order_details_buttons)
    LinearLayout allOrderDetailsButtons;
    @BindView(R.id.all_order_details_buttons1)
    LinearLayout allOrderDetailsButton1;
    @BindView(R.id.icon_order_show)
    ImageView iconOrderShow;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.tv_state_second)
    TextView tvStateSecond;
    @BindView(R.id.tv_state_third)
    TextView tvStateThird;
    @BindView(R.id.head_back)
    ImageView headBack;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.head_right)
    ImageView headRight;
    @BindView(R.id.arl_common_title)
    RelativeLayout arlCommonTitle;
    @BindView(R.id.all_store_details)
    LinearLayout allStoreDetails;
    @BindView(R.id.arl_service_charge)
    RelativeLayout arlServiceCharge;
    @BindView(R.id.arl_service_tips_detail)
    RelativeLayout arlServiceTipsDetail;
    @BindView(R.id.arl_exchange_coupons)
    RelativeLayout arlExchangeCoupons;
    @BindView(R.id.view_line_coupons)
    View viewLineCoupons;
    @BindView(R.id.tv_coupons_exchange_price)
    TextView tvCouponsExchangePrice;
    @BindView(R.id.all_service_message)
    LinearLayout allServiceMessage;
    @BindView(R.id.tv_door_time)
    TextView tvDoorTime;
    @BindView(R.id.tv_fix_name)
    TextView tvFixName;
    @BindView(R.id.icon_call_phone)
    ImageView iconCallPhone;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_store_mobile)
    TextView tvStoreMobile;
    @BindView(R.id.tv_store_address)
    TextView tvStoreAddress;

    @BindView(R.id.tv_promotion_account)
    TextView tvPromotionAccount;
    /**
     * Action buttons built in code by toOrderDetails rather than bound. A field is reassigned
     * whenever its button is re-inflated into the second row, so it points at the copy that is
     * currently attached.
     */
    TextView tvSendRepair;
    TextView tvKefu;
    TextView tvOrderLogistics;
    TextView tvApplyInvoice;
    TextView tvAfterSalesRecord;
    TextView tvApplyAfterSales;
    TextView tvInTheAfterSales;
    TextView tvCheckInvoice;
    TextView tvCancelOrder;
    TextView tvPay;
    TextView tvKillPrice;
    /**
     * Latest order stored by toOrderDetails. It is null until the first reply arrives and is read
     * by most click handlers and popups.
     */
    private CancelOrderDetail cancelOrderDetail;
    private PaySuccessPopup paySuccessPopup;
    private ApplySalesAfterAgainPopup applySalesAfterAgainPopup;
    /**
     * True only while the after-sales status is "售后记录". In that state the apply button asks for
     * confirmation through applySalesAfterAgainPopup before navigating.
     */
    private boolean isApplySalesAfterShowAgain;
    /**
     * Summary passed in by the launching screen. Its encrypted id and bill number key every
     * reload, and its bill number is the one displayed.
     */
    WxOrderMessage.BeanListBean beanListBean;
    /**
     * Whether name, phone and address are shown in full. It starts false, so the first load shows
     * the masked form.
     */
    private boolean isShow = false;
    EngineerDetailsPopup engineerDetailsPopup;
    EngineerPhonePopup engineerPopup;
    private String engineerPhone;
    private FreeOrderServiceTipsPopup freeOrderServiceTipsPopup;
    /**
     * Message.what the background Alipay task uses to hand its result map to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    CouponsPopup couponsPopup;
    private PayPopup payPopup;
    /**
     * The two pay orders are fetched ahead of time and kept here. onCommitPayOrderClick does
     * nothing for a method whose order has not arrived yet.
     */
    private AliPayOrderInfo aliPayOrderInfo;
    private PayOrderMessage payOrderMessage;
    /**
     * Request code for the external pay page. Its return triggers a reload in onActivityResult.
     */
    public static final int PAY_ORDER_WECHAT_FLAG = 101;
    /**
     * Reused for each coupon search: it is cleared and refilled before a new CouponsPopup is built
     * from it.
     */
    private List<CouponsBean> couponsBeanList = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_required_details_orderl;
    }

    @Override
    protected void initView() {
        headTitle.setText("维修订单详情");
        cancelOrderPresenter = new CancelOrderPresenter(this);
        // getBundleExtra gives null when the bundle is missing, so a missing bundle or entry
        // throws here or on the next line.
        Bundle bundle = getIntent().getBundleExtra("wxDetails");
        beanListBean = (WxOrderMessage.BeanListBean) bundle.getSerializable("BeanListBean");
        // The details reply arrives in toOrderDetails and the bargain query in
        // queryOrderBargainMoney. The same pair is reissued after every action that can change the
        // order.
        cancelOrderPresenter.toOrderDetails(beanListBean.getEncryptId());
        cancelOrderPresenter.queryOrderBargainMoney(beanListBean.getBillNo());
        // These two popups are built once and reused. Their listeners route clicks back into
        // onPaySuccessNoticeClick and onConfirmClick.
        paySuccessPopup = new PaySuccessPopup(this);
        paySuccessPopup.setOnPaySuccessNoticeClickListener(this);
        applySalesAfterAgainPopup = new ApplySalesAfterAgainPopup(this);
        applySalesAfterAgainPopup.setOnConfirmClickListener(this);
        // Only these three views get listeners before the first load. The action buttons, the
        // masking toggle and the engineer views get theirs inside toOrderDetails.
        headBack.setOnClickListener(this);
        arlServiceTipsDetail.setOnClickListener(this);
        arlExchangeCoupons.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Settings shared by every popup opened below: dimmed background and no automatic
        // keyboard.
        Boolean isShowThreading = true;
        Boolean isOpenSoft = false;
        switch (view.getId()) {
            case R.id.head_back:
                // Returns RESULT_OK to the screen that launched this one before closing.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.arl_service_tips_detail:
                // Built anew on each click, so no state carries over between showings.
                freeOrderServiceTipsPopup = new FreeOrderServiceTipsPopup(this);
                new XPopup.Builder(this)
                        .autoOpenSoftInput(isOpenSoft)
                        .moveUpToKeyboard(isOpenSoft)
                        .hasShadowBg(isShowThreading)
                        .asCustom(freeOrderServiceTipsPopup)
                        .show();

                break;
            case R.id.tv_pay:
                // The popup receives the final price text as displayed, including its "¥ " prefix.
                // The pay order for option 0 is requested at once so that it can be stored before
                // the customer commits.
                payPopup = new PayPopup(this, cancelOrderDetail, tvRepairFinalPrice.getText().toString().trim());
                payPopup.setOnSelectClickItemListener(this);
                payPopup.setOnCommitPayOrderClickListener(this);
                new XPopup.Builder(this)
                        .autoOpenSoftInput(isOpenSoft)
                        .moveUpToKeyboard(isOpenSoft)
                        .hasShadowBg(isShowThreading)
                        .asCustom(payPopup)
                        .show();
                // Encryption failures are only printed. payOrderMessage then keeps its earlier
                // value, which may be null, and committing option 0 does nothing in that case.
                try {
                    cancelOrderPresenter.autoCreatePayOrder(RSAUtil.getInstance(1).encryptWithDefaultKey(cancelOrderDetail.getBillNo()), "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.all_desensitization:
                // Flips between the masked and the full contact data. For example, with isShow
                // false a click shows the full mobile and detail address and switches the icon to
                // the open eye; the next click restores the masked form.
                if (isShow) {
                    isShow = false;
                    tvNameMobile.setText(cancelOrderDetail.getCustomerName() + " " + PhoneUtils.blurPhone(cancelOrderDetail.getCustomerMobile()));
                    tvAddressDetail.setText(cancelOrderDetail.getCustomerProvince() + cancelOrderDetail.getCustomerCity() + cancelOrderDetail.getCustomerCounty() + desensitization(cancelOrderDetail.getDetailAddress()));
                    iconCloseOrOpenEye.setImageResource(R.mipmap.icon_close_eye);
                } else {
                    isShow = true;
                    tvNameMobile.setText(cancelOrderDetail.getCustomerName() + " " + cancelOrderDetail.getCustomerMobile());
                    tvAddressDetail.setText(cancelOrderDetail.getCustomerProvince() + cancelOrderDetail.getCustomerCity() + cancelOrderDetail.getCustomerCounty() + cancelOrderDetail.getDetailAddress());
                    iconCloseOrOpenEye.setImageResource(R.mipmap.icon_open_eye);
                }
                break;
            case R.id.tv_order_logistics:
                // The whole loaded order is passed to the next screen under the key
                // "cancelOrderDetail", as in the other navigations below.
                ARouter.getInstance().build("/activity/trackOrderActivity").withSerializable("cancelOrderDetail", cancelOrderDetail).navigation();
                break;
            case R.id.tv_apply_invoice:
                // Request codes 303, 404 and 505, here and below, each make onActivityResult
                // reload the order when the opened screen returns.
                ARouter.getInstance().build("/activity/applyInvoiceActivity").withSerializable("cancelOrderDetail", cancelOrderDetail).navigation(OrderDetailsActivity.this, 303);
                break;
            case R.id.tv_apply_after_sales:
                // A repeat request goes through the confirmation popup first; its onConfirmClick
                // opens the same route with the same request code 404.
                if (isApplySalesAfterShowAgain) {
                    new XPopup.Builder(this)
                            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                            .autoOpenSoftInput(isOpenSoft)
                            .hasShadowBg(isShowThreading)
                            .asCustom(applySalesAfterAgainPopup)
                            .show();
                    return;
                }
                ARouter.getInstance().build("/activity/applySalesAfterActivity").withSerializable("cancelOrderDetail", cancelOrderDetail).navigation(OrderDetailsActivity.this, 404);
                break;
            case R.id.tv_kefu:
                // Opens the in-app web view with a chat URL whose last parameter is the logged-in
                // user's account name, read from UserManager.
                ARouter.getInstance().build("/activity/homeWebViewActivity").withString("url", "https://www.v5kf.com/public/chat/chat?sid=" + "V5KF_SITE_ID" + "&entry=" + 5 + "&ref=" + "link" + "&accountid=" + "V5KF_ACCOUNT_ID" + "&oid=" + UserManager.getUserInfo().getAccountName()).navigation();
                break;
            case R.id.tv_after_sales_record:
                ARouter.getInstance().build("/activity/salesAfterRecordActivity").withSerializable("cancelOrderDetail", cancelOrderDetail).navigation();
                break;
            case R.id.tv_in_the_after_sales:
                ARouter.getInstance().build("/activity/inSalesAfterActivity").withSerializable("cancelOrderDetail", cancelOrderDetail).navigation(OrderDetailsActivity.this, 505);
                break;
            case R.id.tv_fix_name:
                // engineerDetailsPopup and engineerPopup exist only after an order with a valid
                // engineer number has loaded. That is also the only time these two views get click
                // listeners.
                new XPopup.Builder(this)
                        .autoOpenSoftInput(isOpenSoft)
                        .hasShadowBg(isShowThreading)
                        .asCustom(engineerDetailsPopup).show();
                break;
            case R.id.arl_exchange_coupons:
                // Coupons are searched only when the order has a valid fault string. The reply
                // opens the coupon popup in searchCoupon, and the literal "wx" is passed as the
                // fourth argument.
                if (StringUtil.isValid(cancelOrderDetail.getSmallFaultStr())) {
                    cancelOrderPresenter.searchCoupon(cancelOrderDetail.getSmallFaultStr(), cancelOrderDetail.getEncryptBillNo(), cancelOrderDetail.getBrandIdStr(), "wx", cancelOrderDetail.getJsPrice(), cancelOrderDetail.getTerminalIdStr());
                }
                break;

            case R.id.icon_call_phone:
                new XPopup.Builder(this)
                        .autoOpenSoftInput(isOpenSoft)
                        .hasShadowBg(isShowThreading)
                        .asCustom(engineerPopup)
                        .show();
                break;
            case R.id.tv_cancel_order:
                // A fresh popup each time. The reason picked in it comes back through
                // onDismissWithClick, which sends the cancellation.
                CancelOrderAtOrderDetailPopup cancelOrderAtOrderDetailPopup = new CancelOrderAtOrderDetailPopup(this);
                cancelOrderAtOrderDetailPopup.setOnDismissWithClickListener(this);
                new XPopup.Builder(this)
                        .autoOpenSoftInput(isOpenSoft)
                        .moveUpToKeyboard(true)
                        .hasShadowBg(isShowThreading)
                        .asCustom(cancelOrderAtOrderDetailPopup)
                        .show();
                break;
        }
    }

    @Override
    public void toOrderDetails(CancelOrderDetail cancelOrderDetail) {
        // Clearing both rows first keeps repeated reloads from stacking duplicate buttons.
        allOrderDetailsButtons.removeAllViews();
        allOrderDetailsButton1.removeAllViews();
        // Each button keeps whatever visibility its item layout gives it. Later steps show some of
        // them and may move them to the second row.
        tvSendRepair = (TextView) LayoutInflater.from(this).inflate(R.layout.item_send_repair, allOrderDetailsButtons, false);
        allOrderDetailsButtons.addView(tvSendRepair);

        tvKefu = (TextView) LayoutInflater.from(this).inflate(R.layout.item_kefu, allOrderDetailsButtons, false);
        allOrderDetailsButtons.addView(tvKefu);

        tvCheckInvoice = (TextView) LayoutInflater.from(this).inflate(R.layout.item_check_invoice, allOrderDetailsButtons, false);
        allOrderDetailsButtons.addView(tvCheckInvoice);

        tvApplyInvoice = (TextView) LayoutInflater.from(this).inflate(R.layout.item_apply_invoice, allOrderDetailsButtons, false);
        allOrderDetailsButtons.addView(tvApplyInvoice);

        tvCancelOrder = (TextView) LayoutInflater.from(this).inflate(R.layout.item_button_cancel_order, allOrderDetailsButtons, false);
        allOrderDetailsButtons.addView(tvCancelOrder);

        tvOrderLogistics = (TextView) LayoutInflater.from(this).inflate(R.layout.item_order_logistics, allOrderDetailsButtons, false);
        allOrderDetailsButtons.addView(tvOrderLogistics);

        tvPay = (TextView) LayoutInflater.from(this).inflate(R.layout.item_pay, allOrderDetailsButtons, false);
        allOrderDetailsButtons.addView(tvPay);

        tvKillPrice = (TextView) LayoutInflater.from(this).inflate(R.layout.item_kill_price, allOrderDetailsButtons, false);
        allOrderDetailsButtons.addView(tvKillPrice);

        tvApplyAfterSales = (TextView) LayoutInflater.from(this).inflate(R.layout.item_apply_sales_after, allOrderDetailsButtons, false);
        allOrderDetailsButtons.addView(tvApplyAfterSales);

        tvInTheAfterSales = (TextView) LayoutInflater.from(this).inflate(R.layout.item_in_the_sales_after, allOrderDetailsButtons, false);
        allOrderDetailsButtons.addView(tvInTheAfterSales);

        tvAfterSalesRecord = (TextView) LayoutInflater.from(this).inflate(R.layout.item_apply_sales_after_record, allOrderDetailsButtons, false);
        allOrderDetailsButtons.addView(tvAfterSalesRecord);
        // Only the buttons still in the main row get this listener. A button later moved to the
        // second row is a fresh inflation and must set its own listener.
        for (int i = 0; i < allOrderDetailsButtons.getChildCount(); i++) {
            allOrderDetailsButtons.getChildAt(i).setOnClickListener(this);
        }

        // Stored before the masking toggle is enabled, because its click handler reads this field.
        this.cancelOrderDetail = cancelOrderDetail;
        allDesensitization.setOnClickListener(this);
        // Picks the header icon and text by status. Statuses not listed leave the header as the
        // layout or an earlier load set it. A status line hidden here is not made visible again by
        // later loads.
        switch (cancelOrderDetail.getBillStatusId()) {
            case 1:
                //已下单
                iconOrderShow.setImageResource(R.mipmap.icon_order_success);
                tvOrderState.setText("下单成功");
                tvStateSecond.setText("顺丰小哥正在火速赶来，");
                tvStateThird.setText("请准备好维修机器");
                break;
            case 8:
                //待付款
                iconOrderShow.setImageResource(R.mipmap.icon_no_pay);
                tvOrderState.setText("待支付");
                tvStateSecond.setText("工程师已维修成功，请支付维修费用");
                tvStateThird.setVisibility(View.GONE);
                break;
            case 13:
                //待收货
                iconOrderShow.setImageResource(R.mipmap.icon_detected);
                tvOrderState.setText("待收货");
                tvStateSecond.setVisibility(View.GONE);
                tvStateThird.setVisibility(View.GONE);
                break;
            case 14:
                //订单完成
                iconOrderShow.setImageResource(R.mipmap.icon_service_finished);
                tvOrderState.setText("订单完成");
                tvStateSecond.setText("工程师已维修完成，感谢您对丰修的");
                tvStateThird.setText("鼎力支持");
                break;
            case 15:
                //订单取消
                iconOrderShow.setImageResource(R.mipmap.icon_cancel_order);
                tvOrderState.setText("订单取消");
                tvStateSecond.setText("订单已关闭，欢迎下次使用丰修");
                tvStateThird.setVisibility(View.GONE);
                break;
            case 26:
                //待派工
                iconOrderShow.setImageResource(R.mipmap.icon_dispatch_order);
                tvOrderState.setText("待派工");
                tvStateSecond.setVisibility(View.GONE);
                tvStateThird.setVisibility(View.GONE);
                break;
            case 27:
                //待领单
                iconOrderShow.setImageResource(R.mipmap.icon_order_success);
                tvOrderState.setText("待领单");
                tvStateSecond.setText("等待工程师领单");
                tvStateThird.setVisibility(View.GONE);
                break;
            case 29:
                // Status 29 splits by business type: type 10 shows "待检测", and any other type shows
                // "待维修".
                if (cancelOrderDetail.getBusiType() != 10) {
                    iconOrderShow.setImageResource(R.mipmap.icon_repair_order);
                    tvOrderState.setText("待维修");
                    tvStateSecond.setText("工程师已到达，将和您详细了解手机");
                    tvStateThird.setText("故障情况再进行维修");
                } else if (cancelOrderDetail.getBusiType() == 10) {
                    iconOrderShow.setImageResource(R.mipmap.icon_service);
                    tvOrderState.setText("待检测");
                    tvStateSecond.setVisibility(View.GONE);
                    tvStateThird.setVisibility(View.GONE);
                }
                break;
            case 107:
                iconOrderShow.setImageResource(R.mipmap.icon_dispatch_order);
                tvOrderState.setText("待上门");
                tvStateSecond.setText("上门工程师正在火速赶来，请准备好");
                tvStateThird.setText("维修机器");
                break;
            case 108:
                iconOrderShow.setImageResource(R.mipmap.icon_repair_fail);
                tvOrderState.setText("维修失败");
                tvStateSecond.setVisibility(View.GONE);
                tvStateThird.setVisibility(View.GONE);
                break;
            case 109:
                iconOrderShow.setImageResource(R.mipmap.icon_repair_fail);
                tvOrderState.setText("受理失败");
                tvStateSecond.setVisibility(View.GONE);
                tvStateThird.setVisibility(View.GONE);
                break;
        }
        // For business type 10, statuses 301 and 302 also get the awaiting-receipt header that
        // status 13 uses.
        if (cancelOrderDetail.getBusiType() == 10) {
            if (cancelOrderDetail.getBillStatusId() == 301 || cancelOrderDetail.getBillStatusId() == 302) {
                iconOrderShow.setImageResource(R.mipmap.icon_detected);
                tvOrderState.setText("待收货");
                tvStateSecond.setVisibility(View.GONE);
                tvStateThird.setVisibility(View.GONE);
            }
        }

        // Cancel is offered for status 1 or 135 whenever enablePay is present, whatever its value.
        if (cancelOrderDetail.getBillStatusId() == 1 || cancelOrderDetail.getBillStatusId() == 135) {
            if (cancelOrderDetail.getEnablePay() != null) {
                // Overflow pattern used throughout this method: when four buttons are already
                // visible in the main row, remove the main-row view, inflate a fresh copy into the
                // second row, wire its listener and show it; otherwise show the main-row view in
                // place.
                if (calculateVisiableViewCount()) {
                    allOrderDetailsButtons.removeView(tvCancelOrder);
                    tvCancelOrder = (TextView) LayoutInflater.from(this).inflate(R.layout.item_button_cancel_order, allOrderDetailsButton1, false);
                    allOrderDetailsButton1.addView(tvCancelOrder);
                    tvCancelOrder.setOnClickListener(this);
                    tvCancelOrder.setVisibility(View.VISIBLE);
                } else {
                    tvCancelOrder.setVisibility(View.VISIBLE);
                }
            }
        }
        // Only an empty discount price skips the pay button; a null one passes this test.
        if (!"".equals(cancelOrderDetail.getDiscountPrice())) {
            // Pay is shown for status 8. It is also shown when enablePay is "1", the status is
            // none of 78, 15, 108, 109, 66 or 14, and fixType is one of 2, 3, 6, 7, 8, 9 or 10.
            if (cancelOrderDetail.getBillStatusId() == 8 || ("1".equals(cancelOrderDetail.getEnablePay()) && cancelOrderDetail.getBillStatusId() != 78 && cancelOrderDetail.getBillStatusId() != 15 && cancelOrderDetail.getBillStatusId() != 108 && cancelOrderDetail.getBillStatusId() != 109 && cancelOrderDetail.getBillStatusId() != 66 && cancelOrderDetail.getBillStatusId() != 14 && ("6".equals(cancelOrderDetail.getFixType()) || "7".equals(cancelOrderDetail.getFixType()) || "2".equals(cancelOrderDetail.getFixType()) || "8".equals(cancelOrderDetail.getFixType()) || "9".equals(cancelOrderDetail.getFixType()) || "10".equals(cancelOrderDetail.getFixType()) || "3".equals(cancelOrderDetail.getFixType())))) {
                if (calculateVisiableViewCount()) {
                    allOrderDetailsButtons.removeView(tvPay);
                    tvPay = (TextView) LayoutInflater.from(this).inflate(R.layout.item_pay, allOrderDetailsButton1, false);
                    allOrderDetailsButton1.addView(tvPay);
                    tvPay.setOnClickListener(this);
                    tvPay.setVisibility(View.VISIBLE);
                } else {
                    tvPay.setVisibility(View.VISIBLE);
                }

            }
        }
        // fixType "13" hides the service-charge row and shows the store address and phone instead.
        if ("13".equals(cancelOrderDetail.getFixType())) {
            arlServiceCharge.setVisibility(View.GONE);
            allStoreDetails.setVisibility(View.VISIBLE);
            tvStoreAddress.setText(cancelOrderDetail.getShopAddress());
            tvStoreMobile.setText(cancelOrderDetail.getContactNumber());
        }
        // Each load passes the mobile through PhoneUtils.blurPhone and the detail address through
        // desensitization, the same calls the toggle uses for its hidden state. isShow is not
        // reset here.
        tvNameMobile.setText(cancelOrderDetail.getCustomerName() + " " + PhoneUtils.blurPhone(cancelOrderDetail.getCustomerMobile()));
        tvAddressDetail.setText(cancelOrderDetail.getCustomerProvince() + cancelOrderDetail.getCustomerCity() + cancelOrderDetail.getCustomerCounty() + desensitization(cancelOrderDetail.getDetailAddress()));
        // Brand and terminal are concatenated without a separator, and the line is hidden if
        // either one is null.
        if (cancelOrderDetail.getBrandName() != null && cancelOrderDetail.getTerminalType() != null) {
            tvBrandTerminal.setText(cancelOrderDetail.getBrandName() + cancelOrderDetail.getTerminalType());
        } else {
            tvBrandTerminal.setVisibility(View.GONE);
        }
        tvFaultDetail.setText(cancelOrderDetail.getFaultDetail());
        if (cancelOrderDetail.getFixWayName() != null && !"".equals(cancelOrderDetail.getFixWayName())) {
            tvRepairMethod.setText(cancelOrderDetail.getFixWayName());
            tvRepairMethod.setVisibility(View.VISIBLE);
        } else {
            tvRepairMethod.setVisibility(View.GONE);
        }

        if (cancelOrderDetail.getAbpriceClient() != null && !"".equals(cancelOrderDetail.getAbpriceClient())) {
            tvTotalPrice.setText("参考价格：¥" + cancelOrderDetail.getAbpriceClient());
        } else {
            tvTotalPrice.setText("参考价格：¥ 0.00");
        }
        // This price line prefers the engineer price. Otherwise it adds the reductions back onto
        // the discounted price: discount "80" and cash coupon "20" give BigDecimal.valueOf(100.0),
        // shown as "¥ 100.0". With a promotion of "5" as well, the raw double sum is shown as "¥
        // 105.0". A non-numeric string makes Double.valueOf throw.
        if (cancelOrderDetail.getAbpriceEnginner() != null && !"".equals(cancelOrderDetail.getAbpriceEnginner())) {
            tvAbpriceClient.setText("¥ " + cancelOrderDetail.getAbpriceEnginner());
        } else if (cancelOrderDetail.getDiscountPrice() != null && !"".equals(cancelOrderDetail.getDiscountPrice())) {
            if (cancelOrderDetail.getCashCouponPrice() != null && !"".equals(cancelOrderDetail.getCashCouponPrice())) {
                if (cancelOrderDetail.getPromotionAccount() != null && !"".equals(cancelOrderDetail.getPromotionAccount())) {
                    tvAbpriceClient.setText("¥ " + (Double.valueOf(cancelOrderDetail.getDiscountPrice()) + Double.valueOf(cancelOrderDetail.getCashCouponPrice()) + Double.valueOf(cancelOrderDetail.getPromotionAccount())));
                } else {
                    tvAbpriceClient.setText("¥ " + BigDecimal.valueOf(Double.valueOf(cancelOrderDetail.getDiscountPrice()) + Double.valueOf(cancelOrderDetail.getCashCouponPrice())));
                }
            } else {
                tvAbpriceClient.setText("¥ " + BigDecimal.valueOf(Double.valueOf(cancelOrderDetail.getDiscountPrice())));
            }
        } else {
            tvAbpriceClient.setText("¥ " + "0.00");
        }

        // Each remaining amount shows the server string as is, or "¥ 0.00" when it is null or
        // empty.
        if (cancelOrderDetail.getFaultYhPriceClient() != null && !"".equals(cancelOrderDetail.getFaultYhPriceClient())) {
            tvMushFaultCoupons.setText("¥ " + cancelOrderDetail.getFaultYhPriceClient());
        } else {
            tvMushFaultCoupons.setText("¥ " + "0.00");
        }
        if (cancelOrderDetail.getCashCouponPrice() != null && !"".equals(cancelOrderDetail.getCashCouponPrice())) {
            tvCashCouponPrice.setText("¥ " + cancelOrderDetail.getCashCouponPrice());
        } else {
            tvCashCouponPrice.setText("¥ " + "0.00");
        }
        if (cancelOrderDetail.getServicePriceClient() != null && !"".equals(cancelOrderDetail.getServicePriceClient())) {
            tvToDoorServiceFee.setText("¥ " + cancelOrderDetail.getServicePriceClient());
        } else {
            tvToDoorServiceFee.setText("¥ " + "0.00");
        }
        // The final price prefers the discounted price, then fixAboutFee. The pay popup later
        // reads this text as its amount.
        if (cancelOrderDetail.getDiscountPrice() != null && !"".equals(cancelOrderDetail.getDiscountPrice())) {
            tvRepairFinalPrice.setText("¥ " + cancelOrderDetail.getDiscountPrice());
        } else if (cancelOrderDetail.getFixAboutFee() != null && !"".equals(cancelOrderDetail.getFixAboutFee())) {
            tvRepairFinalPrice.setText("¥ " + cancelOrderDetail.getFixAboutFee());
        } else {
            tvRepairFinalPrice.setText("¥ " + "0.00");
        }
        // The bill number comes from the intent's summary, not from the loaded details.
        tvBillno.setText("订单编号：" + beanListBean.getBillNo());
        tvOrderTime.setText("下单时间：" + cancelOrderDetail.getCreationTime());

        // Boolean.valueOf gives true only for "true" in any letter case, so any other string skips
        // the after-sales buttons. The switch below needs a non-null status, because switching on
        // a null String throws.
        if (cancelOrderDetail.getIsAfterSales() != null) {
            if (Boolean.valueOf(cancelOrderDetail.getIsAfterSales())) {
                // Showing apply here counts toward the four-button limit in the "申请售后" case. The
                // "售后中" case hides it again before counting.
                tvApplyAfterSales.setVisibility(View.VISIBLE);
                switch (cancelOrderDetail.getAfterSalesOrderStatus()) {
                    case "申请售后":
                        if (calculateVisiableViewCount()) {
                            allOrderDetailsButtons.removeView(tvApplyAfterSales);
                            tvApplyAfterSales = (TextView) LayoutInflater.from(this).inflate(R.layout.item_apply_sales_after, allOrderDetailsButton1, false);
                            allOrderDetailsButton1.addView(tvApplyAfterSales);
                            tvApplyAfterSales.setOnClickListener(this);
                            tvApplyAfterSales.setVisibility(View.VISIBLE);
                        } else {
                            tvApplyAfterSales.setVisibility(View.VISIBLE);
                        }
                        tvInTheAfterSales.setVisibility(View.GONE);
                        tvAfterSalesRecord.setVisibility(View.GONE);
                        isApplySalesAfterShowAgain = false;
                        break;
                    case "售后中":
                        tvApplyAfterSales.setVisibility(View.GONE);
                        if (calculateVisiableViewCount()) {
                            allOrderDetailsButtons.removeView(tvInTheAfterSales);
                            tvInTheAfterSales = (TextView) LayoutInflater.from(this).inflate(R.layout.item_in_the_sales_after, allOrderDetailsButton1, false);
                            allOrderDetailsButton1.addView(tvInTheAfterSales);
                            tvInTheAfterSales.setOnClickListener(this);
                            tvInTheAfterSales.setVisibility(View.VISIBLE);
                        } else {
                            tvInTheAfterSales.setVisibility(View.VISIBLE);
                        }
                        tvAfterSalesRecord.setVisibility(View.GONE);
                        isApplySalesAfterShowAgain = false;
                        break;
                    // Apply was made visible above, so it counts itself. With three other buttons
                    // visible the count is 4, apply moves to the second row and the main row drops
                    // back to three. The record button then stays in the main row.
                    case "售后记录":
                        if (calculateVisiableViewCount()) {
                            allOrderDetailsButtons.removeView(tvApplyAfterSales);
                            tvApplyAfterSales = (TextView) LayoutInflater.from(this).inflate(R.layout.item_apply_sales_after, allOrderDetailsButton1, false);
                            allOrderDetailsButton1.addView(tvApplyAfterSales);
                            tvApplyAfterSales.setOnClickListener(this);
                            tvApplyAfterSales.setVisibility(View.VISIBLE);
                        } else {
                            tvApplyAfterSales.setVisibility(View.VISIBLE);
                        }
                        tvInTheAfterSales.setVisibility(View.GONE);
                        if (calculateVisiableViewCount()) {
                            allOrderDetailsButtons.removeView(tvAfterSalesRecord);
                            tvAfterSalesRecord = (TextView) LayoutInflater.from(this).inflate(R.layout.item_apply_sales_after_record, allOrderDetailsButton1, false);
                            allOrderDetailsButton1.addView(tvAfterSalesRecord);
                            tvAfterSalesRecord.setOnClickListener(this);
                            tvAfterSalesRecord.setVisibility(View.VISIBLE);
                        } else {
                            tvAfterSalesRecord.setVisibility(View.VISIBLE);
                        }
                        isApplySalesAfterShowAgain = true;
                        break;
                }
            }
        }
        // A refunded order shows the record button whatever the after-sales state is.
        if (cancelOrderDetail.isIsRefund()) {
            if (calculateVisiableViewCount()) {
                allOrderDetailsButtons.removeView(tvAfterSalesRecord);
                tvAfterSalesRecord = (TextView) LayoutInflater.from(this).inflate(R.layout.item_apply_sales_after_record, allOrderDetailsButton1, false);
                allOrderDetailsButton1.addView(tvAfterSalesRecord);
                tvAfterSalesRecord.setOnClickListener(this);
                tvAfterSalesRecord.setVisibility(View.VISIBLE);
            } else {
                tvAfterSalesRecord.setVisibility(View.VISIBLE);
            }
        }
        /*获取开票状态*/
        cancelOrderPresenter.vieInvoice(beanListBean.getEncryptId());

        // The coupon row is hidden when the order doesn't offer coupons or is cancelled (status
        // 15).
        if (!cancelOrderDetail.getIsShowCoupon() || cancelOrderDetail.getBillStatusId() == 15) {
            /* 未享受优惠券特有 */
            arlExchangeCoupons.setVisibility(View.GONE);
            viewLineCoupons.setVisibility(View.GONE);
        } else {
            arlExchangeCoupons.setVisibility(View.VISIBLE);
            viewLineCoupons.setVisibility(View.VISIBLE);
        }
        // A null, empty or zero cash coupon leaves the label blank. A value that isn't numeric makes
        // Double.valueOf throw.
        if (TextUtils.isEmpty(cancelOrderDetail.getCashCouponPrice()) || Double.valueOf(cancelOrderDetail.getCashCouponPrice()) == 0) {
            /* 未享受优惠券特有 */
            tvCouponsExchangePrice.setText("");
        } else {
            tvCouponsExchangePrice.setText("优惠" + cancelOrderDetail.getCashCouponPrice() + "元");
        }
        // The engineer section and its two popups appear only when the order carries a valid
        // engineer number. The popups are rebuilt on each load, so they hold the latest order and
        // phone.
        if (StringUtil.isValid(cancelOrderDetail.getExpressManNo())) {
            allServiceMessage.setVisibility(View.VISIBLE);
            tvDoorTime.setText(cancelOrderDetail.getReservee());
            tvFixName.setText(cancelOrderDetail.getExpressManName());
            tvFixName.setOnClickListener(this);
            iconCallPhone.setOnClickListener(this);
            engineerPhone = cancelOrderDetail.getExpressManPhone();
            engineerPopup = new EngineerPhonePopup(this, engineerPhone);
            engineerDetailsPopup = new EngineerDetailsPopup(this, cancelOrderDetail);
        } else {
            allServiceMessage.setVisibility(View.GONE);
        }
    }

    /**
     * 计算订单详情部分显示在前端view的数量
     *
     * @return true:显示数量已达到限制。
     */
    private boolean calculateVisiableViewCount() {
        // Counts visible buttons in the main row only; the second row has no limit. For example,
        // with customer service, cancel, logistics and pay visible the count is 4, so the next
        // button shown goes to the second row.
        int count = 0;
        for (int i = 0; i < allOrderDetailsButtons.getChildCount(); i++) {
            if (allOrderDetailsButtons.getChildAt(i).getVisibility() == View.VISIBLE) {
                count += 1;
            }
        }
        return count >= 4;
    }

    /**
     * 假如总数量超出限制，则可观察前端部分的view是否还可以在添加进去
     *
     * @return true:可支持在添加进去。
     */
    private boolean calculateNextVisiableCount() {
        return allOrderDetailsButton1.getChildCount() == 0;
    }

    @Override
    public void cancelOrder(Object data) {
        // The header takes the cancelled state (status 15) without reloading the order.
        tvCancelOrder.setVisibility(View.GONE);
        iconOrderShow.setImageResource(R.mipmap.icon_cancel_order);
        tvOrderState.setText("订单取消");
        tvStateSecond.setText("订单已关闭，欢迎下次使用丰修");
        tvStateThird.setVisibility(View.GONE);
    }

    @Override
    public void onDismissWithClick(String content) {
        // The reason chosen in the popup is sent with the cancellation.
        cancelOrderPresenter.cancelOrder(beanListBean.getEncryptId(), content);
    }


    @Override
    public void vieInvoice(Object data) {
        // Both invoice buttons are hidden first, so each reply leaves at most one of them showing.
        // Code 200 shows the check-invoice button, code 100 shows the apply-invoice button, and
        // any other code shows neither. A reply that is not valid JSON makes the parse throw.
        VieInvoiceMessage vieInvoiceMessage = JSON.parseObject(String.valueOf(data), VieInvoiceMessage.class);
        tvCheckInvoice.setVisibility(View.GONE);
        tvApplyInvoice.setVisibility(View.GONE);
        if (vieInvoiceMessage.getCode() == 200) {
            if (calculateVisiableViewCount()) {
                allOrderDetailsButtons.removeView(tvCheckInvoice);
                tvCheckInvoice = (TextView) LayoutInflater.from(this).inflate(R.layout.item_check_invoice, allOrderDetailsButton1, false);
                allOrderDetailsButton1.addView(tvCheckInvoice);
                tvCheckInvoice.setOnClickListener(this);
                tvCheckInvoice.setVisibility(View.VISIBLE);
            } else {
                tvCheckInvoice.setVisibility(View.VISIBLE);
            }
        } else if (vieInvoiceMessage.getCode() == 100) {
            if (calculateVisiableViewCount()) {
                allOrderDetailsButtons.removeView(tvApplyInvoice);
                tvApplyInvoice = (TextView) LayoutInflater.from(this).inflate(R.layout.item_apply_invoice, allOrderDetailsButton1, false);
                allOrderDetailsButton1.addView(tvApplyInvoice);
                tvApplyInvoice.setOnClickListener(this);
                tvApplyInvoice.setVisibility(View.VISIBLE);
            } else {
                tvApplyInvoice.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void autoCreatePayOrderByApp(Object data) {
        // Stored for option 1 of the pay popup; onCommitPayOrderClick hands its body to Alipay's
        // PayTask as the order string.
        aliPayOrderInfo = JSON.parseObject(String.valueOf(data), AliPayOrderInfo.class);
    }

    @Override
    public void autoCreatePayOrder(PayOrderMessage payOrderMessage) {
        // A null reply keeps the previously stored pay order.
        if (payOrderMessage != null) {
            this.payOrderMessage = payOrderMessage;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each listed request code reloads the order and the bargain amount. The result code and
        // the returned data are ignored.
        if (requestCode == PAY_ORDER_WECHAT_FLAG) {
            cancelOrderPresenter.toOrderDetails(beanListBean.getEncryptId());
            cancelOrderPresenter.queryOrderBargainMoney(beanListBean.getBillNo());
        }
        if (requestCode == 303) {
            cancelOrderPresenter.toOrderDetails(beanListBean.getEncryptId());
            cancelOrderPresenter.queryOrderBargainMoney(beanListBean.getBillNo());
        }
        if (requestCode == 404) {
            cancelOrderPresenter.toOrderDetails(beanListBean.getEncryptId());
            cancelOrderPresenter.queryOrderBargainMoney(beanListBean.getBillNo());
        }
        if (requestCode == 505) {
            cancelOrderPresenter.toOrderDetails(beanListBean.getEncryptId());
            cancelOrderPresenter.queryOrderBargainMoney(beanListBean.getBillNo());
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Runs on the main thread. The handler is created while the activity is constructed,
            // so it uses the main looper, which the toasts and popups need.
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(OrderDetailsActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        // Tapping the notice in the success popup reaches onPaySuccessNoticeClick,
                        // which reloads the order and hides the pay button.
                        new XPopup.Builder(OrderDetailsActivity.this)
                                .autoOpenSoftInput(false)
                                .moveUpToKeyboard(false)
                                .hasShadowBg(true)
                                .asCustom(paySuccessPopup)
                                .show();
                    } else {
                        Toast.makeText(OrderDetailsActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                        new XPopup.Builder(OrderDetailsActivity.this)
                                .autoOpenSoftInput(false)
                                .moveUpToKeyboard(false)
                                .hasShadowBg(true)
                                .asCustom(new PayFailPopop(OrderDetailsActivity.this))
                                .show();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onSelectClickItemListener(int position) {
        // Option 0 re-requests the URL pay order with the RSA-encrypted bill number. Option 1
        // requests the app pay order with the server-provided rsaBillNo. Their replies arrive in
        // autoCreatePayOrder and autoCreatePayOrderByApp.
        if (position == 0) {
            try {
                cancelOrderPresenter.autoCreatePayOrder(RSAUtil.getInstance(1).encryptWithDefaultKey(cancelOrderDetail.getBillNo()), "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (position == 1) {
            cancelOrderPresenter.autoCreatePayOrderByApp(cancelOrderDetail.getRsaBillNo(), position);
        }
    }

    //提交支付操作
    @Override
    public void onCommitPayOrderClick(int position) {
        // Option 0 opens the stored pay URL with a VIEW intent and waits for the return under
        // PAY_ORDER_WECHAT_FLAG. Option 1 runs Alipay's blocking payV2 off the main thread and
        // posts the result map to mHandler. If the matching order has not arrived, neither option
        // does anything.
        if (position == 0) {
            if (payOrderMessage != null) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(payOrderMessage.getPayUrl());
                intent.setData(content_url);
                startActivityForResult(intent, PAY_ORDER_WECHAT_FLAG);
            }
        } else if (position == 1) {
            if (aliPayOrderInfo != null) {
                final String orderInfo = aliPayOrderInfo.getBody();// 订单信息
                Runnable payRunnable = () -> {
                    // payV2 blocks until the Alipay flow ends. This is why the task runs on the
                    // pool thread and not on the main thread.
                    PayTask alipay = new PayTask(OrderDetailsActivity.this);
                    Map<String, String> result = alipay.payV2(orderInfo, true);
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                };
                // 在后台线程中发起支付
                ThreadPoolUtils.execute(payRunnable);
            }
        }
    }

    @Override
    public void queryOrderBargainMoney(Object data) {
    }

    @Override
    public void searchCoupon(Object data) {
        // Replaces the list with the parsed reply and builds a fresh popup for each search, with
        // dragging turned off.
        couponsBeanList.clear();
        couponsBeanList.addAll(JSON.parseArray(String.valueOf(data), CouponsBean.class));
        couponsPopup = new CouponsPopup(OrderDetailsActivity.this, couponsBeanList);
        couponsPopup.setOnChooseCouponsClickListener(this);
        couponsPopup.setOnNotToUseOnClickListener(this);
        new XPopup.Builder(OrderDetailsActivity.this)
                .autoOpenSoftInput(false)
                .moveUpToKeyboard(false)
                .hasShadowBg(true)
                .enableDrag(false)
                .asCustom(couponsPopup).show();
    }

    @Override
    public void saveAndUpdateCoupon(Object data) {
        // Saving or removing a coupon reloads the order, so the prices and the coupon label come
        // back from the server.
        cancelOrderPresenter.toOrderDetails(beanListBean.getEncryptId());
        cancelOrderPresenter.queryOrderBargainMoney(beanListBean.getBillNo());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPaySuccessNoticeClick() {
        cancelOrderPresenter.toOrderDetails(beanListBean.getEncryptId());
        cancelOrderPresenter.queryOrderBargainMoney(beanListBean.getBillNo());
        // Hides the pay button at once. The reload started above rebuilds all buttons when it
        // answers and may show pay again if the order still allows it.
        tvPay.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onConfirmClick() {
        // Reached only from the confirmation popup shown for a repeat after-sales request; it uses
        // the same request code 404 as the direct path.
        ARouter.getInstance().build("/activity/applySalesAfterActivity").withSerializable("cancelOrderDetail", cancelOrderDetail).navigation(OrderDetailsActivity.this, 404);
    }

    @Override
    public void onNotToUseClick() {
        // Empty activity and coupon ids save the order without a coupon. The reply reloads the
        // details through saveAndUpdateCoupon.
        cancelOrderPresenter.saveAndUpdateCoupon("", cancelOrderDetail.getSmallFaultStr(), cancelOrderDetail.getEncryptBillNo(), cancelOrderDetail.getBrandIdStr(), "", cancelOrderDetail.getTerminalIdStr());
    }

    @Override
    public void onChooseCouponsClick(CouponsBean item) {
        double mount, price;
        // Every "mount" rule is checked: its first value, parsed as an integer, is the minimum
        // jsPrice. Below that minimum the method returns without changing the label or saving.
        // Type 1 shows the coupon value as a fixed amount.
        if (item.getValueType() == 1) {
            for (int i = 0; i < item.getDiscountsUseRuleVOList().size(); i++) {
                if ("mount".equals(item.getDiscountsUseRuleVOList().get(i).getRuleCode())) {
                    mount = Integer.valueOf(item.getDiscountsUseRuleVOList().get(i).getValueList().get(0));
                    price = Double.valueOf(cancelOrderDetail.getJsPrice());
                    if (price < mount) {
                        return;
                    }
                }
            }
            tvCouponsExchangePrice.setText("优惠" + item.getValue() + "元");
        } else if (item.getValueType() == 2) {
            for (int i = 0; i < item.getDiscountsUseRuleVOList().size(); i++) {
                if ("mount".equals(item.getDiscountsUseRuleVOList().get(i).getRuleCode())) {
                    mount = Integer.valueOf(item.getDiscountsUseRuleVOList().get(i).getValueList().get(0));
                    price = Double.valueOf(cancelOrderDetail.getJsPrice());
                    if (price < mount) {
                        return;
                    }
                }
            }
            tvCouponsExchangePrice.setText("优惠" + BigDecimal.valueOf(Double.valueOf(cancelOrderDetail.getDiscountPrice()) * (1 - item.getValue())).setScale(1, BigDecimal.ROUND_HALF_UP) + "元");
        }
        // A coupon of any other value type changes no label but is still saved. The reply reloads
        // the order.
        cancelOrderPresenter.saveAndUpdateCoupon(item.getActivityId(), cancelOrderDetail.getSmallFaultStr(), cancelOrderDetail.getEncryptBillNo(), cancelOrderDetail.getBrandIdStr(), item.getCouponId(), cancelOrderDetail.getTerminalIdStr());
    }

    @Override
    public void onLoadErrorInfo(ErrorBean errBean) {
        // Presenter errors are reported only as a short toast of the server message.
        Toast.makeText(this, errBean.getErrMessage(), Toast.LENGTH_SHORT).show();
    }
}

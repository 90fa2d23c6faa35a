/*
 * Shows one repair order's details and lets the user act on it: pay, cancel, redeem coupons,
 * handle invoices and after-sales. It reads the order passed in the launching intent and asks
 * CancelOrderPresenter for the order detail and bargained price. The presenter answers through the
 * CancelOrderView callbacks, and toOrderDetails rebuilds every status text, price row and action
 * button from the result. Actions from the popups and sub-screens send further presenter requests,
 * and their responses or activity results refetch the detail, so the screen is redrawn from
 * scratch each time. Payment results come back through a sticky EventBus event, so the activity
 * registers in initView and unregisters in onDestroy.
 */
package com.sf.fix.ui.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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
import com.sf.fix.util.ThreadPoolUtils;
import com.sf.fix.util.UserManager;
import com.sf.fix.widget.dialog.ApplySalesAfterAgainPopup;
import com.sf.fix.widget.dialog.CancelOrderAtOrderDetailPopup;
import com.sf.fix.widget.dialog.CouponsPopup;
import com.sf.fix.widget.dialog.FreeOrderServiceTipsPopup;
import com.sf.fix.widget.dialog.PayFailPopop;
import com.sf.fix.widget.dialog.PayPopup;
import com.sf.fix.widget.dialog.PaySuccessPopup;
import com.sf.fix.zfb.PayResult;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Reached through ARouter by this path. The activity acts as the presenter's view and as listener
 * for each popup it opens, so every popup and click callback lands in one of the methods below.
 */
@Route(path = "/activity/cancelOrderActivity")
public class CancelOrderActivity extends BaseActivity
        implements CancelOrderModel.CancelOrderView, CancelOrderAtOrderDetailPopup.OnDismissWithClickListener,
        PayPopup.OnSelectClickItemListener, PayPopup.OnCommitPayOrderClickListener,
        PaySuccessPopup.OnPaySuccessNoticeClickListener, ApplySalesAfterAgainPopup.OnConfirmClickListener,
        CouponsPopup.OnChooseCouponsClickListener, CouponsPopup.OnNotToUseOnClickListener, View.OnClickListener {

    @BindView(R.id.head_back)
    ImageView headBack;
    @BindView(R.id.head_right)
    ImageView headRight;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.icon_order_show)
    ImageView iconOrderShow;
    @BindView(R.id.icon_voice)
    ImageView iconVoice;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.tv_state_second)
    TextView tvStateSecond;
    @BindView(R.id.tv_state_third)
    TextView tvStateThird;
    /**
     * These action buttons are not bound from the layout. toOrderDetails inflates them from their
     * own item layouts on every refresh, and a button moved to the second row is replaced by a new
     * view, so these fields always point to the current instance.
     */
    TextView tvOrderLogistics;
    TextView tvKillPrice;
    TextView tvKeFu;
    TextView tvPay;
    TextView tvCancelOrder;
    TextView tvApplyInvoice;
    TextView tvCheckInvoice;
    TextView tvSendRepair;
    TextView tvApplyAfterSales;
    TextView tvInTheAfterSales;
    TextView tvAfterSalesRecord;
    /**
     * First button row. toOrderDetails fills it, and calculateVisibleViewCount counts only this
     * row's visible children.
     */
    @BindView(R.id.all_order_details_buttons)
    LinearLayout allOrderDetailsButtons;
    /**
     * Second button row. A button goes here instead of the first row when
     * calculateVisibleViewCount reports four or more visible buttons already.
     */
    @BindView(R.id.all_order_details_buttons1)
    LinearLayout allOrderDetailsButtons1;
    @BindView(R.id.tv_name_mobile)
    TextView tvNameMobile;
    @BindView(R.id.icon_close_or_open_eye)
    ImageView iconCloseOrOpenEye;
    @BindView(R.id.tv_address_detail)
    TextView tvAddressDetail;
    @BindView(R.id.tv_brand_terminal)
    TextView tvBrandTerminal;
    @BindView(R.id.tv_fault_detail)
    TextView tvFaultDetail;
    @BindView(R.id.tv_repair_method)
    TextView tvRepairMethod;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_abprice_client)
    TextView tvAbpriceClient;
    @BindView(R.id.tv_promotion_account)
    TextView tvPromotionAccount;
    @BindView(R.id.tv_payment_status)
    TextView tvPaymentStatus;
    @BindView(R.id.tv_repair_final_price)
    TextView tvRepairFinalPrice;
    @BindView(R.id.tv_billno)
    TextView tvBillNo;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.all_desensitization)
    LinearLayout allDesensitization;
    @BindView(R.id.tv_send_coupon_price)
    TextView tvSendCouponPrice;
    @BindView(R.id.tv_cash_coupon_price)
    TextView tvCashCouponPrice;
    @BindView(R.id.tv_already_pay)
    TextView tvAlreadyPay;
    @BindView(R.id.arl_already_pay)
    RelativeLayout arlAlreadyPay;
    @BindView(R.id.arl_refund_amounts)
    RelativeLayout arlRefundAmounts;
    @BindView(R.id.tv_refund_amounts)
    TextView tvRefundAmounts;
    @BindView(R.id.view_line_coupons)
    View viewLineCoupons;
    @BindView(R.id.arl_exchange_coupons)
    RelativeLayout arlExchangeCoupons;
    @BindView(R.id.tv_coupons_exchange_price)
    TextView tvCouponsExchangePrice;
    @BindView(R.id.arl_service_tips_detail)
    RelativeLayout arlServiceTipsDetail;

    private CancelOrderPresenter cancelOrderPresenter;
    /**
     * Cancel popup. A new one is built on each cancel tap; its text comes back through
     * onDismissWithClick.
     */
    CancelOrderAtOrderDetailPopup cancelOrderAtOrderDetailPopup;
    /**
     * Latest order detail from toOrderDetails. Click handlers and payment and coupon calls read
     * it, so it is null until the first detail response arrives.
     */
    private CancelOrderDetail cancelOrderDetail;
    private String afterSalesBillNo;
    /**
     * Rebuilt on each pay tap with the current final-price text; its two listeners feed the
     * payment selection and commit callbacks below.
     */
    private PayPopup payPopup;
    private PaySuccessPopup paySuccessPopup;
    /**
     * Result of autoCreatePayOrder; holds the payment URL opened by onCommitPayOrderClick for
     * option 0. A null response keeps the previous value.
     */
    private PayOrderMessage payOrderMessage;
    /**
     * Set from the autoCreatePayOrderByApp response; its body is the order string handed to
     * PayTask for option 1.
     */
    private AliPayOrderInfo aliPayOrderInfo;
    ApplySalesAfterAgainPopup applySalesAfterAgainPopup;
    WxOrderMessage.BeanListBean beanListBean;//接收 待办任务页面 传递的订单参数
    CouponsPopup couponsPopup;
    /**
     * Shared with CouponsPopup and cleared before each refill, so reopening the coupon list never
     * accumulates entries from earlier searches.
     */
    private List<CouponsBean> couponsBeanList = new ArrayList<>();
    FreeOrderServiceTipsPopup freeOrderServiceTipsPopup;

    private final static int SDK_PAY_FLAG = 1;
    /**
     * Request code for the external payment URL; onActivityResult refetches the order when it
     * returns, whatever the result code.
     */
    public static final int PAY_ORDER_WECHAT_FLAG = 101;//扫码跳转微信去支付的回调码

    /**
     * Set only when the after-sales status is "售后记录". When true, tapping apply-after-sales first
     * shows the confirmation popup instead of navigating directly.
     */
    private boolean isApplySalesAfterShowAgain;
    /**
     * Whether the customer name, phone and address are shown unmasked. It starts false, matching
     * the masked text that toOrderDetails writes.
     */
    private boolean isShow;

    @Override
    protected int setLayoutId() {
        // The layout must contain every @BindView id above; views without a matching id would be
        // left null by the binding in BaseActivity.
        return R.layout.activity_required_cancel_orderl;
    }

    @Override
    protected void initView() {
        headTitle.setText("维修订单详情");
        // Registered before any payment can start, so a sticky pay result posted later reaches
        // dealWithPayResult; onDestroy undoes this.
        EventBus.getDefault().register(this);//订阅 eventBus

        //获取 跳转单号
        Bundle bundle = getIntent().getBundleExtra("wxDetails");
        // The launching screen must put a serializable BeanListBean under "BeanListBean" inside
        // the "wxDetails" bundle. Its encrypted id drives the detail, invoice and cancel requests;
        // its bill number drives the bargain-money request and the bill-number label.
        beanListBean = (WxOrderMessage.BeanListBean) bundle.getSerializable("BeanListBean");

        cancelOrderPresenter = new CancelOrderPresenter(this);
        // Both requests are sent together; the detail response triggers the full redraw in
        // toOrderDetails.
        cancelOrderPresenter.toOrderDetails(beanListBean.getEncryptId());
        cancelOrderPresenter.queryOrderBargainMoney(beanListBean.getBillNo());//获取讲价后的费用  和 补贴信息

        // The success and after-sales popups are created once here and reused; the other popups
        // are built fresh each time they open.
        paySuccessPopup = new PaySuccessPopup(this);
        paySuccessPopup.setOnPaySuccessNoticeClickListener(this);

        applySalesAfterAgainPopup = new ApplySalesAfterAgainPopup(this);
        applySalesAfterAgainPopup.setOnConfirmClickListener(this);

        headBack.setOnClickListener(this);
        arlServiceTipsDetail.setOnClickListener(this);
        arlExchangeCoupons.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The action buttons get this listener when toOrderDetails adds them, so every tap here
        // can rely on cancelOrderDetail already being set.
        switch (v.getId()) {
            case R.id.all_desensitization:
                // Toggles between masked and full contact data. Example: with isShow false, a tap
                // sets it true and writes the raw mobile number and full address with the open-eye
                // icon; the next tap restores the PhoneUtils.blurPhone form and the desensitized
                // detail address.
                if (isShow) {
                    isShow = false;
                    tvNameMobile.setText(cancelOrderDetail.getCustomerName() + " " + PhoneUtils.blurPhone(cancelOrderDetail.getCustomerMobile()));
                    tvAddressDetail.setText(cancelOrderDetail.getCustomerProvince() + cancelOrderDetail.getCustomerCity() +
                            cancelOrderDetail.getCustomerCounty() + desensitization(cancelOrderDetail.getDetailAddress()));
                    iconCloseOrOpenEye.setImageResource(R.mipmap.icon_close_eye);
                } else {
                    isShow = true;
                    tvNameMobile.setText(cancelOrderDetail.getCustomerName() + " " + cancelOrderDetail.getCustomerMobile());
                    tvAddressDetail.setText(cancelOrderDetail.getCustomerProvince() + cancelOrderDetail.getCustomerCity() +
                            cancelOrderDetail.getCustomerCounty() + cancelOrderDetail.getDetailAddress());
                    iconCloseOrOpenEye.setImageResource(R.mipmap.icon_open_eye);
                }
                break;
            case R.id.arl_exchange_coupons:
                // Coupon lookup for this order's fault, brand, terminal and settlement price; the
                // list comes back in searchCoupon, which opens the picker.
                cancelOrderPresenter.searchCoupon(cancelOrderDetail.getSmallFaultStr(), cancelOrderDetail.getEncryptBillNo(),
                        cancelOrderDetail.getBrandIdStr(), "wx", cancelOrderDetail.getJsPrice(), cancelOrderDetail.getTerminalIdStr());
                break;
            case R.id.arl_service_tips_detail:
                freeOrderServiceTipsPopup = new FreeOrderServiceTipsPopup(this);
                new XPopup.Builder(this)
                        .autoOpenSoftInput(false)
                        .moveUpToKeyboard(false)
                        .hasShadowBg(true)
                        .asCustom(freeOrderServiceTipsPopup)
                        .show();
                break;

            case R.id.head_back://回退
                // The launching screen receives RESULT_OK whenever the user leaves through the
                // header back button.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.tv_kefu://客服
                // Opens the in-app web view on the support chat page, appending the logged-in
                // user's account name as the final query value.
                ARouter.getInstance().build("/activity/homeWebViewActivity")
                        .withString("url", "https://www.v5kf.com/public/chat/chat?sid=YOUR_SID&entry=5&ref=link&accountid=YOUR_ACCOUNT_ID&oid=" + UserManager.getUserInfo().getAccountName())
                        .navigation();
                break;
            case R.id.tv_in_the_after_sales://售后中
                ARouter.getInstance().build("/activity/inSalesAfterActivity")
                        .withSerializable("cancelOrderDetail", cancelOrderDetail)
                        .navigation(this, 505);
                break;
            case R.id.tv_apply_after_sales://申请售后
                // For an order that already has an after-sales record, the confirmation popup
                // opens first and onConfirmClick performs the same navigation with code 404.
                if (isApplySalesAfterShowAgain) {
                    new XPopup.Builder(this)
                            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                            .autoOpenSoftInput(false)
                            .hasShadowBg(true)
                            .asCustom(applySalesAfterAgainPopup)
                            .show();
                } else {
                    //申请售后
                    ARouter.getInstance().build("/activity/applySalesAfterActivity")
                            .withSerializable("cancelOrderDetail", cancelOrderDetail)
                            .navigation(this, 404);
                }
                break;
            case R.id.tv_order_logistics://订单物流
                ARouter.getInstance().build("/activity/sendTrackOrderActivity").withSerializable("cancelOrderDetail", cancelOrderDetail)
                        .navigation();
                break;
            case R.id.tv_pay://订单支付
                // The popup receives the price text currently shown as the final repair price, not
                // a value recomputed from the order.
                payPopup = new PayPopup(this, cancelOrderDetail, tvRepairFinalPrice.getText().toString().trim());
                payPopup.setOnSelectClickItemListener(this);
                payPopup.setOnCommitPayOrderClickListener(this);

                new XPopup.Builder(this)
                        .autoOpenSoftInput(false)
                        .moveUpToKeyboard(false)
                        .hasShadowBg(true)
                        .asCustom(payPopup)
                        .show();

                //调取自动创建订单接口
                try {
                    // Payment order creation starts as soon as the popup opens, so payOrderMessage
                    // is usually ready before the user commits. The bill number is RSA-encrypted
                    // first; if encryption throws, no request is sent and the exception is only
                    // printed.
                    cancelOrderPresenter.autoCreatePayOrder(RSAUtil.getInstance(Cipher.ENCRYPT_MODE).encryptWithDefaultKey(cancelOrderDetail.getBillNo()), "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_apply_invoice://申请发票
                ARouter.getInstance().build("/activity/applyInvoiceActivity")
                        .withSerializable("cancelOrderDetail", cancelOrderDetail)
                        .navigation(this, 303);
                break;
            case R.id.tv_after_sales_record://售后记录
                ARouter.getInstance().build("/activity/salesAfterRecordActivity")
                        .withSerializable("cancelOrderDetail", cancelOrderDetail)
                        .navigation();
                break;
            case R.id.tv_cancel_order://取消订单
                // A new popup per tap; the chosen text arrives in onDismissWithClick, which sends
                // the cancel request.
                cancelOrderAtOrderDetailPopup = new CancelOrderAtOrderDetailPopup(this);
                cancelOrderAtOrderDetailPopup.setOnDismissWithClickListener(this);
                new XPopup.Builder(this)
                        .autoOpenSoftInput(false)
                        .moveUpToKeyboard(true)
                        .hasShadowBg(true)
                        .asCustom(cancelOrderAtOrderDetailPopup)
                        .show();
                break;

        }
    }

    /**
     * Rebuilds the whole screen from a fresh detail response and runs after every refetch. Order
     * matters: both rows are cleared and all action buttons re-inflated into the first row before
     * any visibility rule runs. The move-to-second-row checks depend on how many first-row buttons
     * are visible at that moment, so reordering the rules changes which buttons wrap.
     */
    @Override
    public void toOrderDetails(CancelOrderDetail cancelOrderDetail) {
        // Clearing both rows lets repeated refreshes rebuild instead of stacking duplicate
        // buttons.
        allOrderDetailsButtons.removeAllViews();
        allOrderDetailsButtons1.removeAllViews();
        tvSendRepair = (TextView) LayoutInflater.from(this).inflate(R.layout.item_send_repair, allOrderDetailsButtons, false);
        allOrderDetailsButtons.addView(tvSendRepair);
        tvKeFu = (TextView) LayoutInflater.from(this).inflate(R.layout.item_kefu, allOrderDetailsButtons, false);
        allOrderDetailsButtons.addView(tvKeFu);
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

        // Only children of the first row get the click listener here. Any button later moved to
        // the second row is a newly inflated view, which is why each move sets its listener again.
        for (int i = 0; i < allOrderDetailsButtons.getChildCount(); i++) {
            View view = allOrderDetailsButtons.getChildAt(i);
            view.setOnClickListener(this);
        }
        this.cancelOrderDetail = cancelOrderDetail;

        allDesensitization.setOnClickListener(this);//脱敏

        // Convert type 5 shows the send-repair button, moved to the second row when the first
        // already has four or more visible buttons.
        if (cancelOrderDetail.getConvertType() == 5) {
            if (calculateVisibleViewCount()) {
                allOrderDetailsButtons.removeView(tvSendRepair);
                tvSendRepair = (TextView) LayoutInflater.from(this).inflate(R.layout.item_send_repair, allOrderDetailsButtons1, false);
                allOrderDetailsButtons1.addView(tvSendRepair);
                tvSendRepair.setOnClickListener(this);
                tvSendRepair.setVisibility(View.VISIBLE);
            } else {
                tvSendRepair.setVisibility(View.VISIBLE);
            }
        }
        // Two-step mapping from the server's outer status code to a key, then to icon and texts.
        // Example: "2" becomes "item", which shows the no-pay icon and "等待付款". A code outside
        // "1"–"10" leaves the key empty, so no header branch runs and the header keeps its
        // previous content.
        String state = cancelOrderDetail.getOuterStatusCode();
        String statusCode = "";
        switch (state) {
            case "1"://下单成功
                statusCode = "creat";
                break;
            case "2"://待付款
                statusCode = "item";
                break;
            case "3"://工厂收件
                statusCode = "assign";
                break;
            case "4"://已签收
                statusCode = "sign";
                break;
            case "5"://检测中
                statusCode = "normal";
                break;
            case "6"://故障维修
                statusCode = "warn";
                break;
            case "7"://服务完成
                statusCode = "success";
                break;
            case "8"://工厂寄回
                statusCode = "return";
                break;
            case "9"://关闭
                statusCode = "close";
                break;
            case "10"://待派工
                statusCode = "pre";
                break;
        }

        switch (statusCode) {
            case "creat":
                iconOrderShow.setImageResource(R.mipmap.icon_order_success);
                tvOrderState.setText("下单成功");
                tvStateSecond.setText("顺丰小哥正在火速赶来，");
                tvStateThird.setText("请准备好维修机器");
                break;
            case "item":
                iconOrderShow.setImageResource(R.mipmap.icon_no_pay);
                tvOrderState.setText("等待付款");
                tvStateSecond.setText("已出具检测报告，");
                tvStateThird.setText("请确认维修方案并缴费");
                break;
            case "assign":
                iconOrderShow.setImageResource(R.mipmap.icon_factory_receipt);
                tvOrderState.setText("工厂收件");
                tvStateSecond.setText("设备已发往工厂，请耐心等待");
                // Branches that hide the third or second line never make it visible again. Only
                // the cancelOrder callback sets both lines back to VISIBLE.
                tvStateThird.setVisibility(View.GONE);
                break;
            case "sign"://已签收
                iconOrderShow.setImageResource(R.mipmap.icon_order_signin);
                tvOrderState.setText("已签收");
                tvStateSecond.setText("请对本次服务做出评价");
                tvStateThird.setVisibility(View.GONE);
                break;
            case "normal"://检测中
                iconOrderShow.setImageResource(R.mipmap.icon_check_order);
                tvOrderState.setText("检测中");
                tvStateSecond.setText("工厂已收到设备，正在检测");
                tvStateThird.setVisibility(View.GONE);
                break;
            case "warn"://故障维修
                iconOrderShow.setImageResource(R.mipmap.icon_repair_order);
                tvOrderState.setText("故障维修");
                tvStateSecond.setText("故障设备正在进行维修");
                tvStateThird.setVisibility(View.GONE);
                break;
            case "success"://服务完成
                iconOrderShow.setImageResource(R.mipmap.icon_service_finished);
                tvOrderState.setText("服务完成");
                tvStateSecond.setText("感谢您使用丰修");
                tvStateThird.setVisibility(View.GONE);
                break;
            case "return"://工厂寄回
                iconOrderShow.setImageResource(R.mipmap.icon_factory_receipt);
                tvOrderState.setText("工厂寄回");
                tvStateSecond.setText("维修完成！已将您的设备寄回");
                tvStateThird.setVisibility(View.GONE);
                break;
            case "close"://订单关闭
                iconOrderShow.setImageResource(R.mipmap.icon_cancel_order);
                tvOrderState.setText("订单取消");
                tvStateSecond.setText("订单已关闭，设备将重新寄回,");
                tvStateThird.setText("欢迎下次使用丰修");
                break;
            case "pre"://待派工
                iconOrderShow.setImageResource(R.mipmap.icon_dispatch_order);
                tvOrderState.setText("待派工");
                tvStateSecond.setVisibility(View.GONE);
                tvStateThird.setVisibility(View.GONE);
                break;
        }

        // Cancel button for bill status 1 or 135 when payment or the jh flag is enabled. The later
        // cancel check, which accepts status 1 only, overwrites this visibility, so for status 135
        // the button ends up hidden.
        if ((cancelOrderDetail.getBillStatusId() == 1 || cancelOrderDetail.getBillStatusId() == 135)
                && ("1".equals(cancelOrderDetail.getEnablePay()) || "1".equals(cancelOrderDetail.getJhFlag()))) {
            if (calculateVisibleViewCount()) {
                allOrderDetailsButtons.removeView(tvCancelOrder);
                tvCancelOrder = (TextView) LayoutInflater.from(this).inflate(R.layout.item_button_cancel_order, allOrderDetailsButtons1, false);
                allOrderDetailsButtons1.addView(tvCancelOrder);
                tvCancelOrder.setOnClickListener(this);
                tvCancelOrder.setVisibility(View.VISIBLE);
            } else {
                tvCancelOrder.setVisibility(View.VISIBLE);
            }
        } else {
            // Pay button rule, used only when the cancel rule above did not match and the discount
            // price is not "0". Status 8 qualifies alone. Otherwise payment must be enabled, the
            // status must not be 78, 15, 66 or 14, and the fix type must be 2, 3, 6, 7, 8, 9 or
            // 10. The payment-status block further down sets the button's final visibility again.
            if (!"0".equals(cancelOrderDetail.getDiscountPrice())) {
                if (cancelOrderDetail.getBillStatusId() == 8 ||
                        ("1".equals(cancelOrderDetail.getEnablePay()) && cancelOrderDetail.getBillStatusId() != 78 &&
                                cancelOrderDetail.getBillStatusId() != 15 && cancelOrderDetail.getBillStatusId() != 66
                                && cancelOrderDetail.getBillStatusId() != 14 && ("6".equals(cancelOrderDetail.getFixType()) || "7".equals(cancelOrderDetail.getFixType())
                                || "2".equals(cancelOrderDetail.getFixType()) || "8".equals(cancelOrderDetail.getFixType())
                                || "9".equals(cancelOrderDetail.getFixType()) || "10".equals(cancelOrderDetail.getFixType()) || "3".equals(cancelOrderDetail.getFixType())))
                ) {
                    if (calculateVisibleViewCount()) {
                        allOrderDetailsButtons.removeView(tvPay);
                        tvPay = (TextView) LayoutInflater.from(this).inflate(R.layout.item_pay, allOrderDetailsButtons1, false);
                        allOrderDetailsButtons1.addView(tvPay);
                        tvPay.setOnClickListener(this);
                        tvPay.setVisibility(View.VISIBLE);
                    } else {
                        tvPay.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        try {
            // The encrypted bill number is stored in afterSalesBillNo; if encryption throws, the
            // field keeps its previous value.
            afterSalesBillNo = RSAUtil.getInstance(Cipher.ENCRYPT_MODE).encryptWithDefaultKey(cancelOrderDetail.getBillNo());
        } catch (Exception e) {
            e.printStackTrace();
        }

        tvNameMobile.setText(cancelOrderDetail.getCustomerName() + " " + PhoneUtils.blurPhone(cancelOrderDetail.getCustomerMobile()));
        tvAddressDetail.setText(cancelOrderDetail.getCustomerProvince() + cancelOrderDetail.getCustomerCity() +
                cancelOrderDetail.getCustomerCounty() + desensitization(cancelOrderDetail.getDetailAddress()));
        tvBrandTerminal.setText(cancelOrderDetail.getBrandName() + "" + cancelOrderDetail.getTerminalType());
        tvFaultDetail.setText(cancelOrderDetail.getFaultDetail());

        // The repair-method row is hidden when the fix way name is null or empty.
        if (cancelOrderDetail.getFixWayName() == null || "".equals(cancelOrderDetail.getFixWayName())) {
            tvRepairMethod.setVisibility(View.GONE);
        } else {
            tvRepairMethod.setText(cancelOrderDetail.getFixWayName());
            tvRepairMethod.setVisibility(View.VISIBLE);
        }

        tvTotalPrice.setText("参考价格：¥" + cancelOrderDetail.getAbpriceClient());
        // Bill status 7, or a missing engineer price, selects the client-side price and client
        // discount. Any other status with an engineer price uses the engineer figures. Example:
        // status 3 with engineer price "150" and engineer discount "20" shows "¥ 150" and "- ¥
        // 20". Missing discount values fall back to "0.00".
        if (cancelOrderDetail.getBillStatusId() != 7 && cancelOrderDetail.getAbpriceEnginner() != null && !"".equals(cancelOrderDetail.getAbpriceEnginner())) {
            if (cancelOrderDetail.getAbpriceEnginner() != null && !"".equals(cancelOrderDetail.getAbpriceEnginner())) {
                tvAbpriceClient.setText("¥ " + cancelOrderDetail.getAbpriceEnginner());
            } else {
                tvAbpriceClient.setText("¥ " + "0.00");
            }
            if (cancelOrderDetail.getJxYhPriceEnginner() != null && !"".equals(cancelOrderDetail.getJxYhPriceEnginner())) {
                tvSendCouponPrice.setText("- ¥ " + cancelOrderDetail.getJxYhPriceEnginner());
            } else {
                tvSendCouponPrice.setText("- ¥ " + "0.00");
            }
        } else {
            if (cancelOrderDetail.getAbpriceClient() != null && !"".equals(cancelOrderDetail.getAbpriceClient())) {
                tvAbpriceClient.setText("¥ " + cancelOrderDetail.getAbpriceClient());
            } else {
                tvAbpriceClient.setText("¥ " + "0.00");
            }

            if (cancelOrderDetail.getJxYhPriceClient() != null && !"".equals(cancelOrderDetail.getJxYhPriceClient())) {
                tvSendCouponPrice.setText("- ¥ " + cancelOrderDetail.getJxYhPriceClient());
            } else {
                tvSendCouponPrice.setText("- ¥ " + "0.00");
            }
        }

        if (cancelOrderDetail.getCashCouponPrice() != null && !"".equals(cancelOrderDetail.getCashCouponPrice())) {
            tvCashCouponPrice.setText("- ¥ " + cancelOrderDetail.getCashCouponPrice());
        } else {
            tvCashCouponPrice.setText("- ¥ " + "0.00");
        }


        if (cancelOrderDetail.getPromotionAccount() != null && !"".equals(cancelOrderDetail.getPromotionAccount())) {
            tvPromotionAccount.setText("- ¥ " + cancelOrderDetail.getPromotionAccount());
        } else {
            tvPromotionAccount.setText("- ¥ " + "0.00");
        }


        // The final price comes from repairFinalPrice unless the status is 7 or 8 or that value is
        // empty; then the discount price is used. Example: status 8 with discount price "99" shows
        // "¥ 99". This text is also what the pay popup receives.
        if (cancelOrderDetail.getBillStatusId() != 7 && cancelOrderDetail.getBillStatusId() != 8 && cancelOrderDetail.getRepairFinalPrice() != null && !"".equals(cancelOrderDetail.getRepairFinalPrice())) {
            tvRepairFinalPrice.setText("¥ " + cancelOrderDetail.getRepairFinalPrice());
        } else {
            tvRepairFinalPrice.setText("¥ " + cancelOrderDetail.getDiscountPrice());
        }

        // Payable when payment is enabled or the status is 8. The already-paid row, showing the
        // fix-about fee, appears only for status 8 with jh flag "0". Otherwise the pay button is
        // hidden and the label reads "应付款" for status 15 or jh flag "1", and "已付款" for anything
        // else.
        if ("1".equals(cancelOrderDetail.getEnablePay()) || cancelOrderDetail.getBillStatusId() == 8) {
            if (cancelOrderDetail.getBillStatusId() == 8 && "0".equals(cancelOrderDetail.getJhFlag())) {
                tvAlreadyPay.setText("¥ " + cancelOrderDetail.getFixAboutFee());
                arlAlreadyPay.setVisibility(View.VISIBLE);
            } else {
                arlAlreadyPay.setVisibility(View.GONE);
            }
            tvPay.setVisibility(View.VISIBLE);
            tvPaymentStatus.setText("应付款");
        } else {
            tvPay.setVisibility(View.GONE);
            if (cancelOrderDetail.getBillStatusId() == 15 || "1".equals(cancelOrderDetail.getJhFlag())) {
                tvPaymentStatus.setText("应付款");
            } else {
                tvPaymentStatus.setText("已付款");
            }
        }

        // The refund row appears only when the actual refund amount is non-empty.
        if (cancelOrderDetail.getActualRebackMoney() == null || "".equals(cancelOrderDetail.getActualRebackMoney())) {
            arlRefundAmounts.setVisibility(View.GONE);
        } else {
            tvRefundAmounts.setText("¥ " + cancelOrderDetail.getActualRebackMoney());
            arlRefundAmounts.setVisibility(View.VISIBLE);
        }

        // Final cancel-button decision: shown only for status 1 with payment or the jh flag
        // enabled, and hidden otherwise.
        if (("1".equals(cancelOrderDetail.getEnablePay()) || "1".equals(cancelOrderDetail.getJhFlag()))
                && cancelOrderDetail.getBillStatusId() == 1) {
            if (calculateVisibleViewCount()) {
                allOrderDetailsButtons.removeView(tvCancelOrder);
                tvCancelOrder = (TextView) LayoutInflater.from(this).inflate(R.layout.item_button_cancel_order, allOrderDetailsButtons1, false);
                allOrderDetailsButtons1.addView(tvCancelOrder);
                tvCancelOrder.setOnClickListener(this);
                tvCancelOrder.setVisibility(View.VISIBLE);
            } else {
                tvCancelOrder.setVisibility(View.VISIBLE);
            }
        } else {
            tvCancelOrder.setVisibility(View.GONE);
        }


        // The bill number label uses the number from the launching intent, not the one in the
        // fetched detail.
        tvBillNo.setText("订单编号：" + beanListBean.getBillNo());
        tvOrderTime.setText("下单时间：" + cancelOrderDetail.getCreationTime());
        if (cancelOrderDetail.getIsAfterSales() != null) {
            // Boolean.valueOf returns true only for the text "true", ignoring case; any other
            // value skips the after-sales buttons entirely.
            if (Boolean.valueOf(cancelOrderDetail.getIsAfterSales())) {
                String status = cancelOrderDetail.getAfterSalesOrderStatus();

                // After-sales buttons by status text. "申请售后" shows apply only. "售后中" shows
                // in-progress only. "售后记录" shows apply and record and turns on the confirm-first
                // flag. An unrecognised status changes none of them.
                switch (status) {
                    case "申请售后":
                        if (calculateVisibleViewCount()) {
                            allOrderDetailsButtons.removeView(tvApplyAfterSales);
                            tvApplyAfterSales = (TextView) LayoutInflater.from(this).inflate(R.layout.item_apply_sales_after, allOrderDetailsButtons1, false);
                            allOrderDetailsButtons1.addView(tvApplyAfterSales);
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
                        if (calculateVisibleViewCount()) {
                            allOrderDetailsButtons.removeView(tvInTheAfterSales);
                            tvInTheAfterSales = (TextView) LayoutInflater.from(this).inflate(R.layout.item_in_the_sales_after, allOrderDetailsButtons1, false);
                            allOrderDetailsButtons1.addView(tvInTheAfterSales);
                            tvInTheAfterSales.setOnClickListener(this);
                            tvInTheAfterSales.setVisibility(View.VISIBLE);
                        } else {
                            tvInTheAfterSales.setVisibility(View.VISIBLE);
                        }
                        tvAfterSalesRecord.setVisibility(View.GONE);
                        isApplySalesAfterShowAgain = false;
                        break;
                    case "售后记录":
                        // Record status runs the four-button check twice. Moving the apply button
                        // does not lower the first row's count, so the record button can follow it
                        // to the second row.
                        if (calculateVisibleViewCount()) {
                            allOrderDetailsButtons.removeView(tvApplyAfterSales);
                            tvApplyAfterSales = (TextView) LayoutInflater.from(this).inflate(R.layout.item_apply_sales_after, allOrderDetailsButtons1, false);
                            allOrderDetailsButtons1.addView(tvApplyAfterSales);
                            tvApplyAfterSales.setOnClickListener(this);
                            tvApplyAfterSales.setVisibility(View.VISIBLE);
                        } else {
                            tvApplyAfterSales.setVisibility(View.VISIBLE);
                        }
                        tvInTheAfterSales.setVisibility(View.GONE);

                        if (calculateVisibleViewCount()) {
                            allOrderDetailsButtons.removeView(tvAfterSalesRecord);
                            tvAfterSalesRecord = (TextView) LayoutInflater.from(this).inflate(R.layout.item_apply_sales_after_record, allOrderDetailsButtons1, false);
                            allOrderDetailsButtons1.addView(tvAfterSalesRecord);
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

        //查看或者申请 发票。
        cancelOrderPresenter.vieInvoice(beanListBean.getEncryptId());

        // The coupon entry and its divider line are shown or hidden together.
        if (cancelOrderDetail.getIsShowCoupon()) {
            arlExchangeCoupons.setVisibility(View.VISIBLE);
            viewLineCoupons.setVisibility(View.VISIBLE);
        } else {
            arlExchangeCoupons.setVisibility(View.GONE);
            viewLineCoupons.setVisibility(View.GONE);
        }

        // The coupon row text shows the applied cash coupon only when it parses to a non-zero
        // number. Example: "15" gives "优惠15元"; "0" or empty clears it.
        if (cancelOrderDetail.getCashCouponPrice() != null && !"".equals(cancelOrderDetail.getCashCouponPrice()) && Double.valueOf(cancelOrderDetail.getCashCouponPrice()) != 0) {
            tvCouponsExchangePrice.setText("优惠" + cancelOrderDetail.getCashCouponPrice() + "元");
        } else {
            tvCouponsExchangePrice.setText("");
        }
    }

    /**
     * Counts visible children of the first row only and returns true at four or more, which tells
     * callers to put the next button in the second row. Example: with the first row's visible
     * count at 4 it returns true; at 3 it returns false. Which inflated buttons start visible
     * depends on their item layouts.
     */
    private boolean calculateVisibleViewCount() {
        int count = 0;
        for (int i = 0; i < allOrderDetailsButtons.getChildCount(); i++) {
            View view = allOrderDetailsButtons.getChildAt(i);
            if (view.getVisibility() == View.VISIBLE) {
                count += 1;
            }
        }
        if (count >= 4) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void vieInvoice(Object o) {
        // Both invoice buttons are hidden first. Code 200 then shows the check-invoice button and
        // code 100 the apply button; any other code leaves both hidden.
        VieInvoiceMessage vieInvoiceMessage = JSON.parseObject(String.valueOf(o), VieInvoiceMessage.class);
        tvCheckInvoice.setVisibility(View.GONE);
        tvApplyInvoice.setVisibility(View.GONE);
        if (vieInvoiceMessage.getCode() == 200) {//已申请发票,就查看
            // Moving a button re-inflates it, so the listener is set after this block to cover
            // both the moved and the unmoved view.
            if (calculateVisibleViewCount()) {
                allOrderDetailsButtons.removeView(tvCheckInvoice);
                tvCheckInvoice = (TextView) LayoutInflater.from(this).inflate(R.layout.item_check_invoice, allOrderDetailsButtons1, false);
                allOrderDetailsButtons1.addView(tvCheckInvoice);
            }
            tvCheckInvoice.setVisibility(View.VISIBLE);
            tvCheckInvoice.setOnClickListener(this);

        } else if (vieInvoiceMessage.getCode() == 100) {//该单未申请发票，就申请
            if (calculateVisibleViewCount()) {
                allOrderDetailsButtons.removeView(tvApplyInvoice);
                tvApplyInvoice = (TextView) LayoutInflater.from(this).inflate(R.layout.item_apply_invoice, allOrderDetailsButtons1, false);
                allOrderDetailsButtons1.addView(tvApplyInvoice);
            }
            tvApplyInvoice.setVisibility(View.VISIBLE);
            tvApplyInvoice.setOnClickListener(this);
        }
    }

    @Override
    public void cancelOrder(Object o) {
        // Updates the header to the closed state from the cancel response alone, without
        // refetching. Both lines are made visible again because an earlier status branch may have
        // hidden them.
        tvCancelOrder.setVisibility(View.GONE);
        iconOrderShow.setImageResource(R.mipmap.icon_cancel_order);
        tvOrderState.setText("订单取消");
        tvStateSecond.setText("订单已关闭，设备将重新寄回,");
        tvStateThird.setText("欢迎下次使用丰修");
        tvStateSecond.setVisibility(View.VISIBLE);
        tvStateThird.setVisibility(View.VISIBLE);
    }

    @Override
    public void queryOrderBargainMoney(Object o) {

    }

    @Override
    public void autoCreatePayOrderByApp(Object o) {
        aliPayOrderInfo = JSON.parseObject(String.valueOf(o), AliPayOrderInfo.class);
    }

    @Override
    public void autoCreatePayOrder(PayOrderMessage payOrderMessage) {
        // A null response keeps any payment message created earlier.
        if (payOrderMessage != null) {
            this.payOrderMessage = payOrderMessage;
        }
    }

    @Override
    public void searchCoupon(Object o) {
        couponsBeanList.clear();//每次都要清空。
        // The response text is parsed as a JSON array of CouponsBean; the popup gets the shared
        // list, refilled on every search.
        couponsBeanList.addAll(JSON.parseArray(String.valueOf(o), CouponsBean.class));
        //弹出优惠券
        couponsPopup = new CouponsPopup(this, couponsBeanList);
        couponsPopup.setOnChooseCouponsClickListener(this);
        couponsPopup.setOnNotToUseOnClickListener(this);
        new XPopup.Builder(this)
                .autoOpenSoftInput(false)
                .moveUpToKeyboard(false)
                .hasShadowBg(true)
                .enableDrag(false)
                .asCustom(couponsPopup)
                .show();
    }

    @Override
    public void saveAndUpdateCoupon(Object o) {
        // Saving or clearing a coupon changes the prices, so the order and bargain money are
        // refetched and the screen is rebuilt.
        cancelOrderPresenter.toOrderDetails(beanListBean.getEncryptId());
        cancelOrderPresenter.queryOrderBargainMoney(beanListBean.getBillNo());//获取讲价后的费用  和 补贴信息
    }

    @Override
    public void onDismissWithClick(String content) {
        // Sends the cancel request with the text from the popup; the confirmation comes back
        // through cancelOrder.
        cancelOrderPresenter.cancelOrder(beanListBean.getEncryptId(), content);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Reports RESULT_OK on system back as well, matching the header back button.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onSelectClickItemListener(int position) {
        // Option 0 creates the URL-based payment order again, giving payOrderMessage for the
        // commit step. Option 1 requests the app payment order using the detail's RSA bill number,
        // which fills aliPayOrderInfo. Other positions do nothing.
        if (position == 0) {//微信支付
            //调取自动创建订单接口
            try {
                cancelOrderPresenter.autoCreatePayOrder(RSAUtil.getInstance(Cipher.ENCRYPT_MODE).encryptWithDefaultKey(cancelOrderDetail.getBillNo()), "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (position == 1) {//支付宝支付
            cancelOrderPresenter.autoCreatePayOrderByApp(cancelOrderDetail.getRsaBillNo(), position);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each of these request codes triggers the same refetch. The result code and returned data
        // are not checked, so the screen refreshes even when the user backed out.
        if (requestCode == PAY_ORDER_WECHAT_FLAG) {//微信支付完回调刷新数据。
            cancelOrderPresenter.toOrderDetails(beanListBean.getEncryptId());
            cancelOrderPresenter.queryOrderBargainMoney(beanListBean.getBillNo());//获取讲价后的费用  和 补贴信息
        }

        if (requestCode == 303) {//申请发票回调
            cancelOrderPresenter.toOrderDetails(beanListBean.getEncryptId());
            cancelOrderPresenter.queryOrderBargainMoney(beanListBean.getBillNo());//获取讲价后的费用  和 补贴信息
        }

        if (requestCode == 404) {//申请售后
            cancelOrderPresenter.toOrderDetails(beanListBean.getEncryptId());
            cancelOrderPresenter.queryOrderBargainMoney(beanListBean.getBillNo());//获取讲价后的费用  和 补贴信息
        }

        if (requestCode == 505) {//售后中
            cancelOrderPresenter.toOrderDetails(beanListBean.getEncryptId());
            cancelOrderPresenter.queryOrderBargainMoney(beanListBean.getBillNo());//获取讲价后的费用  和 补贴信息
        }
    }

    @Override
    public void onCommitPayOrderClick(int position) {
        // Option 0 opens the payment URL in whichever app handles ACTION_VIEW and waits for the
        // result under PAY_ORDER_WECHAT_FLAG; with no payment message yet, nothing happens. Option
        // 1 needs aliPayOrderInfo from the app-payment response.
        if (position == 0) {
            if (payOrderMessage != null) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(payOrderMessage.getPayUrl()));
                startActivityForResult(intent, PAY_ORDER_WECHAT_FLAG);
            }
        } else if (position == 1) {
            final String orderInfo = aliPayOrderInfo.getBody();   // 订单信息
            // PayTask.payV2 blocks until the payment finishes, so it runs on the pool thread. Its
            // result map is posted sticky, which delivers it even if this activity is briefly not
            // registered.
            ThreadPoolUtils.execute(() -> {
                PayTask alipay = new PayTask(CancelOrderActivity.this);
                Map<String, String> payV2 = alipay.payV2(orderInfo, true);
                EventBus.getDefault().postSticky(payV2);
            });
        }
    }

    /**
     * The pay result is posted sticky and removed once handled, so it is not shown again when a
     * screen registers later.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void dealWithPayResult(Map<String, String> result) {
        EventBus.getDefault().removeStickyEvent(result);
        PayResult payResult = new PayResult(result);
        String resultInfo = payResult.getResultStatus();
        // Only the status string "9000" counts as success. Success shows the reused success popup,
        // whose button refreshes the order. Any other status shows a fresh failure popup and does
        // not refetch.
        if (TextUtils.equals(resultInfo, "9000")) {
            Toast.makeText(CancelOrderActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
            new XPopup.Builder(this)
                    .autoOpenSoftInput(false)
                    .moveUpToKeyboard(false)
                    .hasShadowBg(true)
                    .asCustom(paySuccessPopup)
                    .show();
        } else {
            Toast.makeText(CancelOrderActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
            new XPopup.Builder(this)
                    .autoOpenSoftInput(false)
                    .moveUpToKeyboard(false)
                    .hasShadowBg(true)
                    .asCustom(new PayFailPopop(this))
                    .show();
        }
    }

    @Override
    public void onPaySuccessNoticeClick() {
        cancelOrderPresenter.toOrderDetails(beanListBean.getEncryptId());
        cancelOrderPresenter.queryOrderBargainMoney(beanListBean.getBillNo());//获取讲价后的费用  和 补贴信息
        // Hides the pay button at once rather than waiting for the refreshed detail to arrive.
        tvPay.setVisibility(View.GONE);
    }

    @Override
    public void onLoadErrorInfo(ErrorBean errorBean) {
        // Every presenter error is reported only as a short toast with the server's message.
        Toast.makeText(this, errorBean.getErrMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onConfirmClick() {//重新申请售后
        ARouter.getInstance().build("/activity/applySalesAfterActivity")
                .withSerializable("cancelOrderDetail", cancelOrderDetail)
                .navigation(this, 404);
    }

    @Override
    public void onNotToUseClick() {//不使用优惠券
        // Empty activity and coupon ids remove the coupon; the saveAndUpdateCoupon response then
        // refetches the order.
        cancelOrderPresenter.saveAndUpdateCoupon("", cancelOrderDetail.getSmallFaultStr(), cancelOrderDetail.getEncryptBillNo(),
                cancelOrderDetail.getBrandIdStr(), "", cancelOrderDetail.getTerminalIdStr());
    }

    @Override
    public void onChooseCouponsClick(CouponsBean couponsBean) {
        // Both coupon kinds first check each "mount" rule. The rule's first value is the minimum
        // order amount, and a settlement price below it returns without saving. Example:
        // settlement price "80" against a rule value "100" stops here. The rule value must be an
        // integer string, or Integer.valueOf throws.
        if (couponsBean.getValueType() == 1) {//满减
            for (int i = 0; i < couponsBean.getDiscountsUseRuleVOList().size(); i++) {
                if ("mount".equals(couponsBean.getDiscountsUseRuleVOList().get(i).getRuleCode())) {//金额
                    int mountMinMax = Integer.valueOf((String) couponsBean.getDiscountsUseRuleVOList().get(i).getValueList().get(0));
                    if (Double.valueOf(cancelOrderDetail.getJsPrice()) < mountMinMax) {//未达到使用金额就不往下执行。
                        return;
                    }
                }
            }
            // Full-reduction coupons show their face value as the preview, before the save
            // response refreshes the screen.
            tvCouponsExchangePrice.setText("优惠" + couponsBean.getValue() + "元");
        } else if (couponsBean.getValueType() == 2) {//打折
            for (int i = 0; i < couponsBean.getDiscountsUseRuleVOList().size(); i++) {
                if ("mount".equals(couponsBean.getDiscountsUseRuleVOList().get(i).getRuleCode())) {//金额
                    int mountMinMax = Integer.valueOf((String) couponsBean.getDiscountsUseRuleVOList().get(i).getValueList().get(0));//金额，满多少
                    if (Double.valueOf(cancelOrderDetail.getJsPrice()) < mountMinMax) {//未达到使用金额就不往下执行。
                        return;
                    }
                }
            }
            // A discount coupon's value is the fraction paid, so the saving is discount price × (1
            // − value), rounded half-up to one decimal. Example: discount price "200" with value
            // 0.9 gives 200 × 0.1 = 20.0, shown as "优惠20.0元". Other value types skip the preview
            // but are still saved.
            tvCouponsExchangePrice.setText("优惠" + BigDecimal.valueOf(Double.valueOf(cancelOrderDetail.getDiscountPrice()) * (1.0 - couponsBean.getValue())).setScale(1, BigDecimal.ROUND_HALF_UP) + "元");
        }
        //保存修改优惠券
        cancelOrderPresenter.saveAndUpdateCoupon(couponsBean.getActivityId(), cancelOrderDetail.getSmallFaultStr(), cancelOrderDetail.getEncryptBillNo(),
                cancelOrderDetail.getBrandIdStr(), couponsBean.getCouponId(), cancelOrderDetail.getTerminalIdStr());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so sticky pay results are not delivered to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}

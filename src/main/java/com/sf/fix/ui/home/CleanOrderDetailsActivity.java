/*
 * Shows the details of a cleaning order and lets the customer pay for it through WeChat or Alipay.
 * initView asks CleanOrderDetailPresenter for the order named by the "encryptId" intent extra, and
 * the presenter answers through the CleanOrderDetailView callbacks, chiefly toOrderDetails, which
 * stores the order and fills the views according to its status. Tapping pay opens a CleanPayPopup
 * and requests a pay order; the popup's select and commit callbacks then request, and later use,
 * the PayOrderMessage or AliPayOrderInfo kept in fields, so a commit does nothing until the
 * matching response has arrived. WeChat payment leaves the app through a URL and reloads the order
 * on return, while Alipay runs PayTask on a worker thread and reports back through mHandler. For
 * status 251 a TimeCountUtils countdown rewrites the remaining-payment text once a minute.
 */
package com.sf.fix.ui.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lxj.xpopup.XPopup;
import com.sf.fix.R;
import com.sf.fix.base.BaseActivity;
import com.sf.fix.bean.AliPayOrderInfo;
import com.sf.fix.bean.CleanOrderDetail;
import com.sf.fix.bean.PayOrderMessage;
import com.sf.fix.model.CleanOrderDetailModel;
import com.sf.fix.net.rxok.rx.ErrorBean;
import com.sf.fix.presenter.CleanOrderDetailPresenter;
import com.sf.fix.util.PhoneUtils;
import com.sf.fix.util.RSAUtil;
import com.sf.fix.widget.TimeCountUtils;
import com.sf.fix.widget.dialog.CleanPayPopup;
import com.sf.fix.widget.dialog.PayFailPopop;
import com.sf.fix.widget.dialog.PaySuccessPopup;
import com.sf.fix.zfb.PayResult;

import java.util.Map;

/**
 * 清洗订单详情
 */
@Route(path = "/activity/cleanOrderDetailsActivity")
public class CleanOrderDetailsActivity extends BaseActivity implements CleanOrderDetailModel.CleanOrderDetailView,
        TimeCountUtils.CountDownTimerListener, CleanPayPopup.OnCommitPayOrderClickListener, CleanPayPopup.OnSelectClickItemListener, PaySuccessPopup.OnPaySuccessNoticeClickListener {
    /**
     * ButterKnife fills these view fields from the matching ids, so each id must exist in the
     * layout returned by setLayoutId.
     */
    @BindView(R.id.head_back)
    ImageView headBack;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.head_right)
    ImageView headRight;
    @BindView(R.id.arl_common_title)
    RelativeLayout arlCommonTitle;
    @BindView(R.id.icon_order_show)
    ImageView iconOrderShow;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.tv_state_second)
    TextView tvStateSecond;
    @BindView(R.id.tv_state_third)
    TextView tvStateThird;
    @BindView(R.id.icon_voice)
    ImageView iconVoice;
    @BindView(R.id.icon_pic)
    ImageView iconPic;
    @BindView(R.id.tv_brand_name)
    TextView tvBrandName;
    @BindView(R.id.tv_terminal_type)
    TextView tvTerminalType;
    @BindView(R.id.tv_sell_price)
    TextView tvSellPrice;
    @BindView(R.id.tv_goods_num)
    TextView tvGoodsNum;
    @BindView(R.id.tv_more_fault_coupons)
    TextView tvMoreFaultCoupons;
    @BindView(R.id.tv_service_price)
    TextView tvServicePrice;
    @BindView(R.id.tv_already_pay)
    TextView tvAlreadyPay;
    @BindView(R.id.tv_abprice_client)
    TextView tvAbpriceClient;
    @BindView(R.id.tv_cash_coupon_price)
    TextView tvCashCouponPrice;
    @BindView(R.id.tv_clean_total_price)
    TextView tvCleanTotalPrice;
    @BindView(R.id.tv_payment_status)
    TextView tvPaymentStatus;
    @BindView(R.id.tv_repair_final_price)
    TextView tvRepairFinalPrice;
    @BindView(R.id.tv_billno)
    TextView tvBillno;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_apply_invoice)
    TextView tvApplyInvoice;
    @BindView(R.id.tv_pay_selection)
    TextView tvPaySelection;
    @BindView(R.id.tv_check_invoice)
    TextView tvCheckInvoice;
    @BindView(R.id.tv_apply_after_sales)
    TextView tvApplyAfterSales;
    @BindView(R.id.tv_after_sales_record)
    TextView tvAfterSalesRecord;
    @BindView(R.id.tv_in_the_after_sales)
    TextView tvInTheAfterSales;
    @BindView(R.id.tv_cancel_order)
    TextView tvCancelOrder;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.icon_clean)
    ImageView iconClean;
    @BindView(R.id.tv_fix_about_fee)
    TextView tvFixAboutFee;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_name_mobile)
    TextView tvNameMobile;
    @BindView(R.id.icon_close_or_open_eye)
    ImageView iconCloseOrOpenEye;
    @BindView(R.id.tv_address_detail)
    TextView tvAddressDetail;
    @BindView(R.id.arl_service_tips_detail)
    RelativeLayout arlServiceTipsDetail;
    @BindView(R.id.arl_should_pay)
    RelativeLayout arlShouldPay;
    @BindView(R.id.tv_order_logistics)
    TextView tvOrderLogistics;
    @BindView(R.id.arl_pay_selection)
    RelativeLayout arlPaySelection;

    /**
     * Created in initView; every later request for order details or pay orders goes through this
     * presenter.
     */
    CleanOrderDetailPresenter cleanOrderDetailPresenter;
    /**
     * Milliseconds left to pay, set from the order for status 251 and then from each countdown
     * tick.
     */
    private int lastPayTime;
    private int hours;
    private int minutes;
    /**
     * Whether the full address and phone are shown; it starts false, so the first tap on the eye
     * icon reveals them.
     */
    private boolean isShow;
    /**
     * Null until the first toOrderDetails response; the eye toggle checks for this, and the pay
     * handlers read it.
     */
    private CleanOrderDetail cleanOrderDetail;
    /**
     * Filled by autoCreatePayOrder; the WeChat branch of onCommitPayOrderClick uses its pay URL.
     */
    private PayOrderMessage payOrderMessage;
    /**
     * Filled by autoCreatePayOrderByApp; its body is the order string handed to the Alipay
     * PayTask.
     */
    private AliPayOrderInfo aliPayOrderInfo;
    private CleanPayPopup cleanPayPopup;
    private PaySuccessPopup paySuccessPopup;
    /**
     * Request code for the WeChat pay URL activity, matched again in onActivityResult.
     */
    public static final int PAY_ORDER_WECHAT_FLAG = 101;
    /**
     * Message what-code that marks an Alipay result posted to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    @Override
    protected int setLayoutId() {
        return R.layout.activity_clean_order_details;
    }

    @Override
    protected void initView() {
        // Sets the title, then starts the detail request. The result comes back asynchronously in
        // toOrderDetails, so no order data is available when this method returns.
        headTitle.setText("清洗订单详情");
        cleanOrderDetailPresenter = new CleanOrderDetailPresenter(this);
        cleanOrderDetailPresenter.toOrderDetails(getIntent().getStringExtra("encryptId"));
        // The success popup is built once and reused by mHandler each time Alipay reports a
        // success.
        paySuccessPopup = new PaySuccessPopup(this);
        paySuccessPopup.setOnPaySuccessNoticeClickListener(this);
    }

    /**
     * ButterKnife routes taps on the back arrow, the eye icon and the pay button here.
     */
    @OnClick({R.id.head_back, R.id.icon_close_or_open_eye, R.id.tv_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.icon_close_or_open_eye:
                if (cleanOrderDetail == null) {
                    break;
                }
                // Toggles between the masked form (desensitization address, blurPhone number) and
                // the raw address and mobile. The masked form matches what toOrderDetails shows
                // first.
                if (isShow == true) {
                    isShow = false;
                    iconCloseOrOpenEye.setImageResource(R.mipmap.icon_close_eye);
                    tvAddressDetail.setText(cleanOrderDetail.getCustomerProvince() + cleanOrderDetail.getCustomerCity() + cleanOrderDetail.getCustomerCounty() + "  " + desensitization(cleanOrderDetail.getDetailAddress()));
                    tvNameMobile.setText(cleanOrderDetail.getCustomerName() + " " + PhoneUtils.blurPhone(cleanOrderDetail.getCustomerMobile()));
                } else {
                    isShow = true;
                    iconCloseOrOpenEye.setImageResource(R.mipmap.icon_open_eye);
                    tvAddressDetail.setText(cleanOrderDetail.getCustomerProvince() + cleanOrderDetail.getCustomerCity() + cleanOrderDetail.getCustomerCounty() + "  " + cleanOrderDetail.getDetailAddress());
                    tvNameMobile.setText(cleanOrderDetail.getCustomerName() + " " + cleanOrderDetail.getCustomerMobile());
                }
                break;
            case R.id.head_back:
                // -1 equals Activity.RESULT_OK, so the calling screen always sees an OK result
                // when leaving this way.
                setResult(-1);
                finish();
                break;
            case R.id.tv_pay: {
                // Amount shown in the pay popup, built by string concatenation of quantity times
                // unit price; for example, 2 items at 30 give "60".
                String minute = cleanOrderDetail.getGoodsNum() * cleanOrderDetail.getSellPrice() + "";
                cleanPayPopup = new CleanPayPopup(this, cleanOrderDetail, minute);
                cleanPayPopup.setOnSelectClickItemListener(CleanOrderDetailsActivity.this);
                cleanPayPopup.setOnCommitPayOrderClickListener(CleanOrderDetailsActivity.this);
                new XPopup.Builder(this)
                        .autoOpenSoftInput(false)
                        .moveUpToKeyboard(false)
                        .hasShadowBg(true)
                        .asCustom(cleanPayPopup)
                        .show();
                // Requests the WeChat pay order as soon as the popup opens, so payOrderMessage is
                // usually ready before the user commits. The bill number is RSA-encrypted first,
                // and any exception is only printed.
                try {
                    cleanOrderDetailPresenter.autoCreatePayOrder(RSAUtil.getInstance(1).encryptWithDefaultKey(cleanOrderDetail.getBillNo()),"");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void toOrderDetails(CleanOrderDetail cleanOrderDetail) {
        // Stored first because the eye toggle and the pay handlers read the order from this field.
        this.cleanOrderDetail = cleanOrderDetail;
        // 订单状态的显示
        switch (cleanOrderDetail.getBillStatusId()) {
            case 8:
                iconOrderShow.setImageResource(R.mipmap.icon_no_pay);
                tvOrderState.setText("待付款");
                tvStateSecond.setText("请尽快付款");
                tvStateThird.setVisibility(View.GONE);
                break;
            case 1:
            case 29:
            case 107:
            case 26:
            case 27:
                iconOrderShow.setImageResource(R.mipmap.icon_service);
                tvOrderState.setText("服务中");
                tvStateSecond.setVisibility(View.GONE);
                tvStateThird.setVisibility(View.GONE);
                break;
            case 15:
                iconOrderShow.setImageResource(R.mipmap.icon_cancel_order);
                tvOrderState.setText("订单取消");
                tvStateSecond.setText("订单已关闭，欢迎下次使用丰修");
                tvStateThird.setVisibility(View.GONE);
                break;
            case 14:
                iconOrderShow.setImageResource(R.mipmap.icon_order_success);
                tvOrderState.setText("已完成");
                tvStateSecond.setText("感谢您选择丰修服务，欢迎您再次光临！");
                break;
            case 108:
                iconOrderShow.setImageResource(R.mipmap.icon_cancel_order);
                tvOrderState.setText("受理失败");
                tvStateSecond.setVisibility(View.GONE);
                tvStateThird.setVisibility(View.GONE);
                break;
            case 109:
                iconOrderShow.setImageResource(R.mipmap.icon_cancel_order);
                tvOrderState.setText("受理失败");
                tvStateSecond.setVisibility(View.GONE);
                tvStateThird.setVisibility(View.GONE);
                break;
            // Status 251 shows the remaining pay time. The modulo drops whole days, so for example
            // 5,400,000 ms gives hours 5,400,000 / 3,600,000 = 1 and minutes 1,800,000 / 60,000 =
            // 30, i.e. "1小时30分". The countdown then ticks every 60,000 ms.
            case 251:
                iconOrderShow.setImageResource(R.mipmap.icon_no_pay);
                tvOrderState.setText("剩余付款时间");
                lastPayTime = cleanOrderDetail.getLastPayTime();
                hours = (lastPayTime % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                minutes = (lastPayTime % (1000 * 60 * 60)) / (1000 * 60);
                tvStateSecond.setText(hours + "小时" + minutes + "分 自动关闭");
                new TimeCountUtils(lastPayTime, 1000 * 60, CleanOrderDetailsActivity.this).start();
                tvStateThird.setVisibility(View.GONE);
                // Reveals the amount-due row, which onActivityResult hides again after a WeChat
                // payment.
                arlShouldPay.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        if (cleanOrderDetail.getBillStatusId() == 1 || cleanOrderDetail.getBillStatusId() == 135) {
            cleanOrderDetail.getEnablePay();
        }
        // 待付款显示
        if (cleanOrderDetail.getDiscountPrice() != null && !"".equals(cleanOrderDetail.getDiscountPrice())) {
            if (cleanOrderDetail.getBillStatusId() == 8 || cleanOrderDetail.getBillStatusId() == 251) {
                if ("1".equals(cleanOrderDetail.getEnablePay())) {
                    if ("6".equals(cleanOrderDetail.getFixType())
                            || "7".equals(cleanOrderDetail.getFixType())
                            || "2".equals(cleanOrderDetail.getFixType())
                            || "8".equals(cleanOrderDetail.getFixType())
                            || "9".equals(cleanOrderDetail.getFixType())
                            || "10".equals(cleanOrderDetail.getFixType())
                            || "3".equals(cleanOrderDetail.getFixType())) {
                        tvPay.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        // 设置姓名电话
        if (cleanOrderDetail.getCustomerName() != null && !"".equals(cleanOrderDetail.getCustomerName())
                && cleanOrderDetail.getCustomerMobile() != null && !"".equals(cleanOrderDetail.getCustomerMobile())) {
            // Name and phone are shown masked by default and only when both values are non-empty.
            tvNameMobile.setText(cleanOrderDetail.getCustomerName() + " " + PhoneUtils.blurPhone(cleanOrderDetail.getCustomerMobile()));
        } else {
            tvNameMobile.setText("");
        }
        // 设置地址
        if (cleanOrderDetail.getCustomerProvince() != null && !"".equals(cleanOrderDetail.getCustomerProvince()) && cleanOrderDetail.getCustomerCity() != null && !"".equals(cleanOrderDetail.getCustomerCity()) &&
                cleanOrderDetail.getCustomerCounty() != null && !"".equals(cleanOrderDetail.getCustomerCounty()) && cleanOrderDetail.getDetailAddress() != null && !"".equals(cleanOrderDetail.getDetailAddress())) {
            // The address is shown only when province, city, county and detail are all non-empty,
            // with the detail part passed through desensitization.
            tvAddressDetail.setText(cleanOrderDetail.getCustomerProvince() + cleanOrderDetail.getCustomerCity() + cleanOrderDetail.getCustomerCounty() + "  " + desensitization(cleanOrderDetail.getDetailAddress()));
        } else {
            tvAddressDetail.setText("");
        }
        // 设置订单图片
        Glide.with(this).load(cleanOrderDetail.getGoodsPic())
                .placeholder(R.mipmap.ic_launcher_round)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into(iconPic);
        // 机型
        tvBrandName.setText(cleanOrderDetail.getBrandName());
        // 分类
        tvTerminalType.setText(cleanOrderDetail.getTerminalType());
        // 售价
        tvSellPrice.setText("¥ " + cleanOrderDetail.getSellPrice());
        // 数量
        tvGoodsNum.setText("x " + cleanOrderDetail.getGoodsNum());
        // This row repeats the unit sell price rather than a separately computed amount.
        tvAbpriceClient.setText("¥ " + cleanOrderDetail.getSellPrice());
        tvMoreFaultCoupons.setText("¥ " + cleanOrderDetail.getFaultYhPriceClient());
        tvCashCouponPrice.setText("¥ " + cleanOrderDetail.getCashCouponPrice());
        tvServicePrice.setText("¥ " + cleanOrderDetail.getServicePriceClient());
        tvAlreadyPay.setText("¥ " + cleanOrderDetail.getAmountPaid());
        // Total is quantity times unit price, the same product the pay popup receives in onClick.
        tvCleanTotalPrice.setText("¥ " + cleanOrderDetail.getGoodsNum() * cleanOrderDetail.getSellPrice());
        // 设置支付
        if (cleanOrderDetail.getWechatPay() != null && !"".equals(cleanOrderDetail.getWechatPay())) {
            arlPaySelection.setVisibility(View.VISIBLE);
            tvPaySelection.setText(cleanOrderDetail.getWechatPay());
        } else {
            arlPaySelection.setVisibility(View.GONE);
        }
        // 设置实付款
        if (cleanOrderDetail.getBillStatusId() == 8) {
            tvRepairFinalPrice.setText("¥ " + cleanOrderDetail.getDiscountPrice());
        } else {
            tvRepairFinalPrice.setText("¥ " + cleanOrderDetail.getRepairFinalPrice());
        }
        // 设置订单编号
        if (cleanOrderDetail.getBillNo() != null && !"".equals(cleanOrderDetail.getBillNo())) {
            tvBillno.setText("订单编号：" + cleanOrderDetail.getBillNo());
        } else {
            tvBillno.setText("");
        }
        // 设置下单时间
        if (cleanOrderDetail.getCreationTime() != null && !"".equals(cleanOrderDetail.getCreationTime())) {
            tvOrderTime.setText("下单时间：" + cleanOrderDetail.getCreationTime());
        } else {
            tvOrderTime.setText("");
        }
    }

    @Override
    public void autoCreatePayOrder(PayOrderMessage payOrderMessage) {
        // A null response is ignored, so an earlier pay order stays in use.
        if (payOrderMessage != null) {
            this.payOrderMessage = payOrderMessage;
        }
    }

    @Override
    public void autoCreatePayOrderByApp(Object order) {
        // The response is turned into a string and parsed with fastjson; if it never arrives, the
        // Alipay commit does nothing.
        aliPayOrderInfo = JSON.parseObject(String.valueOf(order), AliPayOrderInfo.class);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The remaining milliseconds are converted to int through a string, then split into hours
        // and minutes with the same formula as status 251 in toOrderDetails.
        lastPayTime = Integer.valueOf(String.valueOf(millisUntilFinished));
        hours = (lastPayTime % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        minutes = (lastPayTime % (1000 * 60 * 60)) / (1000 * 60);
        tvStateSecond.setText(hours + "小时" + minutes + "分 自动关闭");
    }

    @Override
    public void onFinish() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code from the WeChat pay URL activity is treated alike: the pay controls are
        // hidden and the order is reloaded, so the status shown comes from the server.
        if (requestCode == PAY_ORDER_WECHAT_FLAG) {
            tvPay.setVisibility(View.GONE);
            arlShouldPay.setVisibility(View.GONE);
            cleanOrderDetailPresenter.toOrderDetails(getIntent().getStringExtra("encryptId"));
        }
    }


    @Override
    public void onLoadErrorInfo(ErrorBean errorBean) {

    }

    @Override
    public void onCommitPayOrderClick(int wechatPayId) {
        // 0 selects WeChat and 1 selects Alipay, the same codes onSelectClickItemListener uses.
        // Each branch needs its pay order already fetched; otherwise the tap is ignored.
        if (wechatPayId == 0) { // 微信支付
            if (payOrderMessage != null) {
                Intent intent = new Intent();
                // Opens the pay URL with ACTION_VIEW in whatever app handles it, waiting for a
                // result under PAY_ORDER_WECHAT_FLAG.
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(payOrderMessage.getPayUrl());
                intent.setData(content_url);
                startActivityForResult(intent, PAY_ORDER_WECHAT_FLAG);
            }
        } else if (wechatPayId == 1) { //支付宝支付
            if (aliPayOrderInfo != null) {
                final String orderInfo = aliPayOrderInfo.getBody();
                // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its
                // result map is posted to mHandler instead of touching views from that thread.
                Runnable payRunnable = new Runnable() {

                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(CleanOrderDetailsActivity.this);
                        Map<String, String> result = alipay.payV2(orderInfo, true);
                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    }
                };
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }
        }
    }

    @Override
    public void onSelectClickItemListener(int wechat) {
        // Re-requests the WeChat pay order when WeChat is chosen. Choosing Alipay requests an app
        // pay order using the order's RSA bill number, with the choice code as the second
        // argument.
        if (wechat == 0) { // 微信支付
            try {
                cleanOrderDetailPresenter.autoCreatePayOrder(RSAUtil.getInstance(1).encryptWithDefaultKey(cleanOrderDetail.getBillNo()),"");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (wechat == 1) {//支付宝支付
            cleanOrderDetailPresenter.autoCreatePayOrderByApp(cleanOrderDetail.getRsaBillNo(),wechat);
        }
    }

    /**
     * 支付宝支付的回调
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    // msg.obj is the result map posted by the pay thread, wrapped so its
                    // resultStatus can be read.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultInfo, "9000")) {
                        // Success shows a toast and the shared paySuccessPopup, whose click
                        // callback reloads the order. Any other status shows a new PayFailPopop.
                        Toast.makeText(CleanOrderDetailsActivity.this,
                                "支付成功", Toast.LENGTH_SHORT).show();
                        new XPopup.Builder(CleanOrderDetailsActivity.this)
                                .autoOpenSoftInput(false)
                                .moveUpToKeyboard(false)
                                .hasShadowBg(true)
                                .asCustom(paySuccessPopup)
                                .show();
                    } else {
                        Toast.makeText(CleanOrderDetailsActivity.this,
                                "支付失败", Toast.LENGTH_SHORT).show();
                        new XPopup.Builder(CleanOrderDetailsActivity.this)
                                .autoOpenSoftInput(false)
                                .moveUpToKeyboard(false)
                                .hasShadowBg(true)
                                .asCustom(new PayFailPopop(CleanOrderDetailsActivity.this))
                                .show();
                    }
                    break;

                default:
                    break;
            }
        }
    };

    @Override
    public void onPaySuccessNoticeClick() {
        // Hides the pay button and reloads the order so that its status and amounts reflect the
        // completed payment.
        tvPay.setVisibility(View.GONE);
        cleanOrderDetailPresenter.toOrderDetails(getIntent().getStringExtra("encryptId"));
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed finishes the activity, so the caller
        // receives RESULT_OK just as with the back arrow.
        setResult(-1);
        super.onBackPressed();
        finish();
    }
}

/*
 * A bottom popup for paying a cleaning fee that lets the user pick WeChat Pay or Alipay and
 * confirm. The choice is held as a string tag plus a numeric payMethod, 0 for WeChat and 1 for
 * Alipay. Tapping a row updates both, swaps the check icons and reports the code to the select
 * listener. The pay button reports the matching code to the commit listener after 500 ms and
 * closes the popup. A payCommitted flag blocks repeat taps until onDismiss clears it, and neither
 * listener is null-checked before use.
 */
package com.sf.fix.widget.dialog;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.sf.fix.R;
import com.sf.fix.bean.CleanOrderDetail;

/**
 * 清洗费用支付选择
 */
public class CleanPayPopup extends BottomPopupView implements View.OnClickListener {
    private ImageView ivWeChatPay;
    private ImageView ivAliPay;
    /**
     * Read inside the delayed runnable at run time, so a row tap within the 500 ms delay changes
     * which code is sent.
     */
    private String tag = "";
    private OnCommitPayOrderClickListener onCommitPayOrderClickListener;
    private OnSelectClickItemListener onSelectClickItemListener;
    private CleanOrderDetail cleanOrderDetail;
    private TextView tvPayPrice, tvStatePay;
    /**
     * Shown as given in the price view; only the three-argument constructor sets it.
     */
    private String price;
    private int payMethod;
    /**
     * Guards the pay button so one tap queues one submission per showing.
     */
    private boolean payCommitted;

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_order_pay_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // 选择的支付方式为微信支付
        tag = "wechat_pay";
        payMethod = 0;
        //关闭弹窗
        findViewById(R.id.icon_close_popup).setOnClickListener(this);
        //立即支付
        findViewById(R.id.tv_immediate_pay).setOnClickListener(this);

        findViewById(R.id.all_wechat_pay).setOnClickListener(this);
        findViewById(R.id.all_ali_pay).setOnClickListener(this);
        //微信支付
        ivWeChatPay = findViewById(R.id.iv_wechat_pay);
        ivAliPay = findViewById(R.id.iv_ali_pay);
        //显示金额
        tvPayPrice = findViewById(R.id.tv_pay_price);
        tvPayPrice.setText(price);

        tvStatePay = findViewById(R.id.tv_state_pay);
        tvStatePay.setText("清洗费用");

    }


    public CleanPayPopup(@NonNull Context context) {
        super(context);
    }

    public CleanPayPopup(@NonNull Context context, CleanOrderDetail cleanOrderDetail, String price) {
        super(context);
        this.cleanOrderDetail = cleanOrderDetail;
        this.price = price;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.icon_close_popup:
                dismiss();
                break;
            case R.id.tv_immediate_pay:
                if (payCommitted) {
                    break;
                }
                // Set before posting so a second tap during the delay reaches the break above.
                payCommitted = true;

                // Submission runs 500 ms later on a Handler bound to the current thread's looper;
                // only the first tap queues a callback until the popup is dismissed.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Example: after a tap on the Alipay row, tag is "ali_pay" and the commit
                        // listener receives 1.
                        switch (tag) {
                            case "wechat_pay":
                                //微信支付
                                onCommitPayOrderClickListener.onCommitPayOrderClick(0);
                                break;
                            case "ali_pay":
                                //支付宝支付
                                onCommitPayOrderClickListener.onCommitPayOrderClick(1);
                                break;
                        }
                        // Dismiss comes after the callback, and onDismiss then clears payCommitted
                        // for the next showing.
                        dismiss();
                    }
                }, 500);

                break;
            case R.id.all_wechat_pay:
                //微信支付
                tag = "wechat_pay";
                payMethod = 0;
                ivWeChatPay.setImageResource(R.mipmap.icon_check_out_red);
                ivAliPay.setImageResource(R.mipmap.icon_not_check_out);
                // Reported on every row tap, including a repeat tap on the method already chosen.
                onSelectClickItemListener.onSelectClickItemListener(payMethod);
                break;
            case R.id.all_ali_pay:
                tag = "ali_pay";
                payMethod = 1;
                ivWeChatPay.setImageResource(R.mipmap.icon_not_check_out);
                ivAliPay.setImageResource(R.mipmap.icon_check_out_red);
                onSelectClickItemListener.onSelectClickItemListener(payMethod);
                break;
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Cleared so a later showing of the same instance can submit again.
        payCommitted = false;
    }

    public interface OnCommitPayOrderClickListener {
        void onCommitPayOrderClick(int payType);
    }

    public void setOnCommitPayOrderClickListener(OnCommitPayOrderClickListener onCommitPayOrderClickListener) {
        this.onCommitPayOrderClickListener = onCommitPayOrderClickListener;
    }

    public interface OnSelectClickItemListener {
        void onSelectClickItemListener(int payMethod);
    }

    public void setOnSelectClickItemListener(OnSelectClickItemListener onSelectClickItemListener) {
        this.onSelectClickItemListener = onSelectClickItemListener;
    }
}

/*
 * Bottom popup that shows a price, lets the user pick one of two payment options and confirms the
 * choice. The tag string and the payMethod int track the choice in parallel, starting at
 * "wechat_pay" and 0 in onCreate. Tapping a row updates both, swaps the two check icons and
 * reports 0 or 1 to the select listener. The pay button maps the tag to 0 or 1 for the commit
 * listener and then dismisses. Both listeners are called without null checks.
 */
package com.sf.fix.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.sf.fix.R;
import com.sf.fix.bean.CancelOrderDetail;

public class PayPopup extends BottomPopupView implements View.OnClickListener {


    private ImageView ivWeChatPay;
    private ImageView ivAliPay;
    /**
     * Selection key read by the pay button: "wechat_pay" maps to 0 and "ali_pay" maps to 1.
     */
    private String tag = "";
    private int payMethod;
    private CancelOrderDetail cancelOrderDetail;
    /**
     * Shown in tv_pay_price exactly as passed; null when the one-argument constructor is used.
     */
    private String price;
    private TextView tvPayPrice;
    private OnCommitPayOrderClickListener onCommitPayOrderClickListener;
    private OnSelectClickItemListener onSelectClickItemListener;


    public PayPopup(@NonNull Context context) {
        super(context);

    }

    public PayPopup(@NonNull Context context, CancelOrderDetail chooseAppraisal, String price) {

        super(context);
        this.cancelOrderDetail = chooseAppraisal;
        this.price = price;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Both values are reset here, so every onCreate starts on option 0 whatever was chosen
        // before.
        tag = "wechat_pay";
        payMethod = 0;
        findViewById(R.id.icon_close_popup).setOnClickListener(this);
        findViewById(R.id.tv_immediate_pay).setOnClickListener(this);
        findViewById(R.id.all_wechat_pay).setOnClickListener(this);
        findViewById(R.id.all_ali_pay).setOnClickListener(this);
        ivWeChatPay = findViewById(R.id.iv_wechat_pay);
        ivAliPay = findViewById(R.id.iv_ali_pay);
        tvPayPrice = findViewById(R.id.tv_pay_price);
        tvPayPrice.setText(price);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.icon_close_popup:
                dismiss();
                break;
            case R.id.all_wechat_pay:
                tag = "wechat_pay";
                payMethod = 0;
                ivWeChatPay.setImageResource(R.mipmap.icon_check_out_red);
                ivAliPay.setImageResource(R.mipmap.icon_not_check_out);
                // The select listener is told of every tap, even when the tapped row was already
                // selected.
                onSelectClickItemListener.onSelectClickItemListener(payMethod);
                break;
            case R.id.all_ali_pay:
                tag = "ali_pay";
                payMethod = 1;
                ivWeChatPay.setImageResource(R.mipmap.icon_not_check_out);
                ivAliPay.setImageResource(R.mipmap.icon_check_out_red);
                onSelectClickItemListener.onSelectClickItemListener(payMethod);
                break;
            case R.id.tv_immediate_pay:
                // A tag that matches neither case calls no listener, but the popup is still
                // dismissed below.
                switch (tag) {
                    case "wechat_pay":
                        onCommitPayOrderClickListener.onCommitPayOrderClick(0);
                        break;
                    case "ali_pay":
                        onCommitPayOrderClickListener.onCommitPayOrderClick(1);
                        break;
                    default:
                        //do nothing

                }
                dismiss();
                break;
            default:
                //do nothing
        }

    }

    public void setOnCommitPayOrderClickListener(OnCommitPayOrderClickListener onCommitPayOrderClickListener) {
        this.onCommitPayOrderClickListener = onCommitPayOrderClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_order_pay_popup;
    }



    public void setOnSelectClickItemListener(OnSelectClickItemListener onSelectClickItemListener) {
        this.onSelectClickItemListener = onSelectClickItemListener;
    }


    public interface OnCommitPayOrderClickListener {
        /**
         * Commit the pay order.
         *
         * @param payType the pay type 0：weChart，1:aliPay
         */
        void onCommitPayOrderClick(int payType);
    }

    /**
     * select click item listener
     */
    public interface OnSelectClickItemListener {
        /**
         * select click item if 0 item：weChart，if 1 item:aliPay
         *
         * @param selectId the select id 0：weChart，1:aliPay
         */
        void onSelectClickItemListener(int selectId);
    }
}

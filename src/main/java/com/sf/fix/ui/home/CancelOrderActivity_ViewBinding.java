/*
 * Binds the views of CancelOrderActivity's layout to the activity's fields and clears them again.
 * The constructor looks up each view id under a source view, casts it to the field's declared type
 * and assigns it straight into the target, so those fields must be reachable from this package.
 * unbind then drops the held target and nulls the same fields. Construction must happen after the
 * activity's content view is set, and unbind may run only once per binding.
 */
package com.sf.fix.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sf.fix.R;

public class CancelOrderActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards marks the binding as cleared, which
   * unbind uses to reject a second call.
   */
  private CancelOrderActivity target;

  /**
   * Uses the window's decor view as the search root, so every id below must be present somewhere
   * in the activity's current view tree; calling this before the content view is inflated makes
   * the required lookups fail.
   */
  @UiThread
  public CancelOrderActivity_ViewBinding(CancelOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any view container can be passed as source, so the same activity fields can be filled from a
   * hierarchy other than the window's.
   */
  @UiThread
  public CancelOrderActivity_ViewBinding(CancelOrderActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws an exception naming the field when the id is absent
    // or the view has another class. A layout change that drops or retypes one of these ids stops
    // the binding here instead of leaving a null field.
    target.headBack = Utils.findRequiredViewAsType(source, R.id.head_back, "field 'headBack'", ImageView.class);
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    target.headRight = Utils.findRequiredViewAsType(source, R.id.head_right, "field 'headRight'", ImageView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.iconVoice = Utils.findRequiredViewAsType(source, R.id.icon_voice, "field 'iconVoice'", ImageView.class);
    target.tvNameMobile = Utils.findRequiredViewAsType(source, R.id.tv_name_mobile, "field 'tvNameMobile'", TextView.class);
    target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tvAddressDetail'", TextView.class);
    target.tvBrandTerminal = Utils.findRequiredViewAsType(source, R.id.tv_brand_terminal, "field 'tvBrandTerminal'", TextView.class);
    target.tvFaultDetail = Utils.findRequiredViewAsType(source, R.id.tv_fault_detail, "field 'tvFaultDetail'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvBillNo = Utils.findRequiredViewAsType(source, R.id.tv_billno, "field 'tvBillNo'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvCashCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_cash_coupon_price, "field 'tvCashCouponPrice'", TextView.class);
    target.tvPromotionAccount = Utils.findRequiredViewAsType(source, R.id.tv_promotion_account, "field 'tvPromotionAccount'", TextView.class);
    target.tvAbpriceClient = Utils.findRequiredViewAsType(source, R.id.tv_abprice_client, "field 'tvAbpriceClient'", TextView.class);
    target.tvRepairFinalPrice = Utils.findRequiredViewAsType(source, R.id.tv_repair_final_price, "field 'tvRepairFinalPrice'", TextView.class);
    target.iconOrderShow = Utils.findRequiredViewAsType(source, R.id.icon_order_show, "field 'iconOrderShow'", ImageView.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.tvStateSecond = Utils.findRequiredViewAsType(source, R.id.tv_state_second, "field 'tvStateSecond'", TextView.class);
    target.tvStateThird = Utils.findRequiredViewAsType(source, R.id.tv_state_third, "field 'tvStateThird'", TextView.class);
    target.tvRepairMethod = Utils.findRequiredViewAsType(source, R.id.tv_repair_method, "field 'tvRepairMethod'", TextView.class);
    target.tvSendCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_send_coupon_price, "field 'tvSendCouponPrice'", TextView.class);
    target.arlAlreadyPay = Utils.findRequiredViewAsType(source, R.id.arl_already_pay, "field 'arlAlreadyPay'", RelativeLayout.class);
    target.tvAlreadyPay = Utils.findRequiredViewAsType(source, R.id.tv_already_pay, "field 'tvAlreadyPay'", TextView.class);
    target.arlRefundAmounts = Utils.findRequiredViewAsType(source, R.id.arl_refund_amounts, "field 'arlRefundAmounts'", RelativeLayout.class);
    target.tvRefundAmounts = Utils.findRequiredViewAsType(source, R.id.tv_refund_amounts, "field 'tvRefundAmounts'", TextView.class);
    target.tvPaymentStatus = Utils.findRequiredViewAsType(source, R.id.tv_payment_status, "field 'tvPaymentStatus'", TextView.class);
    target.arlExchangeCoupons = Utils.findRequiredViewAsType(source, R.id.arl_exchange_coupons, "field 'arlExchangeCoupons'", RelativeLayout.class);
    // viewLineCoupons is fetched as a plain View without a cast, so any widget type may carry this
    // id.
    target.viewLineCoupons = Utils.findRequiredView(source, R.id.view_line_coupons, "field 'viewLineCoupons'");
    target.tvCouponsExchangePrice = Utils.findRequiredViewAsType(source, R.id.tv_coupons_exchange_price, "field 'tvCouponsExchangePrice'", TextView.class);
    // allOrderDetailsButtons and allOrderDetailsButtons1 are two separate LinearLayouts with
    // distinct ids, and both must exist in the layout.
    target.allOrderDetailsButtons = Utils.findRequiredViewAsType(source, R.id.all_order_details_buttons, "field 'allOrderDetailsButtons'", LinearLayout.class);
    target.allOrderDetailsButtons1 = Utils.findRequiredViewAsType(source, R.id.all_order_details_buttons1, "field 'allOrderDetailsButtons1'", LinearLayout.class);
    target.arlServiceTipsDetail = Utils.findRequiredViewAsType(source, R.id.arl_service_tips_detail, "field 'arlServiceTipsDetail'", RelativeLayout.class);
    target.iconCloseOrOpenEye = Utils.findRequiredViewAsType(source, R.id.icon_close_or_open_eye, "field 'iconCloseOrOpenEye'", ImageView.class);
    target.allDesensitization = Utils.findRequiredViewAsType(source, R.id.all_desensitization, "field 'allDesensitization'", LinearLayout.class);
  }

  /**
   * Marked CallSuper, so a subclass that overrides unbind must still call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before this.target is cleared, so the fields can still be nulled after the
    // binding forgets the activity.
    CancelOrderActivity target = this.target;
    // A second unbind finds target null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the old views be released even if the activity object
    // outlives its layout. This list must match the fields assigned in the constructor.
    target.headBack = null;
    target.headTitle = null;
    target.headRight = null;
    target.tvEdit = null;
    target.iconVoice = null;
    target.tvNameMobile = null;
    target.tvAddressDetail = null;
    target.tvBrandTerminal = null;
    target.tvFaultDetail = null;
    target.tvTotalPrice = null;
    target.tvBillNo = null;
    target.tvOrderTime = null;
    target.tvCashCouponPrice = null;
    target.tvPromotionAccount = null;
    target.tvAbpriceClient = null;
    target.tvRepairFinalPrice = null;
    target.iconOrderShow = null;
    target.tvOrderState = null;
    target.tvStateSecond = null;
    target.tvStateThird = null;
    target.tvRepairMethod = null;
    target.tvSendCouponPrice = null;
    target.arlAlreadyPay = null;
    target.tvAlreadyPay = null;
    target.arlRefundAmounts = null;
    target.tvRefundAmounts = null;
    target.tvPaymentStatus = null;
    target.arlExchangeCoupons = null;
    target.viewLineCoupons = null;
    target.tvCouponsExchangePrice = null;
    target.allOrderDetailsButtons = null;
    target.allOrderDetailsButtons1 = null;
    target.arlServiceTipsDetail = null;
    target.iconCloseOrOpenEye = null;
    target.allDesensitization = null;
  }
}

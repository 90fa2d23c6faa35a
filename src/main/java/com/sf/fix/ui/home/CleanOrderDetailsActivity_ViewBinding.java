/*
 * Looks up each required view of a CleanOrderDetailsActivity under the given root, casts it to the
 * field's type and stores it on the activity. It wires head_back, tv_pay and
 * icon_close_or_open_eye to the activity's onClick through ButterKnife's debouncing listener. The
 * binding holds the target until unbind, which nulls every field and detaches the three listeners.
 * Construction fails at once if any view id is missing from the layout, and the error message
 * names the field.
 */
package com.sf.fix.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sf.fix.R;

/**
 * Binds the views of a CleanOrderDetailsActivity to its fields and routes its clicks to target.onClick;
 * unbind() undoes all of it once.
 */
public class CleanOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is how unbind detects a second call.
   */
  private CleanOrderDetailsActivity target;

  /**
   * Each click view is kept only so that unbind() can detach its listener later.
   */
  private View headBackClickView;
  private View iconCloseOrOpenEyeClickView;
  private View tvPayClickView;

  @UiThread
  public CleanOrderDetailsActivity_ViewBinding(CleanOrderDetailsActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CleanOrderDetailsActivity_ViewBinding(final CleanOrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string is what the error
    // message names.
    view = Utils.findRequiredView(source, R.id.head_back, "field 'headBack' and method 'onClick'");
    // The same view is then cast to ImageView; if the layout uses another widget type for
    // head_back, construction fails here with the field named.
    target.headBack = Utils.castView(view, R.id.head_back, "field 'headBack'", ImageView.class);
    headBackClickView = view;
    // Clicks pass through ButterKnife's DebouncingOnClickListener, which ignores a click that
    // comes right after another, so target.onClick sees a double tap only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three click views share the activity's single onClick, which has to tell them apart
        // by view id.
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one call.
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    target.headRight = Utils.findRequiredViewAsType(source, R.id.head_right, "field 'headRight'", ImageView.class);
    target.arlCommonTitle = Utils.findRequiredViewAsType(source, R.id.arl_common_title, "field 'arlCommonTitle'", RelativeLayout.class);
    target.iconOrderShow = Utils.findRequiredViewAsType(source, R.id.icon_order_show, "field 'iconOrderShow'", ImageView.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.tvStateSecond = Utils.findRequiredViewAsType(source, R.id.tv_state_second, "field 'tvStateSecond'", TextView.class);
    target.tvStateThird = Utils.findRequiredViewAsType(source, R.id.tv_state_third, "field 'tvStateThird'", TextView.class);
    target.iconVoice = Utils.findRequiredViewAsType(source, R.id.icon_voice, "field 'iconVoice'", ImageView.class);
    target.iconPic = Utils.findRequiredViewAsType(source, R.id.icon_pic, "field 'iconPic'", ImageView.class);
    target.tvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'tvBrandName'", TextView.class);
    target.tvTerminalType = Utils.findRequiredViewAsType(source, R.id.tv_terminal_type, "field 'tvTerminalType'", TextView.class);
    target.tvSellPrice = Utils.findRequiredViewAsType(source, R.id.tv_sell_price, "field 'tvSellPrice'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    target.tvMoreFaultCoupons = Utils.findRequiredViewAsType(source, R.id.tv_more_fault_coupons, "field 'tvMoreFaultCoupons'", TextView.class);
    target.tvServicePrice = Utils.findRequiredViewAsType(source, R.id.tv_service_price, "field 'tvServicePrice'", TextView.class);
    target.tvAlreadyPay = Utils.findRequiredViewAsType(source, R.id.tv_already_pay, "field 'tvAlreadyPay'", TextView.class);
    target.tvAbpriceClient = Utils.findRequiredViewAsType(source, R.id.tv_abprice_client, "field 'tvAbpriceClient'", TextView.class);
    target.tvCashCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_cash_coupon_price, "field 'tvCashCouponPrice'", TextView.class);
    target.tvCleanTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_clean_total_price, "field 'tvCleanTotalPrice'", TextView.class);
    target.tvPaymentStatus = Utils.findRequiredViewAsType(source, R.id.tv_payment_status, "field 'tvPaymentStatus'", TextView.class);
    target.tvRepairFinalPrice = Utils.findRequiredViewAsType(source, R.id.tv_repair_final_price, "field 'tvRepairFinalPrice'", TextView.class);
    target.tvBillno = Utils.findRequiredViewAsType(source, R.id.tv_billno, "field 'tvBillno'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvApplyInvoice = Utils.findRequiredViewAsType(source, R.id.tv_apply_invoice, "field 'tvApplyInvoice'", TextView.class);
    target.tvPaySelection = Utils.findRequiredViewAsType(source, R.id.tv_pay_selection, "field 'tvPaySelection'", TextView.class);
    target.tvCheckInvoice = Utils.findRequiredViewAsType(source, R.id.tv_check_invoice, "field 'tvCheckInvoice'", TextView.class);
    target.tvApplyAfterSales = Utils.findRequiredViewAsType(source, R.id.tv_apply_after_sales, "field 'tvApplyAfterSales'", TextView.class);
    target.tvAfterSalesRecord = Utils.findRequiredViewAsType(source, R.id.tv_after_sales_record, "field 'tvAfterSalesRecord'", TextView.class);
    target.tvInTheAfterSales = Utils.findRequiredViewAsType(source, R.id.tv_in_the_after_sales, "field 'tvInTheAfterSales'", TextView.class);
    target.tvCancelOrder = Utils.findRequiredViewAsType(source, R.id.tv_cancel_order, "field 'tvCancelOrder'", TextView.class);
    // tv_pay is kept both as a field and as a click view, so unbind can clear the field and still
    // reach the view to detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClick'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iconClean = Utils.findRequiredViewAsType(source, R.id.icon_clean, "field 'iconClean'", ImageView.class);
    target.tvFixAboutFee = Utils.findRequiredViewAsType(source, R.id.tv_fix_about_fee, "field 'tvFixAboutFee'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvNameMobile = Utils.findRequiredViewAsType(source, R.id.tv_name_mobile, "field 'tvNameMobile'", TextView.class);
    // The eye icon is bound the same way as tv_pay: a field for the activity and a saved view for
    // unbind.
    view = Utils.findRequiredView(source, R.id.icon_close_or_open_eye, "field 'iconCloseOrOpenEye' and method 'onClick'");
    target.iconCloseOrOpenEye = Utils.castView(view, R.id.icon_close_or_open_eye, "field 'iconCloseOrOpenEye'", ImageView.class);
    iconCloseOrOpenEyeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tvAddressDetail'", TextView.class);
    target.arlServiceTipsDetail = Utils.findRequiredViewAsType(source, R.id.arl_service_tips_detail, "field 'arlServiceTipsDetail'", RelativeLayout.class);
    target.arlShouldPay = Utils.findRequiredViewAsType(source, R.id.arl_should_pay, "field 'arlShouldPay'", RelativeLayout.class);
    target.tvOrderLogistics = Utils.findRequiredViewAsType(source, R.id.tv_order_logistics, "field 'tvOrderLogistics'", TextView.class);
    target.arlPaySelection = Utils.findRequiredViewAsType(source, R.id.arl_pay_selection, "field 'arlPaySelection'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and checked before the field is nulled, so a second unbind
    // throws IllegalStateException instead of clearing again.
    CleanOrderDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any code on the activity that touches these fields sees null.
    target.headBack = null;
    target.headTitle = null;
    target.headRight = null;
    target.arlCommonTitle = null;
    target.iconOrderShow = null;
    target.tvOrderState = null;
    target.tvStateSecond = null;
    target.tvStateThird = null;
    target.iconVoice = null;
    target.iconPic = null;
    target.tvBrandName = null;
    target.tvTerminalType = null;
    target.tvSellPrice = null;
    target.tvGoodsNum = null;
    target.tvMoreFaultCoupons = null;
    target.tvServicePrice = null;
    target.tvAlreadyPay = null;
    target.tvAbpriceClient = null;
    target.tvCashCouponPrice = null;
    target.tvCleanTotalPrice = null;
    target.tvPaymentStatus = null;
    target.tvRepairFinalPrice = null;
    target.tvBillno = null;
    target.tvOrderTime = null;
    target.tvApplyInvoice = null;
    target.tvPaySelection = null;
    target.tvCheckInvoice = null;
    target.tvApplyAfterSales = null;
    target.tvAfterSalesRecord = null;
    target.tvInTheAfterSales = null;
    target.tvCancelOrder = null;
    target.tvPay = null;
    target.iconClean = null;
    target.tvFixAboutFee = null;
    target.tvEdit = null;
    target.tvNameMobile = null;
    target.iconCloseOrOpenEye = null;
    target.tvAddressDetail = null;
    target.arlServiceTipsDetail = null;
    target.arlShouldPay = null;
    target.tvOrderLogistics = null;
    target.arlPaySelection = null;

    // Listeners are removed from the saved views so those views no longer reach the activity
    // through target.onClick.
    headBackClickView.setOnClickListener(null);
    headBackClickView = null;
    iconCloseOrOpenEyeClickView.setOnClickListener(null);
    iconCloseOrOpenEyeClickView = null;
    tvPayClickView.setOnClickListener(null);
    tvPayClickView = null;
  }
}

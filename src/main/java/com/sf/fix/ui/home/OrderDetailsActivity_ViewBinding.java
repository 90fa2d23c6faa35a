/*
 * Looks up every view of the order-details screen under a root view and stores each one in the
 * matching field of the activity; unbind later sets those same fields back to null. No listener is
 * attached here, so unbind only clears fields and holds no extra view references. The constructor
 * must run after the activity's content view exists, because each lookup is required and throws if
 * its id is not found under the root.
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

/**
 * Every field bound in the constructor is nulled again in unbind; a field added to one list must
 * be added to the other.
 */
public class OrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private OrderDetailsActivity target;

    @UiThread
    public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
        // Uses the decor view as the search root, so every id below must be reachable from the
        // activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target, View source) {
        // Each lookup casts to the class declared for the activity's field, and a view of a
        // different class throws at bind time rather than later on first use.
        this.target = target;

        // The header views here are bound as plain fields even though the address-editing binding
        // attaches a click listener to its head_back; this screen wires no clicks in this binding.
        target.headBack = Utils.findRequiredViewAsType(source, R.id.head_back, "field 'headBack'", ImageView.class);
        target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
        target.headRight = Utils.findRequiredViewAsType(source, R.id.head_right, "field 'headRight'", ImageView.class);
        target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        target.arlCommonTitle = Utils.findRequiredViewAsType(source, R.id.arl_common_title, "field 'arlCommonTitle'", RelativeLayout.class);
        // The same pattern repeats for each view: find it by id under source, check its class, and
        // assign it to the activity field.
        target.iconOrderShow = Utils.findRequiredViewAsType(source, R.id.icon_order_show, "field 'iconOrderShow'", ImageView.class);
        target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
        target.tvStateSecond = Utils.findRequiredViewAsType(source, R.id.tv_state_second, "field 'tvStateSecond'", TextView.class);
        target.tvStateThird = Utils.findRequiredViewAsType(source, R.id.tv_state_third, "field 'tvStateThird'", TextView.class);
        target.tvNameMobile = Utils.findRequiredViewAsType(source, R.id.tv_name_mobile, "field 'tvNameMobile'", TextView.class);
        target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tvAddressDetail'", TextView.class);
        target.tvBrandTerminal = Utils.findRequiredViewAsType(source, R.id.tv_brand_terminal, "field 'tvBrandTerminal'", TextView.class);
        target.tvFaultDetail = Utils.findRequiredViewAsType(source, R.id.tv_fault_detail, "field 'tvFaultDetail'", TextView.class);
        target.tvRepairMethod = Utils.findRequiredViewAsType(source, R.id.tv_repair_method, "field 'tvRepairMethod'", TextView.class);
        // Lookups run in order and stop at the first failure, so a missing id leaves the remaining
        // fields unassigned.
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        target.tvAbpriceClient = Utils.findRequiredViewAsType(source, R.id.tv_abprice_client, "field 'tvAbpriceClient'", TextView.class);
        target.tvMushFaultCoupons = Utils.findRequiredViewAsType(source, R.id.tv_mush_fault_coupons, "field 'tvMushFaultCoupons'", TextView.class);
        target.tvCashCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_cash_coupon_price, "field 'tvCashCouponPrice'", TextView.class);
        target.tvPromotionAccount = Utils.findRequiredViewAsType(source, R.id.tv_promotion_account, "field 'tvPromotionAccount'", TextView.class);
        target.tvToDoorServiceFee = Utils.findRequiredViewAsType(source, R.id.tv_to_door_service_fee, "field 'tvToDoorServiceFee'", TextView.class);
        target.tvPaymentStatus = Utils.findRequiredViewAsType(source, R.id.tv_payment_status, "field 'tvPaymentStatus'", TextView.class);
        target.tvRepairFinalPrice = Utils.findRequiredViewAsType(source, R.id.tv_repair_final_price, "field 'tvRepairFinalPrice'", TextView.class);
        target.tvBillno = Utils.findRequiredViewAsType(source, R.id.tv_billno, "field 'tvBillno'", TextView.class);
        target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
        target.iconVoice = Utils.findRequiredViewAsType(source, R.id.icon_voice, "field 'iconVoice'", ImageView.class);
        target.arlServiceTipsDetail = Utils.findRequiredViewAsType(source, R.id.arl_service_tips_detail, "field 'arlServiceTipsDetail'", RelativeLayout.class);
        target.allOrderDetailsButtons = Utils.findRequiredViewAsType(source, R.id.all_order_details_buttons, "field 'allOrderDetailsButtons'", LinearLayout.class);
        // The resource id is all_order_details_buttons1 while the field is allOrderDetailsButton1;
        // the binding goes by the id as written.
        target.allOrderDetailsButton1 = Utils.findRequiredViewAsType(source, R.id.all_order_details_buttons1, "field 'allOrderDetailsButton1'", LinearLayout.class);
        target.arlExchangeCoupons = Utils.findRequiredViewAsType(source, R.id.arl_exchange_coupons, "field 'arlExchangeCoupons'", RelativeLayout.class);
        // Bound as a plain View with no cast, so any view class under this id is accepted.
        target.viewLineCoupons = Utils.findRequiredView(source, R.id.view_line_coupons, "field 'viewLineCoupons'");
        target.tvCouponsExchangePrice = Utils.findRequiredViewAsType(source, R.id.tv_coupons_exchange_price, "field 'tvCouponsExchangePrice'", TextView.class);
        target.arlServiceCharge = Utils.findRequiredViewAsType(source, R.id.arl_service_charge, "field 'arlServiceCharge'", RelativeLayout.class);
        target.allStoreDetails = Utils.findRequiredViewAsType(source, R.id.all_store_details, "field 'allStoreDetails'", LinearLayout.class);
        target.tvStoreAddress = Utils.findRequiredViewAsType(source, R.id.tv_store_address, "field 'tvStoreAddress'", TextView.class);
        target.tvStoreMobile = Utils.findRequiredViewAsType(source, R.id.tv_store_mobile, "field 'tvStoreMobile'", TextView.class);
        // Binding only stores the view; showing, hiding or changing its content is left to the
        // activity.
        target.iconCloseOrOpenEye = Utils.findRequiredViewAsType(source, R.id.icon_close_or_open_eye, "field 'iconCloseOrOpenEye'", ImageView.class);
        target.allDesensitization = Utils.findRequiredViewAsType(source, R.id.all_desensitization, "field 'allDesensitization'", LinearLayout.class);
        target.allServiceMessage = Utils.findRequiredViewAsType(source, R.id.all_service_message, "field 'allServiceMessage'", LinearLayout.class);
        target.tvDoorTime = Utils.findRequiredViewAsType(source, R.id.tv_door_time, "field 'tvDoorTime'", TextView.class);
        target.tvFixName = Utils.findRequiredViewAsType(source, R.id.tv_fix_name, "field 'tvFixName'", TextView.class);
        // Although this view is bound, no click listener is set on it in this binding.
        target.iconCallPhone = Utils.findRequiredViewAsType(source, R.id.icon_call_phone, "field 'iconCallPhone'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDetailsActivity target = this.target;
        // A second call fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail at the guard above.
        this.target = null;

        // Nulling the fields drops the activity's references to views of a screen that is being
        // torn down; with no listeners set, there is nothing else to detach.
        target.headBack = null;
        target.headTitle = null;
        target.headRight = null;
        target.tvEdit = null;
        target.arlCommonTitle = null;
        target.iconOrderShow = null;
        target.tvOrderState = null;
        target.tvStateSecond = null;
        target.tvStateThird = null;
        target.tvNameMobile = null;
        target.tvAddressDetail = null;
        target.tvBrandTerminal = null;
        target.tvFaultDetail = null;
        target.tvRepairMethod = null;
        target.tvTotalPrice = null;
        target.tvAbpriceClient = null;
        target.tvMushFaultCoupons = null;
        target.tvCashCouponPrice = null;
        target.tvPromotionAccount = null;
        target.tvToDoorServiceFee = null;
        target.tvPaymentStatus = null;
        target.tvRepairFinalPrice = null;
        target.tvBillno = null;
        target.tvOrderTime = null;
        target.iconVoice = null;
        target.arlServiceTipsDetail = null;
        target.allOrderDetailsButtons = null;
        target.allOrderDetailsButton1 = null;
        target.arlExchangeCoupons = null;
        target.viewLineCoupons = null;
        target.tvCouponsExchangePrice = null;
        target.arlServiceCharge = null;
        target.allStoreDetails = null;
        target.tvStoreAddress = null;
        target.tvStoreMobile = null;
        target.iconCloseOrOpenEye = null;
        target.allDesensitization = null;
        target.allServiceMessage = null;
        target.tvDoorTime = null;
        target.tvFixName = null;
        target.iconCallPhone = null;
    }
}

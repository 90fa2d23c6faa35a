/*
 * Wires FixOrderDetailsActivity's order-form views. Each required id is found under a source view,
 * checked against the field's widget class and assigned to the activity. Sixteen of them also get
 * a listener that forwards the tapped view to target.onClick, which tells them apart by id. The
 * clicked views are remembered here, apart from the activity's fields, so unbind() can null the
 * fields and still detach every listener.
 */
package com.sf.fix.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.sf.fix.widget.DkRecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sf.fix.R;

/**
 * Binds the views of a FixOrderDetailsActivity to its fields and routes its clicks to target.onClick;
 * unbind() undoes all of it once.
 */
public class FixOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). Null afterwards marks the binding as spent.
   */
  private FixOrderDetailsActivity target;

  /**
   * Each click view is kept only so that unbind() can detach its listener later.
   */
  private View arlDefaultAddressClickView;
  private View tvFxAgreementClickView;
  private View tvCommitOrderClickView;
  private View ivSelectionClickView;
  private View arlAddressClickView;
  private View arlDoorClickView;
  private View arlCouponsClickView;
  private View tvModifyFaultClickView;
  private View allStoreMobileClickView;
  private View headBackClickView;
  private View arlDoorWxClickView;
  private View arlPasscodeClickView;
  private View arlSendWxClickView;
  private View arlIdPasscodeClickView;
  private View arlSelectionShopClickView;
  private View arlToShopRepairClickView;

  /**
   * Both constructors touch views, so they must run on the main thread.
   */
  @UiThread
  public FixOrderDetailsActivity_ViewBinding(FixOrderDetailsActivity target) {
    // Searches the whole window from its decor view, so the content view must already be set.
    // Otherwise every required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FixOrderDetailsActivity_ViewBinding(final FixOrderDetailsActivity target, View source) {
    this.target = target;

    // Reused for every click-bound id. It holds the found view just long enough to cast it,
    // remember it and attach its listener.
    View view;
    // The description string only feeds the error message. findRequiredView throws
    // IllegalStateException naming the field and method when the id is absent under source.
    view = Utils.findRequiredView(source, R.id.arl_default_address, "field 'arlDefaultAddress' and method 'onClick'");
    // castView throws if the view is not a RelativeLayout. Changing this widget's type in the
    // layout therefore requires changing the field type too.
    target.arlDefaultAddress = Utils.castView(view, R.id.arl_default_address, "field 'arlDefaultAddress'", RelativeLayout.class);
    arlDefaultAddressClickView = view;
    // Every listener forwards the tapped view itself, so target.onClick has to switch on its id.
    // The debouncing base ignores a click that arrives before the main thread has re-enabled
    // clicks after the previous one. A fast double tap on, say, tvCommitOrder therefore reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only fields use findRequiredViewAsType, which does the lookup and the class check in
    // one call and attaches no listener.
    target.tvUsernameOrMobile = Utils.findRequiredViewAsType(source, R.id.tv_username_or_mobile, "field 'tvUsernameOrMobile'", TextView.class);
    target.tvDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_detail_address, "field 'tvDetailAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.arl_address, "field 'arlAddress' and method 'onClick'");
    // arlAddress is cast to LinearLayout despite its prefix. The check follows the field's
    // declared type, not its name.
    target.arlAddress = Utils.castView(view, R.id.arl_address, "field 'arlAddress'", LinearLayout.class);
    arlAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivCoupons = Utils.findRequiredViewAsType(source, R.id.iv_coupons, "field 'ivCoupons'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.arl_coupons, "field 'arlCoupons' and method 'onClick'");
    target.arlCoupons = Utils.castView(view, R.id.arl_coupons, "field 'arlCoupons'", RelativeLayout.class);
    arlCouponsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSelectionTime = Utils.findRequiredViewAsType(source, R.id.tv_selection_time, "field 'tvSelectionTime'", TextView.class);
    target.allMobile = Utils.findRequiredViewAsType(source, R.id.all_mobile, "field 'allMobile'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_selection, "field 'ivSelection' and method 'onClick'");
    target.ivSelection = Utils.castView(view, R.id.iv_selection, "field 'ivSelection'", ImageView.class);
    ivSelectionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fx_agreement, "field 'tvFxAgreement' and method 'onClick'");
    target.tvFxAgreement = Utils.castView(view, R.id.tv_fx_agreement, "field 'tvFxAgreement'", TextView.class);
    tvFxAgreementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit_order, "field 'tvCommitOrder' and method 'onClick'");
    target.tvCommitOrder = Utils.castView(view, R.id.tv_commit_order, "field 'tvCommitOrder'", TextView.class);
    tvCommitOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each lookup is independent of the others, so their order has no effect on the result.
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.head_back, "field 'headBack' and method 'onClick'");
    target.headBack = Utils.castView(view, R.id.head_back, "field 'headBack'", ImageView.class);
    headBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headRight = Utils.findRequiredViewAsType(source, R.id.head_right, "field 'headRight'", ImageView.class);
    target.arlCommonTitle = Utils.findRequiredViewAsType(source, R.id.arl_common_title, "field 'arlCommonTitle'", RelativeLayout.class);
    target.tvMobileMessage = Utils.findRequiredViewAsType(source, R.id.tv_mobile_message, "field 'tvMobileMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.arl_door, "field 'arlDoor' and method 'onClick'");
    target.arlDoor = Utils.castView(view, R.id.arl_door, "field 'arlDoor'", RelativeLayout.class);
    arlDoorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivDoor = Utils.findRequiredViewAsType(source, R.id.iv_door, "field 'ivDoor'", ImageView.class);
    // Without a type, these dividers stay plain View fields; only the presence of the id is
    // checked.
    target.viewLineTime = Utils.findRequiredView(source, R.id.view_line_time, "field 'viewLineTime'");
    target.allCoupons = Utils.findRequiredViewAsType(source, R.id.all_coupons, "field 'allCoupons'", LinearLayout.class);
    target.tvCouponsName = Utils.findRequiredViewAsType(source, R.id.tv_coupons_name, "field 'tvCouponsName'", TextView.class);
    // arlPasscode and arlIdPasscode are separate rows with their own listeners, and onClick tells
    // them apart only by id.
    view = Utils.findRequiredView(source, R.id.arl_passcode, "field 'arlPasscode' and method 'onClick'");
    target.arlPasscode = Utils.castView(view, R.id.arl_passcode, "field 'arlPasscode'", RelativeLayout.class);
    arlPasscodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPasscodeName = Utils.findRequiredViewAsType(source, R.id.tv_passcode_name, "field 'tvPasscodeName'", TextView.class);
    target.ivPasscode = Utils.findRequiredViewAsType(source, R.id.iv_passcode, "field 'ivPasscode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.arl_id_passcode, "field 'arlIdPasscode' and method 'onClick'");
    target.arlIdPasscode = Utils.castView(view, R.id.arl_id_passcode, "field 'arlIdPasscode'", RelativeLayout.class);
    arlIdPasscodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewIdPasscode = Utils.findRequiredView(source, R.id.view_id_passcode, "field 'viewIdPasscode'");
    target.allIdPasscode = Utils.findRequiredViewAsType(source, R.id.all_id_passcode, "field 'allIdPasscode'", LinearLayout.class);
    target.tvIdPasscodeName = Utils.findRequiredViewAsType(source, R.id.tv_id_passcode_name, "field 'tvIdPasscodeName'", TextView.class);
    target.ivIdPasscode = Utils.findRequiredViewAsType(source, R.id.iv_id_passcode, "field 'ivIdPasscode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_modify_fault, "field 'tvModifyFault' and method 'onClick'");
    target.tvModifyFault = Utils.castView(view, R.id.tv_modify_fault, "field 'tvModifyFault'", TextView.class);
    tvModifyFaultClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // DkRecyclerView is the project's own widget. The class check passes for it or any subclass.
    target.faultMessageRecyclerview = Utils.findRequiredViewAsType(source, R.id.fault_message_recyclerview, "field 'faultMessageRecyclerview'", DkRecyclerView.class);
    target.allFaultRecyclerview = Utils.findRequiredViewAsType(source, R.id.all_fault_recyclerview, "field 'allFaultRecyclerview'", LinearLayout.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.arl_door_wx, "field 'arlDoorWx' and method 'onClick'");
    // arlDoorWx, arlSendWx and arlToShopRepair are LinearLayouts, while arlDoor and arlPasscode
    // are RelativeLayouts. Each cast must match its own layout entry.
    target.arlDoorWx = Utils.castView(view, R.id.arl_door_wx, "field 'arlDoorWx'", LinearLayout.class);
    arlDoorWxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivWxDoor = Utils.findRequiredViewAsType(source, R.id.iv_wx_door, "field 'ivWxDoor'", ImageView.class);
    target.allAddress = Utils.findRequiredViewAsType(source, R.id.all_address, "field 'allAddress'", LinearLayout.class);
    target.ivWxSend = Utils.findRequiredViewAsType(source, R.id.iv_wx_send, "field 'ivWxSend'", ImageView.class);
    target.allSendPsw = Utils.findRequiredViewAsType(source, R.id.all_send_psw, "field 'allSendPsw'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.arl_selection_shop, "field 'arlSelectionShop' and method 'onClick'");
    target.arlSelectionShop = Utils.castView(view, R.id.arl_selection_shop, "field 'arlSelectionShop'", RelativeLayout.class);
    arlSelectionShopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvWxDoor = Utils.findRequiredViewAsType(source, R.id.tv_wx_door, "field 'tvWxDoor'", TextView.class);
    target.allDoor = Utils.findRequiredViewAsType(source, R.id.all_door, "field 'allDoor'", LinearLayout.class);
    target.tvWxSend = Utils.findRequiredViewAsType(source, R.id.tv_wx_send, "field 'tvWxSend'", TextView.class);
    target.doorViewDivider = Utils.findRequiredView(source, R.id.door_view_divider, "field 'doorViewDivider'");
    target.tvDoorPrice = Utils.findRequiredViewAsType(source, R.id.tv_door_price, "field 'tvDoorPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.arl_send_wx, "field 'arlSendWx' and method 'onClick'");
    target.arlSendWx = Utils.castView(view, R.id.arl_send_wx, "field 'arlSendWx'", LinearLayout.class);
    arlSendWxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sendViewDivider = Utils.findRequiredView(source, R.id.send_view_divider, "field 'sendViewDivider'");
    target.tvSendPrice = Utils.findRequiredViewAsType(source, R.id.tv_send_price, "field 'tvSendPrice'", TextView.class);
    target.allShopAddressInfo = Utils.findRequiredViewAsType(source, R.id.all_shop_address_info, "field 'allShopAddressInfo'", LinearLayout.class);
    target.tvToShopName = Utils.findRequiredViewAsType(source, R.id.tv_to_shop_name, "field 'tvToShopName'", TextView.class);
    target.tvStoreAddress = Utils.findRequiredViewAsType(source, R.id.tv_store_address, "field 'tvStoreAddress'", TextView.class);
    target.allShopAddress = Utils.findRequiredViewAsType(source, R.id.all_shop_address, "field 'allShopAddress'", LinearLayout.class);
    target.tvStoreMobile = Utils.findRequiredViewAsType(source, R.id.tv_store_mobile, "field 'tvStoreMobile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.arl_to_shop_repair, "field 'arlToShopRepair' and method 'onClick'");
    target.arlToShopRepair = Utils.castView(view, R.id.arl_to_shop_repair, "field 'arlToShopRepair'", LinearLayout.class);
    arlToShopRepairClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The to-shop repair icon, label and price stay plain fields. Only the row arlToShopRepair
    // takes clicks.
    target.ivToShopRepair = Utils.findRequiredViewAsType(source, R.id.iv_to_shop_repair, "field 'ivToShopRepair'", ImageView.class);
    target.tvToShopRepair = Utils.findRequiredViewAsType(source, R.id.tv_to_shop_repair, "field 'tvToShopRepair'", TextView.class);
    target.tvToShopPrice = Utils.findRequiredViewAsType(source, R.id.tv_to_shop_price, "field 'tvToShopPrice'", TextView.class);
    // all_store_mobile has no field on the activity. The view is found only to attach a listener
    // and is reachable afterwards only through allStoreMobileClickView.
    view = Utils.findRequiredView(source, R.id.all_store_mobile, "method 'onClick'");
    allStoreMobileClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FixOrderDetailsActivity target = this.target;
    // The local copy lets this.target be cleared at once while the rest of the method still writes
    // through target. A second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset here. A field added to the constructor must also
    // be added to this list, or the activity keeps that view after unbinding.
    target.arlDefaultAddress = null;
    target.tvUsernameOrMobile = null;
    target.tvDetailAddress = null;
    target.arlAddress = null;
    target.ivCoupons = null;
    target.arlCoupons = null;
    target.tvSelectionTime = null;
    target.allMobile = null;
    target.ivSelection = null;
    target.tvFxAgreement = null;
    target.tvCommitOrder = null;
    target.headTitle = null;
    target.headBack = null;
    target.headRight = null;
    target.arlCommonTitle = null;
    target.tvMobileMessage = null;
    target.arlDoor = null;
    target.ivDoor = null;
    target.viewLineTime = null;
    target.allCoupons = null;
    target.tvCouponsName = null;
    target.arlPasscode = null;
    target.tvPasscodeName = null;
    target.ivPasscode = null;
    target.arlIdPasscode = null;
    target.viewIdPasscode = null;
    target.allIdPasscode = null;
    target.tvIdPasscodeName = null;
    target.ivIdPasscode = null;
    target.tvModifyFault = null;
    target.faultMessageRecyclerview = null;
    target.allFaultRecyclerview = null;
    target.tvTotalPrice = null;
    target.arlDoorWx = null;
    target.ivWxDoor = null;
    target.allAddress = null;
    target.ivWxSend = null;
    target.allSendPsw = null;
    target.arlSelectionShop = null;
    target.tvWxDoor = null;
    target.allDoor = null;
    target.tvWxSend = null;
    target.doorViewDivider = null;
    target.tvDoorPrice = null;
    target.arlSendWx = null;
    target.sendViewDivider = null;
    target.tvSendPrice = null;
    target.allShopAddressInfo = null;
    target.tvToShopName = null;
    target.tvStoreAddress = null;
    target.allShopAddress = null;
    target.tvStoreMobile = null;
    target.arlToShopRepair = null;
    target.ivToShopRepair = null;
    target.tvToShopRepair = null;
    target.tvToShopPrice = null;

    // Listeners are removed through the saved click views, because the matching fields were just
    // nulled and all_store_mobile never had one.
    arlDefaultAddressClickView.setOnClickListener(null);
    arlDefaultAddressClickView = null;
    tvFxAgreementClickView.setOnClickListener(null);
    tvFxAgreementClickView = null;
    tvCommitOrderClickView.setOnClickListener(null);
    tvCommitOrderClickView = null;
    ivSelectionClickView.setOnClickListener(null);
    ivSelectionClickView = null;
    arlAddressClickView.setOnClickListener(null);
    arlAddressClickView = null;
    arlDoorClickView.setOnClickListener(null);
    arlDoorClickView = null;
    arlCouponsClickView.setOnClickListener(null);
    arlCouponsClickView = null;
    tvModifyFaultClickView.setOnClickListener(null);
    tvModifyFaultClickView = null;
    // This is the listener-only view bound at the end of the constructor. Skipping it would leave
    // its listener referring to the activity.
    allStoreMobileClickView.setOnClickListener(null);
    allStoreMobileClickView = null;
    headBackClickView.setOnClickListener(null);
    headBackClickView = null;
    arlDoorWxClickView.setOnClickListener(null);
    arlDoorWxClickView = null;
    arlPasscodeClickView.setOnClickListener(null);
    arlPasscodeClickView = null;
    arlSendWxClickView.setOnClickListener(null);
    arlSendWxClickView = null;
    arlIdPasscodeClickView.setOnClickListener(null);
    arlIdPasscodeClickView = null;
    arlSelectionShopClickView.setOnClickListener(null);
    arlSelectionShopClickView = null;
    arlToShopRepairClickView.setOnClickListener(null);
    arlToShopRepairClickView = null;
  }
}

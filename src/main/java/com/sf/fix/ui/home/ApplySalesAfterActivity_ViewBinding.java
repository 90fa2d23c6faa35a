/*
 * Connects ApplySalesAfterActivity's annotated fields and click handler to the views of its
 * layout. The constructor looks up each id in a root view, which is the window's decor view unless
 * one is given. It casts each view to the field's type and stores it on the activity. The four
 * clickable views also get a DebouncingOnClickListener that forwards to the activity's onClick,
 * and they are kept here. unbind reverses this once by clearing every field and detaching the four
 * listeners, and a second call throws.
 */
package com.sf.fix.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sf.fix.R;
import com.sf.fix.widget.DkRecyclerView;

public class ApplySalesAfterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a repeated call.
   */
  private ApplySalesAfterActivity target;

  /**
   * Click views are held separately so unbind can still remove their listeners after the
   * activity's fields are cleared.
   */
  private View headBackClickTarget;

  private View arlDefaultAddressClickTarget;

  private View tvCommitOrderClickTarget;

  private View arlSelectionAddressClickTarget;

  @UiThread
  public ApplySalesAfterActivity_ViewBinding(ApplySalesAfterActivity target) {
    // Binds against the whole window, so the layout must already be set or the required-view
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplySalesAfterActivity_ViewBinding(final ApplySalesAfterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description when the id is absent, and castView does
    // the same when the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.head_back, "field 'headBack' and method 'onClick'");
    target.headBack = Utils.castView(view, R.id.head_back, "field 'headBack'", ImageView.class);
    headBackClickTarget = view;
    // The debouncing listener drops repeated clicks that come in quickly and passes the view to
    // the shared onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers are looked up and cast in one step.
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    target.headRight = Utils.findRequiredViewAsType(source, R.id.head_right, "field 'headRight'", ImageView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.arlCommonTitle = Utils.findRequiredViewAsType(source, R.id.arl_common_title, "field 'arlCommonTitle'", RelativeLayout.class);
    target.tvMobileMessage = Utils.findRequiredViewAsType(source, R.id.tv_mobile_message, "field 'tvMobileMessage'", TextView.class);
    target.allMobile = Utils.findRequiredViewAsType(source, R.id.all_mobile, "field 'allMobile'", RelativeLayout.class);
    target.tvModifyFault = Utils.findRequiredViewAsType(source, R.id.tv_modify_fault, "field 'tvModifyFault'", TextView.class);
    target.faultMessageRecyclerview = Utils.findRequiredViewAsType(source, R.id.fault_message_recyclerview, "field 'faultMessageRecyclerview'", DkRecyclerView.class);
    target.allFaultRecyclerview = Utils.findRequiredViewAsType(source, R.id.all_fault_recyclerview, "field 'allFaultRecyclerview'", LinearLayout.class);
    target.arlImei = Utils.findRequiredViewAsType(source, R.id.arl_imei, "field 'arlImei'", RelativeLayout.class);
    target.arlType = Utils.findRequiredViewAsType(source, R.id.arl_type, "field 'arlType'", RelativeLayout.class);
    target.arlAddress = Utils.findRequiredViewAsType(source, R.id.arl_address, "field 'arlAddress'", LinearLayout.class);
    target.tvUsernameOrMobile = Utils.findRequiredViewAsType(source, R.id.tv_username_or_mobile, "field 'tvUsernameOrMobile'", TextView.class);
    target.tvDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_detail_address, "field 'tvDetailAddress'", TextView.class);
    target.allAddress = Utils.findRequiredViewAsType(source, R.id.all_address, "field 'allAddress'", LinearLayout.class);
    // Both address rows forward to the same onClick case that opens the address picker.
    view = Utils.findRequiredView(source, R.id.arl_default_address, "field 'arlDefaultAddress' and method 'onClick'");
    target.arlDefaultAddress = Utils.castView(view, R.id.arl_default_address, "field 'arlDefaultAddress'", RelativeLayout.class);
    arlDefaultAddressClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view's listener is what runs the submit checks in onClick.
    view = Utils.findRequiredView(source, R.id.tv_commit_order, "field 'tvCommitOrder' and method 'onClick'");
    target.tvCommitOrder = Utils.castView(view, R.id.tv_commit_order, "field 'tvCommitOrder'", TextView.class);
    tvCommitOrderClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.arl_selection_address, "field 'arlSelectionAddress' and method 'onClick'");
    target.arlSelectionAddress = Utils.castView(view, R.id.arl_selection_address, "field 'arlSelectionAddress'", RelativeLayout.class);
    arlSelectionAddressClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvFixType = Utils.findRequiredViewAsType(source, R.id.tv_fix_type, "field 'tvFixType'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplySalesAfterActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer holds its views after unbinding.
    target.headBack = null;
    target.headTitle = null;
    target.headRight = null;
    target.tvEdit = null;
    target.arlCommonTitle = null;
    target.tvMobileMessage = null;
    target.allMobile = null;
    target.tvModifyFault = null;
    target.faultMessageRecyclerview = null;
    target.allFaultRecyclerview = null;
    target.arlImei = null;
    target.arlType = null;
    target.arlAddress = null;
    target.tvUsernameOrMobile = null;
    target.tvDetailAddress = null;
    target.allAddress = null;
    target.arlDefaultAddress = null;
    target.tvCommitOrder = null;
    target.arlSelectionAddress = null;
    target.tvFixType = null;
    target.etRemark = null;

    // Listeners are removed through the kept views, since the activity's fields are already null
    // by this point.
    headBackClickTarget.setOnClickListener(null);
    headBackClickTarget = null;
    arlDefaultAddressClickTarget.setOnClickListener(null);
    arlDefaultAddressClickTarget = null;
    tvCommitOrderClickTarget.setOnClickListener(null);
    tvCommitOrderClickTarget = null;
    arlSelectionAddressClickTarget.setOnClickListener(null);
    arlSelectionAddressClickTarget = null;
  }
}

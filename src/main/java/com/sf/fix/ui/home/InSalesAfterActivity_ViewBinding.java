/*
 * Connects InSalesAfterActivity's annotated fields to views in its layout and routes clicks on the
 * back arrow, the cancel button and the collapse row to the activity's onClick. Views are found
 * under a source view, which is the window's decor view when only the activity is given; each is
 * required, so a missing id fails while binding. The three clickable views are kept in fields so
 * unbind can detach their listeners, and unbind may run only once, after which the activity's view
 * fields are null.
 */
package com.sf.fix.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sf.fix.R;

public class InSalesAfterActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private InSalesAfterActivity target;

  /**
   * Held only so unbind can remove the listener it attaches.
   */
  private View headBackView;

  private View tvCancelSalesAfterView;

  /**
   * The activity has no field for this row, so this reference is the only handle on it for unbind.
   */
  private View allUpstairsView;

  @UiThread
  public InSalesAfterActivity_ViewBinding(InSalesAfterActivity target) {
    // Searches the whole window from the decor view, so the activity's content must already be set
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InSalesAfterActivity_ViewBinding(final InSalesAfterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description when the id is absent,
    // and castView checks the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.head_back, "field 'headBack' and method 'onClick'");
    target.headBack = Utils.castView(view, R.id.head_back, "field 'headBack'", ImageView.class);
    headBackView = view;
    // The debouncing listener drops repeat clicks in quick succession and passes the clicked view
    // on, so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    target.headRight = Utils.findRequiredViewAsType(source, R.id.head_right, "field 'headRight'", ImageView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.arlCommonTitle = Utils.findRequiredViewAsType(source, R.id.arl_common_title, "field 'arlCommonTitle'", RelativeLayout.class);
    target.orderTrackRecycler = Utils.findRequiredViewAsType(source, R.id.order_track_recycler, "field 'orderTrackRecycler'", RecyclerView.class);
    target.tvYkRemark = Utils.findRequiredViewAsType(source, R.id.tv_yk_remark, "field 'tvYkRemark'", TextView.class);
    target.tvFaultTypeName = Utils.findRequiredViewAsType(source, R.id.tv_faultTypeName, "field 'tvFaultTypeName'", TextView.class);
    target.tvBillStatus = Utils.findRequiredViewAsType(source, R.id.tv_billStatus, "field 'tvBillStatus'", TextView.class);
    target.tvBillNo = Utils.findRequiredViewAsType(source, R.id.tv_billNo, "field 'tvBillNo'", TextView.class);
    target.tvBillCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_billCreateTime, "field 'tvBillCreateTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel_sales_after, "field 'tvCancelSalesAfter' and method 'onClick'");
    target.tvCancelSalesAfter = Utils.castView(view, R.id.tv_cancel_sales_after, "field 'tvCancelSalesAfter'", TextView.class);
    tvCancelSalesAfterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iconUpstairs = Utils.findRequiredViewAsType(source, R.id.icon_upstairs, "field 'iconUpstairs'", ImageView.class);
    // Bound for its click only; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.all_upstairs, "method 'onClick'");
    allUpstairsView = view;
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
    InSalesAfterActivity target = this.target;
    // A second unbind throws here instead of failing later on the already nulled listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even a partly run unbind counts as done.
    this.target = null;

    target.headBack = null;
    target.headTitle = null;
    target.headRight = null;
    target.tvEdit = null;
    target.arlCommonTitle = null;
    target.orderTrackRecycler = null;
    target.tvYkRemark = null;
    target.tvFaultTypeName = null;
    target.tvBillStatus = null;
    target.tvBillNo = null;
    target.tvBillCreateTime = null;
    target.tvCancelSalesAfter = null;
    target.iconUpstairs = null;

    // Removing the listeners drops the anonymous objects that keep a reference to the activity.
    headBackView.setOnClickListener(null);
    headBackView = null;
    tvCancelSalesAfterView.setOnClickListener(null);
    tvCancelSalesAfterView = null;
    allUpstairsView.setOnClickListener(null);
    allUpstairsView = null;
  }
}

/*
 * Binds the after-sales record screen's header and its two lists into a SalesAfterRecordActivity,
 * and wires only the back arrow to the activity's onClick. The constructors look up each view by
 * id and throw IllegalStateException if a view is missing or of the wrong type. unbind clears the
 * fields and detaches the one listener, and it throws if called a second time.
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

public class SalesAfterRecordActivity_ViewBinding implements Unbinder {
  private SalesAfterRecordActivity target;

  /**
   * Only the back arrow gets a listener, so it is the only view unbind must detach.
   */
  private View headBackClickView;

  @UiThread
  public SalesAfterRecordActivity_ViewBinding(SalesAfterRecordActivity target) {
    // The search starts at the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesAfterRecordActivity_ViewBinding(final SalesAfterRecordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.head_back, "field 'headBack' and method 'onClick'");
    target.headBack = Utils.castView(view, R.id.head_back, "field 'headBack'", ImageView.class);
    headBackClickView = view;
    // Clicks go to the shared onClick, which finishes the activity for this id.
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
    target.salesAfterRecordRecycler = Utils.findRequiredViewAsType(source, R.id.sales_after_record_recycler, "field 'salesAfterRecordRecycler'", RecyclerView.class);
    target.salesAfterRefundRecordRecycler = Utils.findRequiredViewAsType(source, R.id.sales_after_refund_record_recycler, "field 'salesAfterRefundRecordRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesAfterRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before clearing the views makes any later unbind call fail at the check
    // above.
    this.target = null;

    target.headBack = null;
    target.headTitle = null;
    target.headRight = null;
    target.tvEdit = null;
    target.arlCommonTitle = null;
    target.salesAfterRecordRecycler = null;
    target.salesAfterRefundRecordRecycler = null;

    headBackClickView.setOnClickListener(null);
    headBackClickView = null;
  }
}

/*
 * Connects ApplySalesAfterSuccessActivity's fields and click handler to its layout views. The
 * constructor finds and casts each required id in the root view, which defaults to the window's
 * decor view. It wires the back, home and order-list views to onClick through debouncing
 * listeners. unbind clears all seven fields and the three listeners, and throws if called again.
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

public class ApplySalesAfterSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind; null afterwards marks the binding as cleared.
   */
  private ApplySalesAfterSuccessActivity target;

  /**
   * The three clickable views are kept so unbind can detach their listeners.
   */
  private View headBackClickTarget;

  private View tvNavigationHomepageClickTarget;

  private View tvCheckOrderClickTarget;

  @UiThread
  public ApplySalesAfterSuccessActivity_ViewBinding(ApplySalesAfterSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplySalesAfterSuccessActivity_ViewBinding(final ApplySalesAfterSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing head_back id, or a view that is not an ImageView, makes this lookup throw with the
    // quoted description.
    view = Utils.findRequiredView(source, R.id.head_back, "field 'headBack' and method 'onClick'");
    target.headBack = Utils.castView(view, R.id.head_back, "field 'headBack'", ImageView.class);
    headBackClickTarget = view;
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
    view = Utils.findRequiredView(source, R.id.tv_navigation_homepage, "field 'tvNavigationHomepage' and method 'onClick'");
    target.tvNavigationHomepage = Utils.castView(view, R.id.tv_navigation_homepage, "field 'tvNavigationHomepage'", TextView.class);
    tvNavigationHomepageClickTarget = view;
    // Each listener forwards to the single onClick, which tells the three views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_order, "field 'tvCheckOrder' and method 'onClick'");
    target.tvCheckOrder = Utils.castView(view, R.id.tv_check_order, "field 'tvCheckOrder'", TextView.class);
    tvCheckOrderClickTarget = view;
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
    ApplySalesAfterSuccessActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headBack = null;
    target.headTitle = null;
    target.headRight = null;
    target.tvEdit = null;
    target.arlCommonTitle = null;
    target.tvNavigationHomepage = null;
    target.tvCheckOrder = null;

    // Detaching the listeners stops clicks from reaching the activity after unbinding.
    headBackClickTarget.setOnClickListener(null);
    headBackClickTarget = null;
    tvNavigationHomepageClickTarget.setOnClickListener(null);
    tvNavigationHomepageClickTarget = null;
    tvCheckOrderClickTarget.setOnClickListener(null);
    tvCheckOrderClickTarget = null;
  }
}

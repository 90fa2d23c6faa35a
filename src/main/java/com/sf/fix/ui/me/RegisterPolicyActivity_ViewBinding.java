/*
 * Binds RegisterPolicyActivity's annotated fields to views in its layout and routes clicks on
 * back, agree and disagree to its onClick. The one-argument constructor binds against the window's
 * decor view. unbind undoes all of it, and can run only once.
 */
package com.sf.fix.ui.me;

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
import com.sf.fpshadow.FpShadowLayout;

public class RegisterPolicyActivity_ViewBinding implements Unbinder {
  private RegisterPolicyActivity target;

  /**
   * The clickable views are held so that unbind can detach their listeners.
   */
  private View headBackView;

  private View tvAgreementView;

  private View tvNotAgreementView;

  @UiThread
  public RegisterPolicyActivity_ViewBinding(RegisterPolicyActivity target) {
    // Searches the whole window, so the layout must already be set on the activity when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterPolicyActivity_ViewBinding(final RegisterPolicyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent; castView fails if the
    // view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.head_back, "field 'headBack' and method 'onClick'");
    target.headBack = Utils.castView(view, R.id.head_back, "field 'headBack'", ImageView.class);
    headBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onClick, so a double
    // tap does not run navigation twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers are only looked up and type-checked.
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    target.headRight = Utils.findRequiredViewAsType(source, R.id.head_right, "field 'headRight'", ImageView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.arlCommonTitle = Utils.findRequiredViewAsType(source, R.id.arl_common_title, "field 'arlCommonTitle'", RelativeLayout.class);
    target.tvServicePolicy = Utils.findRequiredViewAsType(source, R.id.tv_service_policy, "field 'tvServicePolicy'", TextView.class);
    // The same view serves as the tvAgreement field and as a click source.
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onClick'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_not_agreement, "field 'tvNotAgreement' and method 'onClick'");
    target.tvNotAgreement = Utils.castView(view, R.id.tv_not_agreement, "field 'tvNotAgreement'", TextView.class);
    tvNotAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fpBottom = Utils.findRequiredViewAsType(source, R.id.fp_bottom, "field 'fpBottom'", FpShadowLayout.class);
  }

  /**
   * Must be called once at most: the null check on target throws on a second call, and clearing
   * target first is what makes that possible.
   */
  @Override
  @CallSuper
  public void unbind() {
    RegisterPolicyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the activity no longer holds these views.
    target.headBack = null;
    target.headTitle = null;
    target.headRight = null;
    target.tvEdit = null;
    target.arlCommonTitle = null;
    target.tvServicePolicy = null;
    target.tvAgreement = null;
    target.tvNotAgreement = null;
    target.fpBottom = null;

    // Removing the listeners drops their references to the activity before the held views are
    // released.
    headBackView.setOnClickListener(null);
    headBackView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    tvNotAgreementView.setOnClickListener(null);
    tvNotAgreementView = null;
  }
}

/*
 * Wires FixProvacyPolicyAgreementActivity's three fields and its shared click handler to the
 * layout, and removes them again in unbind. All three clickable views call the one onClick, which
 * tells them apart by view id. Each clickable view is kept in a field only so that unbind can
 * clear its listener. unbind may run only once.
 */
package com.sf.fix.ui.me;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sf.fix.R;
import com.sf.fpshadow.FpShadowLayout;

/**
 * Binds the title, the policy text and the bottom bar, and routes the back, agree and disagree
 * clicks to target.onClick(View).
 */
public class FixProvacyPolicyAgreementActivity_ViewBinding implements Unbinder {
  private FixProvacyPolicyAgreementActivity target;

  private View headBackView;
  private View tvAgreementView;
  private View tvNotAgreementView;

  @UiThread
  public FixProvacyPolicyAgreementActivity_ViewBinding(FixProvacyPolicyAgreementActivity target) {
    // With no explicit root, the whole window's decor view is searched, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FixProvacyPolicyAgreementActivity_ViewBinding(final FixProvacyPolicyAgreementActivity target, View source) {
    this.target = target;

    View view;
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    target.tvPrivacyPolicyContent = Utils.findRequiredViewAsType(source, R.id.tv_privacy_policy_content, "field 'tvPrivacyPolicyContent'", TextView.class);
    // fp_bottom must be an FpShadowLayout; a missing or differently typed view fails here with an
    // exception naming fpBottom.
    target.fpBottom = Utils.findRequiredViewAsType(source, R.id.fp_bottom, "field 'fpBottom'", FpShadowLayout.class);
    view = Utils.findRequiredView(source, R.id.head_back, "method 'onClick'");
    headBackView = view;
    // Each listener is a DebouncingOnClickListener, so a quick double tap on any of the three
    // views becomes one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onClick'");
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_not_agreement, "method 'onClick'");
    tvNotAgreementView = view;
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
    FixProvacyPolicyAgreementActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headTitle = null;
    target.tvPrivacyPolicyContent = null;
    target.fpBottom = null;

    // Detaching the listeners drops the references their anonymous classes hold to the activity.
    headBackView.setOnClickListener(null);
    headBackView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    tvNotAgreementView.setOnClickListener(null);
    tvNotAgreementView = null;
  }
}

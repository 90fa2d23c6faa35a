/*
 * Binds the login screen's views to the fields of a LoginActivity and sends clicks on seven of
 * them to its single onClick method. The constructor looks up each id under a root view, checks
 * its type, stores it on the activity, and keeps the clickable views in its own fields; unbind
 * later reverses both steps. Construction must come after the activity's layout is set, and unbind
 * may run only once.
 */
package com.sf.fix.ui.home;

import android.view.View;
import android.widget.Button;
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

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private LoginActivity target;

  /**
   * These clickable views are kept only so unbind can detach their listeners; the last two have no
   * matching activity field.
   */
  private View headBackClickView;
  private View tvGetCodeClickView;
  private View loginBtnClickView;
  private View fxServiceAgreementClickView;
  private View tvPrivacyPolicyClickView;
  private View tvToRegisterClickView;
  private View tvMobilePhoneClickView;

  /**
   * Uses the window's decor view as the lookup root, so every id is searched across the whole
   * window; the content must already be inflated or the required lookups fail.
   */
  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent; castView then checks that
    // the view is an ImageView before the field is assigned.
    view = Utils.findRequiredView(source, R.id.head_back, "field 'headBack' and method 'onClick'");
    target.headBack = Utils.castView(view, R.id.head_back, "field 'headBack'", ImageView.class);
    headBackClickView = view;
    // Each debouncing listener forwards to the one onClick, which must tell the views apart by id;
    // the listener drops rapid repeated taps.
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
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onClick'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", Button.class);
    loginBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.allMain = Utils.findRequiredViewAsType(source, R.id.all_main, "field 'allMain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_fx_service_agreement, "field 'tvFxServiceAgreement' and method 'onClick'");
    target.tvFxServiceAgreement = Utils.castView(view, R.id.tv_fx_service_agreement, "field 'tvFxServiceAgreement'", TextView.class);
    fxServiceAgreementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "field 'tvPrivacyPolicy' and method 'onClick'");
    target.tvPrivacyPolicy = Utils.castView(view, R.id.tv_privacy_policy, "field 'tvPrivacyPolicy'", TextView.class);
    tvPrivacyPolicyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editInputMobile = Utils.findRequiredViewAsType(source, R.id.edit_input_mobile, "field 'editInputMobile'", EditText.class);
    target.editInputCode = Utils.findRequiredViewAsType(source, R.id.edit_input_code, "field 'editInputCode'", EditText.class);
    // Only the click is bound here: the activity has no field for this view, so no cast is done.
    view = Utils.findRequiredView(source, R.id.tv_to_register, "method 'onClick'");
    tvToRegisterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mobile_phone, "method 'onClick'");
    tvMobilePhoneClickView = view;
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
    LoginActivity target = this.target;
    // A second unbind fails fast instead of clearing an already cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to views of a layout that is going away.
    target.headBack = null;
    target.headTitle = null;
    target.headRight = null;
    target.tvEdit = null;
    target.arlCommonTitle = null;
    target.tvGetCode = null;
    target.loginBtn = null;
    target.allMain = null;
    target.tvFxServiceAgreement = null;
    target.tvPrivacyPolicy = null;
    target.editInputMobile = null;
    target.editInputCode = null;

    // Removing each listener breaks the link from view to listener to activity, since every
    // listener holds the final target.
    headBackClickView.setOnClickListener(null);
    headBackClickView = null;
    tvGetCodeClickView.setOnClickListener(null);
    tvGetCodeClickView = null;
    loginBtnClickView.setOnClickListener(null);
    loginBtnClickView = null;
    fxServiceAgreementClickView.setOnClickListener(null);
    fxServiceAgreementClickView = null;
    tvPrivacyPolicyClickView.setOnClickListener(null);
    tvPrivacyPolicyClickView = null;
    tvToRegisterClickView.setOnClickListener(null);
    tvToRegisterClickView = null;
    tvMobilePhoneClickView.setOnClickListener(null);
    tvMobilePhoneClickView = null;
  }
}

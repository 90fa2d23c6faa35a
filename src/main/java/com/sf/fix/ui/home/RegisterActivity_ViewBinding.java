/*
 * Binds the register screen's views into the fields of a RegisterActivity, and sends clicks from
 * six of those views to its single onClick method. unbind undoes all of this. The one-argument
 * constructor searches the window's decor view, while the two-argument one searches any root it is
 * given. Each clickable view is also kept in a field here, because unbind has to detach its
 * listener after the activity's own fields are cleared. unbind may run once per instance, and a
 * second call throws.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity whose fields get filled. unbind sets it to null, which also marks this
   * binding as used up.
   */
  private RegisterActivity target;

  /**
   * These are the views that carry click listeners, kept so unbind can detach them. Each listener
   * holds the activity, so a listener left attached keeps the activity reachable from the view
   * tree.
   */
  private View headBackClickView;
  private View tvGetCodeClickView;
  private View registerBtnClickView;
  private View tvToLoginClickView;
  private View tvFxServiceAgreementClickView;
  private View tvPrivacyPolicyClickView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // This must run after the activity's content view is set. Otherwise the required lookups below
    // find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is not under source, and the message
    // includes the given description. castView throws if the view is not the declared type. The
    // view is looked up once, so the same View fills the field and receives the listener.
    view = Utils.findRequiredView(source, R.id.head_back, "field 'headBack' and method 'onClick'");
    target.headBack = Utils.castView(view, R.id.head_back, "field 'headBack'", ImageView.class);
    headBackClickView = view;
    // Every listener forwards to the same onClick, so the activity tells the views apart by id.
    // The debouncing base class drops repeated clicks that arrive in quick succession.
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
    view = Utils.findRequiredView(source, R.id.register_btn, "field 'registerBtn' and method 'onClick'");
    target.registerBtn = Utils.castView(view, R.id.register_btn, "field 'registerBtn'", Button.class);
    registerBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.allMain = Utils.findRequiredViewAsType(source, R.id.all_main, "field 'allMain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_to_login, "field 'tvToLogin' and method 'onClick'");
    target.tvToLogin = Utils.castView(view, R.id.tv_to_login, "field 'tvToLogin'", TextView.class);
    tvToLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fx_service_agreement, "field 'tvFxServiceAgreement' and method 'onClick'");
    target.tvFxServiceAgreement = Utils.castView(view, R.id.tv_fx_service_agreement, "field 'tvFxServiceAgreement'", TextView.class);
    tvFxServiceAgreementClickView = view;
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
    // The two input fields have no listeners, so unbind only has to clear them.
    target.editInputMobile = Utils.findRequiredViewAsType(source, R.id.edit_input_mobile, "field 'editInputMobile'", EditText.class);
    target.editInputCode = Utils.findRequiredViewAsType(source, R.id.edit_input_code, "field 'editInputCode'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before any views are cleared. This
    // makes a second call hit the throw instead of touching fields that are already cleared.
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headBack = null;
    target.headTitle = null;
    target.headRight = null;
    target.tvEdit = null;
    target.arlCommonTitle = null;
    target.tvGetCode = null;
    target.registerBtn = null;
    target.allMain = null;
    target.tvToLogin = null;
    target.tvFxServiceAgreement = null;
    target.tvPrivacyPolicy = null;
    target.editInputMobile = null;
    target.editInputCode = null;

    // Listeners are detached through the saved views, because the matching target fields are
    // already null at this point.
    headBackClickView.setOnClickListener(null);
    headBackClickView = null;
    tvGetCodeClickView.setOnClickListener(null);
    tvGetCodeClickView = null;
    registerBtnClickView.setOnClickListener(null);
    registerBtnClickView = null;
    tvToLoginClickView.setOnClickListener(null);
    tvToLoginClickView = null;
    tvFxServiceAgreementClickView.setOnClickListener(null);
    tvFxServiceAgreementClickView = null;
    tvPrivacyPolicyClickView.setOnClickListener(null);
    tvPrivacyPolicyClickView = null;
  }
}

/*
 * Wires the service-agreement screen's views into FxServiceAgreementActivity fields and routes
 * taps on the back icon, tv_agreement and tv_not_agreement to the activity's single onClick. The
 * constructor looks up each id under the source view and throws IllegalStateException when an id
 * is missing or its view has the wrong type. The three clickable views are kept so that unbind can
 * detach their listeners after it nulls the activity's fields. unbind may run only once per
 * binding.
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
import com.sf.fpshadow.FpShadowLayout;

public class FxServiceAgreementActivity_ViewBinding implements Unbinder {
  private FxServiceAgreementActivity target;

  /**
   * Held only so unbind can remove the listener later; that listener captures the activity, so
   * leaving it set would keep the activity reachable from the view.
   */
  private View headBackClickView;

  private View agreementClickView;

  private View notAgreementClickView;

  @UiThread
  public FxServiceAgreementActivity_ViewBinding(FxServiceAgreementActivity target) {
    // Uses the window's decor view as the search root, so every id below is looked up across the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FxServiceAgreementActivity_ViewBinding(FxServiceAgreementActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.head_back, "field 'headBack' and method 'onClick'");
    target.headBack = Utils.castView(view, R.id.head_back, "field 'headBack'", ImageView.class);
    headBackClickView = view;
    // The debouncing listener drops a second click that arrives before the main thread has run
    // again, so a quick double tap fires onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    target.headRight = Utils.findRequiredViewAsType(source, R.id.head_right, "field 'headRight'", ImageView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.fpShadowLayout = Utils.findRequiredViewAsType(source, R.id.fp_bottom, "field 'fpShadowLayout'", FpShadowLayout.class);
    target.arlCommonTitle = Utils.findRequiredViewAsType(source, R.id.arl_common_title, "field 'arlCommonTitle'", RelativeLayout.class);
    target.tvFxAgreement = Utils.findRequiredViewAsType(source, R.id.tv_fx_agreement, "field 'tvFxAgreement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onClick'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    agreementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_not_agreement, "field 'tvNotAgreement' and method 'onClick'");
    target.tvNotAgreement = Utils.castView(view, R.id.tv_not_agreement, "field 'tvNotAgreement'", TextView.class);
    notAgreementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FxServiceAgreementActivity target = this.target;
    // A second unbind call fails here instead of dereferencing click views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headBack = null;
    target.headTitle = null;
    target.headRight = null;
    target.tvEdit = null;
    target.fpShadowLayout = null;
    target.arlCommonTitle = null;
    target.tvFxAgreement = null;
    target.tvAgreement = null;
    target.tvNotAgreement = null;

    headBackClickView.setOnClickListener(null);
    headBackClickView = null;
    agreementClickView.setOnClickListener(null);
    agreementClickView = null;
    notAgreementClickView.setOnClickListener(null);
    notAgreementClickView = null;
  }
}

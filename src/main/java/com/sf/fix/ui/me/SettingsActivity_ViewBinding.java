/*
 * Fills SettingsActivity's title and push switch fields from the layout and sends clicks on the
 * back arrow, the switch and the cancellation entry to its single onClick. The switch is both a
 * bound field and a click source, so it is looked up once, cast to Switch, and kept separately for
 * unbind. unbind clears the fields and listeners and may run only once.
 */
package com.sf.fix.ui.me;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sf.fix.R;

/**
 * Binds the title and the push switch, and routes the back, switch and cancellation clicks to
 * target.onClick(View).
 */
public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  private View headBackView;
  private View switchPushClickView;
  private View tvCancelUserView;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.head_back, "method 'onClick'");
    headBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The description names both uses, so a missing view reports both the field and the method.
    view = Utils.findRequiredView(source, R.id.switch_push, "field 'switchPush' and method 'onClick'");
    // castView throws an exception naming switchPush if switch_push is not a Switch.
    target.switchPush = Utils.castView(view, R.id.switch_push, "field 'switchPush'", Switch.class);
    switchPushClickView = view;
    // Debounced like the other two listeners, so a quick second tap does not call onClick again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_user, "method 'onClick'");
    tvCancelUserView = view;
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
    SettingsActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headTitle = null;
    target.switchPush = null;

    headBackView.setOnClickListener(null);
    headBackView = null;
    // Clearing the listener releases the reference its anonymous class holds to the activity.
    switchPushClickView.setOnClickListener(null);
    switchPushClickView = null;
    tvCancelUserView.setOnClickListener(null);
    tvCancelUserView = null;
  }
}

/*
 * Connects AboutFixActivity's annotated fields and click handler to the inflated views, and undoes
 * that on unbind. The one-argument constructor searches the window's decor view. The two-argument
 * one fills the target's fields by id and keeps the back view so unbind can detach its listener.
 * unbind may run only once.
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

/**
 * Binds the title, app name and version views, and routes head_back's click to onClick.
 */
public class AboutFixActivity_ViewBinding implements Unbinder {
  private AboutFixActivity target;

  private View headBackView;

  @UiThread
  public AboutFixActivity_ViewBinding(AboutFixActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutFixActivity_ViewBinding(final AboutFixActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing from the
    // layout or belongs to a view of another type.
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    target.tvAppName = Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'tvAppName'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.head_back, "method 'onClick'");
    headBackView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a double tap
    // calls onClick once.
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
    AboutFixActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headTitle = null;
    target.tvAppName = null;
    target.tvVersion = null;

    // The anonymous listener holds the target, so detaching it drops that reference once unbound.
    headBackView.setOnClickListener(null);
    headBackView = null;
  }
}

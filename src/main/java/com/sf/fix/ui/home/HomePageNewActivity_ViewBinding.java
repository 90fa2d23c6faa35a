/*
 * Looks up the bar's views when the activity is set up and clears them again in unbind(), which
 * may run only once.
 */
package com.sf.fix.ui.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sf.fix.R;

/**
 * Binds the three tab views of the bottom bar and routes their clicks to target.onClick(View).
 */
public class HomePageNewActivity_ViewBinding implements Unbinder {
  private HomePageNewActivity target;

  private View tvTabHomeClickView;
  private View tvTabCleanClickView;
  private View tvTabMeClickView;

  @UiThread
  public HomePageNewActivity_ViewBinding(HomePageNewActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before this
    // is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomePageNewActivity_ViewBinding(final HomePageNewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting this text when the id is absent.
    // castView throws when the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_tab_home, "field 'tvTabHome' and method 'onClick'");
    target.tvTabHome = Utils.castView(view, R.id.tv_tab_home, "field 'tvTabHome'", TextView.class);
    tvTabHomeClickView = view;
    // The debouncing listener ignores a click that arrives before the main thread re-enables
    // clicks after the previous one, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_clean, "field 'tvTabClean' and method 'onClick'");
    target.tvTabClean = Utils.castView(view, R.id.tv_tab_clean, "field 'tvTabClean'", TextView.class);
    tvTabCleanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_me, "field 'tvTabMe' and method 'onClick'");
    target.tvTabMe = Utils.castView(view, R.id.tv_tab_me, "field 'tvTabMe'", TextView.class);
    tvTabMeClickView = view;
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
    HomePageNewActivity target = this.target;
    // A second unbind() throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTabHome = null;
    target.tvTabClean = null;
    target.tvTabMe = null;

    // The click views are kept apart from the fields nulled above, so their listeners can still be
    // removed and no longer hold the activity.
    tvTabHomeClickView.setOnClickListener(null);
    tvTabHomeClickView = null;
    tvTabCleanClickView.setOnClickListener(null);
    tvTabCleanClickView = null;
    tvTabMeClickView.setOnClickListener(null);
    tvTabMeClickView = null;
  }
}

/*
 * Binds CleanFragment's WebView and title fields under the fragment's root view and routes
 * head_back taps to its onClick through a debouncing listener. unbind nulls those fields and
 * detaches the listener; a second unbind throws.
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
import com.tencent.smtt.sdk.WebView;

public class CleanFragment_ViewBinding implements Unbinder {
  private CleanFragment target;

  /**
   * Kept so unbind can remove the click listener set on head_back.
   */
  private View view7f080169;

  @UiThread
  public CleanFragment_ViewBinding(final CleanFragment target, View source) {
    this.target = target;

    View view;
    target.fullWebView = Utils.findRequiredViewAsType(source, R.id.fullWebView, "field 'fullWebView'", WebView.class);
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.head_back, "method 'onClick'");
    view7f080169 = view;
    // DebouncingOnClickListener ignores rapid repeat taps before forwarding to the fragment's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CleanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fullWebView = null;
    target.headTitle = null;

    // Clearing the listener drops the anonymous class's reference to the fragment.
    view7f080169.setOnClickListener(null);
    view7f080169 = null;
  }
}

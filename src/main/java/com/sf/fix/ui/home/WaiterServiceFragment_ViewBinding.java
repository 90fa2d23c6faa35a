/*
 * Connects the fragment's two view fields, and the tv_to_order click, to WaiterServiceFragment,
 * and undoes this in unbind. The constructor looks up each id under source. It keeps the clickable
 * view in view7f0803ba so that unbind can remove its listener. Unbind may be called once; a second
 * call throws.
 */
package com.sf.fix.ui.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sf.fix.R;

public class WaiterServiceFragment_ViewBinding implements Unbinder {
  private WaiterServiceFragment target;

  private View view7f0803ba;

  @UiThread
  public WaiterServiceFragment_ViewBinding(final WaiterServiceFragment target, View source) {
    this.target = target;

    View view;
    target.waiterServiceRecycler = Utils.findRequiredViewAsType(source, R.id.waiter_service_recycler, "field 'waiterServiceRecycler'", XRecyclerView.class);
    target.allNoOrder = Utils.findRequiredViewAsType(source, R.id.all_no_order, "field 'allNoOrder'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_to_order, "method 'onClick'");
    view7f0803ba = view;
    // Clicks pass through ButterKnife's debouncing listener, which forwards the clicked view to
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WaiterServiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null marks the binding as cleared, which is what the check above tests on
    // a repeat call.
    this.target = null;

    target.waiterServiceRecycler = null;
    target.allNoOrder = null;

    view7f0803ba.setOnClickListener(null);
    view7f0803ba = null;
  }
}

/*
 * Connects a WxIncroduceMentActivity to the views in its layout by id and routes back-button
 * clicks to its onClick. unbind undoes this by nulling the activity's view fields and removing the
 * click listener.
 */
package com.sf.fix.ui.home;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sf.fix.R;

public class WxIncroduceMentActivity_ViewBinding implements Unbinder {
  private WxIncroduceMentActivity target;

  private View headBackView;

  @UiThread
  public WxIncroduceMentActivity_ViewBinding(WxIncroduceMentActivity target) {
    // Searches the window's decor view, so the ids must be present in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WxIncroduceMentActivity_ViewBinding(final WxIncroduceMentActivity target, View source) {
    this.target = target;

    View view;
    // Throws if head_back is missing, and the description string names the field in the error.
    view = Utils.findRequiredView(source, R.id.head_back, "field 'headBack' and method 'onClick'");
    target.headBack = Utils.castView(view, R.id.head_back, "field 'headBack'", ImageView.class);
    headBackView = view;
    // The debouncing listener ignores rapid repeat taps, so onClick is not called twice in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    target.headRight = Utils.findRequiredViewAsType(source, R.id.head_right, "field 'headRight'", ImageView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandable_list, "field 'expandableListView'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WxIncroduceMentActivity target = this.target;
    // A second unbind call fails here, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headBack = null;
    target.headTitle = null;
    target.headRight = null;
    target.tvEdit = null;
    target.expandableListView = null;

    // headBackView was kept only so its listener can be removed here.
    headBackView.setOnClickListener(null);
    headBackView = null;
  }
}

/*
 * Attaches MessageListActivity's view fields to the views found by id under a root view, and
 * connects six clickable views to its single onClick handler. Each view that gets a listener is
 * also stored here, so unbind can detach it and clear the activity's fields. The constructor must
 * run after the layout is set, because a missing view makes the lookup throw. unbind may be called
 * only once.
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

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sf.fix.R;

public class MessageListActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity. It is set to null by unbind.
   */
  private MessageListActivity target;

  /**
   * Views that hold a click listener, kept so that unbind can detach them.
   */
  private View headBackView;
  private View tvEditView;
  private View iconAllCheckView;
  private View tvDeleteView;
  private View tvAlreadyReadView;
  private View tvAllCheckView;

  @UiThread
  public MessageListActivity_ViewBinding(MessageListActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageListActivity_ViewBinding(final MessageListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.head_back, "field 'headBack' and method 'onClick'");
    target.headBack = Utils.castView(view, R.id.head_back, "field 'headBack'", ImageView.class);
    headBackView = view;
    // The anonymous listener captures target, so each clickable view refers to the activity until
    // unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are only looked up and cast. No reference to them is kept
    // here.
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    target.headRight = Utils.findRequiredViewAsType(source, R.id.head_right, "field 'headRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onClick'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.messageListRecyclerview = Utils.findRequiredViewAsType(source, R.id.message_list_recyclerview, "field 'messageListRecyclerview'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.icon_all_check, "field 'iconAllCheck' and method 'onClick'");
    target.iconAllCheck = Utils.castView(view, R.id.icon_all_check, "field 'iconAllCheck'", ImageView.class);
    iconAllCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_already_read, "field 'tvAlreadyRead' and method 'onClick'");
    target.tvAlreadyRead = Utils.castView(view, R.id.tv_already_read, "field 'tvAlreadyRead'", TextView.class);
    tvAlreadyReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.arlOperate = Utils.findRequiredViewAsType(source, R.id.arl_operate, "field 'arlOperate'", RelativeLayout.class);
    // tv_all_check has no field on the activity. Only its listener is attached and its view
    // stored, and it shares the onClick case with icon_all_check.
    view = Utils.findRequiredView(source, R.id.tv_all_check, "method 'onClick'");
    tvAllCheckView = view;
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
    MessageListActivity target = this.target;
    // A second unbind fails here, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headBack = null;
    target.headTitle = null;
    target.headRight = null;
    target.tvEdit = null;
    target.messageListRecyclerview = null;
    target.iconAllCheck = null;
    target.tvDelete = null;
    target.tvAlreadyRead = null;
    target.arlOperate = null;

    // Removing the listeners drops the views' references to the activity held by the anonymous
    // listeners.
    headBackView.setOnClickListener(null);
    headBackView = null;
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    iconAllCheckView.setOnClickListener(null);
    iconAllCheckView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvAlreadyReadView.setOnClickListener(null);
    tvAlreadyReadView = null;
    tvAllCheckView.setOnClickListener(null);
    tvAllCheckView = null;
  }
}

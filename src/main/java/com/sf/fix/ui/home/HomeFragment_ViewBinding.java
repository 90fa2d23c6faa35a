/*
 * Binds the home-page layout to HomeFragment. Eight views are stored in fragment fields, and
 * twelve clickable views all forward taps to the fragment's one onClick, which receives the tapped
 * View and must tell the views apart by id. Only the two-argument constructor exists, so the
 * caller must supply the fragment's inflated root as source. Views bound only for clicks get no
 * field; the binding keeps them privately so unbind can clear their listeners. Lookups throw
 * IllegalStateException on a missing id or a wrong view type, so the layout must contain every id
 * named here.
 */
package com.sf.fix.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sf.fix.R;
import com.sf.fix.widget.DkRecyclerView;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Each *ClickView field holds the exact view that was given a listener, so unbind can detach it
   * without another lookup; all of them are non-null after construction.
   */
  private View allMobileModifyClickView;

  private View iconMessageClickView;

  private View allReportRepairClickView;

  private View padModifyClickView;

  private View immediateRepairClickView;

  private View cusumerClickView;

  private View checkMoreClickView;

  private View checkMoreIconClickView;

  private View serviceMessageClickView;

  private View serviceMobileClickView;

  private View aboutFxClickView;

  private View moreCommentsClickView;

  /**
   * source must be the root view the fragment inflated, because ids are searched beneath it and
   * not in the host activity's window.
   */
  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    View view;
    // This view serves both as a field and as a click target, so it is found once with
    // findRequiredView and then cast, instead of being looked up twice.
    view = Utils.findRequiredView(source, R.id.all_mobile_modify, "field 'allMobileModify' and method 'onClick'");
    target.allMobileModify = Utils.castView(view, R.id.all_mobile_modify, "field 'allMobileModify'", LinearLayout.class);
    allMobileModifyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_message, "field 'iconMessage' and method 'onClick'");
    target.iconMessage = Utils.castView(view, R.id.icon_message, "field 'iconMessage'", ImageView.class);
    iconMessageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Field-only views use findRequiredViewAsType, which finds and type-checks the view in one
    // step and sets no listener.
    target.fixedButtonRecyclerView = Utils.findRequiredViewAsType(source, R.id.fixed_button_recyclerview, "field 'fixedButtonRecyclerView'", RecyclerView.class);
    target.allQuestion = Utils.findRequiredViewAsType(source, R.id.all_question, "field 'allQuestion'", LinearLayout.class);
    target.allScrollItems = Utils.findRequiredViewAsType(source, R.id.all_scroll_items, "field 'allScrollItems'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.all_report_repair, "field 'allReportRepair' and method 'onClick'");
    target.allReportRepair = Utils.castView(view, R.id.all_report_repair, "field 'allReportRepair'", LinearLayout.class);
    allReportRepairClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // commentsRecycler must be a DkRecyclerView in the layout; a plain RecyclerView at that id
    // fails the type check.
    target.commentsRecycler = Utils.findRequiredViewAsType(source, R.id.comments_recycler, "field 'commentsRecycler'", DkRecyclerView.class);
    target.allComments = Utils.findRequiredViewAsType(source, R.id.all_comments, "field 'allComments'", LinearLayout.class);
    // From here on, views exist only as click targets: the fragment has no field for them, and the
    // description string names only the method, for use in error messages.
    view = Utils.findRequiredView(source, R.id.all_pad_modify, "method 'onClick'");
    padModifyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_immediate_repair, "method 'onClick'");
    immediateRepairClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_cusumer, "method 'onClick'");
    cusumerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_more, "method 'onClick'");
    checkMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_check_more and icon_check_more are separate views with separate listeners, and both
    // deliver their taps to the same onClick.
    view = Utils.findRequiredView(source, R.id.icon_check_more, "method 'onClick'");
    checkMoreIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_service_message, "method 'onClick'");
    serviceMessageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_service_mobile, "method 'onClick'");
    serviceMobileClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_about_fx, "method 'onClick'");
    aboutFxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_more_comments, "method 'onClick'");
    moreCommentsClickView = view;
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
    HomeFragment target = this.target;
    // Guards against a second call; this.target is cleared just below, so any repeat call hits
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the fragment's views be garbage-collected even while the fragment
    // object itself stays in memory.
    target.allMobileModify = null;
    target.iconMessage = null;
    target.fixedButtonRecyclerView = null;
    target.allQuestion = null;
    target.allScrollItems = null;
    target.allReportRepair = null;
    target.commentsRecycler = null;
    target.allComments = null;

    // Removing the listeners matters because each anonymous listener captures the fragment;
    // clearing only the view reference would leave the view still pointing at the fragment.
    allMobileModifyClickView.setOnClickListener(null);
    allMobileModifyClickView = null;
    iconMessageClickView.setOnClickListener(null);
    iconMessageClickView = null;
    allReportRepairClickView.setOnClickListener(null);
    allReportRepairClickView = null;
    padModifyClickView.setOnClickListener(null);
    padModifyClickView = null;
    immediateRepairClickView.setOnClickListener(null);
    immediateRepairClickView = null;
    cusumerClickView.setOnClickListener(null);
    cusumerClickView = null;
    checkMoreClickView.setOnClickListener(null);
    checkMoreClickView = null;
    checkMoreIconClickView.setOnClickListener(null);
    checkMoreIconClickView = null;
    serviceMessageClickView.setOnClickListener(null);
    serviceMessageClickView = null;
    serviceMobileClickView.setOnClickListener(null);
    serviceMobileClickView = null;
    aboutFxClickView.setOnClickListener(null);
    aboutFxClickView = null;
    moreCommentsClickView.setOnClickListener(null);
    moreCommentsClickView = null;
  }
}

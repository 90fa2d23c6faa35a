/*
 * Wires a FaultMessageActivity's views to its fields and sends taps on six of them to the
 * activity's single onClick(View) method, then undoes all of it on unbind. The constructor finds
 * each view by resource id under a source view and casts it to the field's widget type. It stores
 * each view on the target. Clickable views are also kept in this object's own fields so unbind can
 * detach their listeners. Every lookup is required, so binding must come after the layout exists.
 * unbind works once and clears target.
 */
package com.sf.fix.ui.home;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sf.fix.R;

public class FaultMessageActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private FaultMessageActivity target;

  /**
   * Each ClickView field holds the same view that received a listener, so unbind can still remove
   * that listener after the target's fields are nulled.
   */
  private View headBackClickView;

  private View tvModelColorClickView;

  private View iconModelColorClickView;

  private View tvSelectionClickView;

  private View repairExplainClickView;

  private View tvNextClickView;

  @UiThread
  public FaultMessageActivity_ViewBinding(FaultMessageActivity target) {
    // Searches from the window's decor view, so any view in the activity's window can be found;
    // the content view must already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaultMessageActivity_ViewBinding(final FaultMessageActivity target, View source) {
    this.target = target;

    // Reused for each clickable lookup; its value is copied into the matching ClickView field
    // before the next reassignment.
    View view;
    // The description string goes into the exception thrown when the id is missing or the view has
    // the wrong type, naming both the field and the method.
    view = Utils.findRequiredView(source, R.id.head_back, "field 'headBack' and method 'onClick'");
    target.headBack = Utils.castView(view, R.id.head_back, "field 'headBack'", ImageView.class);
    headBackClickView = view;
    // DebouncingOnClickListener ignores further clicks until a posted re-enable runs on the main
    // thread, so a fast double tap produces one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All six listeners call the same target.onClick, so that method must tell the views apart
        // by the clicked view's id.
        target.onClick(clicked);
      }
    });
    // Views without click handling are found and cast in one step and are not remembered here.
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    target.headRight = Utils.findRequiredViewAsType(source, R.id.head_right, "field 'headRight'", ImageView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.iconDefault = Utils.findRequiredViewAsType(source, R.id.icon_default, "field 'iconDefault'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_model_color, "field 'tvModelColor' and method 'onClick'");
    target.tvModelColor = Utils.castView(view, R.id.tv_model_color, "field 'tvModelColor'", TextView.class);
    tvModelColorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.colorRecyclerview = Utils.findRequiredViewAsType(source, R.id.color_recyclerview, "field 'colorRecyclerview'", RecyclerView.class);
    target.terminalNickOrBrandName = Utils.findRequiredViewAsType(source, R.id.terminalnick_or_brand_name, "field 'terminalNickOrBrandName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.icon_model_color, "field 'iconModelColor' and method 'onClick'");
    target.iconModelColor = Utils.castView(view, R.id.icon_model_color, "field 'iconModelColor'", ImageView.class);
    iconModelColorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandable_list, "field 'expandableListView'", ExpandableListView.class);
    view = Utils.findRequiredView(source, R.id.tv_selection, "field 'tvSelection' and method 'onClick'");
    target.tvSelection = Utils.castView(view, R.id.tv_selection, "field 'tvSelection'", TextView.class);
    tvSelectionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvHistorySearch = Utils.findRequiredViewAsType(source, R.id.tv_history_search, "field 'tvHistorySearch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.repair_explain, "field 'repairExplain' and method 'onClick'");
    target.repairExplain = Utils.castView(view, R.id.repair_explain, "field 'repairExplain'", TextView.class);
    repairExplainClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.faultRecyclerview = Utils.findRequiredViewAsType(source, R.id.fault_recyclerview, "field 'faultRecyclerview'", RecyclerView.class);
    // Bound as a LinearLayout, so the view with id all_fault_recyclerview must be a LinearLayout
    // or subclass for the cast to succeed.
    target.allFaultRecyclerView = Utils.findRequiredViewAsType(source, R.id.all_fault_recyclerview, "field 'allFaultRecyclerView'", LinearLayout.class);
    target.tvFixPrice = Utils.findRequiredViewAsType(source, R.id.tv_fix_price, "field 'tvFixPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextClickView = view;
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
    // Copied into a local so the field can be cleared first while the views are still reachable
    // for release.
    FaultMessageActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the activity from holding its views after unbinding.
    target.headBack = null;
    target.headTitle = null;
    target.headRight = null;
    target.tvEdit = null;
    target.iconDefault = null;
    target.tvModelColor = null;
    target.colorRecyclerview = null;
    target.terminalNickOrBrandName = null;
    target.iconModelColor = null;
    target.expandableListView = null;
    target.tvSelection = null;
    target.tvHistorySearch = null;
    target.repairExplain = null;
    target.faultRecyclerview = null;
    target.allFaultRecyclerView = null;
    target.tvFixPrice = null;
    target.tvNext = null;

    // The anonymous listeners hold the target activity, so they are removed from each stored view;
    // otherwise the views would keep the activity reachable.
    headBackClickView.setOnClickListener(null);
    headBackClickView = null;
    tvModelColorClickView.setOnClickListener(null);
    tvModelColorClickView = null;
    iconModelColorClickView.setOnClickListener(null);
    iconModelColorClickView = null;
    tvSelectionClickView.setOnClickListener(null);
    tvSelectionClickView = null;
    repairExplainClickView.setOnClickListener(null);
    repairExplainClickView = null;
    tvNextClickView.setOnClickListener(null);
    tvNextClickView = null;
  }
}

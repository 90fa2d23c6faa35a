/*
 * Connects a ModelSearchActivity's layout to its view fields and sends taps on twelve of those
 * views to the single target.onClick(View). The constructor looks up each id under a source view
 * and casts it to the field's type. For the clickable views it also keeps the view in a private
 * field and sets a debouncing listener. unbind() later reverses both steps: it clears the
 * activity's fields and detaches every listener. It may run only once per binding, after the
 * constructor has finished.
 */
package com.sf.fix.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sf.fix.R;

/**
 * Binds the views of a ModelSearchActivity to its fields and routes its clicks to target.onClick;
 * unbind() undoes all of it once.
 */
public class ModelSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind(); a null here is how a second unbind() is
   * detected.
   */
  private ModelSearchActivity target;

  /**
   * Each click view is kept only so that unbind() can detach its listener later.
   */
  private View headBackClickView;
  private View tvMobileClickView;
  private View tvPlatClickView;
  private View tvBaqiangClickView;
  private View llTosearchClickView;
  private View tvMobileReClickView;
  private View tvPlatReClickView;
  private View tvSmartWatcherReClickView;
  private View tvNoteBookReClickView;
  private View tvRobotReClickView;
  private View tvPistolReClickView;
  private View tvElectronicSmokeReClickView;

  /**
   * Uses the window's decor view as the search root, so every id in the activity's content is
   * reachable. The content view must already be set, or the required lookups throw.
   */
  @UiThread
  public ModelSearchActivity_ViewBinding(ModelSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id, or a view of the wrong class, throws at once from Utils, with the quoted field
   * and method names in the message. A layout change that drops one of these ids therefore fails
   * here, when the binding is made.
   */
  @UiThread
  public ModelSearchActivity_ViewBinding(final ModelSearchActivity target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are separate steps for clickable views because the raw View is also needed
    // as the listener holder.
    view = Utils.findRequiredView(source, R.id.head_back, "field 'headBack' and method 'onClick'");
    target.headBack = Utils.castView(view, R.id.head_back, "field 'headBack'", ImageView.class);
    headBackClickView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs the re-enable it
    // posts, so a quick double tap reaches onClick only once. It passes the clicked view on, and
    // onClick must tell the twelve sources apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click binding are looked up and cast in one step; no reference to them is
    // kept in this class.
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    target.headRight = Utils.findRequiredViewAsType(source, R.id.head_right, "field 'headRight'", ImageView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tosearch, "field 'llTosearch' and method 'onClick'");
    target.llTosearch = Utils.castView(view, R.id.ll_tosearch, "field 'llTosearch'", RelativeLayout.class);
    llTosearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.brandRecycler = Utils.findRequiredViewAsType(source, R.id.brand_recycler, "field 'brandRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_mobile, "field 'tvMobile' and method 'onClick'");
    target.tvMobile = Utils.castView(view, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    tvMobileClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The divider fields are plain View, so no cast is made for them.
    target.mobileDivider = Utils.findRequiredView(source, R.id.mobile_divider, "field 'mobileDivider'");
    view = Utils.findRequiredView(source, R.id.tv_plat, "field 'tvPlat' and method 'onClick'");
    target.tvPlat = Utils.castView(view, R.id.tv_plat, "field 'tvPlat'", TextView.class);
    tvPlatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.platDivider = Utils.findRequiredView(source, R.id.plat_divider, "field 'platDivider'");
    view = Utils.findRequiredView(source, R.id.tv_baqiang, "field 'tvBaqiang' and method 'onClick'");
    target.tvBaqiang = Utils.castView(view, R.id.tv_baqiang, "field 'tvBaqiang'", TextView.class);
    tvBaqiangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.baqiangDivider = Utils.findRequiredView(source, R.id.baqiang_divider, "field 'baqiangDivider'");
    target.modelBrandRecyclerview = Utils.findRequiredViewAsType(source, R.id.model_brand_recyclerview, "field 'modelBrandRecyclerview'", RecyclerView.class);
    target.modelNameRecyclerview = Utils.findRequiredViewAsType(source, R.id.model_name_recyclerview, "field 'modelNameRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_mobile_re, "field 'tvMobileRe' and method 'onClick'");
    target.tvMobileRe = Utils.castView(view, R.id.tv_mobile_re, "field 'tvMobileRe'", TextView.class);
    tvMobileReClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_plat_re, "field 'tvPlatRe' and method 'onClick'");
    target.tvPlatRe = Utils.castView(view, R.id.tv_plat_re, "field 'tvPlatRe'", TextView.class);
    tvPlatReClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field name tvSmartWatcher does not follow the id tv_smart_watcher_re, unlike the other
    // *_re views; the private holder keeps the Re suffix.
    view = Utils.findRequiredView(source, R.id.tv_smart_watcher_re, "field 'tvSmartWatcher' and method 'onClick'");
    target.tvSmartWatcher = Utils.castView(view, R.id.tv_smart_watcher_re, "field 'tvSmartWatcher'", TextView.class);
    tvSmartWatcherReClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_note_book_re, "field 'tvNoteBookRe' and method 'onClick'");
    target.tvNoteBookRe = Utils.castView(view, R.id.tv_note_book_re, "field 'tvNoteBookRe'", TextView.class);
    tvNoteBookReClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_robot_re, "field 'tvRobotRe' and method 'onClick'");
    target.tvRobotRe = Utils.castView(view, R.id.tv_robot_re, "field 'tvRobotRe'", TextView.class);
    tvRobotReClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pistol_re, "field 'tvPistolRe' and method 'onClick'");
    target.tvPistolRe = Utils.castView(view, R.id.tv_pistol_re, "field 'tvPistolRe'", TextView.class);
    tvPistolReClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_electronic_smoke_re, "field 'tvElectronicSmokeRe' and method 'onClick'");
    target.tvElectronicSmokeRe = Utils.castView(view, R.id.tv_electronic_smoke_re, "field 'tvElectronicSmokeRe'", TextView.class);
    tvElectronicSmokeReClickView = view;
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
    // Copying target before nulling the field lets the rest of the method work on the activity
    // while the binding already counts as cleared.
    ModelSearchActivity target = this.target;
    // Calling unbind() twice throws here rather than reaching the nulled click views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the bound views; the activity must not
    // use them after unbind().
    target.headBack = null;
    target.headTitle = null;
    target.headRight = null;
    target.tvSearch = null;
    target.llTosearch = null;
    target.brandRecycler = null;
    target.tvMobile = null;
    target.mobileDivider = null;
    target.tvPlat = null;
    target.platDivider = null;
    target.tvBaqiang = null;
    target.baqiangDivider = null;
    target.modelBrandRecyclerview = null;
    target.modelNameRecyclerview = null;
    target.tvMobileRe = null;
    target.tvPlatRe = null;
    target.tvSmartWatcher = null;
    target.tvNoteBookRe = null;
    target.tvRobotRe = null;
    target.tvPistolRe = null;
    target.tvElectronicSmokeRe = null;

    // Each listener is an anonymous class that captures target, so a view left holding it would
    // keep the activity reachable. Clearing both the listener and the holder breaks that chain.
    // The order of these pairs does not matter.
    headBackClickView.setOnClickListener(null);
    headBackClickView = null;
    tvMobileClickView.setOnClickListener(null);
    tvMobileClickView = null;
    tvPlatClickView.setOnClickListener(null);
    tvPlatClickView = null;
    tvBaqiangClickView.setOnClickListener(null);
    tvBaqiangClickView = null;
    llTosearchClickView.setOnClickListener(null);
    llTosearchClickView = null;
    tvMobileReClickView.setOnClickListener(null);
    tvMobileReClickView = null;
    tvPlatReClickView.setOnClickListener(null);
    tvPlatReClickView = null;
    tvSmartWatcherReClickView.setOnClickListener(null);
    tvSmartWatcherReClickView = null;
    tvNoteBookReClickView.setOnClickListener(null);
    tvNoteBookReClickView = null;
    tvRobotReClickView.setOnClickListener(null);
    tvRobotReClickView = null;
    tvPistolReClickView.setOnClickListener(null);
    tvPistolReClickView = null;
    tvElectronicSmokeReClickView.setOnClickListener(null);
    tvElectronicSmokeReClickView = null;
  }
}

/*
 * Binds the personal page's layout views to the fields of a MeFragment and sends clicks on nine
 * views to its single onClick method. The constructor finds each id under the given root, checks
 * its type and assigns the field; it also keeps the clickable views so unbind can detach their
 * listeners later. The fragment keeps the Unbinder returned by binding and calls unbind when its
 * view is destroyed; unbind may run only once.
 */
package com.sf.fix.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sf.fix.R;
import com.sf.fix.widget.CircleImageView;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this check is how a second unbind is caught.
   */
  private MeFragment target;

  /**
   * Kept only for unbind; the last three views have no field on the fragment and are reachable
   * only through these references.
   */
  private View arlMycouponsClickView;
  private View arlRecommendClickView;
  private View arlAboutFxClickView;
  private View arlLogoutClickView;
  private View civHeadClickView;
  private View iconMePersonClickView;
  private View allWxOrderClickView;
  private View allCleanOrderClickView;
  private View arlSettingsClickView;

  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    // Icons are only looked up and type-checked; findRequiredViewAsType throws with the
    // description when the id is missing or the type differs.
    target.iconMycoupons = Utils.findRequiredViewAsType(source, R.id.icon_mycoupons, "field 'iconMycoupons'", ImageView.class);
    // Views that have both a field and a click take two steps: findRequiredView with the combined
    // description, then castView to check the RelativeLayout type before assignment.
    view = Utils.findRequiredView(source, R.id.arl_mycoupons, "field 'arlMycoupons' and method 'onClick'");
    target.arlMycoupons = Utils.castView(view, R.id.arl_mycoupons, "field 'arlMycoupons'", RelativeLayout.class);
    arlMycouponsClickView = view;
    // Every listener forwards to onClick, which switches on the view id; the debouncing listener
    // drops rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iconRecomend = Utils.findRequiredViewAsType(source, R.id.icon_recomend, "field 'iconRecomend'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.arl_recommend, "field 'arlRecommend' and method 'onClick'");
    target.arlRecommend = Utils.castView(view, R.id.arl_recommend, "field 'arlRecommend'", RelativeLayout.class);
    arlRecommendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iconAboutFx = Utils.findRequiredViewAsType(source, R.id.icon_about_fx, "field 'iconAboutFx'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.arl_about_fx, "field 'arlAboutFx' and method 'onClick'");
    target.arlAboutFx = Utils.castView(view, R.id.arl_about_fx, "field 'arlAboutFx'", RelativeLayout.class);
    arlAboutFxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iconLogout = Utils.findRequiredViewAsType(source, R.id.icon_logout, "field 'iconLogout'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.arl_logout, "field 'arlLogout' and method 'onClick'");
    target.arlLogout = Utils.castView(view, R.id.arl_logout, "field 'arlLogout'", RelativeLayout.class);
    arlLogoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    view = Utils.findRequiredView(source, R.id.civ_head, "field 'civHead' and method 'onClick'");
    // Cast to the app's CircleImageView; the fragment toggles its visibility between the logged-in
    // and logged-out states.
    target.civHead = Utils.castView(view, R.id.civ_head, "field 'civHead'", CircleImageView.class);
    civHeadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_me_person, "field 'iconMePerson' and method 'onClick'");
    target.iconMePerson = Utils.castView(view, R.id.icon_me_person, "field 'iconMePerson'", LinearLayout.class);
    iconMePersonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Click-only binding: the description names only the method, and nothing is assigned on the
    // fragment.
    view = Utils.findRequiredView(source, R.id.all_wx_order, "method 'onClick'");
    allWxOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_clean_order, "method 'onClick'");
    allCleanOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.arl_settings, "method 'onClick'");
    arlSettingsClickView = view;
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
    MeFragment target = this.target;
    // Throws on a repeated unbind instead of touching already cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned, so the fragment does not hold views of a
    // destroyed layout.
    target.iconMycoupons = null;
    target.arlMycoupons = null;
    target.iconRecomend = null;
    target.arlRecommend = null;
    target.iconAboutFx = null;
    target.arlAboutFx = null;
    target.iconLogout = null;
    target.arlLogout = null;
    target.tvUsername = null;
    target.civHead = null;
    target.iconMePerson = null;

    // Detaching the listeners drops each view's reference to the fragment, which is held by the
    // anonymous listener.
    arlMycouponsClickView.setOnClickListener(null);
    arlMycouponsClickView = null;
    arlRecommendClickView.setOnClickListener(null);
    arlRecommendClickView = null;
    arlAboutFxClickView.setOnClickListener(null);
    arlAboutFxClickView = null;
    arlLogoutClickView.setOnClickListener(null);
    arlLogoutClickView = null;
    civHeadClickView.setOnClickListener(null);
    civHeadClickView = null;
    iconMePersonClickView.setOnClickListener(null);
    iconMePersonClickView = null;
    allWxOrderClickView.setOnClickListener(null);
    allWxOrderClickView = null;
    allCleanOrderClickView.setOnClickListener(null);
    allCleanOrderClickView = null;
    arlSettingsClickView.setOnClickListener(null);
    arlSettingsClickView = null;
  }
}

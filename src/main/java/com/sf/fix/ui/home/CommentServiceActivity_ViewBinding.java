/*
 * Finds and casts the required views of a CommentServiceActivity and stores them on its fields.
 * Clicks on the back arrow, the five star icons, tv_tell_friends and tv_comment_service_commit go
 * to the activity's single onClick through debouncing listeners. The two text buttons get a
 * listener but no field, so only the click path reaches them. unbind clears the fifteen fields,
 * detaches all eight listeners and refuses to run twice.
 */
package com.sf.fix.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import androidx.recyclerview.widget.RecyclerView;
import com.sf.fix.widget.AutoNextLineLinearLayout;
import com.sf.fix.widget.CustomGridView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sf.fix.R;

/**
 * Binds the views of a CommentServiceActivity to its fields and routes its clicks to target.onClick;
 * unbind() undoes all of it once.
 */
public class CommentServiceActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind nulls it; that null is what makes a repeated unbind throw.
   */
  private CommentServiceActivity target;

  /**
   * Each click view is kept only so that unbind() can detach its listener later.
   */
  private View headBackClickView;
  private View tvTellFriendsClickView;
  private View tvCommentServiceCommitClickView;
  private View iconStarOneClickView;
  private View iconStarTwoClickView;
  private View iconStarThreeClickView;
  private View iconStarFourClickView;
  private View iconStarFiveClickView;

  @UiThread
  public CommentServiceActivity_ViewBinding(CommentServiceActivity target) {
    // The decor view is the lookup root, so the content view must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentServiceActivity_ViewBinding(final CommentServiceActivity target, View source) {
    this.target = target;

    View view;
    target.arlCommonTitle = Utils.findRequiredViewAsType(source, R.id.arl_common_title, "field 'arlCommonTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.head_back, "field 'headBack' and method 'onClick'");
    target.headBack = Utils.castView(view, R.id.head_back, "field 'headBack'", ImageView.class);
    headBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    target.headRight = Utils.findRequiredViewAsType(source, R.id.head_right, "field 'headRight'", ImageView.class);
    // Each cast expects the layout to use exactly this class, for example AutoNextLineLinearLayout
    // and CustomGridView below; any other type fails construction with the field named.
    target.serviceCommentRecycler = Utils.findRequiredViewAsType(source, R.id.service_comment_recycler, "field 'serviceCommentRecycler'", RecyclerView.class);
    target.allServiceComment = Utils.findRequiredViewAsType(source, R.id.all_service_comment, "field 'allServiceComment'", AutoNextLineLinearLayout.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    target.feedbackGv = Utils.findRequiredViewAsType(source, R.id.feedback_gv, "field 'feedbackGv'", CustomGridView.class);
    // Each star icon gets its own listener, but all five call the same onClick, so the activity
    // must work out the rating from the clicked view's id.
    view = Utils.findRequiredView(source, R.id.icon_star_one, "field 'iconStarOne' and method 'onClick'");
    target.iconStarOne = Utils.castView(view, R.id.icon_star_one, "field 'iconStarOne'", ImageView.class);
    iconStarOneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_star_two, "field 'iconStarTwo' and method 'onClick'");
    target.iconStarTwo = Utils.castView(view, R.id.icon_star_two, "field 'iconStarTwo'", ImageView.class);
    iconStarTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_star_three, "field 'iconStarThree' and method 'onClick'");
    target.iconStarThree = Utils.castView(view, R.id.icon_star_three, "field 'iconStarThree'", ImageView.class);
    iconStarThreeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_star_four, "field 'iconStarFour' and method 'onClick'");
    target.iconStarFour = Utils.castView(view, R.id.icon_star_four, "field 'iconStarFour'", ImageView.class);
    iconStarFourClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_star_five, "field 'iconStarFive' and method 'onClick'");
    target.iconStarFive = Utils.castView(view, R.id.icon_star_five, "field 'iconStarFive'", ImageView.class);
    iconStarFiveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tvStar'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    // The description names only the method because tv_tell_friends has no field; the view is
    // looked up only so the listener can be attached and saved.
    view = Utils.findRequiredView(source, R.id.tv_tell_friends, "method 'onClick'");
    tvTellFriendsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment_service_commit, "method 'onClick'");
    // The commit button is saved only as a click view, in the same way as tv_tell_friends.
    tvCommentServiceCommitClickView = view;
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
    CommentServiceActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.arlCommonTitle = null;
    target.headBack = null;
    target.headTitle = null;
    target.headRight = null;
    target.serviceCommentRecycler = null;
    target.allServiceComment = null;
    target.editContent = null;
    target.feedbackGv = null;
    target.iconStarOne = null;
    target.iconStarTwo = null;
    target.iconStarThree = null;
    target.iconStarFour = null;
    target.iconStarFive = null;
    target.tvStar = null;
    target.tvEdit = null;

    // Listeners are detached in a different order from binding, but each of the eight saved views
    // is handled exactly once and then dropped.
    headBackClickView.setOnClickListener(null);
    headBackClickView = null;
    tvTellFriendsClickView.setOnClickListener(null);
    tvTellFriendsClickView = null;
    tvCommentServiceCommitClickView.setOnClickListener(null);
    tvCommentServiceCommitClickView = null;
    iconStarOneClickView.setOnClickListener(null);
    iconStarOneClickView = null;
    iconStarTwoClickView.setOnClickListener(null);
    iconStarTwoClickView = null;
    iconStarThreeClickView.setOnClickListener(null);
    iconStarThreeClickView = null;
    iconStarFourClickView.setOnClickListener(null);
    iconStarFourClickView = null;
    iconStarFiveClickView.setOnClickListener(null);
    iconStarFiveClickView = null;
  }
}

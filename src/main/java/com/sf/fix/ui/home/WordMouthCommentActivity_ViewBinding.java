/*
 * Wires the activity's six view fields, and the head_back click, to WordMouthCommentActivity, and
 * undoes the wiring in unbind. The one-argument constructor uses the window's decor view as the
 * root, so each id is looked up across the activity's whole layout. The two-argument form accepts
 * any root view. The back button is kept in view7f080169 so that unbind can remove its click
 * listener. Unbind throws if it is called a second time.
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

public class WordMouthCommentActivity_ViewBinding implements Unbinder {
  private WordMouthCommentActivity target;

  private View view7f080169;

  @UiThread
  public WordMouthCommentActivity_ViewBinding(WordMouthCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WordMouthCommentActivity_ViewBinding(final WordMouthCommentActivity target, View source) {
    this.target = target;

    View view;
    // head_back is both a field and a click target, so it is found once, cast to ImageView for the
    // field, and given the listener.
    view = Utils.findRequiredView(source, R.id.head_back, "field 'headBack' and method 'onClick'");
    target.headBack = Utils.castView(view, R.id.head_back, "field 'headBack'", ImageView.class);
    view7f080169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    target.headRight = Utils.findRequiredViewAsType(source, R.id.head_right, "field 'headRight'", ImageView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.arlCommonTitle = Utils.findRequiredViewAsType(source, R.id.arl_common_title, "field 'arlCommonTitle'", RelativeLayout.class);
    target.commentsRecycler = Utils.findRequiredViewAsType(source, R.id.comments_recycler, "field 'commentsRecycler'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WordMouthCommentActivity target = this.target;
    // A null target means unbind has already run on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headBack = null;
    target.headTitle = null;
    target.headRight = null;
    target.tvEdit = null;
    target.arlCommonTitle = null;
    target.commentsRecycler = null;

    // Removing the listener stops the back button from calling into the activity after unbind, and
    // the stored reference is then released.
    view7f080169.setOnClickListener(null);
    view7f080169 = null;
  }
}

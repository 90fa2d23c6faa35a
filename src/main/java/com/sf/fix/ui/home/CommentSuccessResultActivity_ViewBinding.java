/*
 * Binds the rating-result screen's views onto a CommentSuccessResultActivity and sends clicks on
 * the back arrow and the home-page link to its onClick. The constructor looks up each required
 * view under a root view, casting it to the field's type. It also keeps the two clickable views in
 * its own fields so that unbind can detach their listeners later. unbind works once per binding:
 * it drops the target, nulls every bound field and removes both listeners.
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

import com.sf.fix.R;
import com.sf.fix.widget.AutoNextLineLinearLayout;

public class CommentSuccessResultActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind, where it is set to null; that null marks the binding as
     * cleared, so a second unbind throws.
     */
    private CommentSuccessResultActivity target;

    /**
     * Back-arrow view, held only so unbind can remove its click listener after the target's
     * headBack field has been nulled.
     */
    private View view2131231081;

    private View view2131231587;

    @UiThread
    public CommentSuccessResultActivity_ViewBinding(CommentSuccessResultActivity target) {
        // Searches from the window's decor view, so every id bound below must be somewhere in the
        // activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommentSuccessResultActivity_ViewBinding(final CommentSuccessResultActivity target, View source) {
        this.target = target;

        View view;
        // head_back is both a field and a click target, so it is fetched once as a plain View and
        // then cast, instead of being looked up twice.
        view = Utils.findRequiredView(source, R.id.head_back, "field 'headBack' and method 'onClick'");
        target.headBack = Utils.castView(view, R.id.head_back, "field 'headBack'", ImageView.class);
        view2131231081 = view;
        // The debouncing listener ignores rapid repeat taps before handing the click to the
        // activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Each lookup throws if the id is missing or the view has another type, and the message
        // names the field, so a layout mismatch fails here rather than at first use.
        target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
        target.headRight = Utils.findRequiredViewAsType(source, R.id.head_right, "field 'headRight'", ImageView.class);
        target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        target.arlCommonTitle = Utils.findRequiredViewAsType(source, R.id.arl_common_title, "field 'arlCommonTitle'", RelativeLayout.class);
        target.iconStarOne = Utils.findRequiredViewAsType(source, R.id.icon_star_one, "field 'iconStarOne'", ImageView.class);
        target.iconStarTwo = Utils.findRequiredViewAsType(source, R.id.icon_star_two, "field 'iconStarTwo'", ImageView.class);
        target.iconStarThree = Utils.findRequiredViewAsType(source, R.id.icon_star_three, "field 'iconStarThree'", ImageView.class);
        target.iconStarFour = Utils.findRequiredViewAsType(source, R.id.icon_star_four, "field 'iconStarFour'", ImageView.class);
        target.iconStarFive = Utils.findRequiredViewAsType(source, R.id.icon_star_five, "field 'iconStarFive'", ImageView.class);
        target.tvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tvStar'", TextView.class);
        target.allServiceComment = Utils.findRequiredViewAsType(source, R.id.all_service_comment, "field 'allServiceComment'", AutoNextLineLinearLayout.class);
        // This view gets a click handler but no field, so this binding's own reference is the only
        // one unbind can use.
        view = Utils.findRequiredView(source, R.id.tv_navigation_homepage, "method 'onClick'");
        view2131231587 = view;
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
        CommentSuccessResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so the binding counts as unbound even if a later step throws.
        this.target = null;

        target.headBack = null;
        target.headTitle = null;
        target.headRight = null;
        target.tvEdit = null;
        target.arlCommonTitle = null;
        target.iconStarOne = null;
        target.iconStarTwo = null;
        target.iconStarThree = null;
        target.iconStarFour = null;
        target.iconStarFive = null;
        target.tvStar = null;
        target.allServiceComment = null;

        // Listeners are removed through the held references because the matching target fields are
        // already null by this point.
        view2131231081.setOnClickListener(null);
        view2131231081 = null;
        view2131231587.setOnClickListener(null);
        view2131231587 = null;
    }
}

/*
 * Binds the order-success screen's header views onto a CommitOrderSuccessActivity. It also routes
 * clicks on the back arrow, the home-page link and the check-order link to the activity's onClick.
 * The constructor keeps each clickable view in its own field, because only the back arrow also has
 * a field on the activity. unbind may run once: it nulls the four header fields and then removes
 * all three listeners.
 */
package com.sf.fix.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sf.fix.R;

public class CommitOrderSuccessActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run, and that null is what makes a repeated unbind throw.
     */
    private CommitOrderSuccessActivity target;

    private View view2131231081;

    private View view2131231587;

    private View view2131231504;

    @UiThread
    public CommitOrderSuccessActivity_ViewBinding(CommitOrderSuccessActivity target) {
        // The lookup root is the window's decor view, so the three click ids and four header ids
        // must all be inside it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommitOrderSuccessActivity_ViewBinding(final CommitOrderSuccessActivity target, View source) {
        this.target = target;

        View view;
        // Looked up once as a plain View because the view serves as both the headBack field and a
        // click target, then cast to ImageView.
        view = Utils.findRequiredView(source, R.id.head_back, "field 'headBack' and method 'onClick'");
        target.headBack = Utils.castView(view, R.id.head_back, "field 'headBack'", ImageView.class);
        view2131231081 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // A missing id or a wrong view type throws here, and the message names the field involved.
        target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
        target.headRight = Utils.findRequiredViewAsType(source, R.id.head_right, "field 'headRight'", ImageView.class);
        target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_navigation_homepage, "method 'onClick'");
        view2131231587 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Gets no field on the activity, so view2131231504 is the only reference unbind has for
        // removing its listener.
        view = Utils.findRequiredView(source, R.id.tv_check_order, "method 'onClick'");
        view2131231504 = view;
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
        CommitOrderSuccessActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the fields so the binding is marked cleared even if a later step fails.
        this.target = null;

        target.headBack = null;
        target.headTitle = null;
        target.headRight = null;
        target.tvEdit = null;

        // The listeners are detached through the held views, since headBack on the target was
        // nulled just above.
        view2131231081.setOnClickListener(null);
        view2131231081 = null;
        view2131231587.setOnClickListener(null);
        view2131231587 = null;
        view2131231504.setOnClickListener(null);
        view2131231504 = null;
    }
}

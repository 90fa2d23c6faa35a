/*
 * Binds the views of a SendTrackOrderActivity layout to the activity's fields and sends clicks on
 * seven of them to the activity's single onClick method. unbind later reverses this. The
 * constructor looks up each view by id in a source view and casts it to the field's type, throwing
 * if the view is absent or of another type. Every clickable view is also kept in a field of this
 * object, so unbind can still detach its listener after the activity's references are cleared.
 * unbind may run only once, because it clears target and then refuses a second call.
 */
package com.sf.fix.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sf.fix.R;

public class SendTrackOrderActivity_ViewBinding implements Unbinder {
    /**
     * Stays non-null from construction until unbind, and unbind treats null here as "already
     * unbound".
     */
    private SendTrackOrderActivity target;

    /**
     * Holds the clickable views (one field each) that have listeners, so unbind can reach them
     * after nulling the activity's fields; plain display views are not kept here.
     */
    private View view7f080169;
    private View view7f08019a;
    private View view7f08036f;
    private View view7f0801b3;
    private View view7f0803b2;
    private View view7f0801a7;
    private View view7f08039b;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set,
     * or every required lookup throws.
     */
    @UiThread
    public SendTrackOrderActivity_ViewBinding(SendTrackOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SendTrackOrderActivity_ViewBinding(final SendTrackOrderActivity target, View source) {
        this.target = target;

        View view;
        // The description string only feeds the exception message when the view is missing or has
        // the wrong type.
        view = Utils.findRequiredView(source, R.id.head_back, "field 'headBack' and method 'onClick'");
        target.headBack = Utils.castView(view, R.id.head_back, "field 'headBack'", ImageView.class);
        view7f080169 = view;
        // ButterKnife's debouncing listener drops a click that arrives while an earlier one is
        // still pending, so a quick double tap triggers onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All seven listeners call the same onClick, so the activity must tell the views
                // apart by their ids.
                target.onClick(p0);
            }
        });
        // Views without a click handler get only a typed lookup and are not kept by the binding.
        target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
        target.headRight = Utils.findRequiredViewAsType(source, R.id.head_right, "field 'headRight'", ImageView.class);
        target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        target.arlCommonTitle = Utils.findRequiredViewAsType(source, R.id.arl_common_title, "field 'arlCommonTitle'", RelativeLayout.class);
        target.trackOrderRecycler = Utils.findRequiredViewAsType(source, R.id.track_order_recycler, "field 'trackOrderRecycler'", RecyclerView.class);
        // From here, each icon and its text label are bound in pairs, and both views of each pair
        // are clickable.
        view = Utils.findRequiredView(source, R.id.icon_order_state, "field 'iconOrderState' and method 'onClick'");
        target.iconOrderState = Utils.castView(view, R.id.icon_order_state, "field 'iconOrderState'", ImageView.class);
        view7f08019a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_state, "field 'tvOrderState' and method 'onClick'");
        target.tvOrderState = Utils.castView(view, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
        view7f08036f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.icon_take, "field 'iconTake' and method 'onClick'");
        target.iconTake = Utils.castView(view, R.id.icon_take, "field 'iconTake'", ImageView.class);
        view7f0801b3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_take_status, "field 'tvTakeStatus' and method 'onClick'");
        target.tvTakeStatus = Utils.castView(view, R.id.tv_take_status, "field 'tvTakeStatus'", TextView.class);
        view7f0803b2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.icon_send_back, "field 'iconSendBack' and method 'onClick'");
        target.iconSendBack = Utils.castView(view, R.id.icon_send_back, "field 'iconSendBack'", ImageView.class);
        view7f0801a7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_send_back, "field 'tvSendBack' and method 'onClick'");
        target.tvSendBack = Utils.castView(view, R.id.tv_send_back, "field 'tvSendBack'", TextView.class);
        view7f08039b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Both containers are bound so the activity can show the message block or the empty-state
        // block.
        target.pickUpBackSendRecycler = Utils.findRequiredViewAsType(source, R.id.pick_up_back_send_recycler, "field 'pickUpBackSendRecycler'", RecyclerView.class);
        target.allTrackOrderMessage = Utils.findRequiredViewAsType(source, R.id.all_track_order_message, "field 'allTrackOrderMessage'", LinearLayout.class);
        target.allNoTrackOrderMessage = Utils.findRequiredViewAsType(source, R.id.all_no_track_order_message, "field 'allNoTrackOrderMessage'", LinearLayout.class);
    }

    /**
     * Clears target first, so a repeated call throws instead of running on a released activity. It
     * then nulls the activity's fields and finally detaches the listeners.
     */
    @Override
    @CallSuper
    public void unbind() {
        SendTrackOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headBack = null;
        target.headTitle = null;
        target.headRight = null;
        target.tvEdit = null;
        target.arlCommonTitle = null;
        target.trackOrderRecycler = null;
        target.iconOrderState = null;
        target.tvOrderState = null;
        target.iconTake = null;
        target.tvTakeStatus = null;
        target.iconSendBack = null;
        target.tvSendBack = null;
        target.pickUpBackSendRecycler = null;
        target.allTrackOrderMessage = null;
        target.allNoTrackOrderMessage = null;

        // Removing each listener drops the anonymous class, which still references the activity
        // through its captured target.
        view7f080169.setOnClickListener(null);
        view7f080169 = null;
        view7f08019a.setOnClickListener(null);
        view7f08019a = null;
        view7f08036f.setOnClickListener(null);
        view7f08036f = null;
        view7f0801b3.setOnClickListener(null);
        view7f0801b3 = null;
        view7f0803b2.setOnClickListener(null);
        view7f0803b2 = null;
        view7f0801a7.setOnClickListener(null);
        view7f0801a7 = null;
        view7f08039b.setOnClickListener(null);
        view7f08039b = null;
    }
}

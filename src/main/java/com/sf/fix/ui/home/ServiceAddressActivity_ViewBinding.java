/*
 * Connects ServiceAddressActivity's bound fields to views found in a source view and sends clicks
 * on the back icon and the "new address" text to the activity's onClick; unbind reverses both and
 * may run only once. Each lookup throws if the view is missing or has another type, and the two
 * clickable views are kept here so their listeners can be removed later.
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

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sf.fix.R;

public class ServiceAddressActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind, which uses null to detect a second call.
     */
    private ServiceAddressActivity target;

    private View view7f080169;
    private View view7f080364;

    @UiThread
    public ServiceAddressActivity_ViewBinding(ServiceAddressActivity target) {
        // Uses the decor view, so the content view must already be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ServiceAddressActivity_ViewBinding(final ServiceAddressActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.head_back, "field 'headBack' and method 'onClick'");
        target.headBack = Utils.castView(view, R.id.head_back, "field 'headBack'", ImageView.class);
        view7f080169 = view;
        // Both listeners forward to onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
        target.headRight = Utils.findRequiredViewAsType(source, R.id.head_right, "field 'headRight'", ImageView.class);
        target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        target.arlCommonTitle = Utils.findRequiredViewAsType(source, R.id.arl_common_title, "field 'arlCommonTitle'", RelativeLayout.class);
        // The list element in the layout must be an XRecyclerView, or the typed lookup throws.
        target.addressList = Utils.findRequiredViewAsType(source, R.id.address_list, "field 'addressList'", XRecyclerView.class);
        target.arlAddress = Utils.findRequiredViewAsType(source, R.id.arl_address, "field 'arlAddress'", LinearLayout.class);
        target.arlNoAddress = Utils.findRequiredViewAsType(source, R.id.arl_no_address, "field 'arlNoAddress'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_new_address, "field 'tvNewAddress' and method 'onClick'");
        target.tvNewAddress = Utils.castView(view, R.id.tv_new_address, "field 'tvNewAddress'", TextView.class);
        view7f080364 = view;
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
        ServiceAddressActivity target = this.target;
        // A second unbind throws here rather than touching a released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headBack = null;
        target.headTitle = null;
        target.headRight = null;
        target.tvEdit = null;
        target.arlCommonTitle = null;
        target.addressList = null;
        target.arlAddress = null;
        target.arlNoAddress = null;
        target.tvNewAddress = null;

        // Detaching the listeners drops the anonymous listener objects, which still reference the
        // activity through the captured target.
        view7f080169.setOnClickListener(null);
        view7f080169 = null;
        view7f080364.setOnClickListener(null);
        view7f080364 = null;
    }
}

/*
 * Wires the order-list fragment's recycler and empty-state views into its fields, and sends clicks
 * on the tv_to_order view to the fragment's onClick through a debounced listener. unbind, which
 * ObligationFragment calls from onDestroyView, nulls those fields and detaches the listener, and a
 * second call throws.
 */
package com.sf.fix.ui.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sf.fix.R;

/**
 * There is no single-argument constructor: a fragment has no window, so the caller must pass the
 * inflated root view.
 */
public class ObligationFragment_ViewBinding implements Unbinder {
    private ObligationFragment target;

    private View tvToOrderView;

    @UiThread
    public ObligationFragment_ViewBinding(final ObligationFragment target, View source) {
        this.target = target;

        View view;
        target.obligationRecycler = Utils.findRequiredViewAsType(source, R.id.obligation_recycler, "field 'obligationRecycler'", XRecyclerView.class);
        target.allNoOrder = Utils.findRequiredViewAsType(source, R.id.all_no_order, "field 'allNoOrder'", LinearLayout.class);
        // Click-only binding: the fragment has no field for this view, so it is kept here only so
        // unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.tv_to_order, "method 'onClick'");
        tvToOrderView = view;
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
        ObligationFragment target = this.target;
        // Guards against a double unbind; after the first call, target is null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.obligationRecycler = null;
        target.allNoOrder = null;

        tvToOrderView.setOnClickListener(null);
        tvToOrderView = null;
    }
}

/*
 * Binds the fragment's recycler and empty-state layout by id and routes taps on tv_to_order to
 * onClick; unbind clears both and throws if called twice. The fragment calls unbind from
 * onDestroyView, so these references last for one view's lifetime.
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

public class AllCleanOrderFragment_ViewBinding implements Unbinder {
    private AllCleanOrderFragment target;

    /**
     * Kept only so unbind can clear the button's click listener; the button has no field in the
     * fragment.
     */
    private View view7f0803ba;

    @UiThread
    public AllCleanOrderFragment_ViewBinding(final AllCleanOrderFragment target, View source) {
        this.target = target;

        View view;
        target.allcleanorderRecycler = Utils.findRequiredViewAsType(source, R.id.allcleanorder_recycler, "field 'allcleanorderRecycler'", XRecyclerView.class);
        target.allNoOrder = Utils.findRequiredViewAsType(source, R.id.all_no_order, "field 'allNoOrder'", LinearLayout.class);
        // Only a click listener is attached to this view, so the error text names the method
        // alone.
        view = Utils.findRequiredView(source, R.id.tv_to_order, "method 'onClick'");
        view7f0803ba = view;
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
        AllCleanOrderFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.allcleanorderRecycler = null;
        target.allNoOrder = null;

        // Detaching the listener drops its reference to the fragment.
        view7f0803ba.setOnClickListener(null);
        view7f0803ba = null;
    }
}

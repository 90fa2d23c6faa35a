/*
 * Binds AddAddressNewActivity's six view fields by id from a root view, casting each one to its
 * declared type, and forwards taps on the back arrow to onClick; unbind reverses this once. A
 * missing id or a view of the wrong type makes construction throw with the field's name in the
 * message. For example, this happens if inputtip_list is not a RecyclerView.
 */
package com.sf.fix.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sf.fix.R;

public class AddAddressNewActivity_ViewBinding implements Unbinder {
    private AddAddressNewActivity target;

    /**
     * Stored back-arrow view, needed later to clear its click listener.
     */
    private View view7f080169;

    @UiThread
    public AddAddressNewActivity_ViewBinding(AddAddressNewActivity target) {
        // Defaults the root to the decor view of the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddAddressNewActivity_ViewBinding(final AddAddressNewActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.head_back, "field 'headBack' and method 'onClick'");
        target.headBack = Utils.castView(view, R.id.head_back, "field 'headBack'", ImageView.class);
        view7f080169 = view;
        // Taps are debounced, so a rapid double tap on the back arrow reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
        target.headRight = Utils.findRequiredViewAsType(source, R.id.head_right, "field 'headRight'", ImageView.class);
        target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        target.keyWord = Utils.findRequiredViewAsType(source, R.id.keyWord, "field 'keyWord'", EditText.class);
        target.mInputListView = Utils.findRequiredViewAsType(source, R.id.inputtip_list, "field 'mInputListView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddAddressNewActivity target = this.target;
        // target is nulled just below, so a second call to unbind throws IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.headBack = null;
        target.headTitle = null;
        target.headRight = null;
        target.tvEdit = null;
        target.keyWord = null;
        // Nulls every bound field so the activity stops pointing at views it no longer shows.
        target.mInputListView = null;

        // Detaching the listener releases the anonymous listener that refers back to the activity.
        view7f080169.setOnClickListener(null);
        view7f080169 = null;
    }
}

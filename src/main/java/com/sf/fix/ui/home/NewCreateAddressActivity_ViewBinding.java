/*
 * Connects the address-editing activity's layout to the activity's fields and click handler, and
 * disconnects them again. The constructor looks up each view by id under a root view, stores it in
 * the activity, and attaches a debounced click listener to six views, each of which forwards to
 * the activity's onClick. The views that carry listeners are also kept here so that unbind can
 * detach them. unbind clears the activity's fields and those listeners, and it may run only once
 * per binding.
 */
package com.sf.fix.ui.home;

import android.view.View;
import android.widget.EditText;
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

/**
 * Each required lookup fails fast: a missing id, or a view of the wrong class, throws at bind time
 * and never leaves a null field behind.
 */
public class NewCreateAddressActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; null afterwards marks this binding as already
     * cleared.
     */
    private NewCreateAddressActivity target;

    /**
     * Each view that gets a listener is kept in its own field because unbind must reach it to
     * remove the listener, including arlSelection and tvSave, which have no field in the activity.
     */
    private View headBackView;
    private View arlAddressCifyView;
    private View arlAddressCountryView;
    private View arlDeleteAddressView;
    private View arlSelectionView;
    private View tvSaveView;

    @UiThread
    public NewCreateAddressActivity_ViewBinding(NewCreateAddressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewCreateAddressActivity_ViewBinding(final NewCreateAddressActivity target, View source) {
        this.target = target;

        View view;
        // The description string only feeds the exception message when the id is absent under
        // source.
        view = Utils.findRequiredView(source, R.id.head_back, "field 'headBack' and method 'onClick'");
        target.headBack = Utils.castView(view, R.id.head_back, "field 'headBack'", ImageView.class);
        headBackView = view;
        // The debouncing listener drops repeat clicks that arrive before its re-enable runs on the
        // main thread, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Plain field lookups: these views get no listener here and need no cleanup beyond nulling
        // the field.
        target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
        target.headRight = Utils.findRequiredViewAsType(source, R.id.head_right, "field 'headRight'", ImageView.class);
        target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        target.arlCommonTitle = Utils.findRequiredViewAsType(source, R.id.arl_common_title, "field 'arlCommonTitle'", RelativeLayout.class);
        target.arlAddressMessage = Utils.findRequiredViewAsType(source, R.id.arl_address_message, "field 'arlAddressMessage'", LinearLayout.class);
        // Same pattern as headBack: look up, cast to the field's type, keep the raw view for
        // unbind, then forward clicks.
        view = Utils.findRequiredView(source, R.id.arl_address_cify, "field 'arlAddressCify' and method 'onClick'");
        target.arlAddressCify = Utils.castView(view, R.id.arl_address_cify, "field 'arlAddressCify'", RelativeLayout.class);
        arlAddressCifyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.arl_address_country, "field 'arlAddressCountry' and method 'onClick'");
        target.arlAddressCountry = Utils.castView(view, R.id.arl_address_country, "field 'arlAddressCountry'", RelativeLayout.class);
        arlAddressCountryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvZone = Utils.findRequiredViewAsType(source, R.id.tv_zone, "field 'tvZone'", TextView.class);
        target.tvAddressCountry = Utils.findRequiredViewAsType(source, R.id.tv_address_country, "field 'tvAddressCountry'", TextView.class);
        // The resource id is icon_selectoin while the field is iconSelection; the lookup goes by
        // the id as written.
        target.iconSelection = Utils.findRequiredViewAsType(source, R.id.icon_selectoin, "field 'iconSelection'", ImageView.class);
        target.etContactName = Utils.findRequiredViewAsType(source, R.id.et_contact_name, "field 'etContactName'", EditText.class);
        target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
        target.etHouseNumber = Utils.findRequiredViewAsType(source, R.id.et_house_number, "field 'etHouseNumber'", EditText.class);
        view = Utils.findRequiredView(source, R.id.arl_delete_address, "field 'arlDeleteAddress' and method 'onClick'");
        target.arlDeleteAddress = Utils.castView(view, R.id.arl_delete_address, "field 'arlDeleteAddress'", LinearLayout.class);
        arlDeleteAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Only a click handler is wired here; the activity has no field for this view, so the
        // plain View is enough.
        view = Utils.findRequiredView(source, R.id.arl_selection, "method 'onClick'");
        arlSelectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The save view is click-only as well, and it goes through the same shared onClick, which
        // tells the views apart by id.
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
        tvSaveView = view;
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
        NewCreateAddressActivity target = this.target;
        // A second unbind throws instead of doing nothing, because target was set to null by the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headBack = null;
        target.headTitle = null;
        target.headRight = null;
        target.tvEdit = null;
        target.arlCommonTitle = null;
        target.arlAddressMessage = null;
        target.arlAddressCify = null;
        target.arlAddressCountry = null;
        target.tvZone = null;
        target.tvAddressCountry = null;
        target.iconSelection = null;
        target.etContactName = null;
        target.etPhoneNumber = null;
        target.etHouseNumber = null;
        target.arlDeleteAddress = null;

        // Each listener is removed before its view reference is dropped, so no view keeps a
        // callback into the activity.
        headBackView.setOnClickListener(null);
        headBackView = null;
        arlAddressCifyView.setOnClickListener(null);
        arlAddressCifyView = null;
        arlAddressCountryView.setOnClickListener(null);
        arlAddressCountryView = null;
        arlDeleteAddressView.setOnClickListener(null);
        arlDeleteAddressView = null;
        arlSelectionView.setOnClickListener(null);
        arlSelectionView = null;
        tvSaveView.setOnClickListener(null);
        tvSaveView = null;
    }
}

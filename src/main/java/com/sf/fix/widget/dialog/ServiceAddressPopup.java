/*
 * Centred popup built from popup_service_address whose only control, tv_know, closes it.
 */
package com.sf.fix.widget.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.sf.fix.R;

/**
 * Tells that the chosen service address has no location (latitude/longitude) and must be
 * edited; the button only closes it.
 */
public class ServiceAddressPopup extends CenterPopupView {

    public ServiceAddressPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_service_address;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // No listener is offered, so the screen that shows this popup learns nothing of the tap.
        findViewById(R.id.tv_know).setOnClickListener(v -> dismiss());
    }
}

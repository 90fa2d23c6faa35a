/*
 * Reuses EngineerPhonePopup's call prompt, passing it the service number read from the
 * popup_service_phone string resource.
 */
package com.sf.fix.widget.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.sf.fix.R;

/**
 * Shows the customer service number and offers to call it.
 */
public class PhonePopup extends EngineerPhonePopup {

    public PhonePopup(@NonNull Context context) {
        super(context, context.getString(R.string.popup_service_phone));
    }
}

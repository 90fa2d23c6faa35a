/*
 * Passes a caller-supplied phone number straight to EngineerPhonePopup, which shows it and offers
 * the call.
 */
package com.sf.fix.widget.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Shows the store's phone number and offers to call it.
 */
public class StoreMoilePopup extends EngineerPhonePopup {

    public StoreMoilePopup(@NonNull Context context, String phone) {
        super(context, phone);
    }
}

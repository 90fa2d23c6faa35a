/*
 * Shows one phone number with cancel and call buttons; call hands the number to the system dialer
 * and then closes the popup.
 */
package com.sf.fix.widget.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.sf.fix.R;

/**
 * Shows a phone number (the engineer's) and offers to call it. The store and customer service
 * popups are this one with their own number.
 */
public class EngineerPhonePopup extends CenterPopupView implements View.OnClickListener {

    /**
     * Shown as given and appended unchanged to tel: for the dialer.
     */
    private String phone;

    public EngineerPhonePopup(@NonNull Context context, String phone) {
        super(context);
        this.phone = phone;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_engineer_phone;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvPhone = findViewById(R.id.tv_phone);
        tvPhone.setText(phone);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_call).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_call:
                // Opens the dialer with the number filled in; the user places the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // ACTION_DIAL needs no CALL_PHONE permission.
                intent.setData(Uri.parse("tel:" + phone));
                getContext().startActivity(intent);
                // Closes only after the dialer has been started.
                dismiss();
                break;
        }
    }
}

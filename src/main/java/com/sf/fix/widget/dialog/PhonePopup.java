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
 * Shows the customer service number and offers to call it.
 */
public class PhonePopup extends CenterPopupView implements View.OnClickListener {

    private String phone;

    public PhonePopup(@NonNull Context context) {
        super(context);
        this.phone = context.getString(R.string.popup_service_phone);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_phone;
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
                intent.setData(Uri.parse("tel:" + phone));
                getContext().startActivity(intent);
                dismiss();
                break;
        }
    }
}

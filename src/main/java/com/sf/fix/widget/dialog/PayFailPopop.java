/*
 * An information popup built from the popup_pay_fail layout, whose only action closes it.
 */
package com.sf.fix.widget.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.sf.fix.R;

/**
 * Tells that the payment failed; the button only closes it.
 */
public class PayFailPopop extends CenterPopupView {

    public PayFailPopop(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_pay_fail;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // tv_know is the one view wired to a click, so closing is the only outcome.
        findViewById(R.id.tv_know).setOnClickListener(v -> dismiss());
    }
}

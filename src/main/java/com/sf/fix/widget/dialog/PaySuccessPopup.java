/*
 * Centred popup built from popup_pay_success whose only button, tv_know, is handed to a listener
 * the caller sets through setOnPaySuccessNoticeClickListener; the listener must be set before the
 * button is tapped.
 */
package com.sf.fix.widget.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.sf.fix.R;

/**
 * Tells that the payment succeeded; the button closes the popup and then tells the listener,
 * which reloads the order.
 */
public class PaySuccessPopup extends CenterPopupView {

    private OnPaySuccessNoticeClickListener onPaySuccessNoticeClickListener;

    public PaySuccessPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_pay_success;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // dismissWith runs the callback once the popup has closed. The listener field is read at
        // tap time, so setting it any time before the tap is enough.
        findViewById(R.id.tv_know).setOnClickListener(v ->
                dismissWith(() -> onPaySuccessNoticeClickListener.onPaySuccessNoticeClick()));
    }

    public void setOnPaySuccessNoticeClickListener(OnPaySuccessNoticeClickListener onPaySuccessNoticeClickListener) {
        this.onPaySuccessNoticeClickListener = onPaySuccessNoticeClickListener;
    }

    public interface OnPaySuccessNoticeClickListener {
        void onPaySuccessNoticeClick();
    }
}

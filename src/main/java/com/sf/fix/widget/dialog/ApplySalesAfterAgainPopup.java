/*
 * Gives ConfirmPopup the question and confirm label for a repeat after-sales application and
 * routes the confirm to a listener.
 */
package com.sf.fix.widget.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.sf.fix.R;

/**
 * Asks whether to apply for after-sales service again on an order that already had an
 * application; confirming closes the popup and then tells the listener.
 */
public class ApplySalesAfterAgainPopup extends ConfirmPopup {

    private OnConfirmClickListener onConfirmClickListener;

    public ApplySalesAfterAgainPopup(@NonNull Context context) {
        super(context, R.string.popup_apply_sales_after_again_content, R.string.popup_confirm);
    }

    @Override
    protected void onConfirm() {
        // setOnConfirmClickListener must be called before the user confirms, since the listener is
        // called with no null check.
        onConfirmClickListener.onConfirmClick();
    }

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    public interface OnConfirmClickListener {
        void onConfirmClick();
    }
}

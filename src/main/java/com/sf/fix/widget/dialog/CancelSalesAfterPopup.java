/*
 * Gives ConfirmPopup the question and confirm label for cancelling an after-sales application and
 * routes the confirm to a listener.
 */
package com.sf.fix.widget.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.sf.fix.R;

/**
 * Asks to confirm cancelling the after-sales application; confirming closes the popup and then
 * tells the listener, which sends the cancellation.
 */
public class CancelSalesAfterPopup extends ConfirmPopup {

    private OnCommitCancelSalesAfterClickListener onCommitCancelSalesAfterClickListener;

    public CancelSalesAfterPopup(@NonNull Context context) {
        super(context, R.string.popup_cancel_sales_after_content, R.string.popup_confirm);
    }

    @Override
    protected void onConfirm() {
        // setOnCommitCancelSalesAfterClickListener must be called before the user confirms, since
        // the listener is called with no null check.
        onCommitCancelSalesAfterClickListener.onCommitCancelSalesAfterClick();
    }

    public void setOnCommitCancelSalesAfterClickListener(OnCommitCancelSalesAfterClickListener onCommitCancelSalesAfterClickListener) {
        this.onCommitCancelSalesAfterClickListener = onCommitCancelSalesAfterClickListener;
    }

    public interface OnCommitCancelSalesAfterClickListener {
        void onCommitCancelSalesAfterClick();
    }
}

package com.sf.fix.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.sf.fix.R;

/**
 * Asks to confirm cancelling the after-sales application; confirming closes the popup and then
 * tells the listener, which sends the cancellation.
 */
public class CancelSalesAfterPopup extends CenterPopupView implements View.OnClickListener {

    private OnCommitCancelSalesAfterClickListener onCommitCancelSalesAfterClickListener;

    public CancelSalesAfterPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_cancel_sales_after;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // The listener runs once the popup has closed.
                dismissWith(() -> onCommitCancelSalesAfterClickListener.onCommitCancelSalesAfterClick());
                break;
        }
    }

    public void setOnCommitCancelSalesAfterClickListener(OnCommitCancelSalesAfterClickListener onCommitCancelSalesAfterClickListener) {
        this.onCommitCancelSalesAfterClickListener = onCommitCancelSalesAfterClickListener;
    }

    public interface OnCommitCancelSalesAfterClickListener {
        void onCommitCancelSalesAfterClick();
    }
}

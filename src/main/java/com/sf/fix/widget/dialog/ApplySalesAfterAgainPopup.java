package com.sf.fix.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.sf.fix.R;

/**
 * Asks whether to apply for after-sales service again on an order that already had an
 * application; confirming closes the popup and then tells the listener.
 */
public class ApplySalesAfterAgainPopup extends CenterPopupView implements View.OnClickListener {

    private OnConfirmClickListener onConfirmClickListener;

    public ApplySalesAfterAgainPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_apply_sales_after_again;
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
                dismissWith(() -> onConfirmClickListener.onConfirmClick());
                break;
        }
    }

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    public interface OnConfirmClickListener {
        void onConfirmClick();
    }
}

/*
 * Base of the app's yes/no popups: subclasses pass string resource ids for the question and the
 * confirm label, the shared popup_confirm layout shows them, and onClick routes the confirm button
 * to onConfirm.
 */
package com.sf.fix.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.sf.fix.R;

/**
 * A question with a cancel and a confirm button: cancel closes the popup; confirming closes it and
 * then runs onConfirm().
 */
public abstract class ConfirmPopup extends CenterPopupView implements View.OnClickListener {

    /**
     * These are resource ids, not text, and onCreate passes them to setText.
     */
    private final int message;
    private final int confirmText;

    public ConfirmPopup(@NonNull Context context, int message, int confirmText) {
        super(context);
        this.message = message;
        this.confirmText = confirmText;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_confirm;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_hint_content)).setText(message);
        ((TextView) findViewById(R.id.tv_confirm)).setText(confirmText);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_confirm) {
            // dismissWith calls onConfirm only after this popup is dismissed, so whatever
            // onConfirm opens comes after the popup is gone.
            dismissWith(this::onConfirm);
        } else {
            dismiss();
        }
    }

    protected abstract void onConfirm();
}

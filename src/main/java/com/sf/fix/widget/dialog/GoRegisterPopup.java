/*
 * Gives ConfirmPopup the no-account question and the register label, and routes the confirm to a
 * listener.
 */
package com.sf.fix.widget.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.sf.fix.R;

/**
 * Shown at login when the phone number has no account: offers to go and register; the
 * register button closes the popup and then tells the listener.
 */
public class GoRegisterPopup extends ConfirmPopup {

    private OnGoRegisterClickListener onGoRegisterClickListener;

    public GoRegisterPopup(@NonNull Context context) {
        super(context, R.string.popup_go_register_content, R.string.popup_go_register);
    }

    @Override
    protected void onConfirm() {
        // setOnGoRegisterClickListener must be called before the user confirms, since the listener
        // is called with no null check.
        onGoRegisterClickListener.onGoRegisterClick();
    }

    public void setOnGoRegisterClickListener(OnGoRegisterClickListener onGoRegisterClickListener) {
        this.onGoRegisterClickListener = onGoRegisterClickListener;
    }

    public interface OnGoRegisterClickListener {
        void onGoRegisterClick();
    }
}

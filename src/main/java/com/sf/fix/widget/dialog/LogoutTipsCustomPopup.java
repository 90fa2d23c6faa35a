/*
 * Gives ConfirmPopup the logout question and confirm label, and routes the confirm to a listener.
 */
package com.sf.fix.widget.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.sf.fix.R;

/**
 * Asks to confirm logging out; confirming closes the popup and then tells the listener, which
 * logs out.
 */
public class LogoutTipsCustomPopup extends ConfirmPopup {

    private OnConfirmLogoutClickListener onConfirmLogoutClickListener;

    public LogoutTipsCustomPopup(@NonNull Context context) {
        super(context, R.string.popup_logout_tips_content, R.string.popup_confirm);
    }

    @Override
    protected void onConfirm() {
        // setOnConfirmLogoutClickListener must be called before the user confirms, since the
        // listener is called with no null check.
        onConfirmLogoutClickListener.onConfirmLogoutClick();
    }

    public void setOnConfirmLogoutClickListener(OnConfirmLogoutClickListener onConfirmLogoutClickListener) {
        this.onConfirmLogoutClickListener = onConfirmLogoutClickListener;
    }

    public interface OnConfirmLogoutClickListener {
        void onConfirmLogoutClick();
    }
}

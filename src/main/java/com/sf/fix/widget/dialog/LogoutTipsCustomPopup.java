package com.sf.fix.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.sf.fix.R;

/**
 * Asks to confirm logging out; confirming closes the popup and then tells the listener, which
 * logs out.
 */
public class LogoutTipsCustomPopup extends CenterPopupView implements View.OnClickListener {

    private OnConfirmLogoutClickListener onConfirmLogoutClickListener;

    public LogoutTipsCustomPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_logout_tips_custom;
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
                dismissWith(() -> onConfirmLogoutClickListener.onConfirmLogoutClick());
                break;
        }
    }

    public void setOnConfirmLogoutClickListener(OnConfirmLogoutClickListener onConfirmLogoutClickListener) {
        this.onConfirmLogoutClickListener = onConfirmLogoutClickListener;
    }

    public interface OnConfirmLogoutClickListener {
        void onConfirmLogoutClick();
    }
}

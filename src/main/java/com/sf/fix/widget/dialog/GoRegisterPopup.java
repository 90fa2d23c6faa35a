package com.sf.fix.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.sf.fix.R;

/**
 * Shown at login when the phone number has no account: offers to go and register; the
 * register button closes the popup and then tells the listener.
 */
public class GoRegisterPopup extends CenterPopupView implements View.OnClickListener {

    private OnGoRegisterClickListener onGoRegisterClickListener;

    public GoRegisterPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_go_register;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_go_register).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_go_register:
                // The listener runs once the popup has closed.
                dismissWith(() -> onGoRegisterClickListener.onGoRegisterClick());
                break;
        }
    }

    public void setOnGoRegisterClickListener(OnGoRegisterClickListener onGoRegisterClickListener) {
        this.onGoRegisterClickListener = onGoRegisterClickListener;
    }

    public interface OnGoRegisterClickListener {
        void onGoRegisterClick();
    }
}

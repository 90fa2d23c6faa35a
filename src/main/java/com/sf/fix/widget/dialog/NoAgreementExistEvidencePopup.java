package com.sf.fix.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.sf.fix.R;

/**
 * Asks to confirm withdrawing consent to an agreement; confirming closes the popup and then
 * tells the listener.
 */
public class NoAgreementExistEvidencePopup extends CenterPopupView implements View.OnClickListener {

    private OnNoAgreementClickListener onNoAgreementClickListener;

    public NoAgreementExistEvidencePopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_no_agreement_exist_evidence;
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
                dismissWith(() -> onNoAgreementClickListener.onNoAgreementClick());
                break;
        }
    }

    public void setOnNoAgreementClickListener(OnNoAgreementClickListener onNoAgreementClickListener) {
        this.onNoAgreementClickListener = onNoAgreementClickListener;
    }

    public interface OnNoAgreementClickListener {
        void onNoAgreementClick();
    }
}

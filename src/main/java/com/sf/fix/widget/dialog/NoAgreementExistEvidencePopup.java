/*
 * Gives ConfirmPopup the question on withdrawing agreement and the confirm label, and routes the
 * confirm to a listener.
 */
package com.sf.fix.widget.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.sf.fix.R;

/**
 * Asks to confirm withdrawing consent to an agreement; confirming closes the popup and then
 * tells the listener.
 */
public class NoAgreementExistEvidencePopup extends ConfirmPopup {

    private OnNoAgreementClickListener onNoAgreementClickListener;

    public NoAgreementExistEvidencePopup(@NonNull Context context) {
        super(context, R.string.popup_no_agreement_content, R.string.popup_confirm);
    }

    @Override
    protected void onConfirm() {
        // setOnNoAgreementClickListener must be called before the user confirms, since the
        // listener is called with no null check.
        onNoAgreementClickListener.onNoAgreementClick();
    }

    public void setOnNoAgreementClickListener(OnNoAgreementClickListener onNoAgreementClickListener) {
        this.onNoAgreementClickListener = onNoAgreementClickListener;
    }

    public interface OnNoAgreementClickListener {
        void onNoAgreementClick();
    }
}

/*
 * Shows a bottom sheet whose buttons either open an agreement screen, close the sheet, or decline
 * the agreement. Declining opens a NoAgreementExistEvidencePopup, registers this sheet as its
 * listener, and then closes this sheet. When that second popup reports its click, this sheet
 * passes the type it was built with to the OnExistEvidenceClickListener set by the caller. The
 * caller must set that listener before the user can reach this path.
 */
package com.sf.fix.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.sf.fix.R;

public class AgreementPopup extends BottomPopupView implements View.OnClickListener , NoAgreementExistEvidencePopup.OnNoAgreementClickListener {
    /**
     * Stays 0 when the one-argument constructor is used, so that instance routes to the service
     * agreement.
     */
    private int type;
    public AgreementPopup(@NonNull Context context) {
        super(context);
    }

    public AgreementPopup(@NonNull Context context , int type) {
        super(context);
        this.type = type;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_check_agreement).setOnClickListener(this);
        findViewById(R.id.tv_cancel_agreement).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_agreement_bottom_popup;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_check_agreement:
                // type 0 opens the service agreement, anything else the privacy policy
                if (type == 0){
                    ARouter.getInstance()
                            .build("/activity/fxServiceAgreementActivity")
                            .navigation();
                }else{
                    ARouter.getInstance()
                            .build("/activity/FixProvacyPolicyAgreementActivity")
                            .navigation();
                }
                break;
            case R.id.tv_cancel_agreement:
                // The follow-up popup reports back through onNoAgreementClick even though this
                // sheet is dismissed right after showing it.
                NoAgreementExistEvidencePopup noAgreementExistEvidencePopup = new NoAgreementExistEvidencePopup(getContext());
                noAgreementExistEvidencePopup.setOnNoAgreementClickListener(this);
                new XPopup.Builder(getContext())
                        .autoOpenSoftInput(false)
                        .hasShadowBg(true)
                        .asCustom(noAgreementExistEvidencePopup)
                        .show();
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    /**
     * Receives the decline result, so it has to be set before the follow-up popup can be clicked.
     */
    public OnExistEvidenceClickListener onExistEvidenceClickListener;

    public void setOnExistEvidenceClickListener(OnExistEvidenceClickListener onExistEvidenceClickListener){
        this.onExistEvidenceClickListener = onExistEvidenceClickListener;
    }

    public interface OnExistEvidenceClickListener{
        void onExistEvidenceClick(int type);
    }

    @Override
    public void onNoAgreementClick() {
        // Passes the constructor's type on, so the caller can tell which agreement was declined.
        onExistEvidenceClickListener.onExistEvidenceClick(type);
    }
}

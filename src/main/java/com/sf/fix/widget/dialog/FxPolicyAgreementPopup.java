/*
 * Asks the user to accept the privacy policy before continuing. The link opens the policy screen
 * through an ARouter path, and declining only shows a toast and leaves the popup up. Accepting
 * stores the consent flag and closes the popup.
 */
package com.sf.fix.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.core.CenterPopupView;
import com.sf.fix.R;
import com.sf.fix.util.SharedPreferencesUtils;

public class FxPolicyAgreementPopup extends CenterPopupView implements View.OnClickListener{
    public FxPolicyAgreementPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.arl_policy).setOnClickListener(this);
        findViewById(R.id.tv_no_agreement).setOnClickListener(this);
        findViewById(R.id.tv_agreement).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.arl_policy:
                ARouter.getInstance().build("/activity/FixProvacyPolicyAgreementActivity").navigation();
                break;
            case R.id.tv_no_agreement:
                Toast.makeText(getContext(), "需要获得您的同意，才可继续使用", Toast.LENGTH_SHORT).show();
                break;
            case R.id.tv_agreement:
                // Stores true under the key isAgreementPolicy before dismissing, so code reading
                // that preference sees consent as soon as the popup closes.
                SharedPreferencesUtils.getInstance(getContext()).saveData("isAgreementPolicy", true);
                dismiss();
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_fx_policy_agreement_popup;
    }
}

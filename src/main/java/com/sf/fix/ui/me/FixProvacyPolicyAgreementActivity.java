/*
 * Shows the privacy policy text from resources and, when the caller asks, an agree/disagree bar
 * whose choice goes back to the caller as a result. The back arrow finishes without setting a
 * result, so the caller then gets RESULT_CANCELED with no isSelection extra.
 */
package com.sf.fix.ui.me;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sf.fix.R;
import com.sf.fix.base.BaseActivity;
import com.sf.fpshadow.FpShadowLayout;

/**
 * The privacy policy, built like FxServiceAgreementActivity: read-only text, with the agree and
 * disagree bar shown only when the caller passes isShow=true.
 */
@Route(path = "/activity/FixProvacyPolicyAgreementActivity")
public class FixProvacyPolicyAgreementActivity extends BaseActivity {
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.tv_privacy_policy_content)
    TextView tvPrivacyPolicyContent;
    @BindView(R.id.fp_bottom)
    FpShadowLayout fpBottom;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_fix_provacy_policy_agreement;
    }

    @Override
    protected void initView() {
        headTitle.setText(getResources().getString(R.string.privacy_policy_title));
        // Without the extra (all current callers) the policy is read-only.
        if (getIntent().getBooleanExtra("isShow", false)) {
            fpBottom.setVisibility(View.VISIBLE);
        } else {
            fpBottom.setVisibility(View.GONE);
        }
        // The policy text is a string resource, so it changes only with the app's resources.
        tvPrivacyPolicyContent.setText(getResources().getString(R.string.privacy_policy_content));
    }

    /**
     * Agreeing and disagreeing both answer 101, told apart by isSelection, as on the service
     * agreement.
     */
    @OnClick({R.id.head_back, R.id.tv_agreement, R.id.tv_not_agreement})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finish();
                break;
            case R.id.tv_agreement:
                // Agree answers (101, isSelection=true) and disagree answers (101, false).
                // setResult must come before finish for the caller to receive it.
                setResult(101, new Intent().putExtra("isSelection", true));
                finish();
                break;
            case R.id.tv_not_agreement:
                setResult(101, new Intent().putExtra("isSelection", false));
                finish();
                break;
        }
    }
}

/*
 * Shows the user agreement screen with a fixed title; the title is set in code, not from
 * resources. The back view is the only one with a click handler, and it closes the screen.
 */
package com.sf.fix.ui.me;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sf.fix.R;
import com.sf.fix.base.BaseActivity;

@Route(path = "/activity/userAgreementActivity")
public class UserAgreementActivity extends BaseActivity {
    @BindView(R.id.head_title)
    TextView headTitle;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_user_agreement;
    }

    @Override
    protected void initView() {
        // Uses a literal title instead of a string resource.
        headTitle.setText("用户协议");
    }

    @OnClick(R.id.head_back)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back:
                finish();
                break;
        }
    }
}

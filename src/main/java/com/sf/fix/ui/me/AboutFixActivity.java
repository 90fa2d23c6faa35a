/*
 * Fills the about screen from the installed package's own metadata: the label the system shows for
 * the app and its version name. The only action is the header back arrow, which closes the screen.
 */
package com.sf.fix.ui.me;

import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sf.fix.R;
import com.sf.fix.base.BaseActivity;

/**
 * "About" page from the me tab: the app's name and version, read from its package info.
 */
@Route(path = "/activity/aboutFixActivity")
public class AboutFixActivity extends BaseActivity {
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.tv_app_name)
    TextView tvAppName;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_about_fix;
    }

    @Override
    protected void initView() {
        headTitle.setText(getResources().getString(R.string.about_fix_title));
        // If the package lookup fails, the stack trace is printed and the name and version keep
        // whatever the layout shows.
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            tvAppName.setText(packageInfo.applicationInfo.loadLabel(getPackageManager()));
            // Prefixes "V" to versionName, so the line reads V followed directly by the version
            // string.
            tvVersion.setText("V" + packageInfo.versionName);
        } catch (Exception e) {
            e.printStackTrace();
        }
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

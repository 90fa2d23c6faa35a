/*
 * Shows the after-sale confirmation screen under the same title as the request screen and offers
 * three exits. Back closes only this screen, the order-list link opens WxOrderListActivity on top
 * of it, and the home link calls ActivityUtils.removeAllActivity.
 */
package com.sf.fix.ui.home;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sf.fix.R;
import com.sf.fix.base.BaseActivity;
import com.sf.fix.util.ActivityUtils;

@Route(path = "/activity/applySalesAfterSuccessActivity")

public class ApplySalesAfterSuccessActivity extends BaseActivity {

    @BindView(R.id.head_back)
    ImageView headBack;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.head_right)
    ImageView headRight;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.arl_common_title)
    RelativeLayout arlCommonTitle;
    @BindView(R.id.tv_navigation_homepage)
    TextView tvNavigationHomepage;
    @BindView(R.id.tv_check_order)
    TextView tvCheckOrder;

    @Override
    protected void initView() {
        headTitle.setText("申请售后");
    }

    @OnClick({R.id.head_back, R.id.tv_check_order, R.id.tv_navigation_homepage})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.head_back:
                finish();
                break;
            // 查看订单
            case R.id.tv_check_order:
                // This screen stays in the stack beneath the order list.
                startActivity(new Intent(this, WxOrderListActivity.class));
                break;
            // 返回首页
            case R.id.tv_navigation_homepage:
                // Nothing is started here; what happens depends entirely on
                // ActivityUtils.removeAllActivity.
                ActivityUtils.removeAllActivity();
                break;
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_apply_sales_after_success;
    }
}

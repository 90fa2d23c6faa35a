/*
 * Shows the screen that appears after an order is submitted. It sets the title and creates a
 * presenter that uses this activity as its view. Clicks on the back arrow and the home-page link
 * both open the home-page route, while the check-order link opens the order list route. Hardware
 * back runs the default handling and then ActivityUtils.removeAllActivity.
 */
package com.sf.fix.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sf.fix.R;
import com.sf.fix.base.BaseActivity;
import com.sf.fix.model.CommitOrderSuccessModel;
import com.sf.fix.net.rxok.rx.ErrorBean;
import com.sf.fix.presenter.CommitOrderSuccessPresenter;
import com.sf.fix.util.ActivityUtils;

/**
 * 下单提交成功
 */
@Route(path = "/activity/commitOrderSuccessActivity")
public class CommitOrderSuccessActivity extends BaseActivity implements CommitOrderSuccessModel.CommmitOrderSuccessView {

    /**
     * Created in initView with this activity passed as its view callback.
     */
    private CommitOrderSuccessPresenter commitOrderSuccessPresenter;
    @BindView(R.id.head_back)
    ImageView headBack;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.head_right)
    ImageView headRight;
    @BindView(R.id.tv_edit)
    TextView tvEdit;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_commit_success;
    }

    @Override
    protected void initView() {
        headTitle.setText("下单成功");
        commitOrderSuccessPresenter = new CommitOrderSuccessPresenter(this);
    }


    @Override
    public void judgeGoodsInBargainActivity(Object o) {

    }

    @Override
    public void onLoadErrorInfo(ErrorBean errorBean) {

    }


    /**
     * These three ids must match the ones whose click listeners the binding class wires, or a tap
     * reaches no case.
     */
    @OnClick({R.id.head_back, R.id.tv_navigation_homepage,R.id.tv_check_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_back:
            // head_back falls through to this case, so the back arrow opens the home page instead
            // of finishing this screen.
            case R.id.tv_navigation_homepage:
                ARouter.getInstance().build("/activity/homePageNewActivity").navigation();
                break;
            case R.id.tv_check_order:
                ARouter.getInstance().build("/activity/wxOrderListActivity").navigation();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, and removeAllActivity runs only after it.
        super.onBackPressed();
        ActivityUtils.removeAllActivity();
    }
}

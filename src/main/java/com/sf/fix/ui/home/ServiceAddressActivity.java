/*
 * Shows the user's service addresses in a paged, pull-to-refresh list and lets the user pick one,
 * edit one or add a new one. initView builds the presenter and asks for page 1. Results arrive in
 * queryUserAddress, which appends them to beanListBeans (the same list the adapter displays) and
 * records whether the page was full. Refresh, load-more and returning from the create/edit screen
 * all call the same query with page and row. Choosing an entry returns it with RESULT_OK. Leaving
 * with the back button or the back icon returns code 101 instead.
 */
package com.sf.fix.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sf.fix.R;
import com.sf.fix.adapter.ServiceAddressAdapter;
import com.sf.fix.base.BaseActivity;
import com.sf.fix.bean.UserAddress;
import com.sf.fix.model.ServiceAddressModel;
import com.sf.fix.net.rxok.rx.ErrorBean;
import com.sf.fix.presenter.ServiceAddressPresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/activity/serviceAddressActivity")
public class ServiceAddressActivity extends BaseActivity implements ServiceAddressModel.ServiceAddressView, ServiceAddressAdapter.OnServiceAddressEditClickListener, XRecyclerView.LoadingListener, ServiceAddressAdapter.OnItemClickListener {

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
    @BindView(R.id.address_list)
    XRecyclerView addressList;
    private ServiceAddressPresenter serviceAddressPresenter;
    private int addressType;
    private ServiceAddressAdapter serviceAddressAdapter;
    private List<UserAddress.BeanListBean> beanListBeans = new ArrayList<>();
    /**
     * Set only when the last page had exactly 8 entries, and checked by onLoadMore before asking
     * for another page.
     */
    private boolean isFlag; //分页加载判断
    /**
     * Starts at 1 and is reset to 1 whenever the list is cleared and reloaded.
     */
    private int page = 1;
    /**
     * Page size sent with every query. The fullness test in queryUserAddress uses the literal 8,
     * which matches this value.
     */
    private int row = 8;
    /**
     * Used as the request code when opening the create/edit screen, and as the result code when
     * this screen is left without a choice.
     */
    private static final int SERVICE_ADDRESS_UPDATE = 101;

    @BindView(R.id.arl_address)
    LinearLayout arlAddress;
    @BindView(R.id.arl_no_address)
    LinearLayout arlNoAddress;
    @BindView(R.id.tv_new_address)
    TextView tvNewAddress;


    @Override
    protected int setLayoutId() {
        return R.layout.activity_new_created;
    }

    @Override
    protected void initView() {
        headTitle.setText("服务地址");
        addressType = 6;
        serviceAddressPresenter = new ServiceAddressPresenter(this);
        serviceAddressPresenter.queryUserAddress(addressType, 2, page, row);
        // The adapter shares beanListBeans, so appending to or clearing that list plus
        // notifyDataSetChanged is enough to update the display.
        serviceAddressAdapter = new ServiceAddressAdapter(this, beanListBeans);
        serviceAddressAdapter.setOnServiceAddressEditClickListener(this);
        serviceAddressAdapter.setOnItemClickListener(this);

        addressList.setLayoutManager(new LinearLayoutManager(this));
        addressList.setAdapter(serviceAddressAdapter);
        addressList.setPullRefreshEnabled(true);
        addressList.setLoadingMoreEnabled(true);
        addressList.setLoadingListener(this);
        addressList.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        // The default load-more footer is kept invisible.
        addressList.getDefaultFootView().setVisibility(View.INVISIBLE);
    }

    @OnClick({R.id.head_back, R.id.tv_new_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                // Leaves with 101 instead of RESULT_OK and no intent, so the caller receives no
                // chosen address.
                setResult(SERVICE_ADDRESS_UPDATE);
                finish();
                break;
            case R.id.tv_new_address:
                // The result comes back through onActivityResult, which reloads the list.
                ARouter.getInstance().build("/activity/newCreateAddressActivity").navigation(this,SERVICE_ADDRESS_UPDATE);
                break;
        }
    }

    @Override
    public void onLoadErrorInfo(ErrorBean errorBean) {

    }

    @Override
    public void onServiceAddressEditClick(View view, int position) {
        // Opens the same route as "new address", but with an edit title and the chosen entry
        // serialized under "BeanListBean" inside the "address" bundle.
        Postcard postcard = ARouter.getInstance().build("/activity/newCreateAddressActivity").withString("title", "编辑地址");
        Bundle bundle = new Bundle();
        bundle.putSerializable("BeanListBean", beanListBeans.get(position));
        postcard.withBundle("address",bundle);
        postcard.navigation(this,SERVICE_ADDRESS_UPDATE);
    }

    @Override
    public void queryUserAddress(UserAddress userAddress) {
        // For example, 8 entries sets isFlag, so the next load-more requests page 2. With 5
        // entries it is cleared, so load-more only closes the footer.
        if (userAddress != null && userAddress.getBeanList() != null && userAddress.getBeanList().size() == 8){
            isFlag = true;
        }else {
            isFlag = false;
        }
        // An empty result shows the empty view only if nothing is loaded yet. An empty page 3
        // after two full pages leaves the shown list untouched.
        if (userAddress == null || userAddress.getBeanList() == null || userAddress.getBeanList().size() == 0) {
            if (beanListBeans.isEmpty()) {
                arlAddress.setVisibility(View.GONE);
                arlNoAddress.setVisibility(View.VISIBLE);
            }
        } else {
            arlAddress.setVisibility(View.VISIBLE);
            arlNoAddress.setVisibility(View.GONE);
            beanListBeans.addAll(userAddress.getBeanList());
            serviceAddressAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for any result code from the create/edit screen, including a cancel, clearing
        // first so the rows are not duplicated.
        switch (requestCode){
            case SERVICE_ADDRESS_UPDATE:
                beanListBeans.clear();
                page = 1;
                serviceAddressAdapter.notifyDataSetChanged();
                serviceAddressPresenter.queryUserAddress(addressType, 2, page, row);
                break;
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Clearing isFlag stops load-more from advancing page until the fresh page 1 arrives and
        // shows whether it was full.
        isFlag = false;
        beanListBeans.clear();
        serviceAddressAdapter.notifyDataSetChanged();
        serviceAddressPresenter.queryUserAddress(addressType, 2, page, row);
        // The refresh header is closed right after the request is issued, not in queryUserAddress.
        addressList.refreshComplete();
    }

    @Override
    public void onLoadMore() {
        // page advances only after a full page. Otherwise the same page number stays for the next
        // refresh or query.
        if (isFlag){
            page++;
            serviceAddressPresenter.queryUserAddress(addressType, 2, page, row);
        }
        addressList.loadMoreComplete();
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent();
        // The position is used directly as an index into beanListBeans.
        intent.putExtra("beanListBean",  beanListBeans.get(position));
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Returns the same 101 result code as the back icon in onClick.
        setResult(SERVICE_ADDRESS_UPDATE);
        finish();
    }
}

/*
 * Shows a paged list of clean orders in a pull-to-refresh XRecyclerView. Pages are requested
 * through CleanOrderListPresenter, and the results come back through the CleanOrderListView
 * callbacks getCleanList and onLoadErrorInfo. The fields page, rows and isFlag are shared by every
 * path. Pull-to-refresh, a UserInfo event from EventBus and a RESULT_OK return from the detail
 * screen each clear the list and ask again for page 1. Load-more asks for the next page only when
 * the last one came back full. Each result is appended to beanListBeanList, and the fragment then
 * shows either the list or the empty-order view.
 */
package com.sf.fix.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sf.fix.R;
import com.sf.fix.adapter.CleanOrderMessageAdapter;
import com.sf.fix.bean.CleanOrderMessage;
import com.sf.fix.bean.UserInfo;
import com.sf.fix.model.CleanOrderListModel;
import com.sf.fix.net.rxok.rx.ErrorBean;
import com.sf.fix.presenter.CleanOrderListPresenter;
import com.sf.fix.util.Constants;
import com.sf.fix.util.UserManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 服务员服务
 */
public class WaiterServiceFragment extends Fragment implements CleanOrderListModel.CleanOrderListView,
        CleanOrderMessageAdapter.OnItemClickListener, XRecyclerView.LoadingListener {
    @BindView(R.id.waiter_service_recycler)
    XRecyclerView waiterServiceRecycler;
    @BindView(R.id.all_no_order)
    LinearLayout allNoOrder;
    Unbinder unbinder;
    CleanOrderMessageAdapter cleanOrderMessageAdapter;
    /**
     * Request code for the detail screen; onActivityResult reloads the list only when the screen
     * returns with this code and RESULT_OK.
     */
    public static final int FLUSH_CLEAN_LIST_TAG = 101;
    /**
     * True when the last reply held exactly rows items, so another page may exist; onLoadMore
     * sends no request while it is false.
     */
    private boolean isFlag;
    CleanOrderListPresenter cleanOrderListPresenter;
    /**
     * The list the adapter was built with. The code adds to it or clears it and then calls
     * notifyDataSetChanged, instead of handing new data to the adapter.
     */
    private List<CleanOrderMessage.BeanListBean> beanListBeanList = new ArrayList<>();
    /**
     * 1-based page index sent with each request; rows below is the page size, 10.
     */
    private int page = 1;
    private int rows = 10;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_waiter_service, container, false);
        // Binding must come before init, because init uses waiterServiceRecycler; the Unbinder is
        // kept so onDestroyView can release the bindings.
        unbinder = ButterKnife.bind(this, view);
        init();

        return view;
    }

    public void init() {
        // Registers for UserInfo events, which onLoginSuccessMessage handles; onDestroyView
        // removes the registration.
        EventBus.getDefault().register(this);
        beanListBeanList.clear();
        page = 1;
        cleanOrderListPresenter = new CleanOrderListPresenter(this);
        cleanOrderListPresenter.getCleanList("2", page, rows);
        cleanOrderMessageAdapter = new CleanOrderMessageAdapter(getActivity(), beanListBeanList);
        cleanOrderMessageAdapter.setOnItemClickListener(this);
        waiterServiceRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        waiterServiceRecycler.setAdapter(cleanOrderMessageAdapter);
        waiterServiceRecycler.setPullRefreshEnabled(true);
        waiterServiceRecycler.setLoadingMoreEnabled(true);
        waiterServiceRecycler.setLoadingListener(this);
        waiterServiceRecycler.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
    }

    /**
     * Runs on the main thread and reloads from page 1 after clearing, so rows already shown are
     * not added again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessMessage(UserInfo userInfo) {
        beanListBeanList.clear();
        cleanOrderMessageAdapter.notifyDataSetChanged();
        page = 1;
        cleanOrderListPresenter.getCleanList("2", page, rows);

    }

    /**
     * Creates the fragment with an arguments Bundle attached.
     */
    public static WaiterServiceFragment newInstance() {
        Bundle args = new Bundle();
        args.putString("", "");
        WaiterServiceFragment fragment = new WaiterServiceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick({R.id.tv_to_order})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_to_order) {
            // Starts the page without asking for a result, so returning from it does not reload
            // the list.
            Intent intent = new Intent(getActivity(), HomeWebViewActivity.class);
            intent.putExtra("url", Constants.GET_CLEAN_MAIN_URL);
            startActivity(intent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a detail screen that finishes with RESULT_OK triggers a reload from page 1; a
        // cancel leaves the list and page as they were.
        if (requestCode == FLUSH_CLEAN_LIST_TAG && resultCode == Activity.RESULT_OK) {
            beanListBeanList.clear();
            cleanOrderMessageAdapter.notifyDataSetChanged();
            page = 1;
            cleanOrderListPresenter.getCleanList("2", page, rows);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes init's registration so UserInfo events stop reaching this fragment, then clears
        // the bound view fields.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }


    @Override
    public void getCleanList(CleanOrderMessage cleanOrderMessage) {
        // A full page means more may follow. With rows 10, a reply of 10 items sets isFlag and
        // allows a request for page 2, while a reply of 7 stops further loads. Only the size of
        // this reply is checked, not the list total.
        if (cleanOrderMessage.getBeanList().size() == rows) {
            isFlag = true;
        } else {
            isFlag = false;

        }
        // Appends rather than replaces; every path that starts over clears the list before it
        // sends its request.
        beanListBeanList.addAll(cleanOrderMessage.getBeanList());
        if (beanListBeanList.size() != 0) {
            ((CleanOrderActivity) getActivity()).waiterServiceReduce(beanListBeanList.size());//显示未接单个数
            cleanOrderMessageAdapter.notifyDataSetChanged();
            waiterServiceRecycler.setVisibility(View.VISIBLE);
            allNoOrder.setVisibility(View.GONE);
        } else {
            waiterServiceRecycler.setVisibility(View.GONE);
            allNoOrder.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadErrorInfo(ErrorBean errorBean) {
        // Error code 99 clears the stored user and sends the user to the login screen; after any
        // other error a failed load-more gives its page back.
        if (errorBean.getErrCode() == 99) {
            UserManager.resetUserInfo();
            Toast.makeText(getActivity(), errorBean.getErrMessage(), Toast.LENGTH_LONG).show();
            ARouter.getInstance().build("/ui/activity/LoginActivity").navigation();
        } else if (page > 1) {
            page--;
        }
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(getActivity(), CleanOrderDetailsActivity.class);
        // The position indexes beanListBeanList directly. The item's encryptId goes to the detail
        // screen, which is started for a result so that a RESULT_OK return reloads the list.
        intent.putExtra("encryptId", beanListBeanList.get(position).getEncryptId());
        startActivityForResult(intent, FLUSH_CLEAN_LIST_TAG);
    }

    @Override
    public void onRefresh() {//下拉刷新
        // Resets paging state and empties the list before the request, so the reply for page 1
        // fills an empty list.
        page = 1;
        isFlag = false;
        beanListBeanList.clear();
        cleanOrderMessageAdapter.notifyDataSetChanged();
        cleanOrderListPresenter.getCleanList("2", page, rows);
        waiterServiceRecycler.refreshComplete();
    }

    @Override
    public void onLoadMore() {//加载更多
        // After a short page no request is sent and page stays the same; loadMoreComplete runs in
        // both cases, so the loading footer is finished either way.
        if (isFlag) {
            page += 1;
            cleanOrderListPresenter.getCleanList("2", page, rows);
        }
        waiterServiceRecycler.loadMoreComplete();
    }
}

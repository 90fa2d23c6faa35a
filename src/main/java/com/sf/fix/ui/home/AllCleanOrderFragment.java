/*
 * Paged list of clean orders requested with the argument "4". The presenter's getCleanList
 * callback appends each page to beanListBeanList, a list the adapter shares, and switches between
 * the list and the empty-state layout. Pull-to-refresh and a login event reset to page 1 and
 * reload, while load-more asks for the next page only if the last page was full. init, called from
 * onCreateView, registers with EventBus, and onDestroyView unregisters, so the two stay paired per
 * view. Tapping an order opens its details by encryptId, and the empty-state button opens a web
 * page.
 */
package com.sf.fix.ui.home;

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

public class AllCleanOrderFragment extends Fragment implements CleanOrderListModel.CleanOrderListView, XRecyclerView.LoadingListener, CleanOrderMessageAdapter.OnItemClickListener {
    Unbinder unbinder;
    @BindView(R.id.allcleanorder_recycler)
    XRecyclerView allcleanorderRecycler;
    @BindView(R.id.all_no_order)
    LinearLayout allNoOrder;
    private CleanOrderListPresenter cleanOrderListPresenter;
    CleanOrderMessageAdapter cleanOrderMessageAdapter;
    /**
     * Shared with the adapter by reference; pages are appended to it and cleared in place, never
     * replaced.
     */
    private List<CleanOrderMessage.BeanListBean> beanListBeanList = new ArrayList<>();

    /**
     * page is 1-based; rows is the page size and also the count used to decide whether more pages
     * exist.
     */
    private int page = 1, rows = 10;
    private boolean isFlag;//是否还有更多数据可加载

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_allcleanorder, container, false);
        unbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }

    public void init() {
        // Paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        beanListBeanList.clear();
        page = 1;
        cleanOrderListPresenter = new CleanOrderListPresenter(this);
        cleanOrderListPresenter.getCleanList("4", page, rows);
        cleanOrderMessageAdapter = new CleanOrderMessageAdapter(getActivity(), beanListBeanList);
        cleanOrderMessageAdapter.setOnItemClickListener(this);
        allcleanorderRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        allcleanorderRecycler.setAdapter(cleanOrderMessageAdapter);
        allcleanorderRecycler.setPullRefreshEnabled(true);
        allcleanorderRecycler.setLoadingMoreEnabled(true);
        allcleanorderRecycler.setLoadingListener(this);
        allcleanorderRecycler.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        allcleanorderRecycler.getDefaultFootView().setVisibility(View.INVISIBLE);

    }

    @OnClick(R.id.tv_to_order)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_to_order:
                Intent intent = new Intent(getActivity(), HomeWebViewActivity.class);
                intent.putExtra("url", Constants.GET_CLEAN_MAIN_URL);
                startActivity(intent);
                break;
        }
    }

    public static AllCleanOrderFragment newInstance() {
        Bundle args = new Bundle();
        args.putString("", "");
        AllCleanOrderFragment fragment = new AllCleanOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Override
    public void getCleanList(CleanOrderMessage cleanOrderMessage) {
        // Example with rows 10: a page of 10 sets isFlag, so the next load-more asks for page 2,
        // while a page of 7 clears it and load-more stops asking. A final page of exactly 10 leads
        // to one more request that returns no items.
        if (cleanOrderMessage.getBeanList().size() == rows) {//说明还能加载更多
            isFlag = true;
        } else {
            isFlag = false;
        }
        beanListBeanList.addAll(cleanOrderMessage.getBeanList());
        // The empty-state layout shows only when no page so far has had any item.
        if (beanListBeanList.size() != 0) {
            cleanOrderMessageAdapter.notifyDataSetChanged();
            allcleanorderRecycler.setVisibility(View.VISIBLE);
            allNoOrder.setVisibility(View.GONE);
        } else {
            allcleanorderRecycler.setVisibility(View.GONE);
            allNoOrder.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadErrorInfo(ErrorBean errorBean) {
        // Error code 99 clears the stored user and opens login; after any other error a failed
        // load-more gives its page back.
        if (errorBean.getErrCode() == 99) {
            UserManager.resetUserInfo();
            Toast.makeText(getActivity(), errorBean.getErrMessage(), Toast.LENGTH_LONG).show();
            ARouter.getInstance().build("/ui/activity/LoginActivity").navigation();
        } else if (page > 1) {
            // isFlag stays true here, so the next load-more asks for this same page again.
            page--;
        }
    }

    /**
     * 登陆成功执行该方法
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessMessage(UserInfo userInfo) {
        // Starts a fresh first page for the newly logged-in user, like onRefresh but without
        // touching isFlag or the refresh header.
        page = 1;
        beanListBeanList.clear();
        cleanOrderMessageAdapter.notifyDataSetChanged();
        cleanOrderListPresenter.getCleanList("4", page, rows);
    }


    @Override
    public void onRefresh() {
        page = 1;
        // isFlag stays false until the reply arrives, so a load-more during the reload sends
        // nothing.
        isFlag = false;
        beanListBeanList.clear();
        cleanOrderMessageAdapter.notifyDataSetChanged();
        cleanOrderListPresenter.getCleanList("4", page, rows);
        // Called right after the request is sent rather than when data arrives, so the refresh
        // header finishes before the list refills.
        allcleanorderRecycler.refreshComplete();
    }

    @Override
    public void onLoadMore() {
        if (isFlag) {//说明有数据
            page++;
            cleanOrderListPresenter.getCleanList("4", page, rows);
        }
        // Runs on every load-more, even when no request was sent, so the footer stops spinning
        // after the last page.
        allcleanorderRecycler.loadMoreComplete();
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(getActivity(), CleanOrderDetailsActivity.class);
        // position indexes beanListBeanList, and the details screen gets that item's encryptId.
        intent.putExtra("encryptId", beanListBeanList.get(position).getEncryptId());
        startActivity(intent);
    }
}

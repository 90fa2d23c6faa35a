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
 * 已完成: the finished clean orders (orderType "3"), paged, with pull-to-refresh and load-more.
 * The tab has no count badge, so nothing is reported to CleanOrderActivity.
 */
public class AlreadyFinishedFragment extends Fragment implements CleanOrderListModel.CleanOrderListView,
        CleanOrderMessageAdapter.OnItemClickListener, XRecyclerView.LoadingListener, View.OnClickListener {
    XRecyclerView alreadyFinishedRecycler;
    LinearLayout allNoOrder;
    CleanOrderMessageAdapter cleanOrderMessageAdapter;
    public static final int FLUSH_CLEAN_LIST_TAG = 101;
    private boolean isFlag;//是否还有更多数据可加载
    CleanOrderListPresenter cleanOrderListPresenter;
    private List<CleanOrderMessage.BeanListBean> beanListBeanList = new ArrayList<>();
    private int page = 1;
    private int rows = 10;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_already_finished, container, false);
        alreadyFinishedRecycler = view.findViewById(R.id.already_finished_recycler);
        allNoOrder = view.findViewById(R.id.all_no_order);
        view.findViewById(R.id.tv_to_order).setOnClickListener(this);
        init();
        return view;
    }

    public void init() {
        EventBus.getDefault().register(this);
        beanListBeanList.clear();
        page = 1;
        cleanOrderListPresenter = new CleanOrderListPresenter(this);
        cleanOrderListPresenter.getCleanList("3", page, rows);
        cleanOrderMessageAdapter = new CleanOrderMessageAdapter(getActivity(), beanListBeanList);
        cleanOrderMessageAdapter.setOnItemClickListener(this);
        alreadyFinishedRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        alreadyFinishedRecycler.setAdapter(cleanOrderMessageAdapter);
        alreadyFinishedRecycler.setPullRefreshEnabled(true);
        alreadyFinishedRecycler.setLoadingMoreEnabled(true);
        alreadyFinishedRecycler.setLoadingListener(this);
        alreadyFinishedRecycler.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        alreadyFinishedRecycler.getDefaultFootView().setVisibility(View.INVISIBLE);
    }

    /**
     * 登陆成功执行该方法
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessMessage(UserInfo userInfo) {
        page = 1;
        beanListBeanList.clear();
        cleanOrderMessageAdapter.notifyDataSetChanged();
        cleanOrderListPresenter.getCleanList("3", page, rows);
    }

    public static AlreadyFinishedFragment newInstance() {
        Bundle args = new Bundle();
        args.putString("", "");
        AlreadyFinishedFragment fragment = new AlreadyFinishedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_to_order) {
            Intent intent = new Intent(getActivity(), HomeWebViewActivity.class);
            intent.putExtra("url", Constants.GET_CLEAN_MAIN_URL);
            startActivity(intent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FLUSH_CLEAN_LIST_TAG && resultCode == Activity.RESULT_OK) {
            beanListBeanList.clear();
            cleanOrderMessageAdapter.notifyDataSetChanged();
            page = 1;
            cleanOrderListPresenter.getCleanList("3", page, rows);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getCleanList(CleanOrderMessage cleanOrderMessage) {
        if (cleanOrderMessage.getBeanList().size() == rows) {
            isFlag = true;
        } else {
            isFlag = false;
        }
        beanListBeanList.addAll(cleanOrderMessage.getBeanList());
        if (beanListBeanList.size() != 0) {
            cleanOrderMessageAdapter.notifyDataSetChanged();
            alreadyFinishedRecycler.setVisibility(View.VISIBLE);
            allNoOrder.setVisibility(View.GONE);
        } else {
            alreadyFinishedRecycler.setVisibility(View.GONE);
            allNoOrder.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadErrorInfo(ErrorBean errorBean) {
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
        intent.putExtra("encryptId", beanListBeanList.get(position).getEncryptId());
        startActivityForResult(intent, FLUSH_CLEAN_LIST_TAG);
    }

    @Override
    public void onRefresh() {//下拉刷新
        page = 1;
        isFlag = false;
        beanListBeanList.clear();
        cleanOrderMessageAdapter.notifyDataSetChanged();
        cleanOrderListPresenter.getCleanList("3", page, rows);
        alreadyFinishedRecycler.refreshComplete();
    }

    @Override
    public void onLoadMore() {//加载更多
        if (isFlag) {
            page += 1;
            cleanOrderListPresenter.getCleanList("3", page, rows);
        }
        alreadyFinishedRecycler.loadMoreComplete();
    }
}

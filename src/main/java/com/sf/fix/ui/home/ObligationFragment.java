/*
 * Shows a paged list of cleaning orders for status "1" and reloads it on pull-to-refresh, on a
 * login event, and when the detail screen returns RESULT_OK. Every load goes through the presenter
 * with the shared page and rows values, and the presenter reports back through getCleanList on
 * success or onLoadErrorInfo on failure. Results are appended to beanListBeanList, which the
 * adapter is built from, and isFlag records whether the last response filled a whole page, which
 * decides whether load-more asks for the next page. Tapping a row opens the detail activity for a
 * result.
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

public class ObligationFragment extends Fragment implements XRecyclerView.LoadingListener, CleanOrderMessageAdapter.OnItemClickListener, CleanOrderListModel.CleanOrderListView {
    /**
     * Request code passed to startActivityForResult and matched again in onActivityResult.
     */
    public static final int FLUSH_CLEAN_LIST_TAG = 101;

    @BindView(R.id.obligation_recycler)
    XRecyclerView obligationRecycler;
    @BindView(R.id.all_no_order)
    LinearLayout allNoOrder;
    Unbinder unbinder;

    /**
     * Holds the rows of every page loaded since the last reset; each reset clears it before page 1
     * is requested again.
     */
    private List<CleanOrderMessage.BeanListBean> beanListBeanList = new ArrayList();
    CleanOrderMessageAdapter cleanOrderMessageAdapter;

    CleanOrderListPresenter cleanOrderListPresenter;

    /**
     * One-based page index sent with every request; it moves forward only in onLoadMore and moves
     * back on a failed load.
     */
    private int page = 1;
    /**
     * Page size; a response of exactly this many rows is taken to mean that more pages may exist.
     */
    private int rows = 10;
    /**
     * True when the latest response returned a full page; onRefresh resets it to false until fresh
     * data arrives.
     */
    private boolean isFlag;

    public ObligationFragment() {
        // Required empty public constructor
    }

    public static ObligationFragment newInstance() {
        ObligationFragment fragment = new ObligationFragment();
        Bundle args = new Bundle();
        args.putString("", "");
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_obligation, container, false);
        // Binding must come before init, because init configures obligationRecycler.
        unbinder = ButterKnife.bind(this, view);
        //初始化
        init();
        return view;
    }

    public void init() {
        // Registered here and unregistered in onDestroyView, so events reach the fragment only
        // while its view exists.
        EventBus.getDefault().register(this);
        beanListBeanList.clear();
        page = 1;
        cleanOrderListPresenter = new CleanOrderListPresenter(this);
        //获取保洁工单列表
        cleanOrderListPresenter.getCleanList("1", page, rows);
        cleanOrderMessageAdapter = new CleanOrderMessageAdapter(getActivity(), beanListBeanList);
        cleanOrderMessageAdapter.setOnItemClickListener(this);
        obligationRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        obligationRecycler.setAdapter(cleanOrderMessageAdapter);
        obligationRecycler.setPullRefreshEnabled(true);//下拉刷新
        obligationRecycler.setLoadingMoreEnabled(true);//加载更多
        obligationRecycler.setLoadingListener(this);//加载更多，刷新
        obligationRecycler.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        // The load-more footer starts hidden.
        obligationRecycler.getDefaultFootView().setVisibility(View.INVISIBLE);

    }


    /**
     * 接收登陆成功信息，则刷新页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessMessage(UserInfo userInfo) {
        // A login resets paging and empties the list, so the old user's rows are never mixed with
        // the new ones.
        page = 1;
        beanListBeanList.clear();
        cleanOrderMessageAdapter.notifyDataSetChanged();
        cleanOrderListPresenter.getCleanList("1", page, rows);
    }

    @OnClick({R.id.tv_to_order})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_to_order:
                ARouter.getInstance()
                        .build("/activity/homeWebViewActivity")
                        .withString("url",Constants.GET_CLEAN_MAIN_URL)
                        .navigation();
                break;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The EventBus registration is removed before the views are unbound, so no login event can
        // touch a cleared view.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Override
    public void onRefresh() {
        page = 1;
        // With isFlag false, a load-more triggered before the page-1 response arrives only stops
        // the footer spinner.
        isFlag = false;
        beanListBeanList.clear();
        cleanOrderMessageAdapter.notifyDataSetChanged();
        //下拉刷新清洁单列表
        cleanOrderListPresenter.getCleanList("1", page, rows);
        // The header spinner is stopped right away rather than when the response arrives.
        obligationRecycler.refreshComplete();
    }

    @Override
    public void onLoadMore() {
        // Example: page 1 returned 10 rows, so isFlag is true and page 2 is requested; if page 2
        // returns 7 rows, isFlag turns false and later pulls only stop the spinner.
        if (isFlag) {
            page += 1;
            //上拉加载清洁单列表
            cleanOrderListPresenter.getCleanList("1", page, rows);
        }
        obligationRecycler.loadMoreComplete();
    }

    @Override
    public void onItemClick(int position) {
        // Started for a result from this fragment, so its onActivityResult can reload the list
        // when the detail screen reports RESULT_OK.
        Intent intent = new Intent(getActivity(), CleanOrderDetailsActivity.class);
        // The position indexes beanListBeanList directly, so it must match the adapter's row
        // order.
        intent.putExtra("encryptId", beanListBeanList.get(position).getEncryptId());
        startActivityForResult(intent, FLUSH_CLEAN_LIST_TAG);
    }

    /**
     * 刷新操作
     */

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case FLUSH_CLEAN_LIST_TAG:
                // Any other result code, such as a cancelled detail screen, leaves the list
                // untouched.
                if (resultCode == Activity.RESULT_OK) {
                    beanListBeanList.clear();
                    cleanOrderMessageAdapter.notifyDataSetChanged();
                    page = 1;
                    cleanOrderListPresenter.getCleanList("1", page, rows);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 获取清洁单列表
     *
     * @param cleanOrderMessage
     */
    @Override
    public void getCleanList(CleanOrderMessage cleanOrderMessage) {
        // Example with rows = 10: a response of 10 rows sets isFlag to true, and one of 0 to 9
        // rows sets it to false.
        if (cleanOrderMessage.getBeanList().size() == rows) {
            isFlag = true;
        } else {
            isFlag = false;
        }
        // New rows are appended after earlier pages; a reset empties the list first, so page 1
        // does not duplicate rows.
        beanListBeanList.addAll(cleanOrderMessage.getBeanList());
        if (beanListBeanList.size() != 0) {
            cleanOrderMessageAdapter.notifyDataSetChanged();
            ((CleanOrderActivity) getActivity()).oligationReduce(beanListBeanList.size());
            //数据不为空，显示数据
            allNoOrder.setVisibility(View.GONE);
            obligationRecycler.setVisibility(View.VISIBLE);
        } else {
            // The empty view is shown only when no page has produced any row at all.
            allNoOrder.setVisibility(View.VISIBLE);
            obligationRecycler.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadErrorInfo(ErrorBean errorBean) {
        //99身份过期，退出到登陆页面
        if (errorBean.getErrCode() == 99) {
            UserManager.resetUserInfo();
            Toast.makeText(getActivity(), errorBean.getErrMessage(), Toast.LENGTH_LONG).show();
            //登陆界面
            ARouter.getInstance().build("/ui/activity/LoginActivity").navigation();
        } else if (page > 1) {
            page--;
        }
    }

}

/*
 * Lists the user's repair orders a page at a time and handles the actions on each row. Paging
 * state (page, rows, isFlag) and the row list beanListBeanList are shared by the pull-to-refresh,
 * load-more and reload paths, and every reply lands in myOrderList, which only appends. Cancelling
 * takes two round trips: a tap remembers the row and fetches the reasons, then the reason popup
 * triggers the cancel request, and success reloads from page one. The detail and comment screens
 * are opened for a result, so returning from them reloads the list.
 */
package com.sf.fix.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lxj.xpopup.XPopup;
import com.sf.fix.R;
import com.sf.fix.adapter.WxOrderListAdapter;
import com.sf.fix.base.BaseActivity;
import com.sf.fix.bean.WxOrderMessage;
import com.sf.fix.model.WxOrderListModel;
import com.sf.fix.net.rxok.rx.ErrorBean;
import com.sf.fix.presenter.WxOrderListPresenter;
import com.sf.fix.widget.dialog.CancelOrderReasonPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 维修订单列表: paged repair orders; a row opens its details, and the row buttons cancel an order
 * (reason list from the server) or open the comment screen.
 */
@Route(path = "/activity/wxOrderListActivity")
public class WxOrderListActivity extends BaseActivity implements WxOrderListModel.WxOrderListView, XRecyclerView.LoadingListener,
        WxOrderListAdapter.OnItemClickListener, WxOrderListAdapter.OnCancelOrderClickListener,
        WxOrderListAdapter.OnCommentServiceOrderClickListener, CancelOrderReasonPopup.OnDismissWithClickListener, View.OnClickListener {

    ImageView headBack;
    TextView headTitle;
    XRecyclerView wxOrderRecycler;
    LinearLayout allNoOrder;

    /**
     * The detail screens answer RESULT_OK on back; the list then reloads.
     */
    private static final int FLUSH_ORDER_LIST_TAG = 101;
    /**
     * operateType of getStringListByType.do that returns the cancel reasons.
     */
    private static final String CANCEL_ORDER_REASON_TYPE = "cancelOrder";

    private WxOrderListPresenter wxOrderListPresenter;
    private WxOrderListAdapter wxOrderListAdapter;
    private List<WxOrderMessage.BeanListBean> beanListBeanList = new ArrayList<>();
    private boolean isFlag;//是否还有更多数据可加载
    /**
     * The 1-based page requested next. reload resets it to 1, onLoadMore advances it, and a failed
     * request for a later page steps it back.
     */
    private int page = 1;
    /**
     * Page size, and also the yardstick for isFlag: only a full page suggests there may be more.
     */
    private int rows = 10;
    /**
     * Row whose cancel button was tapped.
     */
    private int cancelPosition;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_wx_order_list;
    }

    @Override
    protected void initView() {
        headBack = findViewById(R.id.head_back);
        headTitle = findViewById(R.id.head_title);
        wxOrderRecycler = findViewById(R.id.wx_order_recycler);
        allNoOrder = findViewById(R.id.all_no_order);
        headBack.setOnClickListener(this);
        headTitle.setText("维修订单");

        wxOrderListPresenter = new WxOrderListPresenter(this);
        wxOrderListPresenter.myOrderList(page, rows);
        wxOrderListAdapter = new WxOrderListAdapter(this, beanListBeanList);
        wxOrderListAdapter.setOnItemClickListener(this);
        wxOrderListAdapter.setOnCancelOrderClickListener(this);
        wxOrderListAdapter.setOnCommentServiceOrderClickListener(this);
        wxOrderRecycler.setLayoutManager(new LinearLayoutManager(this));
        wxOrderRecycler.setAdapter(wxOrderListAdapter);
        wxOrderRecycler.setPullRefreshEnabled(true);
        wxOrderRecycler.setLoadingMoreEnabled(true);
        wxOrderRecycler.setLoadingListener(this);
        wxOrderRecycler.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        wxOrderRecycler.getDefaultFootView().setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.head_back) {
            finish();
        }
    }

    /**
     * Starts over from the first page. Clearing the list before the request is what keeps
     * myOrderList, which appends, from duplicating rows. Clearing isFlag keeps a load-more fired
     * before the reply from asking for page two.
     */
    private void reload() {
        page = 1;
        isFlag = false;
        beanListBeanList.clear();
        wxOrderListAdapter.notifyDataSetChanged();
        wxOrderListPresenter.myOrderList(page, rows);
    }

    @Override
    public void myOrderList(WxOrderMessage wxOrderMessage) {
        List<WxOrderMessage.BeanListBean> beanList = new ArrayList<>();
        if (wxOrderMessage != null && wxOrderMessage.getBeanList() != null) {
            beanList = wxOrderMessage.getBeanList();
        }
        // A full page keeps load-more alive. With rows 10, a reply of 10 sets isFlag and a reply
        // of 7 clears it. When the last page is exactly full, one more request returns nothing and
        // then clears it.
        isFlag = beanList.size() == rows;
        beanListBeanList.addAll(beanList);
        wxOrderListAdapter.notifyDataSetChanged();
        if (beanListBeanList.size() != 0) {
            wxOrderRecycler.setVisibility(View.VISIBLE);
            allNoOrder.setVisibility(View.GONE);
        } else {
            wxOrderRecycler.setVisibility(View.GONE);
            allNoOrder.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 取消原因列表: the last reason stands for "other" in the popup.
     */
    @Override
    public void getStringListByType(List<String> list) {
        // A fresh popup is built for each tap; the reason the user chooses comes back through
        // onDismissWithClick.
        CancelOrderReasonPopup cancelOrderReasonPopup = new CancelOrderReasonPopup(this, list);
        cancelOrderReasonPopup.setOnDismissWithClickListener(this);
        new XPopup.Builder(this)
                .autoOpenSoftInput(false)
                .hasShadowBg(true)
                .asCustom(cancelOrderReasonPopup)
                .show();
    }

    @Override
    public void onDismissWithClick(String orderReasonContent) {
        // The remembered row is turned into its encrypted id only here, after the reason has been
        // chosen.
        wxOrderListPresenter.cancelOrder(beanListBeanList.get(cancelPosition).getEncryptId(), orderReasonContent);
    }

    @Override
    public void cancelOrder(Object object) {
        Toast.makeText(this, "订单已取消", Toast.LENGTH_SHORT).show();
        // Reloads from page one so the cancelled order's new state comes from the server.
        reload();
    }

    @Override
    public void onLoadErrorInfo(ErrorBean errorBean) {
        // A failed later page undoes the page++ from onLoadMore, so the next load-more asks for
        // the same page again: if page 3 fails, page drops back to 2 and the next scroll requests
        // 3. A failed first page switches to the placeholder only when no rows are shown.
        if (page > 1) {
            page--;
        } else if (beanListBeanList.isEmpty()) {
            wxOrderRecycler.setVisibility(View.GONE);
            allNoOrder.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Mail-in orders (寄修) open the mail-in details, the others (door, store, ...) the order
     * details; both read the row from the bundle "wxDetails".
     */
    @Override
    public void onItemClick(View v, int position) {
        WxOrderMessage.BeanListBean item = beanListBeanList.get(position);
        Bundle bundle = new Bundle();
        bundle.putSerializable("BeanListBean", item);
        Postcard postcard;
        if ("1".equals(item.getFixType()) || "4".equals(item.getFixType()) || "8".equals(item.getFixType())) {
            postcard = ARouter.getInstance().build("/activity/cancelOrderActivity");
        } else {
            postcard = ARouter.getInstance().build("/activity/orderDetailsActivity");
        }
        // Opened for a result so that onActivityResult reloads the list when the details screen
        // closes.
        postcard.withBundle("wxDetails", bundle).navigation(this, FLUSH_ORDER_LIST_TAG);
    }

    @Override
    public void onCancelOrderClick(View view, int position) {
        // The position is kept until the reason popup closes; the request below only fetches the
        // reason texts.
        cancelPosition = position;
        wxOrderListPresenter.getStringListByType(CANCEL_ORDER_REASON_TYPE);
    }

    @Override
    public void onCommentServiceOrder(WxOrderMessage.BeanListBean item) {
        ARouter.getInstance().build("/activity/commentServiceActivity")
                .withSerializable("orderMessage", item)
                .navigation(this, FLUSH_ORDER_LIST_TAG);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for any result code of this request, including RESULT_CANCELED from a plain back
        // press.
        if (requestCode == FLUSH_ORDER_LIST_TAG) {
            reload();
        }
    }

    @Override
    public void onRefresh() {
        // refreshComplete is called right after reload sends its request, without waiting for the
        // reply.
        reload();
        wxOrderRecycler.refreshComplete();
    }

    @Override
    public void onLoadMore() {
        // When the last reply was short, no request is made and the footer is simply closed.
        if (isFlag) {
            page++;
            wxOrderListPresenter.myOrderList(page, rows);
        }
        wxOrderRecycler.loadMoreComplete();
    }
}

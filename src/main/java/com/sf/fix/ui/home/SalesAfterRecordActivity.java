/*
 * Shows the after-sales records for one order. initView reads the order from the
 * "cancelOrderDetail" intent extra and asks the presenter for its after-sales orders, passing the
 * RSA-encrypted bill number. It then sets up two lists. The presenter answers through the
 * SalesAfterRecordView methods, which fill the shared lists and refresh the adapters. A tap on a
 * record's track entry comes back through onHaveRequestedSalesAfterTrackClick, and the operation
 * log fetched for it goes into the RecyclerView passed in by that row, not into either list on
 * this screen.
 */
package com.sf.fix.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sf.fix.R;
import com.sf.fix.adapter.SalesAfterRecordAdapter;
import com.sf.fix.adapter.SalesAfterRecordTrackAdapter;
import com.sf.fix.adapter.SalesAfterRefundRecordAdapter;
import com.sf.fix.base.BaseActivity;
import com.sf.fix.bean.CancelOrderDetail;
import com.sf.fix.bean.InSalesAfterInfo;
import com.sf.fix.bean.InSalesAfterTrackInfo;
import com.sf.fix.bean.RefundRecordInfo;
import com.sf.fix.bean.SalesAfterRecordInfo;
import com.sf.fix.model.SalesAfterRecordModel;
import com.sf.fix.net.rxok.rx.ErrorBean;
import com.sf.fix.presenter.SalesAfterRecordPresenter;
import com.sf.fix.util.RSAUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 售后记录
 */
@Route(path = "/activity/salesAfterRecordActivity")
public class SalesAfterRecordActivity extends BaseActivity implements SalesAfterRecordAdapter.OnHaveRequestedSalesAfterTrackClickListener
, SalesAfterRecordModel.SalesAfterRecordView{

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
  @BindView(R.id.sales_after_record_recycler)
  RecyclerView salesAfterRecordRecycler;
  @BindView(R.id.sales_after_refund_record_recycler)
  RecyclerView salesAfterRefundRecordRecycler;



  /**
   * These lists are handed to the adapters and only changed in place, never replaced, because the
   * adapters hold these exact instances.
   */
  private List<SalesAfterRecordInfo> salesAfterRecordInfoList = new ArrayList<>();
  private List<RefundRecordInfo> refundRecordInfoList = new ArrayList<>();
  private SalesAfterRecordAdapter salesAfterRecordAdapter;
  private SalesAfterRecordPresenter salesAfterRecordPresenter;
  private CancelOrderDetail cancelOrderDetail;
  SalesAfterRefundRecordAdapter salesAfterRefundRecordAdapter;


  @Override
  protected int setLayoutId() {
    return R.layout.activity_sales_after_record;
  }

  @Override
  protected void initView() {

    headTitle.setText("售后记录");
    // The presenter has to exist before the request below is made.
    salesAfterRecordPresenter = new SalesAfterRecordPresenter(this);

    cancelOrderDetail = (CancelOrderDetail) getIntent().getSerializableExtra("cancelOrderDetail");


    //获取售后订单信息
    try {
      // If the extra is absent or encryption throws, the exception is printed and no request is
      // sent, so the record list stays empty.
      salesAfterRecordPresenter.myAfterSalesOrders(RSAUtil.getInstance(1).encryptWithDefaultKey(cancelOrderDetail.getBillNo()));
    } catch (Exception e) {
      e.printStackTrace();
    }

    // Each adapter wraps a list field directly. Later clear or addAll calls followed by
    // notifyDataSetChanged therefore show up without setting the adapter again.
    salesAfterRecordRecycler.setLayoutManager(new LinearLayoutManager(this));
    salesAfterRecordAdapter = new SalesAfterRecordAdapter(this, salesAfterRecordInfoList);
    salesAfterRecordAdapter.setOnHaveRequestedSalesAfterTrackClickListener(this);
    salesAfterRecordRecycler.setAdapter(salesAfterRecordAdapter);

    salesAfterRefundRecordAdapter = new SalesAfterRefundRecordAdapter(this, refundRecordInfoList);
    salesAfterRefundRecordRecycler.setLayoutManager(new LinearLayoutManager(this));
    salesAfterRefundRecordRecycler.setAdapter(salesAfterRefundRecordAdapter);
    // The refund list starts hidden.
    salesAfterRefundRecordRecycler.setVisibility(View.GONE);


  }

  @OnClick({R.id.head_back})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.head_back:
        finish();
        break;

    }
  }

  @Override
  public void onHaveRequestedSalesAfterTrackClick(String id, RecyclerView recyclerView) {

    try {
      // The row's id is encrypted the same way as the bill number. The row's RecyclerView travels
      // through the presenter so the log can be placed back inside that row.
      salesAfterRecordPresenter.getAfterSalesOperationLog(RSAUtil.getInstance(1).encryptWithDefaultKey(id), recyclerView);
    } catch (Exception e) {
      e.printStackTrace();
    }


  }

  @Override
  public void onLoadErrorInfo(ErrorBean errorBean) {

  }

  //退款记录success
  @Override
  public void getRefundInfoByBillNo(List<RefundRecordInfo> refundRecordInfoList) {
    // New refunds are added after the existing rows rather than replacing them.
    this.refundRecordInfoList.addAll(refundRecordInfoList);
    salesAfterRefundRecordAdapter.notifyDataSetChanged();
  }

  //获取售后单信息列表success
  @Override
  public void myAfterSalesOrders(List<InSalesAfterInfo> inSalesAfterInfoList) {
    // The list is cleared first, so a repeated load replaces the rows instead of appending. Each
    // order is wrapped with both flags false, so three orders give three rows, all with both flags
    // false.
    salesAfterRecordInfoList.clear();
    for (int i = 0; i < inSalesAfterInfoList.size(); i++) {
      salesAfterRecordInfoList.add(new SalesAfterRecordInfo(inSalesAfterInfoList.get(i), false, false));
    }
    salesAfterRecordAdapter.notifyDataSetChanged();

  }

  //获取售后处理阶段success
  @Override
  public void getAfterSalesOperationLog(List<InSalesAfterTrackInfo> inSalesAfterTrackInfoList, RecyclerView recyclerView) {
    // A new layout manager and adapter are installed on every call. A repeated tap on the same row
    // therefore replaces that row's log rather than adding to it.
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.setAdapter( new SalesAfterRecordTrackAdapter(this, inSalesAfterTrackInfoList));
  }


}

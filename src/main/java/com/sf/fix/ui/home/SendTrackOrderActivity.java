/*
 * Shows tracking for one order under three tabs: order status, plus two logistics tabs that differ
 * only in the label passed to getLogisticsInfo. Tapping a tab's icon or its text selects that tab.
 * initView reads the order from the "cancelOrderDetail" extra, attaches itself to a
 * TrackOrderPresenter and requests the status list at once. Each tab tap recolours all three tabs,
 * changes which RecyclerView is visible and sends the matching request with the order's bill
 * number. The presenter answers through neworderStatusInfo or getLogisticsInfo, and each of these
 * empties the other tab's list, so only one data set is held at a time.
 */
package com.sf.fix.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.sf.fix.R;
import com.sf.fix.adapter.PickUpSendBackAdapter;
import com.sf.fix.adapter.TrackOrderAdapter;
import com.sf.fix.api.sendtrackorder.TrackOrderContract;
import com.sf.fix.api.sendtrackorder.TrackOrderPresenter;
import com.sf.fix.base.BaseActivity;
import com.sf.fix.bean.CancelOrderDetail;
import com.sf.fix.bean.SendReceiverTrackOrderMessage;
import com.sf.fix.bean.TrackOrderMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 寄送类单号追踪
 */
@Route(path = "/activity/sendTrackOrderActivity")
public class SendTrackOrderActivity extends BaseActivity implements TrackOrderContract.View {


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
  @BindView(R.id.icon_order_state)
  ImageView iconOrderState;
  @BindView(R.id.tv_order_state)
  TextView tvOrderState;
  @BindView(R.id.icon_take)
  ImageView iconTake;
  @BindView(R.id.tv_take_status)
  TextView tvTakeStatus;
  @BindView(R.id.icon_send_back)
  ImageView iconSendBack;
  @BindView(R.id.tv_send_back)
  TextView tvSendBack;
  @BindView(R.id.track_order_recycler)
  RecyclerView trackOrderRecycler;
  @BindView(R.id.pick_up_back_send_recycler)
  RecyclerView pickUpBackSendRecycler;
  @BindView(R.id.all_track_order_message)
  LinearLayout allTrackOrderMessage;
  @BindView(R.id.all_no_track_order_message)
  LinearLayout allNoTrackOrderMessage;
  /**
   * These backing lists are shared with the adapters. Responses clear and refill them in place, so
   * the adapters never need replacing.
   */
  List<TrackOrderMessage> trackOrderMessageList = new ArrayList<>();
  List<SendReceiverTrackOrderMessage> sendReceiverTrackOrderMessageList = new ArrayList<>();

  TrackOrderAdapter trackOrderAdapter;
  PickUpSendBackAdapter pickUpSendBackAdapter;

  private TrackOrderContract.Presenter presenter;

  CancelOrderDetail cancelOrderDetail;


  @Override
  protected int setLayoutId() {
    return R.layout.activity_send_track_order;
  }

  @Override
  protected void initView() {
    headTitle.setText("订单跟踪");
    cancelOrderDetail = (CancelOrderDetail) getIntent().getSerializableExtra("cancelOrderDetail");
    presenter = new TrackOrderPresenter();
    // attachView must come before any request, so that responses have a view to return to.
    presenter.attachView(this);

    // Loads the status tab's data at start. A tap on the status tab sends this same request again.
    presenter.neworderStatusInfo(cancelOrderDetail.getEncryptBillNo());
    trackOrderAdapter = new TrackOrderAdapter(this, trackOrderMessageList);
    trackOrderRecycler.setLayoutManager(new LinearLayoutManager(this));
    trackOrderRecycler.setAdapter(trackOrderAdapter);
    pickUpSendBackAdapter = new PickUpSendBackAdapter(this, sendReceiverTrackOrderMessageList);
    pickUpBackSendRecycler.setLayoutManager(new LinearLayoutManager(this));
    pickUpBackSendRecycler.setAdapter(pickUpSendBackAdapter);

  }

  /**
   * A tab's icon and its text share one case, so either one selects the tab. Each branch sets all
   * three tabs' colours explicitly, so the result does not depend on which tab was active before.
   */
  @OnClick({R.id.head_back, R.id.icon_order_state, R.id.tv_order_state, R.id.icon_take, R.id.tv_take_status, R.id.icon_send_back, R.id.tv_send_back})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.head_back:
        finish();
        break;
      case R.id.icon_order_state:
      case R.id.tv_order_state:
        iconOrderState.setImageResource(R.mipmap.icon_order_state_red);
        tvOrderState.setTextColor(getResources().getColor(R.color.mainColor));
        iconTake.setImageResource(R.mipmap.icon_take_gray);
        tvTakeStatus.setTextColor(getResources().getColor(R.color.text_second));
        iconSendBack.setImageResource(R.mipmap.icon_send_back_gray);
        tvSendBack.setTextColor(getResources().getColor(R.color.text_second));
        trackOrderRecycler.setVisibility(View.VISIBLE);
        pickUpBackSendRecycler.setVisibility(View.GONE);
        // Every tap fetches the data again, so returning to a tab never reuses the old list.
        presenter.neworderStatusInfo(cancelOrderDetail.getEncryptBillNo());
        break;
      case R.id.icon_take:
      case R.id.tv_take_status:
        iconOrderState.setImageResource(R.mipmap.icon_order_state_gray);
        tvOrderState.setTextColor(getResources().getColor(R.color.text_second));
        iconTake.setImageResource(R.mipmap.icon_take_red);
        tvTakeStatus.setTextColor(getResources().getColor(R.color.mainColor));
        iconSendBack.setImageResource(R.mipmap.icon_send_back_gray);
        tvSendBack.setTextColor(getResources().getColor(R.color.text_second));
        trackOrderRecycler.setVisibility(View.GONE);
        pickUpBackSendRecycler.setVisibility(View.VISIBLE);
        // Both logistics tabs share pickUpBackSendRecycler and getLogisticsInfo. Only this label
        // string differs between them, and it is passed to the presenter unchanged.
        presenter.getLogisticsInfo(cancelOrderDetail.getEncryptBillNo(), "O2S_REVSERSE");
        break;
      case R.id.icon_send_back:
      case R.id.tv_send_back:
        iconOrderState.setImageResource(R.mipmap.icon_order_state_gray);
        tvOrderState.setTextColor(getResources().getColor(R.color.text_second));
        iconTake.setImageResource(R.mipmap.icon_take_gray);
        tvTakeStatus.setTextColor(getResources().getColor(R.color.text_second));
        iconSendBack.setImageResource(R.mipmap.icon_send_back_red);
        tvSendBack.setTextColor(getResources().getColor(R.color.mainColor));
        trackOrderRecycler.setVisibility(View.GONE);
        pickUpBackSendRecycler.setVisibility(View.VISIBLE);
        presenter.getLogisticsInfo(cancelOrderDetail.getEncryptBillNo(), "O2S_FORWARD");
        break;
    }
  }


  /**
   * The presenter's progress hooks map onto BaseActivity's dialog helpers.
   */
  @Override
  public void showProgressDialog() {
    super.showDialog();
  }

  @Override
  public void hideProgressDialog() {
    super.dismissDialog();
  }

  @Override
  public void neworderStatusInfo(List<TrackOrderMessage> trackOrderMessages) {
    // The result panel is shown even for an empty list. getLogisticsInfo instead shows the empty
    // placeholder in that case.
    allTrackOrderMessage.setVisibility(View.VISIBLE);
    allNoTrackOrderMessage.setVisibility(View.GONE);
    // Clears the logistics rows, so no stale rows from a logistics tab remain behind the status
    // list.
    sendReceiverTrackOrderMessageList.clear();
    pickUpSendBackAdapter.notifyDataSetChanged();
    trackOrderMessageList.clear();
    trackOrderMessageList.addAll(trackOrderMessages);
    trackOrderAdapter.notifyDataSetChanged();
    // Returning on an empty list keeps get(0) below from throwing IndexOutOfBoundsException.
    if (trackOrderMessageList.isEmpty()) {
      return;
    }
    String status = trackOrderMessageList.get(0).getOutterStatusName();
    switch (status) {
      case "下单成功":

        break;
      case "服务完成":

        break;
      case "订单取消":

        break;
    }
  }

  @Override
  public void getLogisticsInfo(Object result) {
    // Clears the status rows first, so the hidden status list holds nothing stale.
    trackOrderMessageList.clear();
    trackOrderAdapter.notifyDataSetChanged();
    sendReceiverTrackOrderMessageList.clear();

    // The untyped result is turned into text with String.valueOf and parsed as a JSON array of
    // SendReceiverTrackOrderMessage. For "[]" the parsed list is empty, so the placeholder is
    // shown instead of the panel.
    List<SendReceiverTrackOrderMessage> sendReceiverTrackOrderMessages = JSON.parseArray(String.valueOf(result), SendReceiverTrackOrderMessage.class);
    if (sendReceiverTrackOrderMessages.size() != 0) {
      sendReceiverTrackOrderMessageList.addAll(sendReceiverTrackOrderMessages);
      allTrackOrderMessage.setVisibility(View.VISIBLE);
      allNoTrackOrderMessage.setVisibility(View.GONE);
    } else {
      allTrackOrderMessage.setVisibility(View.GONE);
      allNoTrackOrderMessage.setVisibility(View.VISIBLE);
    }

    // A single notify after either branch refreshes the list. It is needed even when nothing was
    // added, because the list was cleared above.
    pickUpSendBackAdapter.notifyDataSetChanged();

  }
}

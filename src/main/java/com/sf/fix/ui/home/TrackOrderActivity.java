/*
 * Shows the status timeline of one order. The order passed in the intent supplies the bill number
 * for the header and the encrypted bill number for the single presenter request made while the
 * view is built. The presenter answers through neworderStatusInfo, which refills the list the
 * adapter renders, or through onLoadErrorInfo. Either way, exactly one of the list and the empty
 * placeholder is left visible. The header back arrow just closes the screen.
 */
package com.sf.fix.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sf.fix.R;
import com.sf.fix.adapter.TrackOrderAdapter;
import com.sf.fix.base.BaseActivity;
import com.sf.fix.bean.CancelOrderDetail;
import com.sf.fix.bean.TrackOrderMessage;
import com.sf.fix.model.TrackOrderModel;
import com.sf.fix.net.rxok.rx.ErrorBean;
import com.sf.fix.presenter.TrackOrderPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单跟踪 (door and store orders): the order's status timeline. Mail-in orders use
 * SendTrackOrderActivity, which also shows the logistics legs.
 */
@Route(path = "/activity/trackOrderActivity")
public class TrackOrderActivity extends BaseActivity implements TrackOrderModel.TrackOrderView, View.OnClickListener {

    ImageView headBack;
    TextView headTitle;
    TextView tvBillNo;
    RecyclerView trackOrderRecycler;
    LinearLayout allNoTrackOrderMessage;

    /**
     * Backing list handed to the adapter; neworderStatusInfo clears and refills this same instance
     * before notifying the adapter, instead of assigning a new list.
     */
    private List<TrackOrderMessage> trackOrderMessageList = new ArrayList<>();
    private TrackOrderAdapter trackOrderAdapter;
    private TrackOrderPresenter trackOrderPresenter;
    private CancelOrderDetail cancelOrderDetail;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_track_order;
    }

    @Override
    protected void initView() {
        headBack = findViewById(R.id.head_back);
        headTitle = findViewById(R.id.head_title);
        tvBillNo = findViewById(R.id.tv_billno);
        trackOrderRecycler = findViewById(R.id.track_order_recycler);
        allNoTrackOrderMessage = findViewById(R.id.all_no_track_order_message);
        headBack.setOnClickListener(this);
        headTitle.setText("订单跟踪");

        // The caller must pass a CancelOrderDetail under "cancelOrderDetail"; both its bill number
        // for the header and its encrypted bill number for the request are read from it.
        cancelOrderDetail = (CancelOrderDetail) getIntent().getSerializableExtra("cancelOrderDetail");
        tvBillNo.setText("订单编号：" + cancelOrderDetail.getBillNo());

        trackOrderAdapter = new TrackOrderAdapter(this, trackOrderMessageList);
        trackOrderRecycler.setLayoutManager(new LinearLayoutManager(this));
        trackOrderRecycler.setAdapter(trackOrderAdapter);

        trackOrderPresenter = new TrackOrderPresenter(this);
        // This is the only request the screen makes. With no refresh, the timeline is loaded once
        // per opening.
        trackOrderPresenter.neworderStatusInfo(cancelOrderDetail.getEncryptBillNo());
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.head_back) {
            finish();
        }
    }

    @Override
    public void neworderStatusInfo(List<TrackOrderMessage> list) {
        // A null list is treated like an empty one, so the placeholder shows instead of the
        // recycler; a reply of three entries leaves three rows and hides the placeholder.
        trackOrderMessageList.clear();
        if (list != null) {
            trackOrderMessageList.addAll(list);
        }
        trackOrderAdapter.notifyDataSetChanged();
        if (trackOrderMessageList.isEmpty()) {
            trackOrderRecycler.setVisibility(View.GONE);
            allNoTrackOrderMessage.setVisibility(View.VISIBLE);
        } else {
            trackOrderRecycler.setVisibility(View.VISIBLE);
            allNoTrackOrderMessage.setVisibility(View.GONE);
        }
    }

    /**
     * Part of the shared view interface; this screen asks only for the status timeline, so the
     * callback does nothing here.
     */
    @Override
    public void getLogisticsInfo(Object trackerOutModelList) {

    }

    @Override
    public void onLoadErrorInfo(ErrorBean errorBean) {
        // A failed load is shown the same way as an empty timeline.
        trackOrderRecycler.setVisibility(View.GONE);
        allNoTrackOrderMessage.setVisibility(View.VISIBLE);
    }
}

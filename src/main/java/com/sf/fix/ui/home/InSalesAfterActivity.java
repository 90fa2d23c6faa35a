/*
 * Shows the after-sales request linked to an order passed in the launching intent, with its
 * details and an operation-log timeline, and lets the user cancel it while it awaits acceptance.
 * initView encrypts the order's bill number with RSAUtil and asks the presenter for the
 * after-sales orders. The presenter answers through myAfterSalesOrders, which fills the detail
 * views from the first entry, keeps its plain bill number and requests the operation log, which
 * arrives in getAfterSalesOperationLog. Cancelling opens a popup whose commit callback sends the
 * stored number, encrypted, to the presenter, and cancelAfterSalesOrder then updates the screen.
 */
package com.sf.fix.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.sf.fix.R;
import com.sf.fix.adapter.InSalesAfterTrackAdapter;
import com.sf.fix.base.BaseActivity;
import com.sf.fix.bean.CancelOrderDetail;
import com.sf.fix.bean.InSalesAfterInfo;
import com.sf.fix.bean.InSalesAfterTrackInfo;
import com.sf.fix.model.InSalesAfterModel;
import com.sf.fix.net.rxok.rx.ErrorBean;
import com.sf.fix.presenter.InSalesAfterPresenter;
import com.sf.fix.util.RSAUtil;
import com.sf.fix.util.TimeUtils;
import com.sf.fix.widget.dialog.CancelSalesAfterPopup;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/activity/inSalesAfterActivity")
public class InSalesAfterActivity extends BaseActivity implements InSalesAfterModel.InSalesAfterView,
        CancelSalesAfterPopup.OnCommitCancelSalesAfterClickListener {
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

    @BindView(R.id.order_track_recycler)
    RecyclerView orderTrackRecycler;

    @BindView(R.id.tv_yk_remark)
    TextView tvYkRemark;
    @BindView(R.id.tv_faultTypeName)
    TextView tvFaultTypeName;
    @BindView(R.id.tv_billStatus)
    TextView tvBillStatus;
    @BindView(R.id.tv_billNo)
    TextView tvBillNo;
    @BindView(R.id.tv_billCreateTime)
    TextView tvBillCreateTime;
    @BindView(R.id.tv_cancel_sales_after)
    TextView tvCancelSalesAfter;
    InSalesAfterPresenter inSalesAfterPresenter;
    CancelOrderDetail cancelOrderDetail;

    /**
     * The adapter holds this same list instance, so it is only ever refilled in place and never
     * reassigned.
     */
    private List<InSalesAfterTrackInfo> inSalesAfterTrackInfoList = new ArrayList<>();
    InSalesAfterTrackAdapter inSalesAfterTrackAdapter;

    @BindView(R.id.icon_upstairs)
    ImageView iconUpstairs;
    /**
     * True while the timeline is collapsed; it starts false, so the timeline is visible at first.
     */
    private boolean isUpstairs;

    CancelSalesAfterPopup cancelSalesAfterPopup;

    /**
     * Plain bill number of the first after-sales entry; it stays null until myAfterSalesOrders
     * gets that far, and the cancel commit encrypts whatever it holds.
     */
    private String afterSalesBillNo;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_in_sales_after;
    }

    @Override
    protected void initView() {
        headTitle.setText("申请售后");
        inSalesAfterPresenter = new InSalesAfterPresenter(this);
        // If the extra is missing, getBillNo on the next lines throws a NullPointerException, the
        // catch prints it, and no orders request is sent.
        cancelOrderDetail = (CancelOrderDetail) getIntent().getSerializableExtra("cancelOrderDetail");

        try {
            // The presenter only ever receives the encrypted bill number; the plain one is kept
            // for display.
            String billNo = RSAUtil.getInstance(1).encryptWithDefaultKey(cancelOrderDetail.getBillNo());
            inSalesAfterPresenter.myAfterSalesOrders(billNo);
        } catch (Exception e) {
            e.printStackTrace();
        }

        orderTrackRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter wraps the field list, so getAfterSalesOperationLog can refresh rows by
        // changing that list.
        inSalesAfterTrackAdapter = new InSalesAfterTrackAdapter(this, inSalesAfterTrackInfoList);
        orderTrackRecycler.setAdapter(inSalesAfterTrackAdapter);

        // One popup is built and reused for every cancel tap, with this activity as its commit
        // listener.
        cancelSalesAfterPopup = new CancelSalesAfterPopup(this);
        cancelSalesAfterPopup.setOnCommitCancelSalesAfterClickListener(this);
    }

    @OnClick({R.id.head_back, R.id.tv_cancel_sales_after, R.id.all_upstairs})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                // RESULT_OK is set before finish so the calling screen gets an OK result when the
                // back arrow is used.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.all_upstairs:
                // Toggles the timeline: expanding shows the recycler and the upstair icon, and
                // collapsing uses GONE so the list stops taking layout space.
                if (isUpstairs) {
                    isUpstairs = false;
                    iconUpstairs.setImageResource(R.mipmap.upstair);
                    orderTrackRecycler.setVisibility(View.VISIBLE);
                } else {
                    isUpstairs = true;
                    iconUpstairs.setImageResource(R.mipmap.icon_below);
                    orderTrackRecycler.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_cancel_sales_after:
                new XPopup.Builder(this)
                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .autoOpenSoftInput(false)
                        .hasShadowBg(true)
                        .asCustom(cancelSalesAfterPopup)
                        .show();
                break;
        }
    }

    @Override
    public void onLoadErrorInfo(ErrorBean errorBean) {
        Toast.makeText(this, errorBean.getErrMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void myAfterSalesOrders(List<InSalesAfterInfo> inSalesAfterInfoList) {

        try {
            // Only the first entry is used; an empty list makes get(0) throw, the catch swallows
            // it, and the views and afterSalesBillNo stay unchanged. The log request goes out
            // before any view is filled.
            String billNo = RSAUtil.getInstance(1).encryptWithDefaultKey(inSalesAfterInfoList.get(0).getBillNo());
            inSalesAfterPresenter.getAfterSalesOperationLog(billNo);
            tvBillNo.setText(inSalesAfterInfoList.get(0).getBillNo());
            tvBillStatus.setText(inSalesAfterInfoList.get(0).getBillStatus());
            tvFaultTypeName.setText(inSalesAfterInfoList.get(0).getFaultTypeName1());
            tvYkRemark.setText(inSalesAfterInfoList.get(0).getYkjRemark());

            String time = TimeUtils.getFormatTime(inSalesAfterInfoList.get(0).getBillCreateTime());
            tvBillCreateTime.setText(time);

            // The cancel button is shown only when the status text is exactly "等待受理"; putting the
            // literal first sends a null status to the hide branch.
            if ("等待受理".equals(inSalesAfterInfoList.get(0).getBillStatus())) {
                tvCancelSalesAfter.setVisibility(View.VISIBLE);
            } else {
                tvCancelSalesAfter.setVisibility(View.GONE);
            }

            // Stored for onCommitCancelSalesAfterClick, which cancels by this number, not by the
            // intent's order number.
            afterSalesBillNo = inSalesAfterInfoList.get(0).getBillNo();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getAfterSalesOperationLog(List<InSalesAfterTrackInfo> inSalesAfterLogInfoList) {
        // Clear then addAll keeps the instance the adapter holds, and notifyDataSetChanged redraws
        // every row.
        inSalesAfterTrackInfoList.clear();
        inSalesAfterTrackInfoList.addAll(inSalesAfterLogInfoList);
        inSalesAfterTrackAdapter.notifyDataSetChanged();

    }

    @Override
    public void cancelAfterSalesOrder(Object object) {
        // The status is set locally rather than fetched again, and hiding the button stops a
        // second cancel from this screen.
        tvBillStatus.setText("取消成功");
        tvCancelSalesAfter.setVisibility(View.GONE);

    }

    @Override
    public void onCommitCancelSalesAfterClick() {
        try {
            // If encryption throws, the exception is only printed, so no cancel request is sent
            // and the user sees no message.
            String billNo = RSAUtil.getInstance(1).encryptWithDefaultKey(afterSalesBillNo);
            inSalesAfterPresenter.cancelAfterSalesOrder(billNo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

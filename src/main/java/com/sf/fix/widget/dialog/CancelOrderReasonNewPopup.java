/*
 * A centered popup for picking a single cancellation reason from a caller-supplied list, where the
 * last entry opens a required free-text box. Item taps keep at most one entry ticked and record
 * the tapped position. For any entry but the last, a tap also stores the ticked reason text. On
 * submit, the popup sends the typed text if the last entry was tapped last, and the stored reason
 * otherwise; if that value is empty it shows a toast instead. The list comes only from the
 * two-argument constructor, and onCreate and both handlers read it.
 */
package com.sf.fix.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.CenterPopupView;
import com.sf.fix.R;
import com.sf.fix.adapter.CancelOrderReAdapter;
import com.sf.fix.bean.CancelOrderReasonRe;

import java.util.List;

/**
 * 取消订单原因
 */
public class CancelOrderReasonNewPopup extends CenterPopupView implements View.OnClickListener, CancelOrderReAdapter.OnItemClickListener {
    /**
     * Shared with the adapter and the caller; flags are changed in place on the caller's objects.
     */
    private List<CancelOrderReasonRe> faultMessageList;
    OnDismissWithClickListener onDismissWithClickListener;
    RecyclerView cancelReasonOrderRecyclerView;
    CancelOrderReAdapter cancelOrderReAdapter;
    Button btnCommitOrderReason;
    EditText etOtherReason;
    /**
     * Starts at 0 before any tap, so a submit without a tap takes the preset branch unless the
     * list has exactly one entry.
     */
    private int position;//选择的数据的位置
    /**
     * Empty means no preset is ticked; taps on the last entry leave it unchanged.
     */
    private String selectReason = "";//选择的原因

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_cancel_order_popup_re;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        //关闭弹窗
        findViewById(R.id.icon_close_popup).setOnClickListener(this);
        //提交取消订单
        btnCommitOrderReason = findViewById(R.id.btn_commit_order_reason);
        btnCommitOrderReason.setOnClickListener(this);
        //recycler数据
        cancelReasonOrderRecyclerView = findViewById(R.id.cancel_reason_recyclerview);
        cancelReasonOrderRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        cancelOrderReAdapter = new CancelOrderReAdapter(getContext(), faultMessageList);
        cancelOrderReAdapter.setOnItemClickListener(this);
        cancelReasonOrderRecyclerView.setAdapter(cancelOrderReAdapter);
        //其他原因
        etOtherReason = findViewById(R.id.et_other_reason);
        // The box starts hidden and is shown only while the last entry is the most recent tap.
        etOtherReason.setHint("必填");
        etOtherReason.setVisibility(View.GONE);
    }


    public CancelOrderReasonNewPopup(@NonNull Context context) {
        super(context);
    }

    public CancelOrderReasonNewPopup(@NonNull Context context, List<CancelOrderReasonRe> faultMessageList) {
        super(context);
        this.faultMessageList = faultMessageList;
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_commit_order_reason) {
            // The branch follows the last tapped position, not the flags. With four entries, a tap
            // on index 3 sends submit to the text box even if that tap unticked it.
            if (position == faultMessageList.size() - 1) {
                if ("".equals(etOtherReason.getText().toString().trim())) {
                    Toast.makeText(getContext(), "取消原因不能为空～", Toast.LENGTH_SHORT).show();
                } else {
                    //点击提交按钮
                    onDismissWithClickListener.onDismissWithClickNew(etOtherReason.getText().toString().trim());
                    dismiss();
                }
            } else {
                if ("".equals(selectReason)) {
                    Toast.makeText(getContext(), "取消原因不能为空～", Toast.LENGTH_SHORT).show();
                } else {
                    //点击提交按钮
                    onDismissWithClickListener.onDismissWithClickNew(selectReason);
                    dismiss();
                }
            }
        } else if (id == R.id.icon_close_popup) {
            dismiss();
        }
    }

    public interface OnDismissWithClickListener {
        void onDismissWithClickNew(String orderReasonContent);
    }

    public void setOnDismissWithClickListener(OnDismissWithClickListener onDismissWithClickListener) {
        this.onDismissWithClickListener = onDismissWithClickListener;
    }

    @Override
    public void onItemClick(View view, int position) {
        //切换背景，获取原因
        this.position = position;
        // Single choice: every other entry is cleared and the tapped one toggled, so a second tap
        // on the same entry leaves nothing ticked.
        for (int i = 0; i < faultMessageList.size(); i++) {
            if (i == position) {
                if (faultMessageList.get(position).isFlag()) {
                    faultMessageList.get(position).setFlag(false);
                } else {
                    faultMessageList.get(position).setFlag(true);
                }

            } else {
                faultMessageList.get(i).setFlag(false);
            }
        }
        cancelOrderReAdapter.notifyDataSetChanged();

        if (position == faultMessageList.size() - 1) {
            etOtherReason.setVisibility(View.VISIBLE);
        } else {
            etOtherReason.setVisibility(View.GONE);
            // Example: the first tap on index 1 ticks it and stores its text; a second tap unticks
            // it and resets selectReason to "".
            if (faultMessageList.get(position).isFlag()) {
                selectReason = faultMessageList.get(position).getCancelReason();
            } else {
                selectReason = "";
            }
        }

        //有选中项时切换提交按钮背景
        for (int i = 0; i < faultMessageList.size(); i++) {
            if (faultMessageList.get(i).isFlag()) {
                btnCommitOrderReason.setBackground(getContext().getResources().getDrawable(R.drawable.quick_repair_bg));
                break;
            } else {
                btnCommitOrderReason.setBackground(getContext().getResources().getDrawable(R.drawable.home_pager_bg));
            }
        }
    }
}

/*
 * A centered popup that lists caller-supplied cancellation reasons in a two-column grid; tapping
 * the last reason reveals a text box for a custom reason. onCreate wraps each string in a display
 * item, and the adapter reports taps through onCancelOrderReasonClick, which records the position.
 * Submit sends either the typed text or the string at that position to the listener, then closes
 * the popup. The two-argument constructor casts its context to WxOrderListActivity, so any other
 * context makes it throw a ClassCastException.
 */
package com.sf.fix.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.CenterPopupView;
import com.sf.fix.R;
import com.sf.fix.adapter.CancelOrderReasonAdapter;
import com.sf.fix.bean.CancelReason;
import com.sf.fix.ui.home.WxOrderListActivity;
import com.sf.fix.util.ClickUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 取消订单原因
 */
public class CancelOrderReasonPopup extends CenterPopupView implements CancelOrderReasonAdapter.OnCancelOrderReasonClickListener {
    /**
     * Raw reason strings; the last one stands for the custom-reason entry.
     */
    private List<String> cancelOrderReason = new ArrayList<>();
    private WxOrderListActivity wxOrderListActivity;
    private CancelOrderReasonAdapter cancelOrderReasonAdapter;
    private List<CancelReason> cancelOrderReasonList = new ArrayList<>();
    private OnDismissWithClickListener onDismissWithClickListener;
    /**
     * Stays 0 until a tap, so a submit with no tap sends the first reason.
     */
    private int position;

    private RecyclerView cancelReasonRecyclerview;
    private LinearLayout allOtherReason;
    private EditText etOtherReason;
    private Button btnCommitOrderReason;
    private ImageView iconClosePopup;

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_cancel_order_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        //关闭弹窗
        iconClosePopup = findViewById(R.id.icon_close_popup);
        iconClosePopup.setOnClickListener(v -> {
            // Close and submit both act only when ClickUtils.checkedClick(v) returns true.
            if (ClickUtils.checkedClick(v)) {
                dismiss();
            }
        });

        //recycler数据
        for (int i = 0; i < cancelOrderReason.size(); i++) {
            // Every item starts with the same background drawable and the secondary text colour,
            // built from the strings held at creation time.
            cancelOrderReasonList.add(new CancelReason(cancelOrderReason.get(i),
                    getContext().getResources().getDrawable(R.drawable.selection_color_re_bg),
                    getContext().getResources().getColor(R.color.text_second)));
        }

        cancelReasonRecyclerview = findViewById(R.id.cancel_reason_recyclerview);

        cancelOrderReasonAdapter = new CancelOrderReasonAdapter(getContext(), cancelOrderReasonList);
        cancelReasonRecyclerview.setLayoutManager(new GridLayoutManager(getContext(), 2));
        cancelReasonRecyclerview.setAdapter(cancelOrderReasonAdapter);
        cancelOrderReasonAdapter.setOnCancelOrderReasonClickListener(this);


        //其他原因
        allOtherReason = findViewById(R.id.all_other_reason);
        // The custom-reason row stays hidden until the last reason is tapped.
        allOtherReason.setVisibility(GONE);
        etOtherReason = findViewById(R.id.et_other_reason);

        //提交取消订单
        btnCommitOrderReason = findViewById(R.id.btn_commit_order_reason);
        btnCommitOrderReason.setOnClickListener(v -> {
            if (ClickUtils.checkedClick(v)) {
                // Example: with reasons [A, B, Other], position 2 sends the trimmed typed text,
                // and position 1 sends "B".
                if (position == cancelOrderReason.size() - 1) {
                    onDismissWithClickListener.onDismissWithClick(etOtherReason.getText().toString().trim());
                } else {
                    onDismissWithClickListener.onDismissWithClick(cancelOrderReason.get(position));

                }
                dismiss();
            }
        });

    }

    public CancelOrderReasonPopup(@NonNull Context context) {
        super(context);
    }

    public CancelOrderReasonPopup(@NonNull Context context, List<String> cancelOrderReason) {
        super(context);
        wxOrderListActivity = (WxOrderListActivity) context;
        this.cancelOrderReason = cancelOrderReason;
    }

    @Override
    public void onCancelOrderReasonClick(View view, int position) {
        this.position = position;
        // Visibility follows only the latest tap, so tapping another reason hides the box again.
        if (position == cancelOrderReason.size() - 1) {
            allOtherReason.setVisibility(View.VISIBLE);
        } else {
            allOtherReason.setVisibility(GONE);
        }
    }


    public interface OnDismissWithClickListener {
        void onDismissWithClick(String orderReasonContent);
    }

    public void setOnDismissWithClickListener(OnDismissWithClickListener onDismissWithClickListener) {
        this.onDismissWithClickListener = onDismissWithClickListener;
    }
}

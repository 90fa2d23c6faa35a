/*
 * A centered popup that collects reasons for cancelling an order from six fixed presets, which can
 * be ticked in any combination, and a free-text box. Each tap on a preset rebuilds a comma-joined
 * string of the ticked reasons in a shared buffer. The text watcher and the tap handler both
 * enable the submit button only while something is ticked or typed. On submit, typed text is
 * appended and the trailing comma is cut. The result goes to the registered dismiss listener,
 * which is called without a null check and so must be set before submit is pressed.
 */
package com.sf.fix.widget.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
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

import java.util.ArrayList;
import java.util.List;

public class CancelOrderAtOrderDetailPopup extends CenterPopupView implements CancelOrderReAdapter.OnItemClickListener, View.OnClickListener {
    OnDismissWithClickListener onDismissWithClickListener;
    RecyclerView cancelReasonRecyclerView;
    EditText etOtherReason;
    Button btnCommitOrderReason;
    private CancelOrderReAdapter cancelOrderReAdapter;
    private List<CancelOrderReasonRe> faultMessageList = new ArrayList<>();
    /**
     * Comma-terminated list of ticked presets, for example "A,B,". It is cleared and rebuilt on
     * every item tap, and typed text is appended to it on submit.
     */
    StringBuffer selectFaultMessageReason = new StringBuffer();

    public CancelOrderAtOrderDetailPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_cancel_order_popup_re;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        //填充数据
        faultMessageList.add(new CancelOrderReasonRe("机型\\颜色\\故障不符", false));
        // All presets start unticked, and list order is both the display order and the order in
        // which ticked reasons are joined.
        faultMessageList.add(new CancelOrderReasonRe("手机无需维修", false));
        faultMessageList.add(new CancelOrderReasonRe("用户信息填错", false));
        faultMessageList.add(new CancelOrderReasonRe("维修价格太高", false));
        faultMessageList.add(new CancelOrderReasonRe("重复下单", false));
        faultMessageList.add(new CancelOrderReasonRe("改其他渠道维修", false));


        //其它原因
        btnCommitOrderReason = findViewById(R.id.btn_commit_order_reason);
        btnCommitOrderReason.setOnClickListener(this);
        // Submit starts disabled because nothing is ticked or typed yet.
        btnCommitOrderReason.setEnabled(false);
        findViewById(R.id.icon_close_popup).setOnClickListener(this);
        etOtherReason = findViewById(R.id.et_other_reason);
        // The watcher reads the buffer, so it sees the ticks as of the last item tap, and any
        // non-empty text enables submit whatever is ticked.
        etOtherReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the box disables submit only when no preset reason is ticked.
                if (s.length() == 0 && selectFaultMessageReason.length() == 0) {
                    btnCommitOrderReason.setBackground(getContext().getResources().getDrawable(R.drawable.home_pager_bg));
                    btnCommitOrderReason.setEnabled(false);
                } else {
                    btnCommitOrderReason.setBackground(getContext().getResources().getDrawable(R.drawable.quick_repair_bg));
                    btnCommitOrderReason.setEnabled(true);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        //故障原因
        cancelOrderReAdapter = new CancelOrderReAdapter(getContext(), faultMessageList);
        // The adapter holds the same list, so flags changed in onItemClick appear once
        // notifyDataSetChanged runs.
        cancelOrderReAdapter.setOnItemClickListener(this);
        cancelReasonRecyclerView = findViewById(R.id.cancel_reason_recyclerview);
        cancelReasonRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        cancelReasonRecyclerView.setAdapter(cancelOrderReAdapter);


    }

    @Override
    public void onItemClick(View view, int position) {
        // The buffer is rebuilt from every flag rather than patched, so unticking an entry drops
        // it from the string on the same tap.
        selectFaultMessageReason.setLength(0);
        if (faultMessageList.get(position).isFlag()) {
            faultMessageList.get(position).setFlag(false);
        } else {
            faultMessageList.get(position).setFlag(true);
        }
        // Redraw the whole list so the toggled row shows its new state before the string is
        // rebuilt.
        cancelOrderReAdapter.notifyDataSetChanged();
        //输出最新的值
        for (int i = 0; i < faultMessageList.size(); i++) {
            if (faultMessageList.get(i).isFlag()) {
                selectFaultMessageReason.append(faultMessageList.get(i).getCancelReason() + ",");

            }
        }

        // The button ends up enabled if any item is ticked or the text box is non-empty; with an
        // empty list the loop never runs and the button keeps its state.
        for (int i = 0; i < faultMessageList.size(); i++) {
            if (faultMessageList.get(i).isFlag() || etOtherReason.getText().length() != 0) {
                btnCommitOrderReason.setBackground(getContext().getResources().getDrawable(R.drawable.quick_repair_bg));
                btnCommitOrderReason.setEnabled(true);
                break;
            } else {
                btnCommitOrderReason.setBackground(getContext().getResources().getDrawable(R.drawable.home_pager_bg));
                btnCommitOrderReason.setEnabled(false);
            }
        }

    }

    public void setOnDismissWithClickListener(OnDismissWithClickListener onDismissWithClickListener) {
        this.onDismissWithClickListener = onDismissWithClickListener;
    }


    /**
     * Receives the final reason text with the trailing comma removed.
     */
    public interface OnDismissWithClickListener {
        void onDismissWithClick(String orderReasonContent);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_commit_order_reason) {
            // Typed text goes after the ticked presets, so the result lists presets first and then
            // the custom reason.
            if (etOtherReason.getText().toString().trim().length() != 0) {
                selectFaultMessageReason.append(etOtherReason.getText().toString().trim() + ",");
            }
            if (selectFaultMessageReason.toString().trim().length() != 0) {
                // Example: presets A and B ticked plus typed "late" gives the buffer "A,B,late,",
                // and cutting one character passes "A,B,late" to the listener.
                onDismissWithClickListener.onDismissWithClick(selectFaultMessageReason.toString().trim().substring(0, selectFaultMessageReason.toString().length() - 1));
                dismiss();
            } else {
                // Whitespace-only text enables the button through the watcher but is trimmed away
                // above, so this toast covers that case.
                Toast.makeText(getContext(), "请选择取消原因～", Toast.LENGTH_SHORT).show();
            }

        } else if (id == R.id.icon_close_popup) {
            dismiss();
        }
    }
}

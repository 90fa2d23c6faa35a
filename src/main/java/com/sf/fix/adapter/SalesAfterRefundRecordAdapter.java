/*
 * Shows a list of after-sale refund records as expandable rows. Each row has the refund number, a
 * status label mapped from a code, a remark, the reason and the formatted apply time.
 * onBindViewHolder reads every value from the RefundRecordInfo at the bound position and builds a
 * nested vertical list of that record's task entries through RefundRecordTrackAdapter. Each
 * record's flag is the shared expansion state: binding shows or hides the nested list from it, and
 * a tap on the header row flips it and rebinds the whole list.
 */
package com.sf.fix.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.fix.R;
import com.sf.fix.bean.RefundRecordInfo;
import com.sf.fix.util.TimeUtils;

import java.util.List;

/**
 * @description 售后单退款记录布局
 */
public class SalesAfterRefundRecordAdapter extends RecyclerView.Adapter<SalesAfterRefundRecordAdapter.ViewHolder> {

    /**
     * Used to inflate rows and also to build each row's nested list adapter and layout manager.
     */
    private Context context;

    /**
     * Held by reference, not copied, so changes the caller makes show only after a notify call;
     * the header click handler also writes the flag back into these objects.
     */
    private List<RefundRecordInfo> refundRecordInfoList;

    public SalesAfterRefundRecordAdapter(Context context, List<RefundRecordInfo> refundRecordInfoList) {
        this.context = context;
        this.refundRecordInfoList = refundRecordInfoList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_sales_after_refund_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.tvBillNo.setText(refundRecordInfoList.get(position).getRefundNo());
        // A null status skips the switch, and any code outside "0" to "4" matches no case; in both
        // cases the status label keeps whatever text the reused view last had.
        if (refundRecordInfoList.get(position).getDoorRefundStatus() != null) {
            switch (refundRecordInfoList.get(position).getDoorRefundStatus()) {
                case "0":
                    holder.tvBillStatus.setText("待审核");
                    break;
                case "1":
                    holder.tvBillStatus.setText("待打款");
                    break;
                case "2":
                    holder.tvBillStatus.setText("审核不通过");
                    break;
                case "3":
                    holder.tvBillStatus.setText("打款成功");
                    break;
                case "4":
                    holder.tvBillStatus.setText("拒绝打款");
                    break;
            }
        }
        // An empty or null remark shows the placeholder "无". The "".equals check returns false for
        // null, so evaluation moves on to the null check instead of throwing.
        if ("".equals(refundRecordInfoList.get(position).getRefundRemake()) || refundRecordInfoList.get(position).getRefundRemake() == null) {
            holder.tvYkRemark.setText("无");
        } else {
            holder.tvYkRemark.setText(refundRecordInfoList.get(position).getRefundRemake());
        }
        holder.tvRefundReason.setText(refundRecordInfoList.get(position).getRefundReason());
        holder.tvBillCreateTime.setText(TimeUtils.getFormatTime(refundRecordInfoList.get(position).getApplyTime()));

        // The flag sets both the arrow icon and the nested list's visibility, e.g. true gives the
        // upstair icon and a visible task list, false gives icon_below and hides the list.
        if (refundRecordInfoList.get(position).isFlag()) {
            holder.iconUpstairs.setImageResource(R.mipmap.upstair);
            holder.itemOrderTrackRecycler.setVisibility(View.VISIBLE);
        } else {
            holder.iconUpstairs.setImageResource(R.mipmap.icon_below);
            holder.itemOrderTrackRecycler.setVisibility(View.GONE);
        }

        // position is fixed when the row is bound. notifyDataSetChanged rebinds every row, which
        // redraws the icon and visibility above from the flipped flag.
        holder.allUpstairs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (refundRecordInfoList.get(position).isFlag()) {
                    refundRecordInfoList.get(position).setFlag(false);
                } else {
                    refundRecordInfoList.get(position).setFlag(true);
                }
                notifyDataSetChanged();
            }
        });

        // A new adapter and layout manager are made on every bind, so a reused row shows the
        // current record's task list and not one from a record it displayed before.
        RefundRecordTrackAdapter refundRecordTrackAdapter = new RefundRecordTrackAdapter(context, refundRecordInfoList.get(position).getTaskList());
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        holder.itemOrderTrackRecycler.setLayoutManager(layoutManager);
        holder.itemOrderTrackRecycler.setAdapter(refundRecordTrackAdapter);


    }

    @Override
    public int getItemCount() {
        // Row count equals the list size; an empty list shows no rows.
        return refundRecordInfoList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvBillNo;

        private final TextView tvBillStatus;

        private final TextView tvRefundReason;

        private final TextView tvYkRemark;

        private final TextView tvBillCreateTime;

        private final LinearLayout allUpstairs;

        private final ImageView iconUpstairs;

        private final RecyclerView itemOrderTrackRecycler;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvBillNo = itemView.findViewById(R.id.tv_billNo);
            tvBillStatus = itemView.findViewById(R.id.tv_billStatus);
            tvYkRemark = itemView.findViewById(R.id.tv_yk_remark);
            tvBillCreateTime = itemView.findViewById(R.id.tv_billCreateTime);
            allUpstairs = itemView.findViewById(R.id.all_upstairs);
            iconUpstairs = itemView.findViewById(R.id.icon_upstairs);
            itemOrderTrackRecycler = itemView.findViewById(R.id.item_order_track_recycler);
            tvRefundReason = itemView.findViewById(R.id.tv_refund_reason);
        }
    }


}

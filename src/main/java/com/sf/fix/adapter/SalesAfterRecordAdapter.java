/*
 * Lists after-sales records, each of which can expand to show its own track in a nested
 * RecyclerView. Expansion lives in the record's flag; tapping the header flips it and redraws the
 * whole list. The track is not loaded here: the adapter hands the bill number and the nested
 * recycler to a listener, which fills it. The record's haveRequested flag and the tag on the
 * nested recycler together decide when that request is made, so expanding or rebinding does not
 * ask twice for the same holder.
 */
package com.sf.fix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.fix.R;
import com.sf.fix.bean.SalesAfterRecordInfo;
import com.sf.fix.util.TimeUtils;

import java.util.List;

/**
 * 修手机-售后记录适配器，
 * 描述：售后记录适配器
 */
public class SalesAfterRecordAdapter extends RecyclerView.Adapter<SalesAfterRecordAdapter.ViewHolder> {

    private Context context;
    private List<SalesAfterRecordInfo> salesAfterRecordInfoList;

    public SalesAfterRecordAdapter(Context context, List<SalesAfterRecordInfo> salesAfterRecordInfoList) {
        this.context = context;
        this.salesAfterRecordInfoList = salesAfterRecordInfoList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sales_after_record, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {
        // Expanded branch: show the nested track list with the up arrow.
        if(salesAfterRecordInfoList.get(position).isFlag()){
            viewHolder.orderTrackRecycler.setVisibility(View.VISIBLE);
            viewHolder.iconUpstairs.setImageResource(R.mipmap.upstair);
            // The tag names the record whose track the nested list was asked for. A holder reused
            // from another record asks for this record's track again, into its own list.
            if (viewHolder.orderTrackRecycler.getTag() != salesAfterRecordInfoList.get(position)) {
                // The tag is set before the request, so later binds of this record into this
                // holder skip the call.
                viewHolder.orderTrackRecycler.setTag(salesAfterRecordInfoList.get(position));
                // The adapter is cleared so the previous record's track is not shown while the new
                // one loads.
                viewHolder.orderTrackRecycler.setAdapter(null);
                onHaveRequestedSalesAfterTrackClickListener.onHaveRequestedSalesAfterTrackClick(salesAfterRecordInfoList.get(position).getInSalesAfterInfo().getBillNo(), viewHolder.orderTrackRecycler);
            }
        }else{
            // Collapsing only hides the nested list and keeps its tag and adapter, so re-expanding
            // on the same holder shows the loaded track without a new request.
            viewHolder.orderTrackRecycler.setVisibility(View.GONE);
            viewHolder.iconUpstairs.setImageResource(R.mipmap.icon_below);
        }

        viewHolder.allUpstairs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An expanded record just collapses; no request is made on the way down.
                if (salesAfterRecordInfoList.get(position).isFlag()) {
                    salesAfterRecordInfoList.get(position).setFlag(false);
                } else {
                    if(!salesAfterRecordInfoList.get(position).isHaveRequested()){//如果没有请求过轨迹数据就通知加载

                        salesAfterRecordInfoList.get(position).setHaveRequested(true);
                        // The nested recycler is passed so the listener can fill it in place.
                        viewHolder.orderTrackRecycler.setTag(salesAfterRecordInfoList.get(position));
                        onHaveRequestedSalesAfterTrackClickListener.onHaveRequestedSalesAfterTrackClick(salesAfterRecordInfoList.get(position).getInSalesAfterInfo().getBillNo(), viewHolder.orderTrackRecycler);
                    }
                    //展开item
                    salesAfterRecordInfoList.get(position).setFlag(true);
                }
                //刷新
                notifyDataSetChanged();
            }
        });

        // Bill number, fault type, remark and status come straight from the nested after-sales
        // info.
        viewHolder.tvBillNo.setText(salesAfterRecordInfoList.get(position).getInSalesAfterInfo().getBillNo());
        viewHolder.tv_faultTypeName.setText(salesAfterRecordInfoList.get(position).getInSalesAfterInfo().getFaultTypeName1());
        viewHolder.tvYkRemark.setText(salesAfterRecordInfoList.get(position).getInSalesAfterInfo().getYkjRemark());
        // The bill creation time is formatted through TimeUtils.getFormatTime.
        viewHolder.tvBillCreateTime.setText(TimeUtils.getFormatTime(salesAfterRecordInfoList.get(position).getInSalesAfterInfo().getBillCreateTime()));
        viewHolder.tvBillStatus.setText(salesAfterRecordInfoList.get(position).getInSalesAfterInfo().getBillStatus());

    }

    @Override
    public int getItemCount() {
        return salesAfterRecordInfoList.size();
    }

    /**
     * Caches the row's child views, including the nested recycler that the listener fills.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        TextView tvBillNo;
        TextView tv_faultTypeName;
        TextView tvYkRemark;
        TextView tvBillCreateTime;
        LinearLayout allUpstairs;//点击展开/收起
        ImageView iconUpstairs;//展开/收起图标
        RecyclerView orderTrackRecycler;//售后订单轨迹
        TextView tvBillStatus;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvBillNo = itemView.findViewById(R.id.tv_billNo);
            tv_faultTypeName = itemView.findViewById(R.id.tv_faultTypeName);
            tvYkRemark = itemView.findViewById(R.id.tv_yk_remark);
            tvBillCreateTime = itemView.findViewById(R.id.tv_billCreateTime);
            allUpstairs = itemView.findViewById(R.id.all_upstairs);
            iconUpstairs = itemView.findViewById(R.id.icon_upstairs);
            orderTrackRecycler = itemView.findViewById(R.id.item_order_track_recycler);
            tvBillStatus = itemView.findViewById(R.id.tv_billStatus);
        }
    }

    /**
     * Called from both the bind and the header click whenever a track must be loaded, so it must
     * be set before any record can show as expanded.
     */
    private OnHaveRequestedSalesAfterTrackClickListener onHaveRequestedSalesAfterTrackClickListener;

    public interface OnHaveRequestedSalesAfterTrackClickListener{
        public void onHaveRequestedSalesAfterTrackClick(String billNo, RecyclerView orderTrackRecycler);
    }
    public void setOnHaveRequestedSalesAfterTrackClickListener(OnHaveRequestedSalesAfterTrackClickListener onHaveRequestedSalesAfterTrackClickListener){
        this.onHaveRequestedSalesAfterTrackClickListener = onHaveRequestedSalesAfterTrackClickListener;
    }
}

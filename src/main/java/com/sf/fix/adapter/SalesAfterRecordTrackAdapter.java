/*
 * Shows the steps of one after-sales record's track as a timeline, and is meant to fill the nested
 * list in the after-sales record rows. Each row shows the operation name, the formatted operation
 * time and a notes line. The connecting line is hidden under the last step. Every row uses the
 * same text and dot colours.
 */
package com.sf.fix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.fix.R;
import com.sf.fix.bean.InSalesAfterTrackInfo;
import com.sf.fix.util.TimeUtils;

import java.util.List;

/**
 * 修手机-售后记录轨迹适配器，
 * 描述：售后记录轨迹适配器
 */
public class SalesAfterRecordTrackAdapter extends RecyclerView.Adapter<SalesAfterRecordTrackAdapter.ViewHolder> {

    private Context context;
    private List<InSalesAfterTrackInfo> inSalesAfterTrackInfoList;

    public SalesAfterRecordTrackAdapter(Context context, List<InSalesAfterTrackInfo> inSalesAfterTrackInfoList) {
        this.context = context;
        this.inSalesAfterTrackInfoList = inSalesAfterTrackInfoList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_track_re_message, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull SalesAfterRecordTrackAdapter.ViewHolder holder, int position) {
        // The status text is the operation name of the step at this position.
        holder.tvStatus.setText(inSalesAfterTrackInfoList.get(position).getOperaName());
        // TimeUtils.getFormatTime converts the step's operation time for display.
        holder.tvTimeStamp.setText(TimeUtils.getFormatTime(inSalesAfterTrackInfoList.get(position).getOperaTime()));
        // The last index is size - 1, so a single-step track draws no line.
        if(position == inSalesAfterTrackInfoList.size() - 1){//最后一个item，轨迹线隐藏
            holder.viewLineTrack.setVisibility(View.GONE);
        }else{
            holder.viewLineTrack.setVisibility(View.VISIBLE);
        }
        // The colours are fixed for every row and set on each bind.
        holder.tvStatus.setTextColor(context.getResources().getColor(R.color.text_main));
        holder.tvCircleDot.setTextColor(context.getResources().getColor(R.color.item_pressed_color));

        // Only empty notes become "备注：无". Null notes are not equal to "", so concatenation prints
        // them as "备注：null".
        if(!"".equals(inSalesAfterTrackInfoList.get(position).getOperaNotes())){
            holder.tvYkRemark.setText("备注：" + inSalesAfterTrackInfoList.get(position).getOperaNotes());
        }else{
            holder.tvYkRemark.setText("备注：" + "无");
        }

    }

    @Override
    public int getItemCount() {
        return inSalesAfterTrackInfoList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        TextView tvStatus;//状态
        TextView tvTimeStamp;//时间戳
        View viewLineTrack;//轨迹线动态
        TextView tvYkRemark;//备注
        TextView tvCircleDot;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvStatus = itemView.findViewById(R.id.tv_status);
            tvTimeStamp = itemView.findViewById(R.id.tv_time_stamp);
            viewLineTrack = itemView.findViewById(R.id.view_line_track);
            tvYkRemark = itemView.findViewById(R.id.tv_yk_remark);
            tvCircleDot = itemView.findViewById(R.id.tv_circle_dot);
        }
    }

}

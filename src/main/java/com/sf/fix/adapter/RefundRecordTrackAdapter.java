/*
 * Shows an after-sales refund record's review steps as a timeline. Each row shows the review
 * detail, the formatted review time and a reason line. The connecting line is hidden under the
 * last row. Unlike the pickup timeline, every row gets the same text and dot colours.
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
import com.sf.fix.bean.RefundRecordInfo;
import com.sf.fix.util.TimeUtils;

import java.util.List;

/**
 * 修手机-售后退款记录轨迹消息的适配器，
 * 描述：售后退款记录轨迹消息的适配器
 */
public class RefundRecordTrackAdapter extends RecyclerView.Adapter<RefundRecordTrackAdapter.ViewHolder> {

    private Context context;
    private List<RefundRecordInfo.TaskListBean> taskListBeanList;

    public RefundRecordTrackAdapter(Context context, List<RefundRecordInfo.TaskListBean> taskListBeanList) {
        this.context = context;
        this.taskListBeanList = taskListBeanList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_track_refund_message, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RefundRecordTrackAdapter.ViewHolder holder, int position) {
        // The status text is the review detail of the task at this position.
        holder.tvStatus.setText(taskListBeanList.get(position).getReviewDetail());//操作
        // TimeUtils.getFormatTime converts the task's review time for display.
        holder.tvTimeStamp.setText(TimeUtils.getFormatTime(taskListBeanList.get(position).getReviewTime()));//时间戳
        // With one task, index 0 is also the last, so no line is drawn.
        if(position == taskListBeanList.size() - 1){//最后一个item，轨迹线隐藏
            holder.viewLineTrack.setVisibility(View.GONE);
        }else{
            holder.viewLineTrack.setVisibility(View.VISIBLE);
        }
        // Colours are set on every bind, even though they never vary, so all rows look alike.
        holder.tvStatus.setTextColor(context.getResources().getColor(R.color.text_main));
        holder.tvCircleDot.setTextColor(context.getResources().getColor(R.color.item_pressed_color));

        // Only an empty memo becomes "原因：无". A null memo is not equal to "", so it goes through
        // string concatenation and shows as "原因：null".
        if(!"".equals(taskListBeanList.get(position).getMemo())){
            holder.tvYkRemark.setText("原因：" + taskListBeanList.get(position).getMemo());
        }else{
            holder.tvYkRemark.setText("原因：" + "无");
        }
    }

    @Override
    public int getItemCount() {
        return taskListBeanList.size();
    }

    /**
     * Holds the child views looked up once per inflated row.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        TextView tvStatus;//状态
        TextView tvTimeStamp;//时间戳
        View viewLineTrack;//轨迹线动态
        TextView tvYkRemark;//原因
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

/*
 * Draws an order's tracking history as a vertical timeline from TrackOrderMessage items, treating
 * index 0 as the newest entry. The first row gets the mainColor dot and status colour. When its
 * status name is one of two fixed strings, its dot is swapped for a success icon or a cancel icon.
 * Later rows get muted colours and a plain dot. The connecting line under a row is hidden on the
 * last row, so the timeline ends there. Update times are formatted through
 * TimeUtils.getFormatTime, and rows have no click handling.
 */
package com.sf.fix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.fix.R;
import com.sf.fix.bean.TrackOrderMessage;
import com.sf.fix.util.TimeUtils;

import java.util.List;

public class TrackOrderAdapter extends RecyclerView.Adapter<TrackOrderAdapter.ViewHolder> {
    private Context context;
    private List<TrackOrderMessage> trackOrderMessageList;

    public TrackOrderAdapter(Context context, List<TrackOrderMessage> trackOrderMessageList) {
        this.context = context;
        this.trackOrderMessageList = trackOrderMessageList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_track_message, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        //最新的消息或者只有一个消息
        if (position == 0) {
            holder.tvCircleDot.setTextColor(context.getResources().getColor(R.color.mainColor));
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.mainColor));
        } else {
            holder.tvCircleDot.setTextColor(context.getResources().getColor(R.color.item_pressed_color));
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.text_main));
        }
        // With one message, position 0 is both first and last, so it gets highlighted colours and
        // no line. With three messages, positions 0 and 1 show the line and position 2 hides it.
        if (position == trackOrderMessageList.size() - 1) {
            holder.viewLineTrack.setVisibility(View.GONE);
        } else {
            holder.viewLineTrack.setVisibility(View.VISIBLE);
        }

        holder.tvStatus.setText(trackOrderMessageList.get(position).getOutterStatusName());
        holder.tvTimeStamp.setText(TimeUtils.getFormatTime(trackOrderMessageList.get(position).getLastUpdateTime()));

        // Only the two status names below change the icons. Any other name falls through the
        // switch and leaves the dot and icon visibility untouched.
        if (position == 0) {
            //确定是最新的消息
            switch (trackOrderMessageList.get(position).getOutterStatusName()) {
                case "服务完成":
                    holder.tvCircleDot.setVisibility(View.GONE);
                    holder.iconTrackSuccess.setVisibility(View.VISIBLE);
                    holder.iconTrackCancel.setVisibility(View.GONE);
                    break;
                case "订单取消":
                    holder.tvCircleDot.setVisibility(View.GONE);
                    holder.iconTrackSuccess.setVisibility(View.GONE);
                    holder.iconTrackCancel.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            //不是最新的消息,显示线上的点,隐藏对号和取消小图标
            holder.tvCircleDot.setVisibility(View.VISIBLE);
            holder.iconTrackSuccess.setVisibility(View.GONE);
            holder.iconTrackCancel.setVisibility(View.GONE);
        }
        // The remark view is hidden on every row, whatever its position.
        holder.tvYkRemark.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return trackOrderMessageList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvCircleDot;
        View viewLineTrack;
        TextView tvStatus;
        TextView tvTimeStamp;
        ImageView iconTrackSuccess;
        ImageView iconTrackCancel;
        TextView tvYkRemark;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tvCircleDot = itemView.findViewById(R.id.tv_circle_dot);
            viewLineTrack = itemView.findViewById(R.id.view_line_track);
            tvStatus = itemView.findViewById(R.id.tv_status);
            tvTimeStamp = itemView.findViewById(R.id.tv_time_stamp);
            iconTrackSuccess = itemView.findViewById(R.id.icon_track_success);
            iconTrackCancel = itemView.findViewById(R.id.icon_track_cancel);
            tvYkRemark = itemView.findViewById(R.id.tv_yk_remark);
        }
    }
}

/*
 * Draws a pickup and return order's track messages as a vertical timeline. The first entry is
 * coloured with mainColor and later ones with muted colours. The connecting line is hidden under
 * the last entry. Each row shows the message's remark and a time formatted from its send number.
 * The list is held by reference and read on every bind.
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
import com.sf.fix.bean.SendReceiverTrackOrderMessage;
import com.sf.fix.util.TimeUtils;

import java.util.List;

/**
 * 修手机-取送修-轨迹状态适配器，
 * 描述：轨迹状态适配器
 */
public class PickUpSendBackAdapter extends RecyclerView.Adapter<PickUpSendBackAdapter.ViewHolder> {

    private Context context;
    private List<SendReceiverTrackOrderMessage> sendReceiverTrackOrderMessageList;

    public PickUpSendBackAdapter(Context context, List<SendReceiverTrackOrderMessage> sendReceiverTrackOrderMessageList) {
        this.context = context;
        this.sendReceiverTrackOrderMessageList = sendReceiverTrackOrderMessageList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_track_message, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        //是否是第一个
        if(position == 0){
            // Position 0 is highlighted; the else branch resets the colours so that a recycled
            // holder that once showed the first row loses its highlight.
            holder.tvCircleDot.setTextColor(context.getResources().getColor(R.color.mainColor));
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.mainColor));
        }else{
            holder.tvCircleDot.setTextColor(context.getResources().getColor(R.color.item_pressed_color));
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.text_main));
        }

        //最后一个item，轨迹线隐藏
        if(position == sendReceiverTrackOrderMessageList.size() - 1){
            holder.viewLineTrack.setVisibility(View.GONE);
        }else{
            holder.viewLineTrack.setVisibility(View.VISIBLE);
        }
        holder.tvStatus.setText(sendReceiverTrackOrderMessageList.get(position).getRemark());
        // TimeUtils.getFormatTime turns the message's send number into the shown time text.
        holder.tvTimeStamp.setText(TimeUtils.getFormatTime(sendReceiverTrackOrderMessageList.get(position).getSendNum()));

        // The remark view is always hidden in this timeline, including on recycled holders.
        holder.tvYkRemark.setVisibility(View.GONE);

    }

    @Override
    public int getItemCount() {
        return sendReceiverTrackOrderMessageList.size();
    }

    /**
     * Caches the row's child views once per inflated layout.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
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

/*
 * Shows after-sales tracking entries as a vertical timeline in a RecyclerView, one row per
 * InSalesAfterTrackInfo. onBindViewHolder reads the entry at the bound position and fills its
 * status, formatted time and notes. It then styles the row by where it sits in the list: the top
 * row gets the highlight colour and the last row drops its connecting line. The list is read live
 * by getItemCount and binding, so a caller that changes it must notify the adapter.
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

import java.util.ArrayList;
import java.util.List;

public class InSalesAfterTrackAdapter extends RecyclerView.Adapter<InSalesAfterTrackAdapter.ViewHolder> {

    private Context context;
    /**
     * The empty list is only a default, because the constructor replaces it with the caller's list
     * reference.
     */
    private List<InSalesAfterTrackInfo> inSalesAfterTrackInfoList = new ArrayList<>();

    public InSalesAfterTrackAdapter(Context context, List<InSalesAfterTrackInfo> inSalesAfterTrackInfoList) {
        this.context = context;
        this.inSalesAfterTrackInfoList = inSalesAfterTrackInfoList;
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
        holder.tvStatus.setText(inSalesAfterTrackInfoList.get(position).getOperaName());
        holder.tvTimeStamp.setText(TimeUtils.getFormatTime(inSalesAfterTrackInfoList.get(position).getOperaTime()));
        // The last row hides the line that joins its dot to the next row, so the timeline stops at
        // the final entry. Both branches set visibility because a recycled holder keeps its old
        // state. Example: with 3 entries, position 2 hides the line and positions 0 and 1 show it.
        if (position == inSalesAfterTrackInfoList.size() - 1) {
            holder.viewLineTrack.setVisibility(View.GONE);
        } else {
            holder.viewLineTrack.setVisibility(View.VISIBLE);
        }

        // Only the top row uses mainColor for both text and dot. Every other row resets both
        // colours, so a holder recycled from position 0 loses the highlight.
        if (position == 0) {
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.mainColor));
            holder.tvCircleDot.setTextColor(context.getResources().getColor(R.color.mainColor));
        } else {
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.text_main));
            holder.tvCircleDot.setTextColor(context.getResources().getColor(R.color.item_pressed_color));
        }

        // Null and empty notes both get the fixed placeholder text after the label. Any other
        // value is appended after the same label.
        if (inSalesAfterTrackInfoList.get(position).getOperaNotes() == null || "".equals(inSalesAfterTrackInfoList.get(position).getOperaNotes())) {
            holder.tvYkRemark.setText("备注：无");
        } else {
            holder.tvYkRemark.setText("备注：" + inSalesAfterTrackInfoList.get(position).getOperaNotes());
        }

    }

    @Override
    public int getItemCount() {
        return inSalesAfterTrackInfoList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvStatus;
        TextView tvCircleDot;
        TextView tvTimeStamp;
        TextView tvYkRemark;
        View viewLineTrack;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvStatus = itemView.findViewById(R.id.tv_status);
            tvTimeStamp = itemView.findViewById(R.id.tv_time_stamp);
            viewLineTrack = itemView.findViewById(R.id.view_line_track);
            tvCircleDot = itemView.findViewById(R.id.tv_circle_dot);
            tvYkRemark = itemView.findViewById(R.id.tv_yk_remark);
        }
    }
}

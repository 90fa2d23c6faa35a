/*
 * Shows a list of TimeStamp entries as RecyclerView rows, each with its time text, text colour,
 * background and a marker shown only when the entry reports it is full. Rows are inflated from
 * item_time, their child views are looked up once in ViewHolder, and onBindViewHolder fills them
 * from the list given to the constructor. A tap on a row is passed on, with that row's position,
 * to the listener set through setOnItemClickListener.
 */
package com.sf.fix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.fix.R;
import com.sf.fix.bean.TimeStamp;

import java.util.List;

public class TimeStampNewAdapter extends RecyclerView.Adapter<TimeStampNewAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by reference as passed in; getItemCount reads its size on each call, so the caller's
     * later edits show once the adapter is notified.
     */
    private List<TimeStamp> timeStampList;
    private OnItemClickListener onItemClickListener;

    public TimeStampNewAdapter(Context context, List<TimeStamp> timeStampList) {
        this.context = context;
        this.timeStampList = timeStampList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_time, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tvTimeStamp.setText(timeStampList.get(position).getTime());
        holder.tvTimeStamp.setTextColor(timeStampList.get(position).getTextColor());
        holder.allTimeStamp.setBackground(timeStampList.get(position).getBackground());

        // Both branches set visibility because holders are reused: a holder last bound to a full
        // entry would otherwise keep its marker on a row that is not full.
        if (timeStampList.get(position).isFull()) {
            holder.tvIsFull.setVisibility(View.VISIBLE);
        } else {
            holder.tvIsFull.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position this row had when it was bound. The listener is called
                // directly, so it must be set before any row can be tapped.
                onItemClickListener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return timeStampList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTimeStamp;
        TextView tvIsFull;
        LinearLayout allTimeStamp; //所有布局

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tvTimeStamp = itemView.findViewById(R.id.tv_time_stamp);
            tvIsFull = itemView.findViewById(R.id.tv_isfull);
            allTimeStamp = itemView.findViewById(R.id.all_time_stamp);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}

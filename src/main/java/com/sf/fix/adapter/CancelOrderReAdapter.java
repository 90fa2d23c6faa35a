/*
 * Shows a list of cancel reasons, one row per item with the reason text and a check icon whose
 * image follows the item's flag. The adapter only renders rows. A tap sends its position to the
 * registered listener. Changing the list or its flags, and refreshing afterwards, is left to the
 * caller.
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
import com.sf.fix.bean.CancelOrderReasonRe;

import java.util.List;

public class CancelOrderReAdapter extends RecyclerView.Adapter<CancelOrderReAdapter.ViewHolder> {

    private Context context;
    /**
     * Stored as given, not copied. getItemCount reads its size on each call, so the caller changes
     * this same list and then notifies the adapter.
     */
    private List<CancelOrderReasonRe> faultMessageList;
    private OnItemClickListener onItemClickListener;

    public CancelOrderReAdapter(Context context, List<CancelOrderReasonRe> faultMessageList) {
        this.context = context;
        this.faultMessageList = faultMessageList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_cancel_order_re, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvFaultName.setText(faultMessageList.get(position).getCancelReason());
        // Both branches set an image, so a recycled holder never keeps the icon of the row it
        // showed before.
        if (faultMessageList.get(position).isFlag()){
            holder.iconCheckOut.setImageResource(R.mipmap.icon_check_out_red);
        }else {
            holder.iconCheckOut.setImageResource(R.mipmap.icon_not_check_out);
        }

        // The position is captured when the row is bound. setOnItemClickListener must be called
        // before the first tap, since the field is used without a null check.
        holder.itemView.setOnClickListener((view -> {
            onItemClickListener.onItemClick(view,position);
        }));
    }

    @Override
    public int getItemCount() {
        return faultMessageList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvFaultName;
        ImageView iconCheckOut;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvFaultName = itemView.findViewById(R.id.tv_fault_name);
            iconCheckOut = itemView.findViewById(R.id.icon_check_out);
        }
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }
}

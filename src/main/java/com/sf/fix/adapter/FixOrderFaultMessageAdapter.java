/*
 * Shows the chosen fault items of a repair order as a read-only list. Each row gets a bullet with
 * the fault name and the group price after ¥. There is no click handling, and the list is only
 * read, so the caller changes it and then notifies the adapter.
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
import com.sf.fix.bean.ModelFaults;

import java.util.ArrayList;

public class FixOrderFaultMessageAdapter extends RecyclerView.Adapter<FixOrderFaultMessageAdapter.ViewHolder> {

    private Context context;
    /**
     * Package-visible and held by reference, so the rows show the same list object the caller
     * passed in.
     */
    ArrayList<ModelFaults.SubListBean> subListBeanSelectedList;
    public FixOrderFaultMessageAdapter(Context context, ArrayList<ModelFaults.SubListBean> subListBeanSelectedList){
        this.context=context;
        this.subListBeanSelectedList=subListBeanSelectedList;
    }

    @NonNull
    @Override
    public FixOrderFaultMessageAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_fix_order_fault_message, parent, false);
        FixOrderFaultMessageAdapter.ViewHolder viewHolder=new FixOrderFaultMessageAdapter.ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull FixOrderFaultMessageAdapter.ViewHolder holder, int position) {
        // The bullet and the ¥ sign are added at bind time, not stored with the item.
        holder.tvFaultName.setText("• "+subListBeanSelectedList.get(position).getActualFaultName());
        holder.tvFaultPrice.setText("¥"+subListBeanSelectedList.get(position).getGroupPrice());
    }

    @Override
    public int getItemCount() {
        return subListBeanSelectedList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvFaultName;
        TextView tvFaultPrice;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvFaultName = itemView.findViewById(R.id.tv_fault_name);
            tvFaultPrice = itemView.findViewById(R.id.tv_fault_price);
        }
    }
}

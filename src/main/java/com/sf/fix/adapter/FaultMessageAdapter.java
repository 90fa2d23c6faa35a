/*
 * Lists chosen fault items by their actual fault name, one item_fault_message row each, with a
 * delete icon on every row. A tap on the icon sends the bound position to the listener given to
 * setOnDeleteItemClickListener. The adapter never touches the list itself, so that listener has to
 * remove the item and notify the adapter.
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
import com.sf.fix.bean.ModelFaults;

import java.util.List;

public class FaultMessageAdapter extends RecyclerView.Adapter<FaultMessageAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by reference, so getItemCount and binding read the caller's list live.
     */
    private List<ModelFaults.SubListBean> subListBeanList;
    private OnDeleteItemClickListener onDeleteItemClickListener;
    public FaultMessageAdapter(Context context, List<ModelFaults.SubListBean> subListBeanList){
        this.context=context;
        this.subListBeanList=subListBeanList;
    }

    @NonNull
    @Override
    public FaultMessageAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate= LayoutInflater.from(context).inflate(R.layout.item_fault_message,parent,false);
        FaultMessageAdapter.ViewHolder viewHolder=new FaultMessageAdapter.ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull FaultMessageAdapter.ViewHolder holder, int position) {
        holder.tvFaultMessage.setText(subListBeanList.get(position).getActualFaultName());
        holder.iconDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is captured when the row is bound and passed on unchanged. The
                // listener has to be set before the first tap.
                onDeleteItemClickListener.onDeleteItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return subListBeanList.size();
    }

    /**
     * Caches the delete icon and the name text so that binding needs no view lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iconDelete;
        TextView tvFaultMessage;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iconDelete = itemView.findViewById(R.id.icon_delete);
            tvFaultMessage = itemView.findViewById(R.id.tv_fault_message);
        }
    }
    public void setOnDeleteItemClickListener(OnDeleteItemClickListener onDeleteItemClickListener){
        this.onDeleteItemClickListener=onDeleteItemClickListener;
    }
    public interface OnDeleteItemClickListener{
        void onDeleteItemClick(int position);
    }
}

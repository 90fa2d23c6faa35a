/*
 * Lists province, city or district names for the address picker in repair ordering. A bean whose
 * isShow is true is drawn as selected, with a check icon and mainColor text. A tap only reports
 * the row's position to the listener. The adapter never changes isShow itself, so the listener
 * must update the beans and refresh the list.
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
import com.sf.fix.bean.ProviceAddress;

import java.util.List;

/**
 * 送修下单的地址列表的适配器，
 * 描述：省市区地址列表
 */
public class ProviceAddressAdapter extends RecyclerView.Adapter<ProviceAddressAdapter.ViewHolder> {

    private Context context;
    private List<ProviceAddress.AddressBean> addressBeanList;

    public ProviceAddressAdapter(Context context, List<ProviceAddress.AddressBean> addressBeanList) {
        this.context = context;
        this.addressBeanList = addressBeanList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_popup_address, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The shown text is the bean's address name.
        holder.tvAddress.setText(addressBeanList.get(position).getAddrName());
        // Passes the bound position to the listener; the adapter neither selects the row nor
        // notifies.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAddressItemClickListener.onAddressItemClick(position);

            }
        });

        //选中的地址显示勾选图标并高亮
        if(addressBeanList.get(position).isShow()){
            holder.iconCheckOut.setVisibility(View.VISIBLE);
            holder.tvAddress.setTextColor(context.getResources().getColor(R.color.mainColor));
        }else{
            holder.iconCheckOut.setVisibility(View.GONE);
            holder.tvAddress.setTextColor(context.getResources().getColor(R.color.text_main));
        }
    }

    @Override
    public int getItemCount() {
        return addressBeanList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        ImageView iconCheckOut;
        TextView tvAddress;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iconCheckOut = itemView.findViewById(R.id.icon_check_out);
            tvAddress = itemView.findViewById(R.id.tv_address);
        }
    }

    /**
     * Set through setOnAddressItemClickListener and called on every row tap.
     */
    private OnAddressItemClickListener onAddressItemClickListener;

    public interface OnAddressItemClickListener{
        public void onAddressItemClick(int position);
    }

    public void setOnAddressItemClickListener(OnAddressItemClickListener onAddressItemClickListener){
        this.onAddressItemClickListener = onAddressItemClickListener;
    }

}

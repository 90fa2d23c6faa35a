/*
 * Lists address names from CountryAddress.AddressBean items in a picker. The item's isShow flag
 * marks the chosen entry with a visible check icon and the main text color. A tap reports the view
 * and position to the registered listener. The adapter never changes isShow itself, so the caller
 * updates the flags and refreshes the list after a choice.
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
import com.sf.fix.bean.CountryAddress;

import java.util.List;

public class CountryAddressAdapter extends RecyclerView.Adapter<CountryAddressAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by reference, so getItemCount and each bind always read the caller's current list.
     */
    private List<CountryAddress.AddressBean> addressCountryBeanList;
    private OnCountryItemClickListener onCountryItemClickListener;

    public CountryAddressAdapter(Context context, List<CountryAddress.AddressBean> addressCountryBeanList) {
        this.context = context;
        this.addressCountryBeanList = addressCountryBeanList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_popup_address, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvAddress.setText(addressCountryBeanList.get(position).getAddrName());
        // The position is fixed when the row is bound. setOnCountryItemClickListener must be
        // called before any tap, as the field is used unchecked.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCountryItemClickListener.onCountryItemClick(v, position);
            }
        });

        // Both branches set visibility and color, so a recycled row never keeps the check mark or
        // color of the entry it showed before. GONE also frees the icon's space.
        if (addressCountryBeanList.get(position).isShow()){
            holder.iconCheckOut.setVisibility(View.VISIBLE);
            holder.tvAddress.setTextColor(context.getResources().getColor(R.color.mainColor));
        }else {
            holder.iconCheckOut.setVisibility(View.GONE);
            holder.tvAddress.setTextColor(context.getResources().getColor(R.color.text_main));
        }
    }

    @Override
    public int getItemCount() {
        return addressCountryBeanList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iconCheckOut;
        TextView tvAddress;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iconCheckOut = itemView.findViewById(R.id.icon_check_out);
            tvAddress = itemView.findViewById(R.id.tv_address);
        }
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    public void setOnCountryItemClickListener(OnCountryItemClickListener onCountryItemClickListener){
        this.onCountryItemClickListener = onCountryItemClickListener;
    }

    public interface OnCountryItemClickListener{
        void onCountryItemClick(View view, int position);
    }
}

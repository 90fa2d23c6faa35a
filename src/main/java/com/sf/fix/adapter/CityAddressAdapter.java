/*
 * Lists city names in an address picker. Each CityAddress.AddressBean's isShow flag marks the
 * chosen city with a visible check icon and the main text color. Taps only report the row's
 * position to the listener. The adapter never changes isShow itself, so the caller updates the
 * flags and refreshes the list.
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
import com.sf.fix.bean.CityAddress;

import java.util.List;

public class CityAddressAdapter extends RecyclerView.Adapter<CityAddressAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by reference; getItemCount and every bind read it live, so changes need a notify call
     * to show.
     */
    private List<CityAddress.AddressBean> addressCityBeanList;
    private OnCityItemClickListener onCityItemClickListener;

    public CityAddressAdapter(Context context, List<CityAddress.AddressBean> addressCityBeanList) {
        this.context = context;
        this.addressCityBeanList = addressCityBeanList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_popup_address, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvAddress.setText(addressCityBeanList.get(position).getAddrName());
        // The position is captured at bind time. setOnCityItemClickListener must be called before
        // a row is tapped, as the listener is used unchecked.
        holder.itemView.setOnClickListener((view -> {
            onCityItemClickListener.onCityItemClick(view, position);
        }));

        // Both branches set both the visibility and the color, so a recycled row drops the look of
        // the city it showed before. GONE also removes the icon's space from the layout.
        if (addressCityBeanList.get(position).isShow()){
            holder.iconCheckOut.setVisibility(View.VISIBLE);
            holder.tvAddress.setTextColor(context.getResources().getColor(R.color.mainColor));
        }else {
            holder.iconCheckOut.setVisibility(View.GONE);
            holder.tvAddress.setTextColor(context.getResources().getColor(R.color.text_main));
        }
    }

    @Override
    public int getItemCount() {
        return addressCityBeanList.size();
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
    public void setOnCityItemClickListener(OnCityItemClickListener onCityItemClickListener){
        this.onCityItemClickListener = onCityItemClickListener;
    }

    public interface OnCityItemClickListener{
        void onCityItemClick(View view, int position);
    }
}

/*
 * Turns Baidu map PoiInfo search results into rows of name and address and passes the position of
 * a tapped row to the single registered OnItemClickListener. The list belongs to the caller, so
 * showing new results means changing that list and notifying the adapter.
 */
package com.sf.fix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.sf.fix.R;

import java.util.List;

/**
 * Search results of the address picker: each row shows the place name and its address.
 */
public class BaiDuAddressAdapter extends RecyclerView.Adapter<BaiDuAddressAdapter.ViewHolder> {
    private Context context;
    private List<PoiInfo> poiInfoList;
    /**
     * Set through setOnItemClickListener; it has to be set before the first row can be tapped,
     * because onClick calls it with no null check.
     */
    private OnItemClickListener onItemClickListener;

    public BaiDuAddressAdapter(Context context, List<PoiInfo> poiInfoList) {
        this.context = context;
        this.poiInfoList = poiInfoList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_baidu_address, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvName.setText(poiInfoList.get(position).name);
        holder.tvAddress.setText(poiInfoList.get(position).address);
        // A new listener is set on every bind, so a recycled row reports the position it was last
        // bound to and not the one it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the index into poiInfoList, not the PoiInfo itself; the listener reads
                // the entry from that list.
                onItemClickListener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return poiInfoList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvAddress;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvAddress = itemView.findViewById(R.id.tv_address);
        }
    }

    /**
     * Contract for row taps: view is the tapped row and position is its index in poiInfoList.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}

/*
 * Shows shop stores as two-line rows, with the shop name above its detailed address, using the
 * item_address_add layout. On a tap it passes the whole ShopStoreInfoBean to an
 * OnItemClickListener instead of a position. The bean is looked up from the list at tap time,
 * using the position captured when the row was bound.
 */
package com.sf.fix.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.fix.R;
import com.sf.fix.bean.ShopStoreInfoBean;

import java.util.List;

public class ShopDoorStoreAdapter extends RecyclerView.Adapter<ShopDoorStoreAdapter.ViewHolder> {

    private Context context;

    /**
     * Held by reference; each entry supplies the name and address texts and is itself handed to
     * the listener.
     */
    private List<ShopStoreInfoBean> shopStoreInfoBeanList;

    /**
     * item 的点击事件
     */
    private OnItemClickListener onItemClickListener;

    public ShopDoorStoreAdapter(Context context, List<ShopStoreInfoBean> shopStoreInfoBeanList) {
        this.context = context;
        this.shopStoreInfoBeanList = shopStoreInfoBeanList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_address_add, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(shopStoreInfoBeanList.get(position));
            }
        });

        holder.bigTv.setText(shopStoreInfoBeanList.get(position).getShopName());
        holder.minTv.setText(shopStoreInfoBeanList.get(position).getDetailedAddress());

    }

    @Override
    public int getItemCount() {
        return shopStoreInfoBeanList.size();
    }

    /**
     * Replaces any earlier listener. It must be set before a row is tapped, since the click
     * handler reads the field only then.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Callers receive the bean directly and need no access to the adapter's list or positions.
     */
    public interface OnItemClickListener {

        void onItemClick(ShopStoreInfoBean shopStoreInfoBean);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView bigTv;
        private final TextView minTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            bigTv = itemView.findViewById(R.id.big_tv);
            minTv = itemView.findViewById(R.id.min_tv);
        }
    }


}

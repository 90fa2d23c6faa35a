/*
 * Renders BrandTypeNewBean items as single-text rows. Each row takes its name, text colour,
 * background and typeface from its bean, so the caller controls how each row looks by changing
 * those bean fields and notifying the adapter. A tap passes only the row position to the
 * OnTopBrandClickListener.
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
import com.sf.fix.bean.BrandTypeNewBean;

import java.util.List;

public class TopBrandAdapter extends RecyclerView.Adapter<TopBrandAdapter.ViewHolder> {
    private Context context;
    private List<BrandTypeNewBean> brandTypeNewBeanList;
    private OnTopBrandClickListener onTopBrandClickListener;

    public TopBrandAdapter(Context context, List<BrandTypeNewBean> brandTypeNewBeanList) {
        this.context = context;
        this.brandTypeNewBeanList = brandTypeNewBeanList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_top_brand, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvMobileRe.setText(brandTypeNewBeanList.get(position).getTypeName());
        holder.tvMobileRe.setTextColor(brandTypeNewBeanList.get(position).getTextColor());
        // Colour, background and typeface are applied on every bind so that a recycled holder
        // never keeps the look of the row it showed before.
        holder.tvMobileRe.setBackground(brandTypeNewBeanList.get(position).getBackground());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the listener field when the tap happens, so the field must be set before
                // any row is tapped.
                onTopBrandClickListener.onTopBrandClick(position);
            }
        });
        holder.tvMobileRe.setTypeface(brandTypeNewBeanList.get(position).getTypeface());
    }

    @Override
    public int getItemCount() {
        return brandTypeNewBeanList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvMobileRe;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tvMobileRe = itemView.findViewById(R.id.tv_mobile_re);
        }
    }

    public interface OnTopBrandClickListener {
        void onTopBrandClick(int position);
    }

    /**
     * Replaces any earlier listener. One listener serves all rows, because each click handler
     * reads this field only when it fires.
     */
    public void setOnTopBrandClickListener(OnTopBrandClickListener onTopBrandClickListener) {
        this.onTopBrandClickListener = onTopBrandClickListener;
    }
}

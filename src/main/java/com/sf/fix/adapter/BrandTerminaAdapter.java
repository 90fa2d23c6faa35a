/*
 * Lists the terminal names of BrandTermina entries, one text row each, and forwards the view and
 * position of a tapped row to the OnItemBrandTerminaClickListener. It holds the caller's list, so
 * showing the models of another brand means changing that list and notifying the adapter.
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
import com.sf.fix.bean.BrandTermina;

import java.util.List;

/**
 * Model (terminal) names of the selected brand; a tap reports the position to the listener.
 */
public class BrandTerminaAdapter extends RecyclerView.Adapter<BrandTerminaAdapter.ViewHolder> {
    private Context context;
    /**
     * Must be non-null, because getItemCount reads its size directly.
     */
    private List<BrandTermina> brandTerminaList;
    /**
     * Must be set before any tap, because onClick calls it without a check.
     */
    private OnItemBrandTerminaClickListener onItemBrandTerminaClickListener;

    public BrandTerminaAdapter(Context context, List<BrandTermina> brandTerminaList) {
        this.context = context;
        this.brandTerminaList = brandTerminaList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_brand_termina, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvTerminaName.setText(brandTerminaList.get(position).getTerminalName());
        // Set again on every bind, so a recycled row reports the position it shows now.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemBrandTerminaClickListener.onItemBrandTerminaClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return brandTerminaList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTerminaName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTerminaName = itemView.findViewById(R.id.tv_termina_name);
        }
    }

    /**
     * view is the tapped row; position is an index into brandTerminaList.
     */
    public interface OnItemBrandTerminaClickListener {
        void onItemBrandTerminaClick(View view, int position);
    }

    public void setOnItemBrandTerminaClickListener(OnItemBrandTerminaClickListener onItemBrandTerminaClickListener) {
        this.onItemBrandTerminaClickListener = onItemBrandTerminaClickListener;
    }
}

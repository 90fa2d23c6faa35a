/*
 * Renders each ModelBrandAddTextColor as one text row, applies the bean's text colour, background
 * colour and typeface on every bind, and reports taps by position to the registered listener. The
 * adapter keeps no selected index of its own, so a new selection means updating the beans and then
 * notifying the adapter.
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
import com.sf.fix.bean.ModelBrandAddTextColor;

import java.util.List;

/**
 * Left-hand brand list of the model search screen. Text colour, background colour and typeface
 * come from the bean, so the selection styling is set by the activity in the data.
 */
public class BrandAdapter extends RecyclerView.Adapter<BrandAdapter.ViewHolder> {
    private Context context;
    /**
     * The caller's list, not a copy; it must be non-null, because getItemCount reads its size.
     */
    private List<ModelBrandAddTextColor> modelBrandAddTextColorList;
    /**
     * Must be set before any row can be tapped, since onClick calls it directly.
     */
    private OnItemClickListener onItemClickListener;

    public BrandAdapter(Context context, List<ModelBrandAddTextColor> modelBrandAddTextColorList) {
        this.context = context;
        this.modelBrandAddTextColorList = modelBrandAddTextColorList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_brand, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // All three style values are written on every bind, so a recycled row never keeps the
        // selected look of the brand it showed before.
        ModelBrandAddTextColor modelBrandAddTextColor = modelBrandAddTextColorList.get(position);
        holder.tvBrandName.setText(modelBrandAddTextColor.getBrandName());
        holder.tvBrandName.setTextColor(modelBrandAddTextColor.getTextColor());
        // setBackgroundColor takes a colour int, so the bean must hold a resolved colour and not a
        // resource id; a value of 0 draws a transparent background.
        holder.tvBrandName.setBackgroundColor(modelBrandAddTextColor.getBackgroundColor());
        holder.tvBrandName.setTypeface(modelBrandAddTextColor.getTypeface());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return modelBrandAddTextColorList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvBrandName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvBrandName = itemView.findViewById(R.id.tv_brand_name);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}

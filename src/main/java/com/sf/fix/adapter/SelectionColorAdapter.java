/*
 * Shows colour choices as text rows, each styled with the label, text colour and background
 * carried by its SelectionColor. A tapped row's view and position go to an
 * OnSelectionColorItemOnClick listener set by the caller. The listener field is shared by the
 * bind-time click handler and the ViewHolder's own onClick, and both read it only when a tap
 * happens.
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
import com.sf.fix.bean.SelectionColor;

import java.util.List;

/**
 * 选择颜色的适配器
 */
public class SelectionColorAdapter extends RecyclerView.Adapter<SelectionColorAdapter.ViewHolder> {

    private Context context;

    /**
     * Held by reference; each entry supplies the label, colour and background for its row.
     */
    private List<SelectionColor> selectionColorList;

    /**
     * 选择颜色的点击事件
     */
    private OnSelectionColorItemOnClick onSelectionColorItemOnClick;

    public SelectionColorAdapter(Context context, List<SelectionColor> selectionColorList) {
        this.context = context;
        this.selectionColorList = selectionColorList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_selection_color, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.tvSelectionColor.setText(selectionColorList.get(position).getColorName());
        // Text colour and background come from each entry, so rows can differ from one another and
        // from the layout's defaults.
        holder.tvSelectionColor.setTextColor(selectionColorList.get(position).getTextColor());
        holder.tvSelectionColor.setBackground(selectionColorList.get(position).getBackground());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onSelectionColorItemOnClick.onSelectionColorItemClick(view, position);

            }
        });
    }

    @Override
    public int getItemCount() {
        return selectionColorList.size();
    }

    /**
     * Replaces any earlier listener; it must be set before any row is tapped.
     */
    public void setOnSelectionColorItemOnClick(OnSelectionColorItemOnClick onSelectionColorItemOnClick) {
        this.onSelectionColorItemOnClick = onSelectionColorItemOnClick;
    }

    public interface OnSelectionColorItemOnClick {

        /**
         * 选择颜色的点击事件
         *
         * @param itemView view对象
         * @param position 点击的位置
         */
        void onSelectionColorItemClick(View itemView, int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final TextView tvSelectionColor;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            itemView.setOnClickListener(this);

            tvSelectionColor = itemView.findViewById(R.id.tv_selection_color);
        }

        @Override
        public void onClick(View view) {

            // getAdapterPosition gives the holder's position at tap time, not a position fixed at
            // bind time.
            onSelectionColorItemOnClick.onSelectionColorItemClick(view, getAdapterPosition());

        }
    }


}

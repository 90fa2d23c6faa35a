/*
 * Shows terminal names from PopularModels entries as text rows and hands a tapped row's view and
 * position to an OnSelectTerminalItemClickListener. The listener is held in a field and read only
 * when a tap occurs. It can be set after the adapter is attached, but it must be set before the
 * first tap.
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
import com.sf.fix.bean.PopularModels;

import java.util.List;

public class SelectTerminalAdapter extends RecyclerView.Adapter<SelectTerminalAdapter.ViewHolder> {

    private Context context;

    /**
     * Held by reference; each entry contributes only its terminal name to its row.
     */
    private List<PopularModels> selectTerminaList;

    /**
     * 点击事先监听
     */
    private OnSelectTerminalItemClickListener onSelectTerminalItemClickListener;

    public SelectTerminalAdapter(Context context, List<PopularModels> selectTerminaList) {
        this.context = context;
        this.selectTerminaList = selectTerminaList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_popular_terminal, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        holder.tvSelectTerminal.setText(selectTerminaList.get(position).getTerminalName());

        // The position passed on is the one captured at bind time, an index into
        // selectTerminaList.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onSelectTerminalItemClickListener.onSelectTerminalItemClick(view, position);

            }
        });
    }

    @Override
    public int getItemCount() {
        return selectTerminaList.size();
    }

    /**
     * Replaces any earlier listener; only the latest one receives taps.
     */
    public void setOnSelectTerminalItemClickListener(OnSelectTerminalItemClickListener onSelectTerminalItemClickListener) {
        this.onSelectTerminalItemClickListener = onSelectTerminalItemClickListener;
    }

    public interface OnSelectTerminalItemClickListener {

        /**
         * 点击事先监听
         *
         * @param itemView view对象
         * @param position 点击的位置
         */
        void onSelectTerminalItemClick(View itemView, int position);
    }

    /**
     * Caches the row's single text view so that binding does not search the row layout again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvSelectTerminal;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tvSelectTerminal = itemView.findViewById(R.id.tv_select_terminal);
        }
    }


}

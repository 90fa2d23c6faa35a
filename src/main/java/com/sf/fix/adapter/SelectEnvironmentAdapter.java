/*
 * Lists environment names as plain text rows and reports a tap on a row to a listener set through
 * setOnItemClickListener. Each row shows the string at its position, and the click handler passes
 * that same bound position along with the tapped view.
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

import java.util.List;

public class SelectEnvironmentAdapter extends RecyclerView.Adapter<SelectEnvironmentAdapter.ViewHolder> {

    private Context context;

    /**
     * Held by reference; each string is shown unchanged, one per row.
     */
    private List<String> environmentList;

    /**
     * item 的点击事件
     */
    private OnItemClickListener onItemClickListener;

    public SelectEnvironmentAdapter(Context context, List<String> environmentList) {
        this.context = context;
        this.environmentList = environmentList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_environment, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        holder.environmentType.setText(environmentList.get(position));
        // The listener field is read only when the tap happens, not at bind time, so
        // setOnItemClickListener must have been called before any row is tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(position, view);
            }
        });
    }

    @Override
    public int getItemCount() {
        return environmentList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives the bound position, which indexes the same list passed to the constructor, plus the
     * tapped row view.
     */
    public interface OnItemClickListener {

        /**
         * item 的点击事件
         */
        void onItemClick(int position, View view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView environmentType;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            environmentType = itemView.findViewById(R.id.environment_type);
        }
    }


}

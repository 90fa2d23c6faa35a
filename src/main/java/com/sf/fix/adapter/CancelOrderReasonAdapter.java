/*
 * Shows cancel reasons as single-choice rows. The selected look is stored in each CancelReason
 * item as a Drawable and a text color, not in the views. Binding copies those values onto the row.
 * A tap first tells the listener, then rewrites the look of every item and redraws the whole list.
 * After a tap, exactly one item carries the selected style.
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
import com.sf.fix.bean.CancelReason;

import java.util.List;

public class CancelOrderReasonAdapter extends  RecyclerView.Adapter<CancelOrderReasonAdapter.ViewHolder>{
    private Context context;
    /**
     * Stored by reference; the click handler writes new styles into these same items, which later
     * binds read back.
     */
    private List<CancelReason> cancelOrderReasonList;
    private OnCancelOrderReasonClickListener onCancelOrderReasonClickListener;

    public CancelOrderReasonAdapter(Context context, List<CancelReason> cancelOrderReasonList) {
        this.context = context;
        this.cancelOrderReasonList = cancelOrderReasonList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_cancel_order, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvCancelReason.setText(cancelOrderReasonList.get(position).getCancelReason());
        // Whatever the item holds is applied as is. The adapter itself sets these values only when
        // a row is tapped.
        holder.tvCancelReason.setBackground(cancelOrderReasonList.get(position).getBackground());
        holder.tvCancelReason.setTextColor(cancelOrderReasonList.get(position).getTextColor());

        // The listener runs before the items are restyled, so during the callback the items still
        // hold their styles from before the tap.
        holder.itemView.setOnClickListener((view)->{
            onCancelOrderReasonClickListener.onCancelOrderReasonClick(view, position);
            // Example with three reasons and a tap on index 1: index 1 gets selection_color_bg and
            // mainColor, while indexes 0 and 2 get selection_color_re_bg and text_second.
            for (int i = 0; i < cancelOrderReasonList.size(); i++) {
                if (position == i){
                    cancelOrderReasonList.get(position).setBackground(context.getResources().getDrawable(R.drawable.selection_color_bg));
                    cancelOrderReasonList.get(position).setTextColor(context.getResources().getColor(R.color.mainColor));
                }else {
                    cancelOrderReasonList.get(i).setBackground(context.getResources().getDrawable(R.drawable.selection_color_re_bg));
                    cancelOrderReasonList.get(i).setTextColor(context.getResources().getColor(R.color.text_second));
                }
            }
            // A full refresh is needed because any row's look may have changed, not only the
            // tapped one.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return cancelOrderReasonList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvCancelReason;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvCancelReason = itemView.findViewById(R.id.tv_cancel_reason);
        }
    }

    /**
     * Must be called before any row is tapped, as the click handler calls this field unchecked.
     */
    public void setOnCancelOrderReasonClickListener(OnCancelOrderReasonClickListener onCancelOrderReasonClickListener){
        this.onCancelOrderReasonClickListener = onCancelOrderReasonClickListener;
    }

    public interface OnCancelOrderReasonClickListener{
        void onCancelOrderReasonClick(View view, int position);
    }
}

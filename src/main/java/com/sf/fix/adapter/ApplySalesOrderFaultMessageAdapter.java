/*
 * Inflates item_apply_sales_fault_message for each fault entry and shows its getBigFaultName. It
 * holds the caller's list itself rather than a copy, so after the caller changes that list it must
 * call a notify method before the rows change.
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
import com.sf.fix.bean.OrderDetailsInfo;

import java.util.ArrayList;

/**
 * Read-only list of the order's faults on the after-sales application screen, one bullet each.
 */
public class ApplySalesOrderFaultMessageAdapter extends RecyclerView.Adapter<ApplySalesOrderFaultMessageAdapter.ViewHolder> {

    private Context context;
    /**
     * Must be non-null, because getItemCount reads its size directly; an order without faults
     * needs an empty list.
     */
    ArrayList<OrderDetailsInfo.SmallFaultInfoVoListBean> smallFaultInfoVoListBeanList;

    public ApplySalesOrderFaultMessageAdapter(Context context, ArrayList<OrderDetailsInfo.SmallFaultInfoVoListBean> smallFaultInfoVoListBeanList) {
        this.context = context;
        this.smallFaultInfoVoListBeanList = smallFaultInfoVoListBeanList;
    }

    @NonNull
    @Override
    public ApplySalesOrderFaultMessageAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot false lets RecyclerView add the row itself, while parent still supplies the
        // layout params declared in the XML.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_apply_sales_fault_message, parent, false);
        return new ApplySalesOrderFaultMessageAdapter.ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ApplySalesOrderFaultMessageAdapter.ViewHolder holder, int position) {
        // String concatenation turns a null name into the text "null", so such an entry shows as
        // "• null".
        holder.tvFaultName.setText("• " + smallFaultInfoVoListBeanList.get(position).getBigFaultName());
    }

    @Override
    public int getItemCount() {
        return smallFaultInfoVoListBeanList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvFaultName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvFaultName = itemView.findViewById(R.id.tv_fault_name);
        }
    }
}

/*
 * Shows coupons in a RecyclerView, one item_coupons row per CouponsBean, with the business name,
 * the value, the discount name and a numbered text of its use rules. Each row can be opened or
 * closed. The open state lives in the bean's flag. A tap on the rules bar flips that flag and
 * rebinds the whole list, and binding then picks the arrow icon and shows or hides the rules
 * panel. A tap anywhere on a row passes its position to the listener given to
 * setOnItemClickListener, which has to be set before rows are tapped.
 */
package com.sf.fix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.fix.R;
import com.sf.fix.bean.CouponsBean;

import java.util.List;

public class CouponsAdapter extends RecyclerView.Adapter<CouponsAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by reference, not copied, so getItemCount and binding read the caller's list live and
     * the caller must notify the adapter after changing it.
     */
    private List<CouponsBean> couponsBeanList;
    private OnItemClickListener onItemClickListener;
    public CouponsAdapter(Context context, List<CouponsBean> couponsBeanList){
        this.context=context;
        this.couponsBeanList=couponsBeanList;
    }

    /**
     * Caches the row's views once when the holder is created, so binding does no view lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvOuterBusinessName;
        TextView tvValue;
        TextView tvDiscountName;
        TextView tvDiscountsUserule;
        LinearLayout allDiscountRules;
        LinearLayout allTouseRules;
        ImageView iconExpand;
        LinearLayout allCouponsBg;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvOuterBusinessName = itemView.findViewById(R.id.tv_outer_business_name);
            tvValue = itemView.findViewById(R.id.tv_value);
            tvDiscountName = itemView.findViewById(R.id.tv_discount_name);
            tvDiscountsUserule = itemView.findViewById(R.id.tv_discounts_userule);
            allDiscountRules = itemView.findViewById(R.id.all_discount_rules);
            allTouseRules = itemView.findViewById(R.id.all_touse_rules);
            iconExpand = itemView.findViewById(R.id.icon_expand);
            allCouponsBg = itemView.findViewById(R.id.all_coupons_bg);
        }
    }

    @NonNull
    @Override
    public CouponsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_coupons, parent, false);
        CouponsAdapter.ViewHolder viewHolder=new CouponsAdapter.ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull CouponsAdapter.ViewHolder holder, int position) {
        CouponsBean couponsBean=couponsBeanList.get(position);
        holder.tvOuterBusinessName.setText(couponsBean.getOuterBusinessName());
        // Value type 2 is shown as a discount rate: the value is multiplied by ten and followed by
        // 折. Any other type shows the value unchanged.
        if (couponsBean.getValueType()==2){
            holder.tvValue.setText(couponsBean.getValue()*10+"折");
        }else {
            holder.tvValue.setText(String.valueOf(couponsBean.getValue()));
        }
        holder.tvDiscountName.setText(couponsBean.getDiscountsName());
        // Rules are joined as "n.<name><value>。" lines numbered from 1. Two rules give
        // "1.AB。\n2.CD。\n", which the trim below turns into "1.AB。\n2.CD". An empty rule list
        // leaves the buffer empty, so the text is blank.
        StringBuffer stringBuffer = new StringBuffer();
        for (int i=0;i<couponsBean.getDiscountsUseRuleVOList().size();i++){
            stringBuffer.append(i+1 + "."+couponsBean.getDiscountsUseRuleVOList().get(i).getRuleName()+ couponsBean.getDiscountsUseRuleVOList().get(i).getRuleValue()+"。\n");
        }
        // drop the trailing "。\n" of the last rule
        holder.tvDiscountsUserule.setText(stringBuffer.length()>=2?stringBuffer.toString().substring(0,stringBuffer.toString().length()-2):"");
        //全部规则展开
        holder.allTouseRules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The open state is kept on the bean rather than on the holder, so it follows the
                // coupon when rows are recycled. notifyDataSetChanged rebinds every row, so the
                // icon and panel set below pick up the change.
                if (couponsBean.isFlag()){
                   couponsBean.setFlag(false);
                }else {
                    couponsBean.setFlag(true);
                }
                notifyDataSetChanged();
            }
        });

        // Usable coupons get the red background and the rest get the gray one.
        if (couponsBean.isCanUse()){
            holder.allCouponsBg.setBackground(context.getResources().getDrawable(R.mipmap.coupons_red));
        }else {
            holder.allCouponsBg.setBackground(context.getResources().getDrawable(R.mipmap.coupons_gray));
        }
        // Open rows show the upstair icon and the rules panel. Closed rows show icon_below and
        // take the panel out of the layout with GONE.
        if (couponsBean.isFlag()){
            holder.iconExpand.setImageResource(R.mipmap.upstair);
            holder.allDiscountRules.setVisibility(View.VISIBLE);
        }else {
            holder.iconExpand.setImageResource(R.mipmap.icon_below);
            holder.allDiscountRules.setVisibility(View.GONE);
        }
        // The position captured at bind time is handed to the listener unchanged.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return couponsBeanList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClickListener(int position);
    }
}

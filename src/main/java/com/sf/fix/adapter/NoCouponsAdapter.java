/*
 * Binds coupon beans into item_coupons rows, showing business name, value, coupon name and a
 * numbered list of use rules. Whether a row's rule panel is open is kept in the bean's flag, not
 * in the holder, so it survives view recycling. Tapping the rule header flips that flag and
 * redraws the whole list. A tap on the row itself is passed, as its position, to the listener
 * given through setOnItemReClickListener.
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

/**
 * 修手机-无可用优惠券适配器，
 * 描述：无可用优惠券适配器
 */
public class NoCouponsAdapter extends RecyclerView.Adapter<NoCouponsAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by reference and read on every bind and count, so changes the caller makes to this list
     * show after the next notify.
     */
    private List<CouponsBean> couponsBeanList;

    public NoCouponsAdapter(Context context, List<CouponsBean> couponsBeanList) {
        this.context = context;
        this.couponsBeanList = couponsBeanList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_coupons, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Position and bean are final because the click listeners created below capture them.
        final CouponsBean couponsBean =  couponsBeanList.get(position);

        holder.tvOuterBusinessName.setText(couponsBean.getOuterBusinessName());
        // Value type 2 is shown as a discount: the value is multiplied by 10.0 and 折 is appended,
        // so a product of 8.5 reads "8.5折". Every other type shows the plain value.
        if(couponsBean.getValueType() == 2){
            holder.tvValue.setText(couponsBean.getValue()*10.0 + "折");
        }else{
            holder.tvValue.setText(String.valueOf(couponsBean.getValue()));
        }

        holder.tvDiscountName.setText(couponsBean.getDiscountsName());

        // Each rule becomes "index.name+value。" plus a newline, so two rules give
        // "1.AB。\n2.CD。\n".
        StringBuffer nameBuffer = new StringBuffer();
        for(int i = 0; i < couponsBean.getDiscountsUseRuleVOList().size(); i++){
            nameBuffer.append((i+1) + "." + couponsBean.getDiscountsUseRuleVOList().get(i).getRuleName() + couponsBean.getDiscountsUseRuleVOList().get(i).getRuleValue() + "。" + "\n");
        }
        // 去掉最后一条规则末尾的“。\n”
        String rules = nameBuffer.toString();
        // The length check keeps an empty rule list from making substring go negative; an empty
        // buffer is shown as it is.
        holder.tvDiscountsUserule.setText(rules.length() >= 2 ? rules.substring(0, rules.length() - 2) : rules);

        // The handler only flips the bean's flag; notifyDataSetChanged rebinds every row, and the
        // block further down turns the new flag into icon and visibility.
        holder.allTouseRules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(couponsBean.isFlag()){
                    couponsBean.setFlag(false);
                }else{
                    couponsBean.setFlag(true);
                }
                notifyDataSetChanged();
            }
        });

        // The can-use flag picks the red background, otherwise the gray one.
        if(couponsBean.isCanUse()){
            holder.allCouponsBg.setBackground(context.getResources().getDrawable(R.mipmap.coupons_red));
        }else{
            holder.allCouponsBg.setBackground(context.getResources().getDrawable(R.mipmap.coupons_gray));
        }



        // Both branches set icon and visibility, so a recycled holder never keeps the previous
        // bean's expanded state.
        if(couponsBean.isFlag()){
            holder.iconExpand.setImageResource(R.mipmap.upstair);
            holder.allDiscountRules.setVisibility(View.VISIBLE);
        }else{
            holder.iconExpand.setImageResource(R.mipmap.icon_below);
            holder.allDiscountRules.setVisibility(View.GONE);
        }


        // Reports the position bound here to the registered listener.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemReClickListener.onItemClickReListener(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return couponsBeanList.size();
    }

    /**
     * Looks each child view up once per inflated row and reuses it on every bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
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

    /**
     * Receives row taps and is set through setOnItemReClickListener.
     */
    private OnItemReClickListener onItemReClickListener;

    public interface OnItemReClickListener{
        public void onItemClickReListener(int position);
    }

    public void setOnItemReClickListener(OnItemReClickListener onItemReClickListener){
        this.onItemReClickListener = onItemReClickListener;
    }


}

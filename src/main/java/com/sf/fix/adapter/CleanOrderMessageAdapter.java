/*
 * Renders a list of cleaning orders, one card each with a status label, goods picture, brand,
 * terminal type, prices, goods count and an action button. Status names are rewritten for display:
 * several waiting statuses are merged into one label, and a repair-failure status is shown as a
 * cleaning failure. The action button's text and style are chosen from the bill status id. A tap
 * anywhere on a card reports only its position to the listener, which decides what to open.
 */
package com.sf.fix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sf.fix.R;
import com.sf.fix.bean.CleanOrderMessage;

import java.util.List;

public class CleanOrderMessageAdapter extends RecyclerView.Adapter<CleanOrderMessageAdapter.ViewHolder>{

    private Context context;
    /**
     * Held by reference and read on every bind and count, so the caller edits it and then notifies
     * the adapter.
     */
    private List<CleanOrderMessage.BeanListBean> beanListBeanList;
    private OnItemClickListener onItemClickListener;

    public CleanOrderMessageAdapter(Context context, List<CleanOrderMessage.BeanListBean> beanListBeanList) {
        this.context = context;
        this.beanListBeanList = beanListBeanList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_clean_order, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position is captured at bind time. The listener has to be registered before the
        // first tap, since the field is called unchecked.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(position);
            }
        });

        // Six status names all display as 待服务. The literal is the receiver of equals, so a null
        // status fails every test and falls through to the last branch. Example: 待派工 shows as 待服务,
        // 维修失败 shows as 清洗失败, and any other name is shown unchanged.
        if ("待上门".equals(beanListBeanList.get(position).getOuterStatusName())||
                "待派工".equals(beanListBeanList.get(position).getOuterStatusName())||
                "待领单".equals(beanListBeanList.get(position).getOuterStatusName())||
                "待服务".equals(beanListBeanList.get(position).getOuterStatusName())||
                "已受理".equals(beanListBeanList.get(position).getOuterStatusName())||
                "待维修".equals(beanListBeanList.get(position).getOuterStatusName())){
            holder.tvOuterStatusName.setText("待服务");
        }else if ("维修失败".equals(beanListBeanList.get(position).getOuterStatusName())){
            holder.tvOuterStatusName.setText("清洗失败");
        }else {
            holder.tvOuterStatusName.setText(beanListBeanList.get(position).getOuterStatusName());
        }
        // Glide shows the launcher icon until the picture loads. dontAnimate makes the image
        // appear without a transition. RESULT caches the decoded, resized image on disk rather
        // than the source.
        Glide.with(context).load(beanListBeanList.get(position).getGoodsPic()).placeholder(R.mipmap.ic_launcher_round).dontAnimate().diskCacheStrategy(DiskCacheStrategy.RESULT).into(holder.iconPic);
        holder.tvBrandName.setText(beanListBeanList.get(position).getBrandName());
        holder.tvTerminalType.setText(beanListBeanList.get(position).getTerminalType());
        // Example: sell price 59, goods num 2 and discount price 49 give "¥ 59", "x2" and "共2件商品
        // 实付金额：¥ 49". Values are concatenated as returned, with no number formatting.
        holder.tvSellPrice.setText("¥ "+beanListBeanList.get(position).getSellPrice());
        holder.tvGoodsNum.setText("x"+beanListBeanList.get(position).getGoodsNum());
        holder.tvCleanOrderDetails.setText("共"+beanListBeanList.get(position).getGoodsNum()+"件商品  实付金额：¥ "+beanListBeanList.get(position).getDiscountPrice());

        // Ids 8 and 251 get the filled 去支付 button with white text.
        if (beanListBeanList.get(position).getBillStatusId()==8||beanListBeanList.get(position).getBillStatusId()==251){
            holder.tvPayGenzongOrder.setText("去支付");
            holder.tvPayGenzongOrder.setTextColor(context.getResources().getColor(R.color.white));
            holder.tvPayGenzongOrder.setBackground(context.getResources().getDrawable(R.drawable.quick_repair_bg));
        }

        // This test is the exact negation of the one above, so exactly one block runs. Every bind
        // therefore rewrites the text, color and background of a recycled button.
        if (beanListBeanList.get(position).getBillStatusId()!=8&&beanListBeanList.get(position).getBillStatusId()!=251){
            holder.tvPayGenzongOrder.setText("订单跟踪");
            holder.tvPayGenzongOrder.setTextColor(context.getResources().getColor(R.color.mainColor));
            holder.tvPayGenzongOrder.setBackground(context.getResources().getDrawable(R.drawable.quick_repair_re_bg));
        }
    }

    @Override
    public int getItemCount() {
        return beanListBeanList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iconClean;
        TextView tvOuterStatusName;
        ImageView iconPic;
        TextView tvBrandName;
        TextView tvTerminalType;
        TextView tvSellPrice;
        TextView tvGoodsNum;
        TextView tvCleanOrderDetails;
        TextView tvPayGenzongOrder;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iconClean = itemView.findViewById(R.id.icon_clean);
            tvOuterStatusName = itemView.findViewById(R.id.tv_outer_status_name);
            iconPic = itemView.findViewById(R.id.icon_pic);
            tvBrandName = itemView.findViewById(R.id.tv_brand_name);
            tvTerminalType = itemView.findViewById(R.id.tv_terminal_type);
            tvSellPrice = itemView.findViewById(R.id.tv_sell_price);
            tvGoodsNum = itemView.findViewById(R.id.tv_goods_num);
            tvCleanOrderDetails = itemView.findViewById(R.id.tv_clean_order_details);
            tvPayGenzongOrder = itemView.findViewById(R.id.tv_pay_genzong_order);
        }
    }

    /**
     * A later call replaces the earlier listener; it must be set before cards can be tapped.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick(int position);
    }
}

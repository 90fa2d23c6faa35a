/*
 * Binds a list of repair-order beans into rows inflated from item_repair, showing each order's
 * number, status, device, fault description, repair-method label, creation time and price.
 * onBindViewHolder also picks at most one action view per row (pay, comment, refund or cancel)
 * from the order's status id, fix type, pay flag and a few other fields. Taps on a row, the cancel
 * view or the comment view go to three listeners that the host installs through setters before any
 * tap. The adapter reads the caller's list in place, and positions index into it at bind time.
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

import com.sf.fix.R;
import com.sf.fix.bean.WxOrderMessage;
import com.sf.fix.util.StringUtil;
import com.sf.fix.util.TimeUtils;

import java.util.List;

public class WxOrderListAdapter extends RecyclerView.Adapter<WxOrderListAdapter.ViewHolder> {
    private Context context;
    /**
     * Stored by reference with no copy, so onBindViewHolder and getItemCount always read the
     * caller's current list.
     */
    private List<WxOrderMessage.BeanListBean> beanListBeanList;

    /**
     * These stay null until their setters run, and the click handlers below call them without
     * checks, so each must be set before its view can be tapped.
     */
    private OnItemClickListener onItemClickListener;
    private OnCancelOrderClickListener onCancelOrderClickListener;
    private OnCommentServiceOrderClickListener onCommentServiceOrderClickListener;

    public WxOrderListAdapter(Context context, List<WxOrderMessage.BeanListBean> beanList) {
        this.context = context;
        this.beanListBeanList = beanList;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating against the parent with attachToRoot false lets the RecyclerView's layout
        // params apply while leaving attachment to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_repair,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WxOrderListAdapter.ViewHolder viewHolder,  int i) {

        viewHolder.tvBillNo.setText("订单编号 " + beanListBeanList.get(i).getBillNo());

        // Each optional field hides its view when null, so a recycled row never keeps another
        // order's text.
        if(beanListBeanList.get(i).getOuterStatusName() != null){
            viewHolder.tvOuterStatusName.setText(beanListBeanList.get(i).getOuterStatusName());
            viewHolder.tvOuterStatusName.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvOuterStatusName.setVisibility(View.GONE);
        }

        // The device line and its phone icon appear together, and only when all three parts are
        // non-null; any null hides both.
        if(beanListBeanList.get(i).getBrandName() != null
                && beanListBeanList.get(i).getTerminalType() != null
                && beanListBeanList.get(i).getTerminalColor() != null){
            viewHolder.tvBrandTypeColor.setText(beanListBeanList.get(i).getBrandName()+" "
                    + beanListBeanList.get(i).getTerminalType()+" "
                    + beanListBeanList.get(i).getTerminalColor());
            viewHolder.tvBrandTypeColor.setVisibility(View.VISIBLE);
            viewHolder.iconMobile.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvBrandTypeColor.setVisibility(View.GONE);
            viewHolder.iconMobile.setVisibility(View.GONE);
        }

        if(beanListBeanList.get(i).getFaultTypeName1() != null) {
            viewHolder.tvFaultTypeName.setText("故障描述：" + beanListBeanList.get(i).getFaultTypeName1());
            viewHolder.tvFaultTypeName.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvFaultTypeName.setVisibility(View.GONE);
        }

        // This block overwrites the text set just above. For fix types 8, 9, 10 and 13 the text is
        // name1 alone and may be null; any other type joins name1 and name2 with a space, which is
        // never null. For example, fix type "2" with "屏幕" and "碎裂" gives "故障描述：屏幕 碎裂".
        String faultTypeName = null;
        if ("8".equals(beanListBeanList.get(i).getFixType())
            || "9".equals(beanListBeanList.get(i).getFixType())
            || "10".equals(beanListBeanList.get(i).getFixType())
            || "13".equals(beanListBeanList.get(i).getFixType()))
        {
            faultTypeName = beanListBeanList.get(i).getFaultTypeName1();
            viewHolder.tvFaultTypeName.setText("故障描述：" + faultTypeName);
        } else {
            faultTypeName = beanListBeanList.get(i).getFaultTypeName1() + " " + beanListBeanList.get(i).getFaultTypeName2();
            viewHolder.tvFaultTypeName.setText("故障描述：" + faultTypeName);
        }

        // For status 1 with fix type "10", visibility stays as the earlier name1 check set it.
        // Every other order takes it from faultTypeName, so types outside 8, 9, 10 and 13 always
        // show the line.
        if(!(beanListBeanList.get(i).getBillStatusId() == 1 && "10".equals(beanListBeanList.get(i).getFixType()))){
            if (faultTypeName == null) {
                viewHolder.tvFaultTypeName.setVisibility(View.GONE);
            } else {
                viewHolder.tvFaultTypeName.setVisibility(View.VISIBLE);
            }

        }
        // Business type 4 takes precedence over the fix type. For business type 10, or a fix type
        // StringUtil rejects, nothing is set, so the text stays cleared. Unlisted
        // codes ("5", "11", "12", ...) also leave the text empty.
        viewHolder.tvFixType.setText("");
        if (beanListBeanList.get(i).getBusiType() == 4) {
            viewHolder.tvFixType.setText("维修方式：理赔");
        } else if(beanListBeanList.get(i).getBusiType() == 10 || !StringUtil.isValid(beanListBeanList.get(i).getFixType())){
        } else {
            switch (beanListBeanList.get(i).getFixType()) {
                case "1":
                    viewHolder.tvFixType.setText("维修方式：寄修");
                    break;
                case "2":
                    viewHolder.tvFixType.setText("维修方式：上门");
                    break;
                case "3":
                    viewHolder.tvFixType.setText("维修方式：预约");
                    break;
                case "4":
                    viewHolder.tvFixType.setText("维修方式：客服寄件");
                    break;
                case "6":
                    viewHolder.tvFixType.setText("维修方式：一口价维修");;
                    break;
                case "7":
                    viewHolder.tvFixType.setText("维修方式：一口价上门维修");
                    break;
                case "8":
                    viewHolder.tvFixType.setText("维修方式：新版寄修");
                    break;
                case "9":
                // "9" falls through to "10", so both codes get the same label.
                case "10":
                    viewHolder.tvFixType.setText("维修方式：新版上门维修");
                    break;
                case "13":
                    viewHolder.tvFixType.setText("维修方式：到店修");
                    break;
            }
        }

        // Declared final so the comment click handler below can hand this exact bean to its
        // listener.
        final WxOrderMessage.BeanListBean item = beanListBeanList.get(i);
        // Since && binds tighter than ||, pay shows when the discount price is non-null and either
        // the status is 8, or enablePay is 1, the status is not one of 78, 14, 108, 109, 15 or 66,
        // and the fix type is 2, 3, 6, 7, 8, 9 or 10. For example, status 14 with enablePay 1
        // fails here and moves on to the comment and refund checks.
        if (item.getDiscountPrice()!=null&&(item.getBillStatusId()==8||
                item.getEnablePay()==1
                &&item.getBillStatusId()!=78
                &&item.getBillStatusId()!=14
                &&item.getBillStatusId()!=108
                &&item.getBillStatusId()!=109
                &&item.getBillStatusId()!=15
                &&item.getBillStatusId()!=66
                &&("2".equals(item.getFixType())
                ||"3".equals(item.getFixType())
                ||"6".equals(item.getFixType())
                ||"7".equals(item.getFixType())
                ||"8".equals(item.getFixType())
                ||"9".equals(item.getFixType())
                ||"10".equals(item.getFixType())
        ))) {
            // Every branch sets all four action views, because a recycled row would otherwise keep
            // the buttons of the order it showed before.
            viewHolder.tvPay.setVisibility(View.VISIBLE);
            viewHolder.tvCancelComment.setVisibility(View.GONE);
            viewHolder.tvComment.setVisibility(View.GONE);
            viewHolder.tvRefund.setVisibility(View.GONE);
        } else if (item.getBillStatusId() == 14
                && ("6".equals(item.getFixType()) || "8".equals(item.getFixType()) || "9".equals(item.getFixType()) || "10".equals(item.getFixType()))
                && "0".equals(item.getIsRaId())) {
            // Reached for status 14 with fix type 6, 8, 9 or 10 and isRaId "0", once the pay
            // condition has failed.
            viewHolder.tvPay.setVisibility(View.GONE);
            viewHolder.tvCancelComment.setVisibility(View.GONE);
            viewHolder.tvComment.setVisibility(View.VISIBLE);
            viewHolder.tvRefund.setVisibility(View.GONE);

            // A commentType of 0 hides the comment view again, overriding the VISIBLE set just
            // above.
            if(item.getCommentType()==0){
                viewHolder.tvComment.setVisibility(View.GONE);
            }else{
                viewHolder.tvComment.setVisibility(View.VISIBLE);
            }
            viewHolder.tvComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener gets the bean itself, not a position.
                    onCommentServiceOrderClickListener.onCommentServiceOrder(item);
                }
            });
        } else if ((item.getBillStatusId()==14)&&(item.getReserveb()!=0)) {
            // Refund shows only for status 14 rows that the comment branch did not take and whose
            // reserveb is non-zero.
            viewHolder.tvPay.setVisibility(View.GONE);
            viewHolder.tvCancelComment.setVisibility(View.GONE);
            viewHolder.tvComment.setVisibility(View.GONE);
            viewHolder.tvRefund.setVisibility(View.VISIBLE);
        } else if ((item.getBillStatusId()==1||item.getBillStatusId()==135)&&(item.getEnablePay()!=2)) {
            // Cancel applies to status 1 or 135 unless enablePay is 2.
            viewHolder.tvPay.setVisibility(View.GONE);
            viewHolder.tvCancelComment.setVisibility(View.VISIBLE);
            viewHolder.tvComment.setVisibility(View.GONE);
            viewHolder.tvRefund.setVisibility(View.GONE);
            viewHolder.tvCancelComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // i is the position captured when this row was bound.
                    onCancelOrderClickListener.onCancelOrderClick(view, i);
                }
            });
        } else {
            // Any other combination shows no action view.
            viewHolder.tvPay.setVisibility(View.GONE);
            viewHolder.tvCancelComment.setVisibility(View.GONE);
            viewHolder.tvComment.setVisibility(View.GONE);
            viewHolder.tvRefund.setVisibility(View.GONE);
        }
        viewHolder.tvBillCreateTime.setText("下单时间：" + TimeUtils.getFormatTime(beanListBeanList.get(i).getBillCreateTime()));
        // The discounted price is preferred when non-null and non-empty, and the estimated fee is
        // used otherwise. For example, a null or "" discount with fee 199 shows "¥ 199".
        if (beanListBeanList.get(i).getDiscountPrice() != null && !"".equals(beanListBeanList.get(i).getDiscountPrice())) {
            viewHolder.tvRepairFinalPrice.setText("¥ " + beanListBeanList.get(i).getDiscountPrice());
        } else {
            viewHolder.tvRepairFinalPrice.setText("¥ " + beanListBeanList.get(i).getFixAboutFee());
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // As with cancel, this reports the bind-time position rather than the bean.
                onItemClickListener.onItemClick(view, i);
            }
        });
    }

    /**
     * Looks up each child view once per inflated row, so binding only sets text, visibility and
     * listeners.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvBillNo; //订单编号
        TextView tvOuterStatusName; //订单状态
        TextView tvBrandTypeColor; //手机品牌、型号、颜色
        TextView tvFaultTypeName; //故障类型
        TextView tvFixType; //维修方式
        TextView tvBillCreateTime; //下单时间
        TextView tvRepairFinalPrice; //维修金额
        ImageView iconMobile; //手机图标
        /**
         * These four action views are toggled by onBindViewHolder. tvCancelComment is the one
         * wired to the cancel listener.
         */
        TextView tvCancelComment;
        TextView tvPay;
        TextView tvComment;
        TextView tvRefund;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tvBillNo = itemView.findViewById(R.id.tv_billno);
            tvOuterStatusName = itemView.findViewById(R.id.tv_outer_status_name);
            tvBrandTypeColor = itemView.findViewById(R.id.tv_brand_type_color);
            tvFaultTypeName = itemView.findViewById(R.id.tv_fault_type_name);
            tvFixType = itemView.findViewById(R.id.tv_fix_type);
            tvBillCreateTime = itemView.findViewById(R.id.tv_bill_create_time);
            tvRepairFinalPrice = itemView.findViewById(R.id.tv_repair_final_price);
            iconMobile = itemView.findViewById(R.id.icon_mobile);
            tvCancelComment =itemView.findViewById(R.id.tv_cancel_comment);
            tvPay =itemView.findViewById(R.id.tv_pay);
            tvComment = itemView.findViewById(R.id.tv_comment);
            tvRefund = itemView.findViewById(R.id.tv_refund);
        }
    }

    public interface OnItemClickListener{
        void onItemClick(View v, int position);
    }
    /**
     * Each setter keeps a single listener and replaces any earlier one.
     */
    public void setOnItemClickListener(OnItemClickListener listener){
        this.onItemClickListener = listener;
    }

    public interface OnCancelOrderClickListener{
        void onCancelOrderClick(View view, int position);
    }

    /**
     * 设置取消订单点击事件监听器
     * @param listener 监听器
     */
    public void setOnCancelOrderClickListener(OnCancelOrderClickListener listener){
        this.onCancelOrderClickListener = listener;
    }
    public interface OnCommentServiceOrderClickListener{
        void onCommentServiceOrder(WxOrderMessage.BeanListBean item);
    }
    public void setOnCommentServiceOrderClickListener(OnCommentServiceOrderClickListener listener){
        this.onCommentServiceOrderClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Read from the caller's list on each call, so after changing that list the caller must
        // notify the adapter before rows are bound again.
        return beanListBeanList.size();
    }

}

/*
 * Shows messages in a RecyclerView in one of two modes, chosen per item by its flag. In selection
 * mode a check icon replaces the unread dot, and tapping the all_red area toggles the message in
 * or out of a selection list. Otherwise the row only shows read state. The adapter owns the
 * selection list and exposes it through getSelectBeanListBeanList. After each toggle it tells one
 * of two listeners whether every message is now selected, then rebinds all rows. A tap on the row
 * hands the message to the item listener, and the click handlers call all three listeners
 * directly, so each must be set through its setter first.
 */
package com.sf.fix.adapter;

import android.annotation.SuppressLint;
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
import com.sf.fix.bean.MessageModel;

import java.util.ArrayList;
import java.util.List;

public class MessageListAdapter extends RecyclerView.Adapter<MessageListAdapter.ViewHolder> {

    private Context context;
    private List<MessageModel.BeanListBean> beanListBeanList;
    private OnItemClickListener onItemClickListener;
    private OnAllSelectionClickListener onAllSelectionClickListener;
    private OnNotAllSelectionClickListener onNotAllSelectionClickListener;
    /**
     * Messages the user has checked, in the order they were checked. The toggle handler keeps this
     * list in step with each item's checkOut flag.
     */
    private List<MessageModel.BeanListBean> selectBeanListBeanList = new ArrayList<>();

    public MessageListAdapter(Context context, List<MessageModel.BeanListBean> beanListBeanList) {
        this.context = context;
        this.beanListBeanList = beanListBeanList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_message, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.tvMessageType.setText(beanListBeanList.get(position).getMsgTypeName());
        holder.tvMessageContent.setText(beanListBeanList.get(position).getMsgContent());
        holder.tvCreateTime.setText(beanListBeanList.get(position).getCreateTimeStr());
        if (beanListBeanList.get(position).isFlag()) {
            holder.iconCheckOut.setVisibility(View.VISIBLE);
            holder.tvRedDot.setVisibility(View.GONE);
            // The icon follows the item's checkOut flag rather than holder state, so the checked
            // look survives rebinding and recycling.
            if (beanListBeanList.get(position).isCheckOut()) {
                holder.iconCheckOut.setImageResource(R.mipmap.icon_check_out_red);
            } else {
                holder.iconCheckOut.setImageResource(R.mipmap.icon_not_check_out);
            }
            holder.allRed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Unchecking clears the flag and removes the first selected entry with a
                    // matching msgId. The loop breaks there, so only one entry goes per tap.
                    if (beanListBeanList.get(position).isCheckOut()) {
                        beanListBeanList.get(position).setCheckOut(false);
                        for (int i = 0; i < selectBeanListBeanList.size(); i++) {
                            if (beanListBeanList.get(position).getMsgId() == selectBeanListBeanList.get(i).getMsgId()) {
                                selectBeanListBeanList.remove(i);
                                break;
                            }
                        }
                    } else {
                        beanListBeanList.get(position).setCheckOut(true);
                        selectBeanListBeanList.add(beanListBeanList.get(position));
                    }
                    // The all-selected test compares counts only. Example: with 5 messages and 5
                    // selected, onAllSelectionClick fires. Unchecking one leaves 4, which calls
                    // onNotAllSelectionClick.
                    if (selectBeanListBeanList.size() == beanListBeanList.size()) {
                        onAllSelectionClickListener.onAllSelectionClick();
                    } else {
                        onNotAllSelectionClickListener.onNotAllSelectionClick();
                    }
                    // Rebinding every row refreshes each check icon from its flag after the
                    // change.
                    notifyDataSetChanged();
                }
            });
        } else {
            // Outside selection mode the listener is cleared and the area made unclickable,
            // because a recycled holder may still carry the toggle handler from a selection-mode
            // bind.
            holder.allRed.setOnClickListener(null);
            holder.allRed.setClickable(false);
            holder.iconCheckOut.setVisibility(View.GONE);
            holder.tvRedDot.setVisibility(View.VISIBLE);
            // A read message hides the dot with INVISIBLE rather than GONE, so the row keeps the
            // dot's space and its layout stays aligned.
            if (beanListBeanList.get(position).isHaveRead()) {
                holder.tvRedDot.setVisibility(View.INVISIBLE);
            } else {
                holder.tvRedDot.setVisibility(View.VISIBLE);
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(beanListBeanList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return beanListBeanList.size();
    }

    /**
     * Returns the adapter's own list rather than a copy. Callers therefore see later toggles, and
     * any change they make alters the list the toggle handler compares against.
     */
    public List<MessageModel.BeanListBean> getSelectBeanListBeanList() {
        return selectBeanListBeanList;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvMessageType;
        TextView tvMessageContent;
        TextView tvCreateTime;
        TextView tvRedDot;
        ImageView iconCheckOut;
        LinearLayout allRed;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvMessageType = itemView.findViewById(R.id.tv_message_type);
            tvMessageContent = itemView.findViewById(R.id.tv_message_content);
            tvCreateTime = itemView.findViewById(R.id.tv_create_time);
            tvRedDot = itemView.findViewById(R.id.tv_red_dot);
            iconCheckOut = itemView.findViewById(R.id.icon_check_out);
            allRed = itemView.findViewById(R.id.all_red);
        }
    }

    public interface OnNotAllSelectionClickListener {
        void onNotAllSelectionClick();
    }

    public void setOnNotAllSelectionClickListener(OnNotAllSelectionClickListener onNotAllSelectionClickListener) {
        this.onNotAllSelectionClickListener = onNotAllSelectionClickListener;
    }

    public interface OnAllSelectionClickListener {
        void onAllSelectionClick();
    }

    public void setOnAllSelectionClickListener(OnAllSelectionClickListener onAllSelectionClickListener) {
        this.onAllSelectionClickListener = onAllSelectionClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(MessageModel.BeanListBean beanListBean);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}

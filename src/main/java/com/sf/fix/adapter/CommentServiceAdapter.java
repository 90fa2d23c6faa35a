/*
 * Shows service review prompts. Each row has a text plus an agree button and a disagree button,
 * whose colors and backgrounds are stored on the CommentServiceMessage item. Selection is not kept
 * as a flag: a button counts as selected when its stored text color equals mainColor. Tapping one
 * button toggles it and forces the other into the unselected style. The adapter then redraws the
 * list and hands the changed item to the matching listener. After any tap, at most one of the pair
 * is selected.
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
import com.sf.fix.bean.CommentServiceMessage;

import java.util.List;

public class CommentServiceAdapter extends RecyclerView.Adapter<CommentServiceAdapter.ViewHolder> {

    private Context context;
    private List<CommentServiceMessage> commentServiceMessageList;
    private OnAgreementClickListener onAgreementClickListener;
    private OnNotAgreementClickListener onNotAgreementClickListener;

    public CommentServiceAdapter(Context context, List<CommentServiceMessage> commentServiceMessageList) {
        this.context = context;
        this.commentServiceMessageList = commentServiceMessageList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_service_comment_recycler, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each bind sets the row height back to wrap its content, whatever height the recycled row
        // had before.
        holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        holder.tvCommentTips.setText(commentServiceMessageList.get(position).getCommonName());

        // Styles are read from the item, not the holder, so a choice survives scrolling and view
        // recycling.
        holder.tvAgreement.setTextColor(commentServiceMessageList.get(position).getTextReColor());
        holder.tvAgreement.setBackground(commentServiceMessageList.get(position).getBackgroundRe());

        holder.tvNotAgreement.setTextColor(commentServiceMessageList.get(position).getTextNotReColor());
        holder.tvNotAgreement.setBackground(commentServiceMessageList.get(position).getBackgroundNotRe());

        holder.tvAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: if agree already has mainColor, a tap turns it back to order_re_gz_bg
                // with input_second; otherwise it becomes quick_repair_re_bg with mainColor. The
                // test compares resolved color ints, so any stored color with the same value as
                // mainColor also counts as selected.
                if (commentServiceMessageList.get(position).getTextReColor()==context.getResources().getColor(R.color.mainColor)){
                    commentServiceMessageList.get(position).setBackgroundRe(context.getResources().getDrawable(R.drawable.order_re_gz_bg));
                    commentServiceMessageList.get(position).setTextReColor(context.getResources().getColor(R.color.input_second));
                }else {
                    commentServiceMessageList.get(position).setBackgroundRe(context.getResources().getDrawable(R.drawable.quick_repair_re_bg));
                    commentServiceMessageList.get(position).setTextReColor(context.getResources().getColor(R.color.mainColor));
                }

                // Clearing disagree runs in both branches. Selecting agree deselects disagree, and
                // unselecting agree leaves both unselected.
                commentServiceMessageList.get(position).setBackgroundNotRe(context.getResources().getDrawable(R.drawable.order_re_gz_bg));
                commentServiceMessageList.get(position).setTextNotReColor(context.getResources().getColor(R.color.input_second));
                // The item is changed before the redraw and the callback, so both see the new
                // styles.
                notifyDataSetChanged();
                onAgreementClickListener.onAgreementClick(commentServiceMessageList.get(position));
            }
        });

        holder.tvNotAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here agree is cleared first, and then disagree is toggled by the same mainColor
                // test, mirroring the agree handler.
                commentServiceMessageList.get(position).setBackgroundRe(context.getResources().getDrawable(R.drawable.order_re_gz_bg));
                commentServiceMessageList.get(position).setTextReColor(context.getResources().getColor(R.color.input_second));

                if (commentServiceMessageList.get(position).getTextNotReColor()==context.getResources().getColor(R.color.mainColor)){
                    commentServiceMessageList.get(position).setBackgroundNotRe(context.getResources().getDrawable(R.drawable.order_re_gz_bg));
                    commentServiceMessageList.get(position).setTextNotReColor(context.getResources().getColor(R.color.input_second));
                }else {
                    commentServiceMessageList.get(position).setBackgroundNotRe(context.getResources().getDrawable(R.drawable.quick_repair_re_bg));
                    commentServiceMessageList.get(position).setTextNotReColor(context.getResources().getColor(R.color.mainColor));
                }
                notifyDataSetChanged();
                // Both listeners are called unchecked, so both setters must be used before either
                // button can be tapped.
                onNotAgreementClickListener.onNotAgreementClick(commentServiceMessageList.get(position));
            }
        });
    }

    /**
     * Keeps one agree listener; a later call replaces it.
     */
    public void setOnAgreementClickListener(OnAgreementClickListener onAgreementClickListener){
        this.onAgreementClickListener = onAgreementClickListener;
    }

    public void setOnNotAgreementClickListener(OnNotAgreementClickListener onNotAgreementClickListener){
        this.onNotAgreementClickListener = onNotAgreementClickListener;
    }

    @Override
    public int getItemCount() {
        return commentServiceMessageList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvAgreement;
        TextView tvNotAgreement;
        TextView tvCommentTips;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvAgreement = itemView.findViewById(R.id.tv_agreement);
            tvNotAgreement = itemView.findViewById(R.id.tv_not_agreement);
            tvCommentTips = itemView.findViewById(R.id.tv_comment_tips);
        }
    }

    public interface OnAgreementClickListener{
        void onAgreementClick(CommentServiceMessage commentServiceMessage);
    }

    public interface OnNotAgreementClickListener{
        void onNotAgreementClick(CommentServiceMessage commentServiceMessage);
    }
}

/*
 * Shows user comments, one item_home_comment row per HomeCommentBean. Each row has the user name,
 * the phone model and fault joined by "|", the comment text, a star rating and up to two site
 * photos. The rating arrives as a string, is turned into an index from 0 to 4, and that index sets
 * how many of the five star icons are visible. Each photo slot is filled with Glide from
 * Constants.BASE_URL plus its path when StringUtil.isValid accepts the path, and hidden otherwise.
 * There is no click handling.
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
import com.sf.fix.bean.HomeCommentBean;
import com.sf.fix.util.Constants;
import com.sf.fix.util.StringUtil;

import java.util.List;

public class HomeCommentAdapter extends RecyclerView.Adapter<HomeCommentAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by reference, so the caller changes this list and then notifies the adapter.
     */
    private List<HomeCommentBean> homeCommentBeanList;
    public HomeCommentAdapter(Context context, List<HomeCommentBean> homeCommentBeanList){
        this.context=context;
        this.homeCommentBeanList=homeCommentBeanList;
    }
    @NonNull
    @Override
    public HomeCommentAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate= LayoutInflater.from(context).inflate(R.layout.item_home_comment,parent,false);
        HomeCommentAdapter.ViewHolder viewHolder=new HomeCommentAdapter.ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull HomeCommentAdapter.ViewHolder holder, int position) {
        holder.tvCommentName.setText(homeCommentBeanList.get(position).getUserName());
        // Model and fault share one line, so model X and fault Y give "X|Y".
        holder.tvPhoneFault.setText(homeCommentBeanList.get(position).getModel()+"|"+homeCommentBeanList.get(position).getFaultName());
        holder.tvCommentContent.setText(homeCommentBeanList.get(position).getContent());
        // Minus one marks a rating that was not recognised. The star switch below has no case for
        // it.
        int resulte=-1;
        // Only the strings "1" to "5" are mapped, each to one less than its number. Because this
        // switches on a String, the star level must not be null.
        switch (homeCommentBeanList.get(position).getStarLevel()){
            case "1":
                //一颗金星
                resulte=0;
                break;
            case "2":
                resulte=1;
                break;
            case "3":
                resulte=2;
                break;
            case "4":
                resulte=3;
                break;
            case "5":
                resulte=4;
                break;
        }
        // Index n shows the first n+1 stars and hides the rest with GONE. For example, "3" gives
        // index 2, so stars one to three show and stars four and five go. For index -1 no case
        // runs, so the stars keep whatever visibility the recycled row last had.
        switch (resulte){
            case 0:
                //一颗金星
                holder.iconStarOne.setVisibility(View.VISIBLE);
                holder.iconStarTwo.setVisibility(View.GONE);
                holder.iconStarThree.setVisibility(View.GONE);
                holder.iconStarFour.setVisibility(View.GONE);
                holder.iconStarFive.setVisibility(View.GONE);
                break;
            case 1:
                //两颗金星
                holder.iconStarOne.setVisibility(View.VISIBLE);
                holder.iconStarTwo.setVisibility(View.VISIBLE);
                holder.iconStarThree.setVisibility(View.GONE);
                holder.iconStarFour.setVisibility(View.GONE);
                holder.iconStarFive.setVisibility(View.GONE);
                break;
            case 2:
                //三颗金星
                holder.iconStarOne.setVisibility(View.VISIBLE);
                holder.iconStarTwo.setVisibility(View.VISIBLE);
                holder.iconStarThree.setVisibility(View.VISIBLE);
                holder.iconStarFour.setVisibility(View.GONE);
                holder.iconStarFive.setVisibility(View.GONE);
                break;
            case 3:
                //四颗金星
                holder.iconStarOne.setVisibility(View.VISIBLE);
                holder.iconStarTwo.setVisibility(View.VISIBLE);
                holder.iconStarThree.setVisibility(View.VISIBLE);
                holder.iconStarFour.setVisibility(View.VISIBLE);
                holder.iconStarFive.setVisibility(View.GONE);
                break;
            case 4:
                //五颗金星
                holder.iconStarOne.setVisibility(View.VISIBLE);
                holder.iconStarTwo.setVisibility(View.VISIBLE);
                holder.iconStarThree.setVisibility(View.VISIBLE);
                holder.iconStarFour.setVisibility(View.VISIBLE);
                holder.iconStarFive.setVisibility(View.VISIBLE);
                break;
        }

        // The photo is loaded only when its path passes StringUtil.isValid. Glide shows ic_fx
        // while loading, skips the fade-in and caches the decoded result on disk.
        if (StringUtil.isValid(homeCommentBeanList.get(position).getSiteImgOne())){
            Glide.with(context).load(Constants.BASE_URL+homeCommentBeanList.get(position).getSiteImgOne()).placeholder(R.mipmap.ic_fx)
                    .dontAnimate().diskCacheStrategy(DiskCacheStrategy.RESULT).into(holder.iconSiteImgOne);
            holder.iconSiteImgOne.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE rather than GONE keeps the empty slot's space in the layout.
            holder.iconSiteImgOne.setVisibility(View.INVISIBLE);
        }
        if (StringUtil.isValid(homeCommentBeanList.get(position).getSiteImgTwo())){
            // The second photo follows the same rule, separately from the first.
            Glide.with(context).load(Constants.BASE_URL+homeCommentBeanList.get(position).getSiteImgTwo()).placeholder(R.mipmap.ic_fx)
                    .dontAnimate().diskCacheStrategy(DiskCacheStrategy.RESULT).into(holder.iconSiteImgTwo);
            holder.iconSiteImgTwo.setVisibility(View.VISIBLE);
        }else {
            holder.iconSiteImgTwo.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return homeCommentBeanList.size();
    }

    /**
     * Holds the five star icons as separate fields so the rating switch can show or hide each one
     * on its own.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvCommentName;
        ImageView iconStarOne;
        ImageView iconStarTwo;
        ImageView iconStarThree;
        ImageView iconStarFour;
        ImageView iconStarFive;
        TextView tvCommentContent;
        ImageView iconSiteImgOne;
        ImageView iconSiteImgTwo;
        TextView tvPhoneFault;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
           tvCommentName =itemView.findViewById(R.id.tv_comment_name);
           iconStarOne=itemView.findViewById(R.id.icon_star_one);
           iconStarTwo=itemView.findViewById(R.id.icon_star_two);
           iconStarThree=itemView.findViewById(R.id.icon_star_three);
           iconStarFour=itemView.findViewById(R.id.icon_star_four);
           iconStarFive=itemView.findViewById(R.id.icon_star_five);
           tvCommentContent=itemView.findViewById(R.id.tv_comment_content);
           iconSiteImgOne=itemView.findViewById(R.id.icon_siteImgOne);
           iconSiteImgTwo=itemView.findViewById(R.id.icon_siteImgTwo);
           tvPhoneFault=itemView.findViewById(R.id.tv_phone_fault);
        }
    }
}

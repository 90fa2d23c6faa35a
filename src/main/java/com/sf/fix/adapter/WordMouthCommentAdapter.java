/*
 * Lists customer comments from SecondaryHomeCommentBean.BeanListBean items, showing the user name,
 * a "model|fault" line, the comment text, a row of stars, up to three photos and the creation
 * date. The star count comes from a string star level that turns five fixed star views on and off.
 * Each photo path that StringUtil.isValid accepts is prefixed with Constants.BASE_URL and loaded
 * by Glide, and a photo without a path is hidden. When ClickUtils.checkedClick lets a photo tap
 * through, the comment's image info list and that photo's slot index (0, 1 or 2) go to the
 * OnQueryBigImageClickListener.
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

import cc.shinichi.library.bean.ImageInfo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sf.fix.R;
import com.sf.fix.bean.secondary.SecondaryHomeCommentBean;
import com.sf.fix.util.ClickUtils;
import com.sf.fix.util.Constants;
import com.sf.fix.util.StringUtil;

import java.util.List;

public class WordMouthCommentAdapter extends RecyclerView.Adapter<WordMouthCommentAdapter.ViewHolder> {
    private Context context;
    private List<SecondaryHomeCommentBean.BeanListBean> homeCommentBeanList;
    /**
     * Set through setOnQueryBigImageClickListener. The photo click handlers read this field at tap
     * time, so it must be set before any photo can be tapped.
     */
    private OnQueryBigImageClickListener onQueryBigImageClickListener;

    public void setOnQueryBigImageClickListener(OnQueryBigImageClickListener onQueryBigImageClickListener) {
        this.onQueryBigImageClickListener = onQueryBigImageClickListener;
    }

    public interface OnQueryBigImageClickListener {
        /**
         * imageInfoList is the tapped comment's whole image list, and position is the slot index
         * of the tapped photo.
         */
        void onQueryBigImageClick(List<ImageInfo> imageInfoList, int position);
    }

    public WordMouthCommentAdapter(Context context, List<SecondaryHomeCommentBean.BeanListBean> homeCommentBeanList) {
        this.context = context;
        this.homeCommentBeanList = homeCommentBeanList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_comment_re, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tvCommentName.setText(homeCommentBeanList.get(position).getUserName());
        // The model and fault name are joined with a literal "|", so "A" and "B" give "A|B".
        holder.tvFaultName.setText(homeCommentBeanList.get(position).getModel() + "|" + homeCommentBeanList.get(position).getFaultName());
        holder.tvCommentContent.setText(homeCommentBeanList.get(position).getContent());

        //星级
        switch (homeCommentBeanList.get(position).getStarLevel()) {
            case "1":
                //一星
                holder.iconStarOne.setVisibility(View.VISIBLE);
                holder.iconStarTwo.setVisibility(View.GONE);
                holder.iconStarThree.setVisibility(View.GONE);
                holder.iconStarFour.setVisibility(View.GONE);
                holder.iconStarFive.setVisibility(View.GONE);
                break;
            case "2":
                //二星
                holder.iconStarOne.setVisibility(View.VISIBLE);
                holder.iconStarTwo.setVisibility(View.VISIBLE);
                holder.iconStarThree.setVisibility(View.GONE);
                holder.iconStarFour.setVisibility(View.GONE);
                holder.iconStarFive.setVisibility(View.GONE);
                break;
            case "3":
                //三星
                holder.iconStarOne.setVisibility(View.VISIBLE);
                holder.iconStarTwo.setVisibility(View.VISIBLE);
                holder.iconStarThree.setVisibility(View.VISIBLE);
                holder.iconStarFour.setVisibility(View.GONE);
                holder.iconStarFive.setVisibility(View.GONE);
                break;
            case "4":
                //四星
                holder.iconStarOne.setVisibility(View.VISIBLE);
                holder.iconStarTwo.setVisibility(View.VISIBLE);
                holder.iconStarThree.setVisibility(View.VISIBLE);
                holder.iconStarFour.setVisibility(View.VISIBLE);
                holder.iconStarFive.setVisibility(View.GONE);
                break;
            case "5":
                //五星
                holder.iconStarOne.setVisibility(View.VISIBLE);
                holder.iconStarTwo.setVisibility(View.VISIBLE);
                holder.iconStarThree.setVisibility(View.VISIBLE);
                holder.iconStarFour.setVisibility(View.VISIBLE);
                holder.iconStarFive.setVisibility(View.VISIBLE);
                break;
        }

        //如果有滞留图片,就加载,设置可见
        if (StringUtil.isValid(homeCommentBeanList.get(position).getSiteImgOne())) {
            //有值,加载图片
            Glide.with(context)
                    .load(Constants.BASE_URL + homeCommentBeanList.get(position).getSiteImgOne())
                    .placeholder(R.mipmap.ic_fx)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .into(holder.iconImgOne);
            holder.iconImgOne.setVisibility(View.VISIBLE);
        } else {
            holder.iconImgOne.setVisibility(View.GONE);
        }
        if (StringUtil.isValid(homeCommentBeanList.get(position).getSiteImgTwo())) {
            //有值,加载图片
            Glide.with(context)
                    .load(Constants.BASE_URL + homeCommentBeanList.get(position).getSiteImgTwo())
                    .placeholder(R.mipmap.ic_fx)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .into(holder.iconImgTwo);
            holder.iconImgTwo.setVisibility(View.VISIBLE);
        } else {
            holder.iconImgTwo.setVisibility(View.GONE);
        }
        if (StringUtil.isValid(homeCommentBeanList.get(position).getSiteImgThree())) {
            //有值,加载图片
            Glide.with(context)
                    .load(Constants.BASE_URL + homeCommentBeanList.get(position).getSiteImgThree())
                    .placeholder(R.mipmap.ic_fx)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .into(holder.iconImgThree);
            holder.iconImgThree.setVisibility(View.VISIBLE);
        } else {
            holder.iconImgThree.setVisibility(View.GONE);
        }

        //查看滞留图片大图
        holder.iconImgOne.setOnClickListener(view -> {
            // The listener runs only when checkedClick returns true for this view. The index is
            // fixed by slot, not by how many earlier photos are shown: with only photos two and
            // three present, tapping photo two still passes 1.
            if (ClickUtils.checkedClick(view)) {
                // The image list is read from the bean at tap time, using the position captured
                // when this row was bound.
                onQueryBigImageClickListener.onQueryBigImageClick(homeCommentBeanList.get(position).getImageInfoList(), 0);
            }
        });
        holder.iconImgTwo.setOnClickListener(view -> {
            if (ClickUtils.checkedClick(view)) {
                onQueryBigImageClickListener.onQueryBigImageClick(homeCommentBeanList.get(position).getImageInfoList(), 1);
            }
        });
        holder.iconImgThree.setOnClickListener(view -> {
            if (ClickUtils.checkedClick(view)) {
                onQueryBigImageClickListener.onQueryBigImageClick(homeCommentBeanList.get(position).getImageInfoList(), 2);
            }
        });

        //评论日期
        if (StringUtil.isValid(homeCommentBeanList.get(position).getCreationTime())) {
            holder.tvCommentDate.setText(homeCommentBeanList.get(position).getCreationTime());
        } else {
            holder.tvCommentDate.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return homeCommentBeanList.size();
    }

    /**
     * Looks up all twelve child views once per inflated row, so binding does not search the layout
     * again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvCommentName;
        ImageView iconStarOne;
        ImageView iconStarTwo;
        ImageView iconStarThree;
        ImageView iconStarFour;
        ImageView iconStarFive;
        TextView tvCommentDate;
        TextView tvCommentContent;
        TextView tvFaultName;
        ImageView iconImgOne;
        ImageView iconImgTwo;
        ImageView iconImgThree;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tvCommentName = itemView.findViewById(R.id.tv_comment_name);
            iconStarOne = itemView.findViewById(R.id.icon_star_one);
            iconStarTwo = itemView.findViewById(R.id.icon_star_two);
            iconStarThree = itemView.findViewById(R.id.icon_star_three);
            iconStarFour = itemView.findViewById(R.id.icon_star_four);
            iconStarFive = itemView.findViewById(R.id.icon_star_five);
            tvCommentDate = itemView.findViewById(R.id.tv_comment_date);
            tvCommentContent = itemView.findViewById(R.id.tv_comment_content);
            tvFaultName = itemView.findViewById(R.id.tv_fault_name);
            iconImgOne = itemView.findViewById(R.id.icon_img_one);
            iconImgTwo = itemView.findViewById(R.id.icon_img_two);
            iconImgThree = itemView.findViewById(R.id.icon_img_three);
        }
    }
}

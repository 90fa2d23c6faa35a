/*
 * Supplies a vlayout section that lays HomePage.DataBean entries out as a two-column grid on a
 * white background. Each cell shows the entry's section image through Glide. The cells have no
 * click handling. getItemViewType returns 2 for every position, so all cells use one holder type
 * built from vitem_navigation.
 */
package com.sf.fix.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.bumptech.glide.Glide;
import com.sf.fix.R;
import com.sf.fix.bean.HomePage;

import java.util.List;

public class NavigationAdapter extends DelegateAdapter.Adapter<NavigationAdapter.BannerViewHolder> {

    private List<HomePage.DataBean> items;
    private Context mContext;

    public NavigationAdapter(List<HomePage.DataBean> items, Context mContext) {
        this.items = items;
        this.mContext = mContext;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // The argument sets two columns. Example: five entries fill three rows, and the last row
        // has one cell.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(2);
        gridLayoutHelper.setBgColor(Color.WHITE);
        return gridLayoutHelper;
    }

    @NonNull
    @Override
    public NavigationAdapter.BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NavigationAdapter.BannerViewHolder(LayoutInflater.from(mContext).inflate(R.layout.vitem_navigation, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {
        HomePage.DataBean data = items.get(position);
        // TextUtils.isEmpty covers both null and empty URLs, so loading is skipped for either.
        // Otherwise ic_fx shows until the image arrives, and dontAnimate turns off Glide's
        // transition.
        if (!TextUtils.isEmpty(data.getSectionImgUrl())) {
            Glide.with(holder.itemView.getContext())
                    .load(data.getSectionImgUrl())
                    .placeholder(R.mipmap.ic_fx)
                    .dontAnimate()
                    .into(holder.ivNavigation);
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A constant type means every position in this section shares one holder type, and
        // onCreateViewHolder ignores viewType.
        return 2;
    }


    class BannerViewHolder extends RecyclerView.ViewHolder {

        ImageView ivNavigation;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            ivNavigation = itemView.findViewById(R.id.iv_navigation);
        }
    }
}

/*
 * Supplies a vlayout section that lays HomePage.DataBean entries out as a two-column grid on a
 * white background. Each cell shows its section image and, when tapped, opens its section link.
 * The link goes through ARouter to the web view route as the "url" extra. Every position reports
 * view type 3.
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.bumptech.glide.Glide;
import com.sf.fix.R;
import com.sf.fix.bean.HomePage;

import java.util.List;

public class NavigationSeAdapter extends DelegateAdapter.Adapter<NavigationSeAdapter.BannerViewHolder> {

    private List<HomePage.DataBean> items;
    private Context mContext;

    public NavigationSeAdapter(List<HomePage.DataBean> items, Context mContext) {
        this.items = items;
        this.mContext = mContext;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // The argument sets two columns on a white background. Example: four entries fill two full
        // rows.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(2);
        gridLayoutHelper.setBgColor(Color.WHITE);
        return gridLayoutHelper;
    }

    @NonNull
    @Override
    public NavigationSeAdapter.BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NavigationSeAdapter.BannerViewHolder(LayoutInflater.from(mContext).inflate(R.layout.vitem_navigation, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {
        // Null and empty image URLs skip loading. Otherwise the round launcher icon shows until
        // the image arrives, with Glide's transition turned off.
        if (!TextUtils.isEmpty(items.get(position).getSectionImgUrl())) {
            Glide.with(holder.itemView.getContext())
                    .load(items.get(position).getSectionImgUrl())
                    .placeholder(R.mipmap.ic_launcher_round)
                    .dontAnimate()
                    .into(holder.ivNavigation);
        }
        // The listener reads the item at click time through the position bound here. A null
        // link skips navigation.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String linkUrl = items.get(position).getSectionLinkUrl();
                if (linkUrl == null) {
                    return;
                }
                // The link is trimmed so surrounding whitespace does not reach the web view, and
                // navigation starts from the adapter's Context rather than the clicked view's.
                ARouter.getInstance().build("/activity/homeWebViewActivity").
                        withString("url", linkUrl.trim())
                        .navigation(mContext);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns the same type, so all cells share one holder type and
        // onCreateViewHolder ignores viewType.
        return 3;
    }


    class BannerViewHolder extends RecyclerView.ViewHolder {

        ImageView ivNavigation;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            ivNavigation = itemView.findViewById(R.id.iv_navigation);
        }
    }
}

/*
 * Supplies a vlayout section that lays HomePageDownBean entries out as a two-column grid on a
 * white background. Each entry wraps a HomePage.DataBean. Binding decides whether to load by the
 * wrapped bean's section image URL, but takes the picture itself from getSectionImgDownUri. A tap
 * opens the wrapped bean's section link through ARouter on the web view route, passing it as the
 * "url" extra.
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
import com.sf.fix.bean.HomePageDownBean;

import java.util.List;

public class NavigationSeDownAdapter extends DelegateAdapter.Adapter<NavigationSeDownAdapter.BannerViewDownHolder> {

    private List<HomePageDownBean> items;
    private Context mContext;

    public NavigationSeDownAdapter(List<HomePageDownBean> items, Context mContext) {
        this.items = items;
        this.mContext = mContext;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // The argument sets two columns on a white background. Example: three entries give one
        // full row and one half row.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(2);
        gridLayoutHelper.setBgColor(Color.WHITE);
        return gridLayoutHelper;
    }

    @NonNull
    @Override
    public NavigationSeDownAdapter.BannerViewDownHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NavigationSeDownAdapter.BannerViewDownHolder(LayoutInflater.from(mContext).inflate(R.layout.vitem_navigation, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BannerViewDownHolder holder, int position) {
        HomePageDownBean bean = items.get(position);
        // Loading happens only when the wrapped bean's remote URL is neither null nor empty. The
        // picture itself comes from getSectionImgDownUri, with the round launcher icon shown until
        // it arrives.
        if (!TextUtils.isEmpty(bean.getDataBean().getSectionImgUrl())) {
            Glide.with(holder.itemView.getContext())
                    .load(bean.getSectionImgDownUri())
                    .placeholder(R.mipmap.ic_launcher_round)
                    .dontAnimate()
                    .into(holder.ivNavigation);
        }
        // The bean is captured at bind time, not looked up by position on click. A null link skips
        // navigation.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String linkUrl = bean.getDataBean().getSectionLinkUrl();
                if (linkUrl == null) {
                    return;
                }
                // The link is trimmed before it is passed as "url", and navigation starts from the
                // adapter's Context.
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
        // Every position returns type 3, so all cells share one holder type and onCreateViewHolder
        // ignores viewType.
        return 3;
    }


    class BannerViewDownHolder extends RecyclerView.ViewHolder {

        ImageView ivNavigation;

        public BannerViewDownHolder(@NonNull View itemView) {
            super(itemView);
            ivNavigation = itemView.findViewById(R.id.iv_navigation);
        }
    }
}

/*
 * Supplies the pages of a RollPagerView from HomePageDownBean entries. getRealCount gives
 * LoopPagerAdapter the number of real pages. getView builds a new full-size ImageView for each
 * position, loads the downloaded image into it with Glide, and makes a tap open the entry's link
 * on the web view route. setImgs replaces the whole list and asks the pager to redraw.
 */
package com.sf.fix.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sf.fix.R;
import com.sf.fix.bean.HomePageDownBean;
import com.sf.fix.widget.hintview.LoopPagerAdapter;
import com.sf.fix.widget.hintview.RollPagerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Top banner built from the cached home page entries: each page shows the downloaded copy of the
 * section image and opens the section link, like HomeFragment's online banner.
 */
public class BannnerLoopDownAdapter extends LoopPagerAdapter {
    private Context context;
    /**
     * Starts empty, so getRealCount returns 0 until setImgs is called.
     */
    private List<HomePageDownBean> homePageDownBeanList = new ArrayList<>();

    public BannnerLoopDownAdapter(Context context, RollPagerView viewPager) {
        super(viewPager);
        this.context = context;
    }

    public void setImgs(List<HomePageDownBean> lists) {
        // Keeps the caller's list itself; it must be non-null, because getRealCount reads its
        // size.
        homePageDownBeanList = lists;
        notifyDataSetChanged();
    }

    @Override
    public View getView(ViewGroup container, final int position) {
        ImageView view = new ImageView(container.getContext());
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(params);
        // ic_fx shows while the local copy loads and also when it cannot be loaded; dontAnimate
        // shows the image with no fade-in.
        Glide.with(context).load(homePageDownBeanList.get(position).getSectionImgDownUri()).placeholder(R.mipmap.ic_fx)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .error(R.mipmap.ic_fx)
                .into(view);
        view.setOnClickListener((View v) -> {
            String linkUrl = homePageDownBeanList.get(position).getDataBean().getSectionLinkUrl();
            // An entry without a link is only an image, so a tap on it does nothing.
            if (linkUrl == null) {
                return;
            }
            // trim removes spaces around the stored link before it is passed as the url extra.
            ARouter.getInstance().build("/activity/homeWebViewActivity")
                    .withString("url", linkUrl.trim()).navigation();
        });
        return view;
    }

    @Override
    public int getRealCount() {
        return homePageDownBeanList.size();
    }
}

package com.alibaba.android.vlayout;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Stand-in for vlayout's com.alibaba.android.vlayout.VirtualLayoutManager, written against androidx:
 * a vertical GridLayoutManager whose span count and span sizes DelegateAdapter sets from the
 * sub-adapters' layout helpers. setNoScrolling(true) stops it scrolling by itself (the list then
 * lives inside an outer scroll view).
 */
public class VirtualLayoutManager extends GridLayoutManager {

    private boolean mNoScrolling;

    public VirtualLayoutManager(Context context) {
        super(context, 1);
    }

    public void setNoScrolling(boolean noScrolling) {
        mNoScrolling = noScrolling;
    }

    @Override
    public boolean canScrollVertically() {
        return !mNoScrolling && super.canScrollVertically();
    }
}

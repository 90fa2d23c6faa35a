package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

/**
 * Stand-in for vlayout's com.alibaba.android.vlayout.layout.GridLayoutHelper: lays the items of its
 * sub-adapter out in the given number of columns. The background colour is not drawn.
 */
public class GridLayoutHelper extends LayoutHelper {

    private final int mSpanCount;

    public GridLayoutHelper(int spanCount) {
        mSpanCount = spanCount;
    }

    public int getSpanCount() {
        return mSpanCount;
    }

    public void setBgColor(int bgColor) {
    }
}

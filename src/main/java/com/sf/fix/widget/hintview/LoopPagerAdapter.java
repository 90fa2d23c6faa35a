/*
 * Maps a long virtual page range onto a few real pages: virtual position p shows real page p %
 * getRealCount(), and the pager is placed in the middle so both directions have room.
 * RollPagerView owns the adapter, calls setCurrent after installing it and reads getStartItem when
 * auto-play runs off the end.
 */
package com.sf.fix.widget.hintview;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

/**
 * Pager adapter for RollPagerView that repeats its real pages many times over, so the banner can
 * be swiped (and auto-played) endlessly in both directions. Subclasses only supply the page views
 * for real positions and the real page count.
 */
public abstract class LoopPagerAdapter extends PagerAdapter {

    /**
     * How many times the real pages are repeated; kept small enough that the pager's scroll offset
     * stays inside an int.
     */
    private static final int LOOP_TIMES = 1000;

    /**
     * The banner whose inner ViewPager setCurrent moves; setCurrent first checks that this adapter
     * is really installed on it.
     */
    private RollPagerView mViewPager;

    public LoopPagerAdapter(RollPagerView viewPager) {
        this.mViewPager = viewPager;
    }

    /**
     * Page view for the real position, 0 to getRealCount() - 1.
     */
    public abstract View getView(ViewGroup container, int position);

    public abstract int getRealCount();

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // New data re-centres the pager, so after a change the banner shows real page 0 again.
        setCurrent();
    }

    /**
     * Moves the pager to the first real page in the middle of the loop; does nothing until this
     * adapter is set on the pager.
     */
    void setCurrent() {
        if (getRealCount() > 1 && mViewPager.getViewPager().getAdapter() == this) {
            mViewPager.getViewPager().setCurrentItem(getStartItem(), false);
        }
    }

    /**
     * Middle of the virtual range, rounded down to a multiple of the real count so it always shows
     * real page 0; e.g. 3 pages give 3000 items, half 1500, 1500 % 3 = 0, start 1500. Callers only
     * reach it with more than one real page, which keeps the modulo off zero.
     */
    int getStartItem() {
        int half = getCount() / 2;
        return half - half % getRealCount();
    }

    @Override
    public int getCount() {
        // A single page does not loop.
        return getRealCount() <= 1 ? getRealCount() : getRealCount() * LOOP_TIMES;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Real page from the virtual position, e.g. 3 pages and virtual position 1502 give real
        // page 2.
        View view = getView(container, position % getRealCount());
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // New data rebuilds every page.
        return POSITION_NONE;
    }
}

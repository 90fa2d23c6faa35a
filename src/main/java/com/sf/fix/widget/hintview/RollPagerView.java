package com.sf.fix.widget.hintview;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * Banner: a ViewPager with a row of page dots at the bottom that turns to the next page every
 * play delay. Playing pauses while the banner is touched and while it is off the window.
 */
public class RollPagerView extends RelativeLayout {

    private ViewPager mViewPager;
    private LinearLayout mHintView;
    private LoopPagerAdapter mAdapter;
    /**
     * Milliseconds between pages; 0 means no auto-play.
     */
    private int delay;

    private Handler mHandler = new Handler(Looper.getMainLooper());

    private Runnable playTask = new Runnable() {
        @Override
        public void run() {
            // Posted only by startPlay, with an adapter of more than one page.
            int next = mViewPager.getCurrentItem() + 1;
            if (next >= mAdapter.getCount()) {
                // End of the loop: go back to the start of the loop.
                mViewPager.setCurrentItem(mAdapter.getStartItem(), false);
            } else {
                mViewPager.setCurrentItem(next);
            }
            mHandler.postDelayed(this, delay);
        }
    };

    public RollPagerView(Context context) {
        this(context, null);
    }

    public RollPagerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RollPagerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        mViewPager = new ViewPager(getContext());
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mHintView = new LinearLayout(getContext());
        mHintView.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams hintParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        hintParams.addRule(ALIGN_PARENT_BOTTOM);
        hintParams.addRule(CENTER_HORIZONTAL);
        hintParams.bottomMargin = dp2px(8);
        addView(mHintView, hintParams);

        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectHint(position);
            }
        });
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }

    /**
     * Sets the time between pages in milliseconds and (re)starts playing.
     */
    public void setPlayDelay(int delay) {
        this.delay = delay;
        startPlay();
    }

    public void setAdapter(LoopPagerAdapter adapter) {
        mViewPager.setAdapter(adapter);
        mAdapter = adapter;
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                dataSetChanged();
            }
        });
        adapter.setCurrent();
        dataSetChanged();
    }

    private void dataSetChanged() {
        initHint();
        startPlay();
    }

    private void initHint() {
        mHintView.removeAllViews();
        int count = mAdapter.getRealCount();
        // One page needs no dots.
        if (count <= 1) {
            return;
        }
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp2px(6), dp2px(6));
            params.leftMargin = dp2px(3);
            params.rightMargin = dp2px(3);
            mHintView.addView(dot, params);
        }
        selectHint(mViewPager.getCurrentItem());
    }

    private void selectHint(int position) {
        int count = mHintView.getChildCount();
        if (count == 0) {
            return;
        }
        int current = position % count;
        for (int i = 0; i < count; i++) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            drawable.setColor(i == current ? Color.WHITE : Color.parseColor("#80FFFFFF"));
            mHintView.getChildAt(i).setBackground(drawable);
        }
    }

    private void startPlay() {
        mHandler.removeCallbacks(playTask);
        // Off the window nothing is posted; onAttachedToWindow starts playing again.
        if (delay <= 0 || mAdapter == null || mAdapter.getCount() <= 1 || !isAttachedToWindow()) {
            return;
        }
        mHandler.postDelayed(playTask, delay);
    }

    private void stopPlay() {
        mHandler.removeCallbacks(playTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopPlay();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopPlay();
        super.onDetachedFromWindow();
    }

    private int dp2px(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}

/*
 * Passes every vertical scroll change of a NestedScrollView to one optional listener, which gets
 * the new offset after the parent has handled the change.
 */
package com.sf.fix.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * NestedScrollView that reports its vertical scroll position to a listener (the home page uses it
 * to allow pull-to-refresh only at the top).
 */
public class AutoNestedScrollView extends NestedScrollView {

    private IScrollVerticalChangeListener scrollViewListener;

    public AutoNestedScrollView(Context context) {
        super(context);
    }

    public AutoNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollViewListener(IScrollVerticalChangeListener scrollViewListener) {
        // There is only one listener: a later call replaces it, and null stops reporting.
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollViewListener != null) {
            // t is the new top offset in pixels, 0 at the very top, and horizontal changes are not
            // passed on.
            scrollViewListener.onVerticalChange(t);
        }
    }

    public interface IScrollVerticalChangeListener {
        void onVerticalChange(int scrollY);
    }
}

/*
 * Adds no behaviour to ViewPager: both constructors only pass through, and the one taking
 * attributes is the one layout inflation calls.
 */
package com.sf.fix.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager of the clean-order tabs. Nothing in the app turns its swiping off, so it behaves as a
 * plain ViewPager.
 */
public class ViewPagerCanScroll extends ViewPager {

    public ViewPagerCanScroll(Context context) {
        super(context);
    }

    public ViewPagerCanScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

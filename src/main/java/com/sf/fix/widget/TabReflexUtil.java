package com.sf.fix.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;

/**
 * Narrows a TabLayout's indicator to the width of each tab's text, by reaching the tab strip and
 * the tab text views through reflection and giving each tab view side margins. When the fields
 * are not found (another material version) the tab layout is left as it is.
 */
public class TabReflexUtil {

    public static void setTabLayoutIndicator(final TabLayout tabLayout) {
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    LinearLayout tabStrip = (LinearLayout) getField(tabLayout, TabLayout.class, "slidingTabIndicator", "mTabStrip");
                    if (tabStrip == null) {
                        return;
                    }
                    for (int i = 0; i < tabStrip.getChildCount(); i++) {
                        View tabView = tabStrip.getChildAt(i);
                        tabView.setPadding(0, 0, 0, 0);
                        // A tab set up with setCustomView shows that view instead of its own text.
                        View content = (View) getField(tabView, tabView.getClass(), "customView", "mCustomView");
                        if (content == null) {
                            content = (TextView) getField(tabView, tabView.getClass(), "textView", "mTextView");
                        }
                        int width = content == null ? 0 : content.getWidth();
                        if (content != null && width == 0) {
                            content.measure(0, 0);
                            width = content.getMeasuredWidth();
                        }
                        // A content as wide as the tab (or none) leaves the tab unchanged.
                        if (width <= 0 || width >= tabView.getWidth()) {
                            continue;
                        }
                        int margin = (tabView.getWidth() - width) / 2;
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        params.width = width;
                        params.leftMargin = margin;
                        params.rightMargin = margin;
                        tabView.setLayoutParams(params);
                        tabView.invalidate();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Value of the first of the named fields found on the class, or null if none exists.
     */
    private static Object getField(Object target, Class<?> clazz, String... names) throws IllegalAccessException {
        for (String name : names) {
            try {
                Field field = clazz.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException e) {
                // try the next name
            }
        }
        return null;
    }
}

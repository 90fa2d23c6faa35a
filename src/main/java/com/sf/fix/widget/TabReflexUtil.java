/*
 * Works on a TabLayout once it has been laid out. It reads the private tab strip and, for each
 * tab, its custom view or its text view, then shrinks the tab view to that content's width and
 * splits the leftover width into equal side margins. Any reflection or cast failure stops the
 * whole pass and leaves the remaining tabs unchanged.
 */
package com.sf.fix.widget;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;

/**
 * Narrows a TabLayout's indicator to the width of each tab's text, by reaching the tab strip and
 * the tab content views (fields of material's TabLayout) through reflection and giving each tab
 * view side margins.
 */
public class TabReflexUtil {

    public static void setTabLayoutIndicator(final TabLayout tabLayout) {
        // Posting waits for layout so the tab widths are known; run at once, they would be 0 and
        // every tab would be skipped.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    LinearLayout tabStrip = (LinearLayout) getField(tabLayout, TabLayout.class, "slidingTabIndicator");
                    for (int i = 0; i < tabStrip.getChildCount(); i++) {
                        View tabView = tabStrip.getChildAt(i);
                        // Clearing the padding lets the narrowed tab hold its whole text.
                        tabView.setPadding(0, 0, 0, 0);
                        // A tab set up with setCustomView shows that view instead of its own text.
                        View content = (View) getField(tabView, tabView.getClass(), "customView");
                        if (content == null) {
                            content = (View) getField(tabView, tabView.getClass(), "textView");
                        }
                        int width = content.getWidth();
                        if (width == 0) {
                            // A zero MeasureSpec is UNSPECIFIED, which gives the content's natural
                            // width.
                            content.measure(0, 0);
                            width = content.getMeasuredWidth();
                        }
                        // An empty content, or one as wide as the tab, leaves the tab unchanged.
                        if (width <= 0 || width >= tabView.getWidth()) {
                            continue;
                        }
                        // Example: a 200 px tab with 120 px of text gets width 120 and margins of
                        // 40 each, so the row keeps its total length.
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
     * getDeclaredField searches only the given class and not its superclasses, and setAccessible
     * opens private fields.
     */
    private static Object getField(Object target, Class<?> clazz, String name) throws ReflectiveOperationException {
        Field field = clazz.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }
}

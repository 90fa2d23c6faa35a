/*
 * A RecyclerView that grows to its full content height and leaves gestures to its children, for
 * nesting inside another scrolling view.
 */
package com.sf.fix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class DkRecyclerView extends RecyclerView {
    public DkRecyclerView(Context context) {
        super(context);
    }

    public DkRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DkRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // As in CustomGridView, an AT_MOST bound of Integer.MAX_VALUE >> 2 is the largest size a
        // spec holds, so the list is not capped to a visible window.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec
                (Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }

    //不拦截触摸事件
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Because this is false, a drag that starts on a child is never taken over to scroll this
        // list.
        return false;
    }

    public class ViewHolder {
    }
}

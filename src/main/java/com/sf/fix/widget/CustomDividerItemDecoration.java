/*
 * Gives each item except the last a gap after it in getItemOffsets, and paints the divider
 * drawable into that gap in onDraw, which runs before the items are drawn. Both use getThickness,
 * so the gap and the painted strip are always the same size. Any orientation other than VERTICAL
 * is handled as horizontal.
 */
package com.sf.fix.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider between the items of a linear list; no divider is drawn after the last item.
 * (Context, Drawable, orientation) draws the given drawable at its own size across a vertical
 * (or down a horizontal) list; (Context, height) draws the system list divider at the given height
 * in pixels under each item of a vertical list.
 */
public class CustomDividerItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable mDivider;
    /**
     * The (Context, int) constructor keeps this default, so its lists are vertical.
     */
    private int mOrientation = LinearLayoutManager.VERTICAL;
    /**
     * Divider thickness in pixels; -1 means the drawable's intrinsic size.
     */
    private int mDividerHeight = -1;

    public CustomDividerItemDecoration(Context context, Drawable drawable, int orientation) {
        this.mDivider = drawable;
        this.mOrientation = orientation;
    }

    public CustomDividerItemDecoration(Context context, int dividerHeight) {
        // Takes the theme's android:listDivider drawable and recycles the TypedArray right after.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        mDivider = a.getDrawable(0);
        a.recycle();
        this.mDividerHeight = dividerHeight;
    }

    private int getThickness() {
        // An explicit height is used as the thickness in either orientation.
        if (mDividerHeight >= 0) {
            return mDividerHeight;
        }
        // Otherwise the thickness is the drawable's size across the line: its height for vertical
        // lists and its width for horizontal ones.
        return mOrientation == LinearLayoutManager.VERTICAL ? mDivider.getIntrinsicHeight() : mDivider.getIntrinsicWidth();
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // NO_POSITION marks a view with no current adapter position, such as one being removed,
        // and neither it nor the last item gets a gap. Example: with 5 items, positions 0 to 3 get
        // a gap and position 4 does not.
        if (position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, getThickness());
        } else {
            outRect.set(0, 0, getThickness(), 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int thickness = getThickness();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                int left = parent.getPaddingLeft();
                int right = parent.getWidth() - parent.getPaddingRight();
                // Starts below the child's bottom margin and follows translationY, so the divider
                // moves with items that are animating.
                int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
                // Spans the list's width inside its padding.
                mDivider.setBounds(left, top, right, top + thickness);
            } else {
                int top = parent.getPaddingTop();
                int bottom = parent.getHeight() - parent.getPaddingBottom();
                // The horizontal case mirrors it: the divider sits right of the right margin and
                // shifts with translationX.
                int left = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
                mDivider.setBounds(left, top, left + thickness, bottom);
            }
            mDivider.draw(c);
        }
    }
}

package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for XRecyclerView's default refresh header (com.jcodecraeer.xrecyclerview), with the one
 * call the app makes: showing or hiding the last-refresh time line.
 */
public class ArrowRefreshHeader extends LinearLayout {

    private final TextView mHeaderTimeView;

    public ArrowRefreshHeader(Context context) {
        super(context);
        mHeaderTimeView = new TextView(context);
        addView(mHeaderTimeView);
    }

    public void setRefreshTimeVisible(boolean show) {
        mHeaderTimeView.setVisibility(show ? VISIBLE : GONE);
    }
}

/*
 * A GridView that drops move gestures and measures itself tall enough for all rows, so it can sit
 * in a scrolling parent without scrolling itself.
 */
package com.sf.fix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

public class CustomGridView extends  GridView{
	public CustomGridView(Context context) {
		super(context);
	}

	public CustomGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CustomGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev){
		// Move events stop here and never reach the grid, so it cannot be dragged; other actions
		// still pass through.
		if(ev.getAction()==MotionEvent.ACTION_MOVE){
			return true;
		}
		return super.dispatchTouchEvent(ev);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
		// A spec keeps its size in the low 30 bits, so MAX_VALUE >> 2 is the largest AT_MOST bound
		// it can hold.
		int expandSpec=MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}

}

package com.othershe.calendarview.listener;

import android.view.View;

import com.othershe.calendarview.bean.DateBean;

/**
 * Stand-in for the othershe CalendarView listener: called with the clicked day cell and its date.
 */
public interface OnSingleChooseListener {

    void onSingleChoose(View view, DateBean date);
}

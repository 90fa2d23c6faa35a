package com.othershe.calendarview.weiget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.listener.OnSingleChooseListener;

import java.util.Calendar;

/**
 * Stand-in for the othershe CalendarView (com.othershe.calendarview.weiget.CalendarView), which no
 * Maven registry serves. It shows one month as rows of seven day cells (Sunday first, matching
 * WeekView); a click on an enabled day selects it and calls onSingleChoose(cell, date). A
 * horizontal swipe moves to the next / previous month within the start-end range. Dates are
 * written "y.m" and "y.m.d"; days outside the disabled-range bounds cannot be chosen.
 */
public class CalendarView extends LinearLayout {

    private static final int SELECTED_COLOR = Color.parseColor("#1E88E5");

    private int[] startMonth;
    private int[] endMonth;
    private int[] disableStart;
    private int[] disableEnd;
    private int[] shownMonth;
    private int[] selectedDate;
    private OnSingleChooseListener onSingleChooseListener;
    private float downX;
    private float downY;
    private boolean swiping;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public CalendarView setStartEndDate(String startDate, String endDate) {
        startMonth = parse(startDate);
        endMonth = parse(endDate);
        return this;
    }

    public CalendarView setDisableStartEndDate(String startDate, String endDate) {
        disableStart = parse(startDate);
        disableEnd = parse(endDate);
        return this;
    }

    public CalendarView setInitDate(String date) {
        shownMonth = parse(date);
        return this;
    }

    public CalendarView setSingleDate(String date) {
        selectedDate = parse(date);
        return this;
    }

    public void setOnSingleChooseListener(OnSingleChooseListener listener) {
        this.onSingleChooseListener = listener;
    }

    public void init() {
        showMonth();
    }

    /** Shows the month of the given date and selects that day. */
    public void toSpecifyDate(int year, int month, int day) {
        shownMonth = new int[]{year, month};
        selectedDate = new int[]{year, month, day};
        showMonth();
    }

    private void showMonth() {
        removeAllViews();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(shownMonth[0], shownMonth[1] - 1, 1);
        int firstColumn = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int cellHeight = (int) (40 * getResources().getDisplayMetrics().density);
        LinearLayout row = null;
        for (int cell = 0; cell < firstColumn + days || cell % 7 != 0; cell++) {
            if (cell % 7 == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, cellHeight));
            }
            TextView dayView = new TextView(getContext());
            dayView.setGravity(Gravity.CENTER);
            int day = cell - firstColumn + 1;
            if (day >= 1 && day <= days) {
                bindDay(dayView, shownMonth[0], shownMonth[1], day);
            }
            row.addView(dayView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    private void bindDay(TextView dayView, final int year, final int month, final int day) {
        dayView.setText(String.valueOf(day));
        final int[] date = {year, month, day};
        if (compare(date, disableStart) < 0 || compare(date, disableEnd) > 0) {
            dayView.setTextColor(Color.parseColor("#BBBBBB"));
            return;
        }
        if (compare(date, selectedDate) == 0) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(SELECTED_COLOR);
            dayView.setBackground(circle);
            dayView.setTextColor(Color.WHITE);
        } else {
            dayView.setTextColor(Color.parseColor("#333333"));
        }
        dayView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedDate = date;
                DateBean dateBean = new DateBean();
                dateBean.setSolar(year, month, day);
                onSingleChooseListener.onSingleChoose(v, dateBean);
                showMonth();
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                swiping = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                if (dx > ViewConfiguration.get(getContext()).getScaledTouchSlop() && dx > Math.abs(ev.getY() - downY)) {
                    swiping = true;
                }
                break;
        }
        return swiping;
    }

    /** Takes the swipe from onInterceptTouchEvent (which kept where it began) and turns the month on release. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - downX;
            if (Math.abs(dx) > getWidth() / 6f) {
                moveMonth(dx < 0 ? 1 : -1);
            }
        }
        return true;
    }

    private void moveMonth(int step) {
        int index = shownMonth[0] * 12 + shownMonth[1] - 1 + step;
        if (index < startMonth[0] * 12 + startMonth[1] - 1 || index > endMonth[0] * 12 + endMonth[1] - 1) {
            return;
        }
        shownMonth = new int[]{index / 12, index % 12 + 1};
        showMonth();
    }

    /** Compares two {year, month, day} dates. */
    private static int compare(int[] a, int[] b) {
        for (int i = 0; i < 3; i++) {
            if (a[i] != b[i]) {
                return a[i] < b[i] ? -1 : 1;
            }
        }
        return 0;
    }

    private static int[] parse(String date) {
        String[] parts = date.split("\\.");
        int[] result = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            result[i] = Integer.parseInt(parts[i]);
        }
        return result;
    }
}

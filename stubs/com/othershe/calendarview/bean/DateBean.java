package com.othershe.calendarview.bean;

/**
 * Stand-in for the othershe CalendarView date bean (com.othershe.calendarview.bean.DateBean), which
 * no Maven registry serves: the solar date {year, month (1-12), day} of a calendar cell.
 */
public class DateBean {

    private int[] solar;

    public int[] getSolar() {
        return solar;
    }

    public void setSolar(int year, int month, int day) {
        this.solar = new int[]{year, month, day};
    }
}

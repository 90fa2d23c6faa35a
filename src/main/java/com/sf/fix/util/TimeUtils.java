/*
 * Converts between date strings and epoch milliseconds and compares dates against the current
 * time, all in the device's default time zone. Each method builds its own SimpleDateFormat, so no
 * formatter is shared between calls. Comparisons first reduce both sides to the same pattern,
 * which drops the finer fields.
 */
package com.sf.fix.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    public static boolean belongCalendar(String startTime,String endTime) {
        boolean isBelongCalendar = false;
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        Date now = null;
        Date beginTime = null;
        Date endTime2 = null;
        try {
            // Formatting and then reparsing now with "HH:mm" drops the date. This puts now, start
            // and end on the same base day, so only hour and minute count.
            now = sdf.parse(sdf.format(new Date()));
            beginTime = sdf.parse(startTime);
            endTime2 = sdf.parse(endTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Calendar date = Calendar.getInstance();
        date.setTime(now);

        Calendar begin = Calendar.getInstance();
        // A startTime that failed to parse leaves beginTime null here, and setTime rejects it with
        // a NullPointerException.
        begin.setTime(beginTime);

        Calendar end = Calendar.getInstance();
        end.setTime(endTime2);
        // Both tests are strict, so a time equal to start or end gives false. A window crossing
        // midnight, such as 22:00 to 06:00, never matches because its start is after its end.
        if (date.after(begin) && date.before(end)) {
            isBelongCalendar = true;
        }
        return isBelongCalendar;
    }


    public static long TimeStampsToDate(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        Date date = null;
        try {
            // Parses a "yyyy年MM月dd日" date to midnight of that day; any failure returns 0 instead
            // of a time.
            date = sdf.parse(time);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
        long longTime = date.getTime();
        return longTime;
    }

    /**
     * Judge whether two times belong to the same day
     *
     * @param millisecond
     * @param millisecond2
     * @return
     */
    public static boolean isSameDay(long millisecond, long millisecond2) {
        Date date = null;
        Date date2 = null;
        try {
            date = new Date(millisecond);
            date2 = new Date(millisecond2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();
        // Two instants are the same day when year and day-of-year both match, so 23:59 and 00:01
        // of the next day differ.
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);//获取年份
        int day = calendar.get(Calendar.DAY_OF_YEAR);//获取年中第几天
        calendar2.setTime(date2);
        int year2 = calendar2.get(Calendar.YEAR);//获取年份
        int day2 = calendar2.get(Calendar.DAY_OF_YEAR);//获取年中第几天

        return year == year2 && day == day2;
    }

    public static int JudgeSelectionTimeIsBeforeOrAfterCurrentTime(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        Date mTime = null;
        Date rTime = null;
        try {
            // Reparsing today's formatted date gives today's midnight, so only the calendar day is
            // compared. The result is 0 when the given day is earlier, 1 when later, and 2 when it
            // is today. A failed parse leaves rTime null, and the comparison below throws.
            mTime = sdf.parse(sdf.format(new Date()));
            rTime = sdf.parse(time);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (mTime.getTime() > rTime.getTime()) {//实时时间大于设置时间

            return 0;
        } else if (mTime.getTime() < rTime.getTime()) {//实时时间小于设置时间

            return 1;
        }

        //等于
        return 2;
    }

    public static int JudgeSelectionTimeIsBeforeOrAfterCurrentTimeAfterFifteenDays(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        Date mTime = null;
        Date rTime = null;
        try {
            // The offset is 1000*60*60*24*14 = 1,209,600,000 ms, which is 14 days and still fits
            // in an int. The given day is compared with that day, using the same 0, 1, 2 results.
            mTime = sdf.parse(sdf.format(System.currentTimeMillis() + 1000 * 60 * 60 * 24 * 14));
            rTime = sdf.parse(time);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (mTime.getTime() > rTime.getTime()) {//实时时间大于设置时间

            return 0;
        } else if (mTime.getTime() < rTime.getTime()) {//实时时间小于设置时间

            return 1;
        }

        //等于
        return 2;
    }

    public static String getCurrentTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String format = "";
        try {
            format = sdf.format(new Date());
        }catch (Exception e){
            e.printStackTrace();
        }
        return format;
    }

    public static String getFormatTime(long milliseconds) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String format = "";
        try {
            format = sdf.format(milliseconds);
        }catch (Exception e){
            e.printStackTrace();
        }
        return format;
    }


    public static String getYear(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        // Adds 86,400,000 ms, so this reports tomorrow's year, and on 31 December it returns the
        // next year. The month and day methods below use the same one-day shift.
        String format = sdf.format(System.currentTimeMillis() + 1000 * 60 * 60 * 24);
        return format;
    }

    public static String getMonth(){
        SimpleDateFormat sdf = new SimpleDateFormat("MM");
        String format = sdf.format(System.currentTimeMillis() + 1000 * 60 * 60 * 24);
        return format;
    }

    public static String getDay(){
        SimpleDateFormat sdf = new SimpleDateFormat("dd");
        String format = sdf.format(System.currentTimeMillis() + 1000 * 60 * 60 * 24);
        return format;
    }
    public static long getFormat2Milliseconds(String time){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date date = null;
        try {
            date = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A string that fails to parse leaves date null, which is reported as -1.
        if(date==null) return -1;
        return date.getTime();
    }
}

package com.teldenor.common.biz.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Stand-in for the company's common library (com.teldenor.common), which is not available here.
 * Day, week (Monday to Sunday) and month bounds in epoch milliseconds, in the JVM's time zone.
 */
public class BaseUtils {

    public static long getDayMinTime(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return startOfDay(calendar);
    }

    public static long getDayMaxTime(long time) {
        return getDayMinTime(time) + 24 * 60 * 60 * 1000L - 1;
    }

    public static long getWeekMinTime() {
        Calendar calendar = Calendar.getInstance();
        // days since Monday: Monday 0 ... Sunday 6
        calendar.add(Calendar.DAY_OF_MONTH, -((calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        return startOfDay(calendar);
    }

    public static long getWeekMaxTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getWeekMinTime());
        calendar.add(Calendar.DAY_OF_MONTH, 7);
        return calendar.getTimeInMillis() - 1;
    }

    public static long getMonthMinTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return startOfDay(calendar);
    }

    public static long getMonthMaxTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getMonthMinTime());
        calendar.add(Calendar.MONTH, 1);
        return calendar.getTimeInMillis() - 1;
    }

    public static String format(long time, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(time));
    }

    public static long getDateTime(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern).parse(date).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException("not a date of pattern " + pattern + ": " + date, e);
        }
    }

    private static long startOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}

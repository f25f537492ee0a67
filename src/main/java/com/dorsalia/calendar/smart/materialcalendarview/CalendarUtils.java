package com.dorsalia.calendar.smart.materialcalendarview;

import java.util.Calendar;
import java.util.Date;

/**
 * Calendar helpers for the widget.
 */
public class CalendarUtils {

    private CalendarUtils() {
    }

    /**
     * @return a new Calendar in the default time zone and locale, set to midnight at the start of
     * today
     */
    public static Calendar getInstance() {
        Calendar calendar = Calendar.getInstance();
        clearTime(calendar);
        return calendar;
    }

    /**
     * @return a new Calendar set to midnight at the start of the given date's day
     */
    static Calendar getInstance(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        clearTime(calendar);
        return calendar;
    }

    private static void clearTime(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }
}

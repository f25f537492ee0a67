package com.dorsalia.calendar.smart.materialcalendarview.format;

import java.util.Calendar;
import java.util.Locale;

/**
 * Labels a weekday with its short name from the given Calendar, e.g. "Mon", in the default locale.
 */
public class CalendarWeekDayFormatter implements WeekDayFormatter {

    private final Calendar calendar;

    /**
     * @param calendar the calendar whose weekday names are used; it is changed on each call
     */
    public CalendarWeekDayFormatter(Calendar calendar) {
        this.calendar = calendar;
    }

    /**
     * @param dayOfWeek a weekday as in {@link Calendar#DAY_OF_WEEK}, e.g. {@link Calendar#MONDAY}
     */
    @Override
    public CharSequence format(int dayOfWeek) {
        synchronized (calendar) {
            calendar.set(Calendar.DAY_OF_WEEK, dayOfWeek);
            return calendar.getDisplayName(
                    Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault());
        }
    }
}

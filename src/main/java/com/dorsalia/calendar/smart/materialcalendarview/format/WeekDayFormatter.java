/*
 * Maps an int day-of-week to its label text. DEFAULT delegates to a CalendarWeekDayFormatter built
 * on CalendarUtils.getInstance().
 */
package com.dorsalia.calendar.smart.materialcalendarview.format;

import com.dorsalia.calendar.smart.materialcalendarview.CalendarUtils;

public interface WeekDayFormatter {
    /**
     * The default formatter.
     */
    WeekDayFormatter DEFAULT = new CalendarWeekDayFormatter(CalendarUtils.getInstance());

    CharSequence format(int dayOfWeek);
}

package com.dorsalia.calendar.smart.materialcalendarview.format;

import com.dorsalia.calendar.smart.materialcalendarview.CalendarDay;

/**
 * Controls how the label text for days in MaterialCalendarView are formatted
 */
public interface DayFormatter {
    /**
     * The default formatter.
     */
    DayFormatter DEFAULT = new DateFormatDayFormatter();

    /**
     * @param day The day that needs formatting.
     * @return Text to use for the day label in the widget
     */
    String format(CalendarDay day);
}

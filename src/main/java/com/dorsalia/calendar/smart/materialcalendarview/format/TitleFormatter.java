package com.dorsalia.calendar.smart.materialcalendarview.format;

import com.dorsalia.calendar.smart.materialcalendarview.CalendarDay;

/**
 * Controls how the month text for MaterialCalendarView is formatted
 */
public interface TitleFormatter {
    /**
     * @param day The day that needs formatting.
     * @return Text to use in the month title section of the calendar
     */
    CharSequence format(CalendarDay day);
}

package com.dorsalia.calendar.smart.materialcalendarview;

/**
 * Told when the calendar shows a month, after a move and after each setSelectedDate call.
 */
public interface OnMonthChangedListener {

    /**
     * @param widget the calendar
     * @param date the first day of the month now shown
     */
    void onMonthChanged(MaterialCalendarView widget, CalendarDay date);
}

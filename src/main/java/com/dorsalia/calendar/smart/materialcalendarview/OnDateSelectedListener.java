package com.dorsalia.calendar.smart.materialcalendarview;

/**
 * Told when the user taps a day of the shown month.
 */
public interface OnDateSelectedListener {

    /**
     * @param widget the calendar that was tapped
     * @param date the day tapped, now the selected day
     * @param selected true when the day is now selected
     */
    void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected);
}

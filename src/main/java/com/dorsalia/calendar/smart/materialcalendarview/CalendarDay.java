package com.dorsalia.calendar.smart.materialcalendarview;

import java.util.Calendar;
import java.util.Date;

/**
 * One day of the calendar, without a time of day. Instances are immutable and compare by value,
 * so they can be kept in sets. The month counts from 0 (January) like {@link Calendar#MONTH}.
 */
public final class CalendarDay {

    private final int year;
    private final int month;
    private final int day;

    private CalendarDay(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /**
     * @param calendar the day to take; only its year, month and day of month are read
     * @return the day of the calendar, or null for a null calendar
     */
    public static CalendarDay from(Calendar calendar) {
        if (calendar == null) {
            return null;
        }
        return new CalendarDay(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Normalizes out-of-range values the way a lenient Calendar does, e.g. month 12 becomes
     * January of the next year.
     */
    static CalendarDay from(int year, int month, int day) {
        Calendar calendar = CalendarUtils.getInstance();
        calendar.set(year, month, day);
        return from(calendar);
    }

    static CalendarDay from(Date date) {
        if (date == null) {
            return null;
        }
        return from(CalendarUtils.getInstance(date));
    }

    public int getYear() {
        return year;
    }

    /**
     * @return the month, 0 for January to 11 for December
     */
    public int getMonth() {
        return month;
    }

    /**
     * @return the day of the month, from 1
     */
    public int getDay() {
        return day;
    }

    /**
     * @return a new Date at midnight, local time, at the start of this day
     */
    public Date getDate() {
        return getCalendar().getTime();
    }

    /**
     * @return a new Calendar set to midnight at the start of this day
     */
    Calendar getCalendar() {
        Calendar calendar = CalendarUtils.getInstance();
        calendar.set(year, month, day);
        return calendar;
    }

    /**
     * @return the first day of this day's month
     */
    CalendarDay firstOfMonth() {
        return day == 1 ? this : new CalendarDay(year, month, 1);
    }

    boolean isBefore(CalendarDay other) {
        return compareTo(other) < 0;
    }

    boolean isAfter(CalendarDay other) {
        return compareTo(other) > 0;
    }

    private int compareTo(CalendarDay other) {
        if (year != other.year) {
            return year < other.year ? -1 : 1;
        }
        if (month != other.month) {
            return month < other.month ? -1 : 1;
        }
        if (day != other.day) {
            return day < other.day ? -1 : 1;
        }
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CalendarDay)) {
            return false;
        }
        CalendarDay that = (CalendarDay) o;
        return year == that.year && month == that.month && day == that.day;
    }

    @Override
    public int hashCode() {
        return year * 10000 + month * 100 + day;
    }

    @Override
    public String toString() {
        return "CalendarDay{" + year + "-" + (month + 1) + "-" + day + "}";
    }
}

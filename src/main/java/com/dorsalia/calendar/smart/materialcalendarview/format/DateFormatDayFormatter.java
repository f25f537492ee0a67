package com.dorsalia.calendar.smart.materialcalendarview.format;

import com.dorsalia.calendar.smart.materialcalendarview.CalendarDay;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Formats a day label as the day of the month without padding, e.g. "7", in the default locale.
 */
public class DateFormatDayFormatter implements DayFormatter {

    private final DateFormat dateFormat;

    public DateFormatDayFormatter() {
        this.dateFormat = new SimpleDateFormat("d", Locale.getDefault());
    }

    @Override
    public String format(CalendarDay day) {
        // DateFormat is not thread safe; the formatter is shared through DayFormatter.DEFAULT.
        synchronized (dateFormat) {
            return dateFormat.format(day.getDate());
        }
    }
}

/*
 * Marks weekends for the calendar widget: shouldDecorate reads each day's weekday through one
 * reused Calendar, and decorate gives every accepted day this same background drawable.
 */
package com.dorsalia.calendar.smart.decorators;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.dorsalia.calendar.smart.materialcalendarview.CalendarDay;
import com.dorsalia.calendar.smart.materialcalendarview.DayViewDecorator;
import com.dorsalia.calendar.smart.materialcalendarview.DayViewFacade;

import java.util.Calendar;

/**
 * Gives Saturdays and Sundays a light red background.
 */
public class HighlightWeekendsDecorator implements DayViewDecorator {

    private static final int WEEKEND_COLOR = 0xFFFFEBEE;

    /**
     * Reused for every day; shouldDecorate sets its time before each read, so nothing from an
     * earlier day carries over.
     */
    private final Calendar calendar = Calendar.getInstance();
    private final Drawable highlightDrawable = new ColorDrawable(WEEKEND_COLOR);

    public HighlightWeekendsDecorator() {
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // getDate gives local midnight, so the weekday follows the default time zone.
        calendar.setTime(day.getDate());
        int weekDay = calendar.get(Calendar.DAY_OF_WEEK);
        return weekDay == Calendar.SATURDAY || weekDay == Calendar.SUNDAY;
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.setBackgroundDrawable(highlightDrawable);
    }
}

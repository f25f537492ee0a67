package com.dorsalia.calendar.smart.decorators;

import android.content.res.Resources;

import com.dorsalia.calendar.smart.materialcalendarview.CalendarDay;
import com.dorsalia.calendar.smart.materialcalendarview.DayViewDecorator;
import com.dorsalia.calendar.smart.materialcalendarview.DayViewFacade;
import com.dorsalia.calendar.smart.materialcalendarview.spans.DotSpan;

import java.util.Collection;
import java.util.HashSet;

/**
 * Puts a dot of one colour under each of the given days.
 */
public class EventDecorator implements DayViewDecorator {

    private final HashSet<CalendarDay> dates;
    private final DotSpan dot;

    /**
     * @param color the dot colour
     * @param dates the days to mark; the collection is copied
     */
    public EventDecorator(int color, Collection<CalendarDay> dates) {
        this.dates = new HashSet<>(dates);
        // DotSpan takes its radius in pixels: 3 dp at this screen's density.
        float radius = DotSpan.DEFAULT_RADIUS * Resources.getSystem().getDisplayMetrics().density;
        this.dot = new DotSpan(radius, color);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return dates.contains(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(dot);
    }
}

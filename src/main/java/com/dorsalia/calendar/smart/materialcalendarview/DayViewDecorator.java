package com.dorsalia.calendar.smart.materialcalendarview;

/**
 * Changes the look of chosen days. The widget asks every decorator about every day of the shown
 * month each time it redraws its days.
 */
public interface DayViewDecorator {

    /**
     * @param day a day of the shown month
     * @return true to have {@link #decorate(DayViewFacade)} called for this day
     */
    boolean shouldDecorate(CalendarDay day);

    /**
     * Writes this decorator's look for a day that {@link #shouldDecorate(CalendarDay)} accepted.
     * The same facade may carry other decorators' changes too.
     *
     * @param view the day's facade
     */
    void decorate(DayViewFacade view);
}

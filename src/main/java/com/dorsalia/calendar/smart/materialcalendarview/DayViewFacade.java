package com.dorsalia.calendar.smart.materialcalendarview;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * What decorators may change on a day: the spans set over the day's label and the day's
 * background. The widget collects every matching decorator's changes here, then applies them.
 */
public class DayViewFacade {

    private final List<Object> spans = new ArrayList<>();
    private Drawable backgroundDrawable;

    DayViewFacade() {
    }

    /**
     * Adds a span over the whole day label, e.g. a
     * {@link com.dorsalia.calendar.smart.materialcalendarview.spans.DotSpan}.
     *
     * @param span a span object the label text accepts
     */
    public void addSpan(Object span) {
        if (span != null) {
            spans.add(span);
        }
    }

    /**
     * Sets the drawable behind the day. The widget draws a copy per day, from the drawable's
     * constant state, so one drawable can serve many days. The last decorator to set it wins.
     *
     * @param drawable the background, or null for none
     */
    public void setBackgroundDrawable(Drawable drawable) {
        this.backgroundDrawable = drawable;
    }

    void reset() {
        spans.clear();
        backgroundDrawable = null;
    }

    List<Object> getSpans() {
        return Collections.unmodifiableList(spans);
    }

    Drawable getBackgroundDrawable() {
        return backgroundDrawable;
    }
}

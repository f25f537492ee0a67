package com.dorsalia.calendar.smart.modell;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.LineBackgroundSpan;

import com.dorsalia.calendar.smart.materialcalendarview.CalendarDay;
import com.dorsalia.calendar.smart.materialcalendarview.DayViewDecorator;
import com.dorsalia.calendar.smart.materialcalendarview.DayViewFacade;
import com.dorsalia.calendar.smart.materialcalendarview.spans.DotSpan;

import java.util.Collection;
import java.util.HashSet;

/**
 * Marks the days that have a saved event with a dot of one colour. The dot sits on the other side
 * of the number from the holiday dot of DotSpan, so a day can show both.
 */
public class NoteDecorator implements DayViewDecorator {

    private final HashSet<CalendarDay> dates;
    private final NoteDotSpan dot;

    /**
     * @param color the dot colour
     * @param dates the days to mark; the collection is copied
     */
    public NoteDecorator(int color, Collection<CalendarDay> dates) {
        this.dates = new HashSet<>(dates);
        float radius = DotSpan.DEFAULT_RADIUS * Resources.getSystem().getDisplayMetrics().density;
        this.dot = new NoteDotSpan(radius, color);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return dates.contains(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(dot);
    }

    /**
     * The mirror image of DotSpan: the dot is centred 50 px right of the line's left end, at the
     * same depth.
     */
    private static class NoteDotSpan implements LineBackgroundSpan {

        private final float radius;
        private final int color;

        NoteDotSpan(float radius, int color) {
            this.radius = radius;
            this.color = color;
        }

        @Override
        public void drawBackground(
                Canvas canvas, Paint paint,
                int left, int right, int top, int baseline, int bottom,
                CharSequence text, int start, int end, int lineNum
        ) {
            int oldColor = paint.getColor();
            paint.setColor(color);
            canvas.drawCircle(left + 50, (float) (bottom / 0.8), radius, paint);
            paint.setColor(oldColor);
        }
    }
}

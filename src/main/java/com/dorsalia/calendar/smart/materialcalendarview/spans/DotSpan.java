package com.dorsalia.calendar.smart.materialcalendarview.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.LineBackgroundSpan;

/**
 * Pretty simple dot to put under the calendar labels.
 */
public class DotSpan implements LineBackgroundSpan {

    /**
     * Radius is in pixels, passed unchanged to Canvas.drawCircle.
     */
    public static final float DEFAULT_RADIUS = 3;
    private final float radius;
    private final int color;

    /**
     * Default radius is {@value #DEFAULT_RADIUS}.
     * Default color is the color at the time the span is drawn
     */
    public DotSpan() {
        this.radius = DEFAULT_RADIUS;
        // A color of 0 means "use the paint's current color", so fully transparent black cannot be
        // chosen as a dot color.
        this.color = 0;
    }

    /**
     * Default radius is {@value #DEFAULT_RADIUS}
     * @param color the color of the dot
     */
    public DotSpan(int color) {
        this.radius = DEFAULT_RADIUS;
        this.color = color;
    }

    /**
     * @param radius radius for the dot
     */
    public DotSpan(float radius) {
        this.radius = radius;
        this.color = 0;
    }

    /**
     * @param radius radius for the dot
     * @param color color of the dot
     */
    public DotSpan(float radius, int color) {
        this.radius = radius;
        this.color = color;
    }

    @Override
    public void drawBackground(
            Canvas canvas, Paint paint,
            int left, int right, int top, int baseline, int bottom,
            CharSequence charSequence,
            int start, int end, int lineNum
    ) {
        int oldColor = paint.getColor();

        // Dot is placed near the right edge, scaled below the line bottom
        float adjustedBottom = (float)(bottom/0.8);

        if (color != 0) {
            paint.setColor(color);
        }
        // The centre sits a fixed 50 px left of the line's right edge, whatever the text width.
        canvas.drawCircle(right-50, adjustedBottom, radius, paint);
        // Restore the paint color so text drawn after this span keeps its own color.
        paint.setColor(oldColor);
    }
}

// Stand-in for the whinc RatingBar (com.whinc.widget.ratingbar): a row of five stars drawn as
// shapes; it never sends anything. Touching a star sets the count to it, and the listener hears
// every change of the count.
package com.whinc.widget.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public class RatingBar extends View {

    public interface OnRatingChangeListener {
        void onChange(RatingBar view, int preCount, int curCount);
    }

    private static final int MAX_COUNT = 5;
    private static final int FILLED_COLOR = 0xFFFFB300;
    private static final int EMPTY_COLOR = 0xFFBDBDBD;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private final int starSize;
    private final int starSpacing;
    private int count;
    private int countAtTouchDown;
    private OnRatingChangeListener listener;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Five stars of fixed size and spacing are drawn as shapes, and attrs goes only to View. The
     * library's RatingBar takes its maximum count and star images from layout attributes, which
     * this stub ignores.
     */
    public RatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        starSize = Math.round(36 * density);
        starSpacing = Math.round(8 * density);
        paint.setStyle(Paint.Style.FILL);
        setClickable(true);
        setFocusable(true);
        updateDescription();
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    public int getCount() {
        return count;
    }

    /** Sets how many stars are filled (kept within 0..5); a change is reported to the listener. */
    public void setCount(int count) {
        int newCount = Math.max(0, Math.min(MAX_COUNT, count));
        if (newCount == this.count) {
            return;
        }
        int preCount = this.count;
        showCount(newCount);
        if (listener != null) {
            listener.onChange(this, preCount, newCount);
        }
    }

    private void showCount(int newCount) {
        count = newCount;
        updateDescription();
        invalidate();
    }

    private void updateDescription() {
        setContentDescription("Rating " + count + " of " + MAX_COUNT + " stars");
    }

    /** The star under x, from 1 to 5; left of the first star counts as the first. */
    private int countAt(float x) {
        int index = (int) ((x - getPaddingLeft()) / (starSize + starSpacing));
        return Math.max(1, Math.min(MAX_COUNT, index + 1));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                countAtTouchDown = count;
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                showCount(countAt(event.getX()));
                return true;
            case MotionEvent.ACTION_MOVE:
                showCount(countAt(event.getX()));
                return true;
            case MotionEvent.ACTION_UP:
                // The stars follow the finger; the listener hears the count where it is lifted.
                int upCount = countAt(event.getX());
                showCount(countAtTouchDown);
                performClick();
                setCount(upCount);
                return true;
            case MotionEvent.ACTION_CANCEL:
                showCount(countAtTouchDown);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getPaddingLeft() + getPaddingRight() + MAX_COUNT * starSize + (MAX_COUNT - 1) * starSpacing;
        int height = getPaddingTop() + getPaddingBottom() + starSize;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float outer = starSize / 2f;
        float inner = outer * 0.42f;
        float cy = getPaddingTop() + outer;
        for (int i = 0; i < MAX_COUNT; i++) {
            float cx = getPaddingLeft() + i * (starSize + starSpacing) + outer;
            starPath.reset();
            // Ten points, alternating outer and inner radius, starting at the top.
            for (int p = 0; p < 10; p++) {
                double angle = Math.PI * p / 5 - Math.PI / 2;
                float r = (p % 2 == 0) ? outer : inner;
                float px = cx + (float) (r * Math.cos(angle));
                float py = cy + (float) (r * Math.sin(angle));
                if (p == 0) {
                    starPath.moveTo(px, py);
                } else {
                    starPath.lineTo(px, py);
                }
            }
            starPath.close();
            paint.setColor(i < count ? FILLED_COLOR : EMPTY_COLOR);
            canvas.drawPath(starPath, paint);
        }
    }
}

// Stand-in for the ik024 calendar_lib: a TextView that shrinks its text size until the text fits
// its width on one line, and never grows it past the size it was given.
package com.github.ik024.calendar_lib.custom;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

public class AutoResizeTextView extends TextView {
    private static final float MIN_TEXT_SIZE_SP = 6f;

    // The size from the layout or the last setTextSize call, in pixels. Zero while the TextView
    // constructor runs, which already calls onTextChanged.
    private float maxTextSize;
    private final TextPaint probe = new TextPaint();

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxTextSize = getTextSize();
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        maxTextSize = getTextSize();
        fitText(getWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            fitText(w);
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        fitText(getWidth());
    }

    private void fitText(int width) {
        int available = width - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (maxTextSize == 0 || available <= 0) {
            return;
        }
        String text = getText().toString();
        float minSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, MIN_TEXT_SIZE_SP,
                getResources().getDisplayMetrics());
        float size = maxTextSize;
        probe.set(getPaint());
        probe.setTextSize(size);
        while (size > minSize && probe.measureText(text) > available) {
            size = Math.max(minSize, size - 1);
            probe.setTextSize(size);
        }
        if (size != getTextSize()) {
            // TextView's own setter, so maxTextSize keeps the size asked for.
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }
}

// Stand-in for the ik024 calendar_lib: a GridView that measures to the full height of its content,
// so that it never scrolls by itself and can sit inside a ScrollView.
package com.github.ik024.calendar_lib.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class CustomGridView extends GridView {

    public CustomGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // GridView adds up the height of all its rows when measured AT_MOST; the bound is the
        // largest size a MeasureSpec can hold.
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(MEASURED_SIZE_MASK, MeasureSpec.AT_MOST));
    }
}

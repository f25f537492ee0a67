package com.dorsalia.calendar.smart.materialcalendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsalia.calendar.smart.materialcalendarview.format.CalendarWeekDayFormatter;
import com.dorsalia.calendar.smart.materialcalendarview.format.DayFormatter;
import com.dorsalia.calendar.smart.materialcalendarview.format.TitleFormatter;
import com.dorsalia.calendar.smart.materialcalendarview.format.WeekDayFormatter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A month calendar built in code: a title between arrows to the previous and next month, a row of
 * weekday names and six rows of seven days. Days outside the shown month are left blank. One day at
 * a time can be selected, by a tap or by {@link #setSelectedDate(Date)}. Decorators change how
 * chosen days look. Months count from 0, as in {@link Calendar}.
 */
public class MaterialCalendarView extends LinearLayout {

    private static final int DAYS_IN_WEEK = 7;
    private static final int WEEKS_SHOWN = 6;
    private static final int DAY_HEIGHT_DP = 44;
    private static final int DEFAULT_SELECTION_COLOR = 0xFF757575;
    private static final int TEXT_COLOR = 0xFF212121;
    private static final int WEEKDAY_TEXT_COLOR = 0xFF757575;
    private static final int OUT_OF_RANGE_TEXT_COLOR = 0xFFBDBDBD;

    private final TextView title;
    private final TextView buttonPast;
    private final TextView buttonFuture;
    private final DayView[] dayViews = new DayView[DAYS_IN_WEEK * WEEKS_SHOWN];
    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private final DayViewFacade facade = new DayViewFacade();
    private final DayFormatter dayFormatter = DayFormatter.DEFAULT;
    private final WeekDayFormatter weekDayFormatter =
            new CalendarWeekDayFormatter(CalendarUtils.getInstance());
    private final TitleFormatter titleFormatter = new TitleFormatter() {
        @Override
        public CharSequence format(CalendarDay day) {
            return new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(day.getDate());
        }
    };
    private final State state = new State();
    private final int firstDayOfWeek;

    /**
     * The first day of the shown month.
     */
    private CalendarDay currentMonth;
    private CalendarDay selectedDate;
    private CalendarDay minDate;
    private CalendarDay maxDate;
    private int selectionColor = DEFAULT_SELECTION_COLOR;
    private OnDateSelectedListener dateSelectedListener;
    private OnMonthChangedListener monthChangedListener;
    private boolean dispatchingMonthChange;

    private final OnClickListener dayClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            CalendarDay day = ((DayView) v).day;
            if (day != null && isInShownMonth(day) && isInRange(day)) {
                selectedDate = day;
                updateDays();
                if (dateSelectedListener != null) {
                    dateSelectedListener.onDateSelected(MaterialCalendarView.this, day, true);
                }
            }
        }
    };

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        firstDayOfWeek = Calendar.getInstance().getFirstDayOfWeek();

        LinearLayout topBar = new LinearLayout(context);
        topBar.setOrientation(HORIZONTAL);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        buttonPast = makeArrow(context, "\u2039", "Previous month");
        buttonPast.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                moveMonths(-1);
            }
        });
        buttonFuture = makeArrow(context, "\u203A", "Next month");
        buttonFuture.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                moveMonths(1);
            }
        });
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(TEXT_COLOR);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        topBar.addView(buttonPast, new LayoutParams(dp(48), dp(48)));
        topBar.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        topBar.addView(buttonFuture, new LayoutParams(dp(48), dp(48)));
        addView(topBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout weekDays = new LinearLayout(context);
        weekDays.setOrientation(HORIZONTAL);
        for (int i = 0; i < DAYS_IN_WEEK; i++) {
            TextView label = new TextView(context);
            label.setGravity(Gravity.CENTER);
            label.setTextColor(WEEKDAY_TEXT_COLOR);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            label.setText(weekDayFormatter.format(dayOfWeekAt(i)));
            label.setPadding(0, dp(4), 0, dp(4));
            weekDays.addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(weekDays, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        for (int week = 0; week < WEEKS_SHOWN; week++) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(HORIZONTAL);
            for (int i = 0; i < DAYS_IN_WEEK; i++) {
                DayView dayView = new DayView(context);
                dayView.setOnClickListener(dayClickListener);
                dayViews[week * DAYS_IN_WEEK + i] = dayView;
                row.addView(dayView, new LayoutParams(0, dp(DAY_HEIGHT_DP), 1f));
            }
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }

        currentMonth = CalendarDay.from(CalendarUtils.getInstance()).firstOfMonth();
        updateUi();
    }

    /**
     * @param color the colour of the circle drawn behind the selected day
     */
    public void setSelectionColor(int color) {
        selectionColor = color;
        updateDays();
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        dateSelectedListener = listener;
    }

    public void setOnMonthChangedListener(OnMonthChangedListener listener) {
        monthChangedListener = listener;
    }

    /**
     * @return the first day of the shown month
     */
    public CalendarDay getCurrentDate() {
        return currentMonth;
    }

    /**
     * @return the selected day, or null when no day is selected
     */
    public CalendarDay getSelectedDate() {
        return selectedDate;
    }

    /**
     * Selects the date's day and shows its month, kept within the minimum and maximum dates. The
     * month listener is told on every call, even when the shown month stays the same.
     *
     * @param date the day to select, or null to clear the selection and keep the shown month
     */
    public void setSelectedDate(Date date) {
        selectedDate = CalendarDay.from(date);
        if (selectedDate != null) {
            currentMonth = clampMonth(selectedDate);
        }
        updateUi();
        dispatchMonthChanged();
    }

    /**
     * Shows the same month of another year and tells the month listener, whether or not the shown
     * month changed. Called from within the month listener for the month already shown, it does
     * nothing: a listener that selects the shown year in a year spinner whose callback comes back
     * here would otherwise never end (Robolectric's Spinner calls back even for the current item).
     *
     * @param spinnerPosition years after the minimum date's year, so 0 is that year; with no
     *                        minimum date, years after the shown year
     */
    public void goYear(int spinnerPosition) {
        int baseYear = minDate != null ? minDate.getYear() : currentMonth.getYear();
        CalendarDay month = clampMonth(
                CalendarDay.from(baseYear + spinnerPosition, currentMonth.getMonth(), 1));
        if (dispatchingMonthChange && month.equals(currentMonth)) {
            return;
        }
        currentMonth = month;
        updateUi();
        dispatchMonthChanged();
    }

    public void addDecorator(DayViewDecorator decorator) {
        if (decorator != null) {
            decorators.add(decorator);
            updateDays();
        }
    }

    public void removeDecorator(DayViewDecorator decorator) {
        decorators.remove(decorator);
        updateDays();
    }

    /**
     * Asks every decorator again about every shown day and redraws the days.
     */
    public void invalidateDecorators() {
        updateDays();
    }

    public State state() {
        return state;
    }

    /**
     * The settings of the widget that are changed together through {@link #edit()}.
     */
    public class State {

        private State() {
        }

        /**
         * @return a builder holding the current settings; nothing changes until its commit
         */
        public StateBuilder edit() {
            return new StateBuilder();
        }
    }

    public class StateBuilder {

        private CalendarDay newMinDate = minDate;
        private CalendarDay newMaxDate = maxDate;

        private StateBuilder() {
        }

        /**
         * @param date the earliest day that can be shown and tapped, or null for no limit
         */
        public StateBuilder setMinimumDate(Date date) {
            newMinDate = CalendarDay.from(date);
            return this;
        }

        /**
         * @param date the latest day that can be shown and tapped, or null for no limit
         */
        public StateBuilder setMaximumDate(Date date) {
            newMaxDate = CalendarDay.from(date);
            return this;
        }

        /**
         * Applies the settings. A shown month outside the new limits moves to the nearest allowed
         * month, and the month listener is told.
         */
        public void commit() {
            minDate = newMinDate;
            maxDate = newMaxDate;
            CalendarDay before = currentMonth;
            currentMonth = clampMonth(currentMonth);
            updateUi();
            if (!currentMonth.equals(before)) {
                dispatchMonthChanged();
            }
        }
    }

    private void moveMonths(int months) {
        CalendarDay target = CalendarDay.from(
                currentMonth.getYear(), currentMonth.getMonth() + months, 1);
        CalendarDay clamped = clampMonth(target);
        if (!clamped.equals(currentMonth)) {
            currentMonth = clamped;
            updateUi();
            dispatchMonthChanged();
        }
    }

    private void dispatchMonthChanged() {
        if (monthChangedListener != null) {
            boolean outer = dispatchingMonthChange;
            dispatchingMonthChange = true;
            try {
                monthChangedListener.onMonthChanged(this, currentMonth);
            } finally {
                dispatchingMonthChange = outer;
            }
        }
    }

    /**
     * @return the first day of the day's month, moved into the months of the minimum and maximum
     * dates
     */
    private CalendarDay clampMonth(CalendarDay day) {
        CalendarDay month = day.firstOfMonth();
        if (minDate != null && month.isBefore(minDate.firstOfMonth())) {
            month = minDate.firstOfMonth();
        }
        if (maxDate != null && month.isAfter(maxDate.firstOfMonth())) {
            month = maxDate.firstOfMonth();
        }
        return month;
    }

    private boolean isInRange(CalendarDay day) {
        return (minDate == null || !day.isBefore(minDate))
                && (maxDate == null || !day.isAfter(maxDate));
    }

    private boolean isInShownMonth(CalendarDay day) {
        return day.getYear() == currentMonth.getYear() && day.getMonth() == currentMonth.getMonth();
    }

    /**
     * @param column 0 for the first column of the grid
     * @return that column's weekday as in {@link Calendar#DAY_OF_WEEK}
     */
    private int dayOfWeekAt(int column) {
        return (firstDayOfWeek - 1 + column) % DAYS_IN_WEEK + 1;
    }

    private void updateUi() {
        title.setText(titleFormatter.format(currentMonth));
        boolean canGoBack = minDate == null || currentMonth.isAfter(minDate.firstOfMonth());
        boolean canGoForward = maxDate == null || currentMonth.isBefore(maxDate.firstOfMonth());
        buttonPast.setEnabled(canGoBack);
        buttonPast.setVisibility(canGoBack ? VISIBLE : INVISIBLE);
        buttonFuture.setEnabled(canGoForward);
        buttonFuture.setVisibility(canGoForward ? VISIBLE : INVISIBLE);
        updateDays();
    }

    /**
     * Fills the grid with the shown month, asking the decorators about each of its days.
     */
    private void updateDays() {
        CalendarDay today = CalendarDay.from(CalendarUtils.getInstance());
        Calendar calendar = currentMonth.getCalendar();
        int offset = (calendar.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + DAYS_IN_WEEK)
                % DAYS_IN_WEEK;
        calendar.add(Calendar.DAY_OF_MONTH, -offset);
        for (DayView dayView : dayViews) {
            CalendarDay day = CalendarDay.from(calendar);
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            if (!isInShownMonth(day)) {
                dayView.day = null;
                dayView.selectedDay = false;
                dayView.setText("");
                dayView.setBackground(null);
                dayView.setClickable(false);
                dayView.setVisibility(INVISIBLE);
                continue;
            }

            facade.reset();
            for (DayViewDecorator decorator : decorators) {
                if (decorator.shouldDecorate(day)) {
                    decorator.decorate(facade);
                }
            }
            SpannableString label = new SpannableString(dayFormatter.format(day));
            for (Object span : facade.getSpans()) {
                label.setSpan(span, 0, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            Drawable background = facade.getBackgroundDrawable();
            // A drawable keeps one set of bounds, so each day gets its own copy.
            if (background != null && background.getConstantState() != null) {
                background = background.getConstantState().newDrawable(getResources()).mutate();
            }

            boolean inRange = isInRange(day);
            dayView.day = day;
            dayView.selectedDay = day.equals(selectedDate);
            dayView.selectionColor = selectionColor;
            dayView.setTypeface(null, day.equals(today) ? Typeface.BOLD : Typeface.NORMAL);
            dayView.setTextColor(dayView.selectedDay ? Color.WHITE
                    : inRange ? TEXT_COLOR : OUT_OF_RANGE_TEXT_COLOR);
            dayView.setText(label);
            dayView.setBackground(background);
            dayView.setClickable(inRange);
            dayView.setVisibility(VISIBLE);
            dayView.invalidate();
        }
    }

    private TextView makeArrow(Context context, String arrow, String description) {
        TextView button = new TextView(context);
        button.setText(arrow);
        button.setContentDescription(description);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(TEXT_COLOR);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        return button;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /**
     * One day of the grid. Its label is a Spannable carrying the decorators' spans. The selected
     * day gets a circle in the selection colour around its number.
     */
    private static class DayView extends TextView {

        /**
         * DotSpan centres its dot 50 px left of the right end of the label's line, and 1.25 times
         * the line's height below its top.
         */
        private static final int DOT_INSET_PX = 50;
        private static final float DOT_DEPTH = 1 / 0.8f;

        CalendarDay day;
        boolean selectedDay;
        int selectionColor;

        private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private StaticLayout lineLayout;
        private CharSequence layoutText;
        private int layoutWidth;
        private Typeface layoutTypeface;

        DayView(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }

        @Override
        @SuppressWarnings("deprecation")
        protected void onDraw(Canvas canvas) {
            CharSequence text = getText();
            if (text.length() == 0) {
                return;
            }
            int width = getWidth();
            // The line is laid out width / 2 + 100 px wide and centred on the day, so that the dot
            // point of DotSpan falls three quarters of the way across the day at any density.
            int lineWidth = width / 2 + 2 * DOT_INSET_PX;
            TextPaint paint = getPaint();
            if (lineLayout == null || layoutText != text || layoutWidth != lineWidth
                    || layoutTypeface != paint.getTypeface()) {
                lineLayout = new StaticLayout(text, paint, lineWidth,
                        Layout.Alignment.ALIGN_CENTER, 1f, 0f, true);
                layoutText = text;
                layoutWidth = lineWidth;
                layoutTypeface = paint.getTypeface();
            }
            float lineHeight = lineLayout.getHeight();
            // Number and dots together are centred in the day.
            float top = (getHeight() - lineHeight * DOT_DEPTH) / 2f;
            if (selectedDay) {
                float radius = Math.min(lineHeight * 0.7f, Math.min(width, getHeight()) / 2f);
                circlePaint.setColor(selectionColor);
                canvas.drawCircle(width / 2f, top + lineHeight / 2f, radius, circlePaint);
            }
            paint.setColor(getCurrentTextColor());
            paint.drawableState = getDrawableState();
            canvas.save();
            canvas.translate((width - lineWidth) / 2f, top);
            lineLayout.draw(canvas);
            canvas.restore();
        }
    }
}

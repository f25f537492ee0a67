package com.dorsalia.calendar.smart.modell;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.dorsalia.calendar.smart.databinding.YearViewBinding;
import com.github.ik024.calendar_lib.listeners.YearViewClickListeners;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The twelve months of one year (year_view), with arrows to the previous and next year. A tap on
 * a day is passed to every registered YearViewClickListeners.
 */
public class YearView extends LinearLayout {
    /** The year shown; set it through updateYearCalendar so the months follow. */
    public int mDisplayYear = Calendar.getInstance().get(Calendar.YEAR);

    private final YearViewBinding binding;
    private final MonthView[] months;
    private final List<YearViewClickListeners> listeners = new ArrayList<>();
    // The month marked as current (month counted from 0); starts at today's.
    private int currentYear = mDisplayYear;
    private int currentMonth = Calendar.getInstance().get(Calendar.MONTH);

    public YearView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = YearViewBinding.inflate(LayoutInflater.from(context), this, true);
        months = new MonthView[] {binding.mvYearViewJan, binding.mvYearViewFeb,
                binding.mvYearViewMarch, binding.mvYearViewApril, binding.mvYearViewMay,
                binding.mvYearViewJun, binding.mvYearViewJuly, binding.mvYearViewAug,
                binding.mvYearViewSept, binding.mvYearViewOct, binding.mvYearViewNov,
                binding.mvYearViewDec};
        MonthView.OnDayClickListener onDayClick = new MonthView.OnDayClickListener() {
            @Override
            public void onDayClicked(int year, int month, int day) {
                fireDateClicked(year, month, day);
            }
        };
        for (MonthView monthView : months) {
            monthView.setOnDayClickListener(onDayClick);
        }
        binding.ivYearViewLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                updateYearCalendar(mDisplayYear - 1);
            }
        });
        binding.ivYearViewRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                updateYearCalendar(mDisplayYear + 1);
            }
        });
        updateYearCalendar(mDisplayYear);
    }

    public void registerYearViewClickListener(YearViewClickListeners listener) {
        listeners.add(listener);
    }

    /** Tells every registered listener that this date was clicked, as a tap on it would. */
    public void dateClicked(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        fireDateClicked(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
    }

    /** Shows the twelve months of year. */
    public void updateYearCalendar(int year) {
        mDisplayYear = year;
        binding.tvYearViewName.setText(String.valueOf(year));
        for (int month = 0; month < months.length; month++) {
            months[month].setMonth(year, month, year == currentYear && month == currentMonth);
        }
    }

    /** Shows year with month (counted from 1) marked as current, and scrolls to that month. */
    public void updateYearCalendar1(int year, int month) {
        currentYear = year;
        currentMonth = month - 1;
        updateYearCalendar(year);
        // The row holding the month is a direct child of the scroll view's content.
        final View row = (View) months[currentMonth].getParent();
        binding.svYearViewCalendarBackground.post(new Runnable() {
            @Override
            public void run() {
                binding.svYearViewCalendarBackground.smoothScrollTo(0, row.getTop());
            }
        });
    }

    private void fireDateClicked(int year, int month, int day) {
        for (YearViewClickListeners listener : listeners) {
            listener.dateClicked(year, month, day);
        }
    }
}

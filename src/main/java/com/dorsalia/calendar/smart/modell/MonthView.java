package com.dorsalia.calendar.smart.modell;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.dorsalia.calendar.smart.R;
import com.dorsalia.calendar.smart.databinding.ItemCalendarMonthBinding;
import com.dorsalia.calendar.smart.databinding.MonthViewBinding;
import com.dorsalia.calendar.smart.databinding.RowCalendarMonthBinding;

import java.text.DateFormatSymbols;
import java.util.Calendar;

/**
 * One month of the year view (month_view): its name over a grid of seven columns, a row of
 * weekday letters from Sunday, then the days, with today's cell highlighted.
 */
public class MonthView extends LinearLayout {

    /** Told of a tap on a day of this month; month counts from 0. */
    public interface OnDayClickListener {
        void onDayClicked(int year, int month, int day);
    }

    private final MonthViewBinding binding;
    private final DaysAdapter adapter = new DaysAdapter();
    private OnDayClickListener onDayClickListener;
    private int year;
    private int month;
    // Blank cells before day 1 (its weekday counted from Sunday), and the number of days.
    private int blanks;
    private int daysInMonth;

    public MonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = MonthViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.gvMonthView.setAdapter(adapter);
        // Day cells take taps themselves (see getView); this covers performItemClick, e.g. from
        // the keyboard.
        binding.gvMonthView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dayTapped(adapter.dayAt(position));
            }
        });
        Calendar today = Calendar.getInstance();
        setMonth(today.get(Calendar.YEAR), today.get(Calendar.MONTH), false);
    }

    public void setOnDayClickListener(OnDayClickListener listener) {
        onDayClickListener = listener;
    }

    /**
     * Shows the given month (counted from 0); a current month has its name in the theme colour.
     */
    public void setMonth(int year, int month, boolean current) {
        this.year = year;
        this.month = month;
        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(year, month, 1);
        blanks = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        daysInMonth = first.getActualMaximum(Calendar.DAY_OF_MONTH);
        binding.tvMonthViewName.setText(DateFormatSymbols.getInstance().getMonths()[month]);
        binding.tvMonthViewName.setTextColor(ContextCompat.getColor(getContext(),
                current ? R.color.theme_color : R.color.black));
        adapter.notifyDataSetChanged();
    }

    private void dayTapped(int day) {
        if (day > 0 && onDayClickListener != null) {
            onDayClickListener.onDayClicked(year, month, day);
        }
    }

    /**
     * Seven weekday letters, then blank cells up to the first day's weekday, then the days.
     */
    private class DaysAdapter extends BaseAdapter {
        private static final int TYPE_WEEKDAY = 0;
        private static final int TYPE_DAY = 1;
        private final String[] weekdays = DateFormatSymbols.getInstance().getShortWeekdays();

        /** The day of the month shown at position, or 0 for a weekday letter or a blank. */
        int dayAt(int position) {
            int day = position - 7 - blanks + 1;
            return position < 7 || day < 1 ? 0 : day;
        }

        @Override
        public int getCount() {
            return 7 + blanks + daysInMonth;
        }

        @Override
        public Object getItem(int position) {
            return dayAt(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return position < 7 ? TYPE_WEEKDAY : TYPE_DAY;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            return dayAt(position) > 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (position < 7) {
                RowCalendarMonthBinding row = convertView == null
                        ? RowCalendarMonthBinding.inflate(inflater, parent, false)
                        : RowCalendarMonthBinding.bind(convertView);
                row.rowCmTvWeekDayName.setText(weekdays[Calendar.SUNDAY + position].substring(0, 1));
                return row.getRoot();
            }
            ItemCalendarMonthBinding item = convertView == null
                    ? ItemCalendarMonthBinding.inflate(inflater, parent, false)
                    : ItemCalendarMonthBinding.bind(convertView);
            final int day = dayAt(position);
            Calendar today = Calendar.getInstance();
            boolean isToday = day > 0 && year == today.get(Calendar.YEAR)
                    && month == today.get(Calendar.MONTH)
                    && day == today.get(Calendar.DAY_OF_MONTH);
            Context context = parent.getContext();
            item.rowCmTvDay.setText(day > 0 ? String.valueOf(day) : "");
            item.rowCmTvDay.setTextColor(ContextCompat.getColor(context,
                    isToday ? R.color.white : R.color.black));
            item.linn.setBackgroundColor(isToday
                    ? ContextCompat.getColor(context, R.color.theme_color) : 0);
            // A clickable cell keeps the tap from reaching the grid's item click, so it is
            // passed on here.
            item.getRoot().setOnClickListener(day > 0 ? new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dayTapped(day);
                }
            } : null);
            item.getRoot().setClickable(day > 0);
            return item.getRoot();
        }
    }
}

package com.dorsalia.calendar.smart.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsalia.calendar.smart.HolidayHelper;
import com.dorsalia.calendar.smart.MainActivity;
import com.dorsalia.calendar.smart.R;
import com.dorsalia.calendar.smart.SearchHolidayListActivity;
import com.dorsalia.calendar.smart.classes.HolidayTypeModel;
import com.dorsalia.calendar.smart.database.SQLiteFestivalQueries;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Twelve month pages of one year, titled with the month names. Each page lists the general
 * holidays of that month for MainActivity.sele_country. A state adapter is used so that a new
 * adapter set on the same ViewPager (year or country change) builds fresh pages instead of
 * reusing the old ones.
 */
public class ViewPagerAdapter extends FragmentStatePagerAdapter {

    private static final String[] MONTH_NAMES = {"January", "February", "March", "April", "May",
            "June", "July", "August", "September", "October", "November", "December"};

    private final String year;

    public ViewPagerAdapter(FragmentManager fm, String year) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.year = year;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return MonthHolidayFragment.newInstance(position, year, MainActivity.sele_country);
    }

    @Override
    public int getCount() {
        return MONTH_NAMES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return MONTH_NAMES[position];
    }

    /**
     * One month's holidays in a RecyclerView. On the search screen the rows are narrowed to the
     * names containing the search box text, which is followed while the page's view exists.
     */
    public static class MonthHolidayFragment extends Fragment {

        private static final String ARG_MONTH = "month";
        private static final String ARG_YEAR = "year";
        private static final String ARG_COUNTRY = "country";

        private ArrayList<HolidayTypeModel> holidays = new ArrayList<>();
        private HolidayListAdapter listAdapter;
        private TextView emptyView;
        private EditText searchBox;

        private final TextWatcher searchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                applyFilter(s.toString());
            }
        };

        public MonthHolidayFragment() {
        }

        /**
         * month counts from 0 (January), as in Calendar.
         */
        public static MonthHolidayFragment newInstance(int month, String year, String country) {
            Bundle args = new Bundle();
            args.putInt(ARG_MONTH, month);
            args.putString(ARG_YEAR, year);
            args.putString(ARG_COUNTRY, country);
            MonthHolidayFragment fragment = new MonthHolidayFragment();
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            // The list adapter opens the detail screen and, on the search screen, finishes the
            // activity, so it gets the activity rather than an application context.
            Context context = requireActivity();
            Bundle args = requireArguments();

            // Dates are stored as dd-MM-yyyy, so "03-2024" selects March 2024.
            String monthYear = String.format(Locale.US, "%02d-%s", args.getInt(ARG_MONTH) + 1,
                    args.getString(ARG_YEAR));
            SQLiteFestivalQueries db = new SQLiteFestivalQueries(context);
            db.open_cal_db();
            holidays = db.getGenralFestAllData1(monthYear, args.getString(ARG_COUNTRY));
            db.close();

            FrameLayout root = new FrameLayout(context);
            RecyclerView recyclerView = new RecyclerView(context);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            listAdapter = new HolidayListAdapter(context, new ArrayList<>(holidays));
            recyclerView.setAdapter(listAdapter);
            root.addView(recyclerView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            emptyView = new TextView(context);
            emptyView.setText(R.string.no_holiday_found);
            emptyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            emptyView.setTextColor(ContextCompat.getColor(context, R.color.unselected_txt_color));
            emptyView.setGravity(Gravity.CENTER);
            root.addView(emptyView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER));

            searchBox = null;
            if ("searchh".equals(HolidayHelper.holiday_list_header)
                    && SearchHolidayListActivity.ed_search_h != null) {
                searchBox = SearchHolidayListActivity.ed_search_h;
                searchBox.addTextChangedListener(searchWatcher);
                // Text typed before this page was created applies at once.
                applyFilter(searchBox.getText().toString());
            } else {
                emptyView.setVisibility(holidays.isEmpty() ? View.VISIBLE : View.GONE);
            }
            return root;
        }

        @Override
        public void onDestroyView() {
            if (searchBox != null) {
                searchBox.removeTextChangedListener(searchWatcher);
                searchBox = null;
            }
            super.onDestroyView();
        }

        /**
         * Keeps the rows whose name contains text, ignoring case and surrounding spaces. Empty
         * text keeps every row.
         */
        private void applyFilter(String text) {
            if (listAdapter == null) {
                return;
            }
            String query = text.toLowerCase().trim();
            ArrayList<HolidayTypeModel> rows = new ArrayList<>();
            for (HolidayTypeModel holiday : holidays) {
                if (holiday.fest != null && holiday.fest.toLowerCase().contains(query)) {
                    rows.add(holiday);
                }
            }
            listAdapter.setFilter(rows);
            emptyView.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }
}

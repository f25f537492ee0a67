/*
 * Shows a year grid and passes a tapped date to the month screen through the static monthhh, yearr
 * and dayyy, then calls MainActivity.mainActivity1.callmonthfrag. The today button moves the grid
 * to the current year and month, and sets fromButton so the date callback it causes does nothing.
 */
package com.dorsalia.calendar.smart.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dorsalia.calendar.smart.MainActivity;
import com.dorsalia.calendar.smart.R;
import com.dorsalia.calendar.smart.modell.YearView;
import com.github.ik024.calendar_lib.listeners.YearViewClickListeners;

import java.util.Calendar;
import java.util.Date;

public class YearVIewFrament extends Fragment {
  /**
   * Read by MonthFragment.onCreateView; monthhh is one-based, the listener's month plus one.
   */
  public static int monthhh, yearr, dayyy;
  boolean fromButton = false;
  YearView calendar_year_view;

  public View onCreateView(
      LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState
  ) {
    View v = inflater.inflate(R.layout.activity_year_view, container, false);
    calendar_year_view = v.findViewById(R.id.calendar_year_view);

    MainActivity.iv_calendar_year.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        calendar_year_view.setSelected(true);
        Date today = Calendar.getInstance().getTime();
        final Calendar now = Calendar.getInstance();
        int c_month = now.get(Calendar.MONTH);
        int c_year = now.get(Calendar.YEAR);
        // the date click triggered below comes from this button, not the user
        fromButton = true;
        Log.d("gg44", "updateCalendar--: " + today);
        calendar_year_view.mDisplayYear = c_year;
        calendar_year_view.dateClicked(today);
        calendar_year_view.updateYearCalendar(c_year);
        calendar_year_view.updateYearCalendar1(c_year, c_month + 1);
      }
    });

    calendar_year_view.registerYearViewClickListener(new YearViewClickListeners() {
      @Override
      public void dateClicked(int year, int month, int day) {
        Log.d("ggg", "dateClicked:year-jj- " + year);
        if (!fromButton) {
          // Only taps in 2020 to 2025 go on; clearing MonthFragment.flag makes the month screen
          // select this date.
          if (year > 2019 && year < 2026) {
            MonthFragment.flag = false;
            monthhh = month + 1;
            yearr = year;
            dayyy = day;
            MainActivity.mainActivity1.callmonthfrag();
            Log.d("ggg", "dateClicked:year-monthhh- " + monthhh);
          }

        }
        // Cleared after every callback, so one button press skips at most one callback.
        fromButton = false;
      }
    });

    return v;
  }
}

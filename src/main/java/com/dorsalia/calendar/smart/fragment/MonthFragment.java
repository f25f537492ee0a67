/*
 * Shows one month of the calendar with marks on the selected country's holidays, a list of that
 * month's holidays below it, and marks and a list for the stored notes that fall in the shown
 * month. onCreateView loads holidays and the year list from SQLiteFestivalQueries, wires the
 * country and year spinners and MainActivity's today and jump buttons, then calls SetCalender and
 * starts ApiSimulator. SetCalender picks the selected date, and ListOFDate lists the holidays of
 * the month named in the title. ApiSimulator marks every holiday and then attaches the notes
 * observer, whose callbacks run NoteSimulator for note marks and refreshNoteAtBottom for the list.
 * Each month change in the widget repeats the title, holiday list and observer steps, and the
 * static flag, the year spinner guards and holiday_list are shared by all these paths.
 */
package com.dorsalia.calendar.smart.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsalia.calendar.smart.EventDetailActivity;
import com.dorsalia.calendar.smart.HolidayHelper;
import com.dorsalia.calendar.smart.MainActivity;
import com.dorsalia.calendar.smart.MyApplication;
import com.dorsalia.calendar.smart.R;
import com.dorsalia.calendar.smart.adapter.EventListAdapter;
import com.dorsalia.calendar.smart.classes.HolidayTypeModel;
import com.dorsalia.calendar.smart.database.MainViewModel;
import com.dorsalia.calendar.smart.database.NoteEntity;
import com.dorsalia.calendar.smart.database.SQLiteFestivalQueries;
import com.dorsalia.calendar.smart.decorators.EventDecorator;
import com.dorsalia.calendar.smart.decorators.HighlightWeekendsDecorator;
import com.dorsalia.calendar.smart.materialcalendarview.CalendarDay;
import com.dorsalia.calendar.smart.materialcalendarview.MaterialCalendarView;
import com.dorsalia.calendar.smart.materialcalendarview.OnDateSelectedListener;
import com.dorsalia.calendar.smart.materialcalendarview.OnMonthChangedListener;
import com.dorsalia.calendar.smart.modell.NoteDecorator;
import com.dorsalia.calendar.smart.modell.SpinnerPickerDialog;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MonthFragment extends Fragment implements OnDateSelectedListener, OnMonthChangedListener {
  /**
   * Points at the most recently created instance; onCreateView sets it.
   */
  public static MonthFragment calenderFragment;
  /**
   * Holiday dates are stored and compared as strings in this pattern. Only the UI thread uses this
   * shared instance; the background tasks parse with formatters of their own.
   */
  private static final DateFormat FORMATTER = new SimpleDateFormat( "dd-MM-yyyy");
  /**
   * Static so the year view can clear it before this screen opens; when true, SetCalender selects
   * HolidayHelper.Selected_date and the year spinner skips its first callback.
   */
  public static Boolean flag = false;
  public NoteDecorator noteDecorator;
  Spinner spinner_country;
  RecyclerView eventList;
  /**
   * Counts year spinner callbacks while flag is true; only the second and later ones reach
   * updatecalenderspinner.
   */
  int check = 0;
  /**
   * True means the next callback reaching updatecalenderspinner only clears this guard and does
   * not move the calendar; starting true absorbs the first such callback.
   */
  Boolean flag_month_change = true;
  String current_year,ActionTitle;
  TextView txt_actionTitle;
  LinearLayout llNoteView;
  /**
   * Latest note list from the view model; refreshNoteAtBottom filters it and each NoteSimulator
   * copies it.
   */
  public List<NoteEntity> notesData = new ArrayList<>();
  MaterialCalendarView widget;
  Spinner spinner_year;
  ImageView img_back;
  /**
   * Holidays of MainActivity.sele_country; each item's date is a dd-MM-yyyy string and fest is the
   * text shown for it.
   */
  ArrayList<HolidayTypeModel> holiday_list = new ArrayList<>();
  /**
   * Years as strings from the festival database; the year spinner's position indexes this list,
   * and SetCalender reads its last entry as the latest year.
   */
  ArrayList<String> year_array = new ArrayList<>();
  LinearLayout insert_fest_layout;
  private MainViewModel mViewModel = MyApplication.mainViewModel;
  private Dialog event_loader;
  private EventDecorator eventDecorator;
  private EventListAdapter eventAdapter;

  /**
   * Date to select when flag is false: day, one-based month and year, with day 0 meaning select
   * today.
   */
  private int day;
  private int month;
  private int year;
  List<String> Country_array1 = new ArrayList<>();
  private NumberPicker np;
  /**
   * One-based month that ListOFDate takes from the title; it keeps its last value if the title
   * names no English month.
   */
  int selecttt = 1;

  public View onCreateView(
      LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState
  ) {
    View v = inflater.inflate(R.layout.frgment_month, container, false);
    month = getActivity().getIntent().getIntExtra("month1", 0);
    day = getActivity().getIntent().getIntExtra("date1", 0);
    year = getActivity().getIntent().getIntExtra("year1", 0);
    calenderFragment = this;
    llNoteView = v.findViewById(R.id.llNoteView);
    // The year view's statics are what SetCalender uses; they replace the intent values read just
    // above, with a one-based month.
    month = YearVIewFrament.monthhh;
    day = YearVIewFrament.dayyy;
    year = YearVIewFrament.yearr;
    eventList = v.findViewById(R.id.eventList);
    txt_actionTitle = v.findViewById(R.id.txt_title_main);
    spinner_year = v.findViewById(R.id.spinner_year);
    widget = v.findViewById(R.id.calendarView);
    insert_fest_layout = v.findViewById(R.id.insert_fest_layout);
    SQLiteFestivalQueries db = new SQLiteFestivalQueries(getContext());
    db.open_cal_db();
    widget.setSelectionColor(getResources().getColor(R.color.theme_color));

    spinner_country = v.findViewById(R.id.spinner_country);
    // Holidays for the country stored in MainActivity.sele_country.
    holiday_list = db.getFestAllData(MainActivity.sele_country);
    year_array = db.getFestYearList();

    ArrayAdapter<String> dataAdapter1 = new ArrayAdapter<>(getActivity(), R.layout.spinner_item, Arrays.asList(getResources().getStringArray(R.array.country_array)));
    dataAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    spinner_country.setAdapter(dataAdapter1);
    eventList.setLayoutManager(new LinearLayoutManager(getActivity()));


    Country_array1 = Arrays.asList(getResources().getStringArray(R.array.country_array));
    // Preselects the stored country; if the name is not in the array, the spinner stays on its
    // first entry.
    for (int i = 0; i < Country_array1.size(); i++) {
      if (Country_array1.get(i).equals(MainActivity.sele_country)) {
        spinner_country.setSelection(i);
      }
    }

    // The year spinner shows year_array in list order, so a position is an index into it.
    ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item, year_array);
    dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    spinner_year.setAdapter(dataAdapter);

    spinner_country.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View arg1, int position, long id) {
        // A country change reloads holidays, reselects the date and relists the month, then marks
        // the new holidays in the background.
        MainActivity.sele_country = parent.getSelectedItem().toString();
        holiday_list = db.getFestAllData(MainActivity.sele_country);
        SetCalender();
        new ApiSimulator().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {

      }
    });

    spinner_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View arg1, int position, long id) {
        // With flag false every callback goes through; with flag true the first one is skipped by
        // the check counter.
        if (!flag) {
          updatecalenderspinner(position);
        } else {
          // Once check passes 1, each later callback passes too, as nothing here lowers it.
          if (++check > 1) {
            updatecalenderspinner(position);
          }
        }
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {

      }
    });


    MainActivity.iv_calendar.setOnClickListener(new View.OnClickListener() {//today
      @Override
      public void onClick(View v) {
        // Clearing flag and the date makes SetCalender fall through to its last branch, which
        // selects today.
        flag = false;
        month = 0;
        day = 0;
        year = 0;
        SetCalender();
      }
    });


    MainActivity.iv_jump.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        final SpinnerPickerDialog dialogFragment = new SpinnerPickerDialog();
        dialogFragment.setContext(getContext());
        dialogFragment.setOnDialogListener(new SpinnerPickerDialog.OnDialogListener() {
          @Override
          public void onSetDate(int month, int date, int year) {
            // Only years 2020 to 2025 are taken; the listener's month is stored plus one, so a
            // month of 2 becomes 3 in SetCalender's d-M-yyyy string.
            if (year > 2019 && year < 2026) {
              MonthFragment.this.month = month + 1;
              MonthFragment.this.day = date;
              MonthFragment.this.year = year;
              SetCalender();
            }
          }

          @Override
          public void onCancel() {

          }

          @Override
          public void onDismiss() {

          }
        });
        dialogFragment.show(getChildFragmentManager(), "");
      }
    });

    widget.setOnDateChangedListener(this);
    widget.setOnMonthChangedListener(this);

    // Selects the first date before the background holiday marking starts; ApiSimulator attaches
    // the notes observer when it finishes.
    SetCalender();
    new ApiSimulator().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    return v;
  }

  /**
   * Ties the notes observer to this fragment's lifecycle; it runs after each holiday marking and
   * each month change.
   */
  public void initViewModel() {
    final Observer<List<NoteEntity>> listObserver = new Observer<List<NoteEntity>>() {
      @Override
      public void onChanged(List<NoteEntity> noteEntities) {
        refresheventrv(noteEntities);
      }
    };
    // Each note list change refreshes both the note marks and the list under the calendar. The
    // previous observer goes first, so one observer is left however often this runs.
    mViewModel.getAllNotesSortByPutDate().removeObservers(this);
    mViewModel.getAllNotesSortByPutDate().observe(this, listObserver);
  }

  /**
   * Replaces the note list, then marks note dates in the background and rebuilds the note list for
   * the shown month on the UI thread.
   */
  public void refresheventrv(List<NoteEntity> noteEntities) {
    // NoteSimulator takes its own copy of notesData when created, for its background thread.
    notesData.clear();
    notesData.addAll(noteEntities);
    new NoteSimulator().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    refreshNoteAtBottom();
  }

  /**
   * Shows under the calendar only the notes whose put date lies in the month and year the widget
   * currently displays.
   */
  private void refreshNoteAtBottom() {
    Calendar calendar = Calendar.getInstance();
    CalendarDay date = widget.getCurrentDate();
    // CalendarDay months are zero-based like Calendar's; thisMonth is one-based like the note's MM.
    calendar.set(date.getYear(), date.getMonth(), date.getDay());
    int thisMonth = calendar.get(Calendar.MONTH) + 1;
    int thisYear = calendar.get(Calendar.YEAR);

    // The note panel is hidden first on every call and shown again only when at least one note
    // matches.
    llNoteView.setVisibility(View.GONE);
    if (notesData != null && notesData.size() > 0) {
      ArrayList<NoteEntity> list = new ArrayList<>();
      for (int i = 0; i < notesData.size(); i++) {
        NoteEntity note = notesData.get(i);
        SimpleDateFormat formate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // The put date is formatted as yyyy-MM-dd and split, so "2024-03-15" gives month 3 and
        // year 2024 to compare with thisMonth and thisYear.
        String[] formateDate = formate.format(note.getPutDate()).split("-");
        int month = Integer.parseInt(formateDate[1]);
        int year = Integer.parseInt(formateDate[0]);
        if (thisMonth == month && thisYear == year) {
          list.add(note);
        }
      }

      // The adapter is created once and afterwards only given a new list, so the RecyclerView
      // keeps one adapter.
      if (eventAdapter == null) {
        eventAdapter = new EventListAdapter(getContext(), list);
        eventList.setAdapter(eventAdapter);
      } else {
        eventAdapter.setList(list);
      }

      if (list.size() > 0) {
        llNoteView.setVisibility(View.VISIBLE);
      }
    } else {
      // With no notes at all, the adapter gets an empty list and the panel stays hidden.
      ArrayList<NoteEntity> list = new ArrayList<>();
      if (eventAdapter == null) {
        eventAdapter = new EventListAdapter(getContext(), list);
        eventList.setAdapter(eventAdapter);
      } else {
        eventAdapter.setList(list);
      }
    }
  }

  @Override
  public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
      slecteddate();

  }

  /**
   * Formats the selected day in the holiday pattern, e.g. 7 March 2024 as "07-03-2024", so it can
   * be compared with holiday dates by string equality.
   */
  private String getSelectedDatesString() {
    CalendarDay date = widget.getSelectedDate();
    if (date == null) {
      // This text matches no dd-MM-yyyy date, so with nothing selected no holiday row is shown.
      return "No Selection";
    }
    return FORMATTER.format(date.getDate());
  }

  @Override
  public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {

    // Default-locale title such as "Mar, 2024"; the English month name goes to txt_actionTitle for
    // ListOFDate.
    ActionTitle = new SimpleDateFormat("MMM, yyyy").format(date.getDate());
    String ActionTitle1 = new SimpleDateFormat("MMMM", Locale.ENGLISH).format(date.getDate());
    // The last four characters of "Mar, 2024" give "2024", the year ListOFDate matches and the
    // year spinner is moved to.
    current_year = ActionTitle.substring(ActionTitle.length() - 4);
    if (spinner_year != null) {
      for (int i = 0; i < year_array.size(); i++) {
        if (year_array.get(i).equals(current_year)) {
          // Set before setSelection only when the position changes, as only then the year
          // spinner listener fires; updatecalenderspinner swallows that callback (no goYear).
          if (spinner_year.getSelectedItemPosition() != i) flag_month_change = true;
          spinner_year.setSelection(i);
        }
      }
    }

    // ListOFDate reads this English title to pick the month, so the title must be set first.
    txt_actionTitle.setText(ActionTitle1);
    ListOFDate();
    initViewModel();
  }

  /**
   * Lists only holidays whose date string equals the selected day, after clearing the month's
   * rows.
   */
  public void slecteddate() {
    insert_fest_layout.removeAllViews();
    for (int i = 0; i < holiday_list.size(); i++) {
      if (holiday_list.get(i).date.equals(getSelectedDatesString())) {
        View view = getLayoutInflater().inflate(R.layout.item_holiday_month, insert_fest_layout, false);
        TextView textView = view.findViewById(R.id.txt_fest);
        TextView textView1 = view.findViewById(R.id.txt_fest_date);
        textView.setText(holiday_list.get(i).fest);
        textView1.setText(holiday_list.get(i).date);
        insert_fest_layout.addView(view);
      }
    }
  }

  /**
   * Selects a date from one of three sources, relists holidays for the title's month, and bounds
   * the calendar from 1 January 2020 to 31 December of the last year in year_array.
   */
  public void SetCalender() {
    Date time = null;
    // HolidayHelper.Selected_date must be dd-MM-yyyy here; a parse failure is logged and the rest
    // of this branch is skipped, so no date gets selected.
    if (flag) {
      try {
        time = FORMATTER.parse(HolidayHelper.Selected_date);
        ActionTitle = new SimpleDateFormat("MMMM", Locale.ENGLISH).format(time);
        txt_actionTitle.setText(ActionTitle);
        HolidayHelper.Selected_date1 = time;
        Log.d("kk44", "parse22: " + HolidayHelper.Selected_date1);
        widget.setSelectedDate(time);

      } catch (Exception e) {
        e.printStackTrace();
      }
    } else if (getActivity().getIntent() != null && day != 0) {
      // Builds e.g. "5-3-2024" from day 5, month 3 and year 2024; the dd-MM-yyyy parse accepts the
      // single digits and gives 5 March 2024.
      String s = day + "-" + month + "-" + year;
      try {
        time = FORMATTER.parse(s);
        Log.d("kk44", "parse: " + time);
        HolidayHelper.Selected_date1 = time;
      } catch (ParseException e) {
        e.printStackTrace();
      }
      widget.setSelectedDate(time);

    } else {
      // Today's branch also sets current_year and the English title, so ListOFDate lists this
      // month's holidays.
      Calendar now = Calendar.getInstance();
      time = now.getTime();
      current_year = String.valueOf(now.get(Calendar.YEAR));
      ActionTitle = new SimpleDateFormat("MMMM", Locale.ENGLISH).format(time);
      txt_actionTitle.setText(ActionTitle);
      widget.setSelectedDate(time);
      HolidayHelper.Selected_date1 = time;
      Log.d("kk44", "time:elseee " + HolidayHelper.Selected_date1);
    }

    // The holiday rows are rebuilt from whatever title and current_year hold at this point.
    ListOFDate();
    // year_array must not be empty; for a last entry "2025" the maximum becomes 31 December 2025.
    int latest_year = Integer.parseInt(year_array.get(year_array.size() - 1));
    final Calendar minDate = Calendar.getInstance();
    minDate.set(2020, Calendar.JANUARY, 1);
    final Calendar maxDate = Calendar.getInstance();
    maxDate.set(latest_year, Calendar.DECEMBER, 31);

    widget.state().edit()
            .setMinimumDate(minDate.getTime())
            .setMaximumDate(maxDate.getTime())
            .commit();
    widget.addDecorator(new HighlightWeekendsDecorator());

  }


  public void ListOFDate() {
    insert_fest_layout.removeAllViews();

    // Matches the English month name in the title; SetCalender and onMonthChanged set it with
    // Locale.ENGLISH before calling here.
    if (txt_actionTitle.getText().equals("January")) {
      selecttt = 1;
    } else if (txt_actionTitle.getText().equals("February")) {
      selecttt = 2;
    } else if (txt_actionTitle.getText().equals("March")) {
      selecttt = 3;
    } else if (txt_actionTitle.getText().equals("April")) {
      selecttt = 4;
    } else if (txt_actionTitle.getText().equals("May")) {
      selecttt = 5;
    } else if (txt_actionTitle.getText().equals("June")) {
      selecttt = 6;
    } else if (txt_actionTitle.getText().equals("July")) {
      selecttt = 7;
    } else if (txt_actionTitle.getText().equals("August")) {
      selecttt = 8;
    } else if (txt_actionTitle.getText().equals("September")) {
      selecttt = 9;
    } else if (txt_actionTitle.getText().equals("October")) {
      selecttt = 10;
    } else if (txt_actionTitle.getText().equals("November")) {
      selecttt = 11;
    } else if (txt_actionTitle.getText().equals("December")) {
      selecttt = 12;
    }
    ArrayList<CalendarDay> dates = new ArrayList<>();
    final Calendar instance = Calendar.getInstance();
    // Each holiday is tested on its own; a date that fails to parse is logged and skipped before
    // any row is added for it.
    for (int i = 0; i < holiday_list.size(); i++) {
      try {
          // Holiday dates are dd-MM-yyyy; the zero-padded key "03-2024" matches only March 2024.
          if (holiday_list.get(i).date.contains(String.format("%02d-%s", selecttt, current_year))) {
            instance.setTime(FORMATTER.parse(holiday_list.get(i).date));
            dates.add(CalendarDay.from(instance));
            View view = getLayoutInflater().inflate(R.layout.item_holiday_month, insert_fest_layout, false);
            TextView textView = view.findViewById(R.id.txt_fest);
            TextView textView1 = view.findViewById(R.id.txt_fest_date);
            textView.setText(holiday_list.get(i).fest);
            textView1.setText(holiday_list.get(i).date);
            insert_fest_layout.addView(view);
            // Each row opens the detail screen. It receives the row's own
            // name and date text.
            view.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                Intent intent = new Intent(getContext(), EventDetailActivity.class);
                intent.putExtra("holiday_name", ((TextView) view.findViewById(R.id.txt_fest)).getText().toString());
                intent.putExtra("holiday_date", ((TextView) view.findViewById(R.id.txt_fest_date)).getText().toString());
                getContext().startActivity(intent);
              }
            });
          }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }


  @Override
  public void onResume() {
    super.onResume();

  }

  /**
   * Parses every holiday date off the UI thread and marks the days in the widget, then attaches
   * the notes observer.
   */
  private class ApiSimulator extends AsyncTask<Void, Void, List<CalendarDay>> {
    @Override
    public List<CalendarDay> doInBackground(Void... voids) {
      try {
        // Waits two seconds before parsing; an interrupt is only logged and the parsing still
        // runs.
        Thread.sleep(2000);
      } catch (InterruptedException e) {
        e.printStackTrace();
      }

      ArrayList<CalendarDay> dates = new ArrayList<>();
      final Calendar instance = Calendar.getInstance();
      // A formatter of its own, since FORMATTER is kept to the UI thread.
      final DateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
      for (int i = 0; i < holiday_list.size(); i++) {
        try {
          instance.setTime(formatter.parse(holiday_list.get(i).date));
          Log.d("fff112", "doInBackground: ----" + holiday_list.get(i).date);
          dates.add(CalendarDay.from(instance));
        } catch (Exception e) {
          e.printStackTrace();
        }
      }

      return dates;
    }

    @Override
    public void onPostExecute(List<CalendarDay> calendarDays) {
      super.onPostExecute(calendarDays);
      // The fragment may be detached by the time the task finishes; then no view is touched.
      if (!isAdded()) return;

      // The previous holiday decorator is removed first so marks from another country do not
      // remain.
      if (eventDecorator != null) {
        widget.removeDecorator(eventDecorator);
        widget.invalidateDecorators();
      }
      if (!getActivity().isFinishing()) {
        eventDecorator = new EventDecorator(Color.parseColor("#FF0000"), calendarDays);
        widget.addDecorator(eventDecorator);
      }
      // LiveData hands its current list to the new observer, so the note marks and list follow the
      // holiday marks.
      initViewModel();
    }
  }

  /**
   * Marks each note's put date on the calendar in the theme color.
   */
  private class NoteSimulator extends AsyncTask<Void, Void, List<CalendarDay>> {
    /**
     * Snapshot taken on the UI thread when the task is created, so later refresheventrv calls do
     * not change the list read in the background.
     */
    private final List<NoteEntity> notesData = new ArrayList<>(MonthFragment.this.notesData);

    @Override
    public List<CalendarDay> doInBackground(Void... voids) {
      ArrayList<CalendarDay> dates = new ArrayList<>();

      if (notesData != null && notesData.size() > 0) {
        final Calendar instance = Calendar.getInstance();
        for (int i = 0; i < notesData.size(); i++) {
          String date = null;
          try {
            // Formatting to dd-MM-yyyy and parsing back drops the time of day, leaving midnight of
            // the note's date.
            date = new SimpleDateFormat("dd-MM-yyyy").format(notesData.get(i).getPutDate());
          } catch (Exception e) {
            e.printStackTrace();
          }
          try {
            instance.setTime(new SimpleDateFormat("dd-MM-yyyy").parse(date));
          } catch (ParseException e) {
            e.printStackTrace();
          }
          dates.add(CalendarDay.from(instance));
        }
      }

      return dates;
    }

    @Override
    public void onPostExecute(List<CalendarDay> calendarDays) {
      super.onPostExecute(calendarDays);
      if (!isAdded()) return;

      // Old note marks are removed before the new set is added, so deleted notes lose their mark.
      if (noteDecorator != null) {
        widget.removeDecorator(noteDecorator);
        widget.invalidateDecorators();
      }
      noteDecorator = new NoteDecorator(getResources().getColor(R.color.theme_color), calendarDays);
      widget.addDecorator(noteDecorator);
    }
  }

  /**
   * Moves the calendar to the year at this spinner position unless the guard is set; either way
   * the guard is cleared for the next callback.
   */
  public void updatecalenderspinner(int position) {

    if (!flag_month_change) {
      insert_fest_layout.removeAllViews();
      // Passes the spinner position, not the year value, to goYear.
      widget.goYear(position);
    }
    flag_month_change = false;
  }
}

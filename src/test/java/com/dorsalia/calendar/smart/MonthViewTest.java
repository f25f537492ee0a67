/*
 * Checks MainActivity's month view through Robolectric, reaching it from the app's start and
 * moving the calendar only with a user's controls: the jump dialog, the arrow buttons, the year
 * and country spinners, the today icon and day taps. After each move, tests read the fragment's
 * month title, the calendar widget's own "Month yyyy" title, the holiday rows under the grid and
 * the spans on day cells. Every helper looks up the MonthFragment in frame_layout afresh, so
 * lookups follow whatever fragment is shown now. Direct effects are awaited by idling the main
 * looper, and delayed work such as dots and event rows by AppDriver.waitUntil. Expected rows are
 * fixed for the shipped data, except today's month, which is computed from the database.
 */
package com.dorsalia.calendar.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.text.Spanned;
import android.text.style.LineBackgroundSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.arch.core.internal.SafeIterableMap;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsalia.calendar.smart.classes.HolidayTypeModel;
import com.dorsalia.calendar.smart.database.SQLiteCopyDB;
import com.dorsalia.calendar.smart.database.SQLiteFestivalQueries;
import com.dorsalia.calendar.smart.fragment.MonthFragment;
import com.dorsalia.calendar.smart.materialcalendarview.MaterialCalendarView;
import com.dorsalia.calendar.smart.materialcalendarview.spans.DotSpan;
import com.dorsalia.calendar.smart.modell.SpinnerPickerDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** Job 2: the month view in MainActivity, reached from the app's start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class MonthViewTest {

    /**
     * JUnit runs this before every test, so each test starts after AppDriver.resetAppState.
     */
    @Before
    public void resetAppState() {
        AppDriver.resetAppState();
    }

    @Test
    public void monthViewShowsTheMonthsHolidaysAndOpensTheirDetail() throws Exception {
        MainActivity main = AppDriver.startToMain();
        // One more idle lets work posted during start-up finish before the first reading.
        ShadowLooper.idleMainLooper();

        // The first check is the start state: today's month, clamped to the data years.
        assertShowsTodaysMonth(main);

        jumpTo(main, 2024, Calendar.JANUARY, 26);
        assertShows(main, "January", "January 2024");
        // A jump also moves the year spinner to the jumped-to year.
        assertEquals("2024", spinner(main, R.id.spinner_year).getSelectedItem());
        assertEquals(Collections.singletonList("Republic Day 26-01-2024"), holidayRows(main));
        // Holidays get a dot (drawn after the app's 2 s wait); weekends a background.
        AppDriver.waitUntil("holiday dot on the 26th", () -> hasHolidayDot(day(main, 26)));
        // The 25th has no holiday, so the dot marks single days, not the whole month.
        assertFalse(hasHolidayDot(day(main, 25)));
        assertNotNull(day(main, 27).getBackground()); // Saturday
        assertNull(day(main, 26).getBackground());    // Friday

        // The first row under the grid opens the detail screen, which shows the weekday of
        // 26-01-2024, a Friday.
        insertFestLayout(main).getChildAt(0).performClick();
        EventDetailActivity detail = AppDriver.follow(EventDetailActivity.class);
        assertEquals("Republic Day", text(detail.findViewById(R.id.txt_event_name)));
        assertEquals("26-01-2024", text(detail.findViewById(R.id.txt_date)));
        assertEquals("Friday", text(detail.findViewById(R.id.txt_day)));
    }

    /** The month key "MM-yyyy": February leaves out December, January keeps its 11th and leaves out November. */
    @Test
    public void listedHolidaysAreExactlyTheShownMonths() throws Exception {
        // Only launching here, and following MainActivity after the insert, puts the inserted row
        // into the copied database before the month view reads it.
        AppDriver.launch();
        // The shipped data has no holiday on 11 January; add one to the copied database.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(AppDriver.app()
                .getDatabasePath(SQLiteCopyDB.CALENDAR_DB_NAME).getPath(), null, SQLiteDatabase.OPEN_READWRITE)) {
            ContentValues row = new ContentValues();
            row.put("Name", "Test Day");
            row.put("Date", "11-01-2023");
            row.put("Country", "India");
            // insertOrThrow makes a failed write stop the test here, not later as a confusing row
            // mismatch.
            db.insertOrThrow("IndianFestivals", null, row);
        }
        MainActivity main = AppDriver.follow(MainActivity.class);
        ShadowLooper.idleMainLooper();

        jumpTo(main, 2023, Calendar.FEBRUARY, 18);
        assertShows(main, "February", "February 2023");
        // Only February's single holiday is listed; no December row leaks into the February list.
        assertEquals(Collections.singletonList("Maha Shivaratri 18-02-2023"), holidayRows(main));

        arrow(main, "Previous month"); // Diwali 12-11-2023 is not January's
        assertShows(main, "January", "January 2023");
        // The rows keep database order, so the inserted Test Day comes after Republic Day although
        // its date is earlier.
        assertEquals(Arrays.asList("Republic Day 26-01-2023", "Test Day 11-01-2023"), holidayRows(main));

        arrow(main, "Previous month");
        assertShows(main, "December", "December 2022");
        // Stepping back into 2022 with the arrow also moves the year spinner.
        assertEquals("2022", spinner(main, R.id.spinner_year).getSelectedItem());
        assertEquals(Collections.singletonList("Christmas Day 25-12-2022"), holidayRows(main));
    }

    /** The year spinner keeps the month and changes the year; the jump dialog takes only 2020-2025; "today" returns. */
    @Test
    public void yearSpinnerJumpAndTodayIconMoveTheGrid() throws Exception {
        MainActivity main = AppDriver.startToMain();
        ShadowLooper.idleMainLooper();
        jumpTo(main, 2024, Calendar.MARCH, 5);
        assertShows(main, "March", "March 2024");

        Spinner years = spinner(main, R.id.spinner_year);
        // Index 1 holds "2021" and index 5 "2025", matching the data's 2020 to 2025 span that the
        // jump dialog accepts.
        years.setSelection(1); // "2021"
        ShadowLooper.idleMainLooper();
        // A year pick keeps March and changes only the year, and the rows follow the new year.
        assertShows(main, "March", "March 2021");
        assertEquals(Arrays.asList("Maha Shivaratri 11-03-2021", "Holi 29-03-2021"), holidayRows(main));

        // 2019 is outside 2020 to 2025, so the jump is ignored, and the title and spinner stay at
        // March 2021.
        jumpTo(main, 2019, Calendar.JUNE, 10);
        assertShows(main, "March", "March 2021");
        assertEquals("2021", years.getSelectedItem());

        years.setSelection(5); // a second pick works too
        ShadowLooper.idleMainLooper();
        assertShows(main, "March", "March 2025");
        assertEquals(Collections.singletonList("Holi 14-03-2025"), holidayRows(main));

        // The today icon returns to the clamped current month from any earlier month and year.
        AppDriver.click(main, R.id.iv_calendar);
        assertShowsTodaysMonth(main);
    }

    /** A tapped day lists all of its holidays and only those; the country spinner swaps the data. */
    @Test
    public void tappedDayListsItsHolidaysAndCountrySpinnerSwitchesThem() throws Exception {
        MainActivity main = AppDriver.startToMain();
        ShadowLooper.idleMainLooper();
        jumpTo(main, 2025, Calendar.OCTOBER, 1);
        // Two holidays on 2 October are both listed, in database order, before the later Diwali.
        assertEquals(Arrays.asList("Gandhi Jayanti 02-10-2025", "Dussehra 02-10-2025", "Diwali 20-10-2025"),
                holidayRows(main));
        AppDriver.waitUntil("India's holiday dot", () -> hasHolidayDot(day(main, 2)));

        // Tapping a day narrows the rows to that day's holidays, and a day without any leaves the
        // list empty.
        tap(day(main, 2));
        assertEquals(Arrays.asList("Gandhi Jayanti 02-10-2025", "Dussehra 02-10-2025"), holidayRows(main));
        tap(day(main, 3));
        assertEquals(Collections.emptyList(), holidayRows(main));

        Spinner countries = spinner(main, R.id.spinner_country);
        // Germany's position is looked up in country_array rather than fixed, so reordering that
        // array does not break the test.
        countries.setSelection(Arrays.asList(main.getResources().getStringArray(R.array.country_array))
                .indexOf("Germany"));
        ShadowLooper.idleMainLooper();
        assertEquals("Germany", MainActivity.sele_country);
        assertShows(main, "October", "October 2025");
        // After the switch, the whole month is listed again rather than only the tapped day. The
        // dots move too: 3 October gains one, and 2 October loses its dot.
        assertEquals(Collections.singletonList("Day of German Unity 03-10-2025"), holidayRows(main));
        AppDriver.waitUntil("German holiday dot", () -> hasHolidayDot(day(main, 3)) && !hasHolidayDot(day(main, 2)));
    }

    /** On a German device the title names the month in English, and the month's holidays are listed. */
    @Test
    @Config(qualifiers = "de-w360dp-h740dp-xhdpi")
    public void germanDeviceListsTheShownMonthsHolidays() throws Exception {
        MainActivity main = AppDriver.startToMain();
        ShadowLooper.idleMainLooper();
        jumpTo(main, 2025, Calendar.OCTOBER, 1);
        // The title stays "October" and the rows stay the same as on an English device.
        assertEquals("October", text(month(main).requireView().findViewById(R.id.txt_title_main)));
        assertEquals(Arrays.asList("Gandhi Jayanti 02-10-2025", "Dussehra 02-10-2025", "Diwali 20-10-2025"),
                holidayRows(main));
    }

    /** An event saved for a January day shows a dot there and a row under the grid (month 0 is no special case). */
    @Test
    public void eventInJanuaryShowsItsDotAndRow() throws Exception {
        Calendar put = Calendar.getInstance();
        // put holds 15 January 2024, 10:30:00. January is month 0, the case named in the method
        // comment.
        put.set(2024, Calendar.JANUARY, 15, 10, 30, 0);
        // The note is saved through the application's editor view model before the activity
        // starts, passing the current time first and put second.
        MyApplication.editorViewModel.insertNote(Calendar.getInstance().getTime(), put.getTime(), "Dentist", 0, false);

        MainActivity main = AppDriver.startToMain();
        ShadowLooper.idleMainLooper();
        jumpTo(main, 2024, Calendar.JANUARY, 3);
        View notes = month(main).requireView().findViewById(R.id.llNoteView);
        RecyclerView events = month(main).requireView().findViewById(R.id.eventList);
        // The event row appears asynchronously, so the test waits for the notes area to be visible
        // with exactly one row.
        AppDriver.waitUntil("the January event row", () -> notes.getVisibility() == View.VISIBLE
                && events.getChildCount() == 1);
        assertEquals("Dentist", text(events.getChildAt(0).findViewById(R.id.textHolidayText)));
        assertEquals("15", text(events.getChildAt(0).findViewById(R.id.textHolidayDay)));
        AppDriver.waitUntil("event dot on the 15th", () -> hasEventDot(day(main, 15)));
        // The 14th has no event dot, so the dot belongs only to the event's own day.
        assertFalse(hasEventDot(day(main, 14)));

        arrow(main, "Next month");
        // February has no events, so the notes area must be hidden again.
        AppDriver.waitUntil("no event rows in February", () -> notes.getVisibility() == View.GONE);
        // However often the month changes, the notes are observed once.
        assertEquals(1, observerCount(MyApplication.mainViewModel.getAllNotesSortByPutDate()));
    }

    // --- helpers ---

    private static int observerCount(LiveData<?> data) throws Exception {
        // LiveData exposes no observer count, so its private mObservers map is read by reflection,
        // and its size is the number of registered observers.
        Field observers = LiveData.class.getDeclaredField("mObservers");
        observers.setAccessible(true);
        return ((SafeIterableMap<?, ?>) observers.get(data)).size();
    }

    private static MonthFragment month(MainActivity main) {
        // The fragment is looked up each time, so callers always get the one currently in
        // frame_layout.
        return (MonthFragment) main.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
    }

    private static Spinner spinner(MainActivity main, int id) {
        return month(main).requireView().findViewById(id);
    }

    private static MaterialCalendarView widget(MainActivity main) {
        return month(main).requireView().findViewById(R.id.calendarView);
    }

    private static ViewGroup insertFestLayout(MainActivity main) {
        return month(main).requireView().findViewById(R.id.insert_fest_layout);
    }

    /** Month name over the page and the calendar's own "Month yyyy" title. */
    private static void assertShows(MainActivity main, String monthName, String calendarTitle) {
        assertEquals(monthName, text(month(main).requireView().findViewById(R.id.txt_title_main)));
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the string, ignoring case. The
        // check passes when at least one view shows the title.
        widget(main).findViewsWithText(found, calendarTitle, View.FIND_VIEWS_WITH_TEXT);
        assertFalse("calendar title " + calendarTitle, found.isEmpty());
    }

    /** Rows under the grid as "name date". */
    private static List<String> holidayRows(MainActivity main) {
        List<String> rows = new ArrayList<>();
        ViewGroup list = insertFestLayout(main);
        // Rows are read in child order, the order in which the app added them under the grid.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(text(row.findViewById(R.id.txt_fest)) + " " + text(row.findViewById(R.id.txt_fest_date)));
        }
        return rows;
    }

    /** Today's month, kept within the data's 2020-2025, with India's holidays of that month. */
    private static void assertShowsTodaysMonth(MainActivity main) throws Exception {
        Calendar shown = Calendar.getInstance();
        // Years before 2020 clamp to 1 January 2020, and years after 2025 to 1 December 2025. For
        // example, a clock in 2027 expects "December" and "December 2025".
        if (shown.get(Calendar.YEAR) < 2020) shown.set(2020, Calendar.JANUARY, 1);
        if (shown.get(Calendar.YEAR) > 2025) shown.set(2025, Calendar.DECEMBER, 1);
        // US English names are used because the tests expect English titles, even under the German
        // qualifier.
        assertShows(main, new SimpleDateFormat("MMMM", Locale.US).format(shown.getTime()),
                new SimpleDateFormat("MMMM yyyy", Locale.US).format(shown.getTime()));
        assertEquals(indiaHolidaysOf(main, shown), holidayRows(main));
    }

    /** India's holidays in the month of the given day, in the database's order. */
    private static List<String> indiaHolidaysOf(MainActivity main, Calendar month) throws Exception {
        List<String> rows = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        Calendar date = Calendar.getInstance();
        // All of India's rows are filtered to the given year and month in database order. For
        // example, "02-10-2025" parses to October 2025 and is kept when October 2025 is shown.
        for (HolidayTypeModel holiday : new SQLiteFestivalQueries(main).open_cal_db().getFestAllData("India")) {
            date.setTime(format.parse(holiday.date));
            if (date.get(Calendar.YEAR) == month.get(Calendar.YEAR)
                    && date.get(Calendar.MONTH) == month.get(Calendar.MONTH)) {
                rows.add(holiday.fest + " " + holiday.date);
            }
        }
        return rows;
    }

    /** Taps the jump icon, picks the date in the dialog and taps "Set". */
    private static void jumpTo(MainActivity main, int year, int month, int day) {
        AppDriver.click(main, R.id.iv_jump);
        SpinnerPickerDialog dialog = null;
        // The dialog is searched among the month fragment's child fragments; if there are several,
        // the last SpinnerPickerDialog wins.
        for (Fragment f : month(main).getChildFragmentManager().getFragments()) {
            if (f instanceof SpinnerPickerDialog) dialog = (SpinnerPickerDialog) f;
        }
        assertNotNull("jump dialog", dialog);
        DatePicker picker = dialog.requireDialog().findViewById(R.id.spinnerDatePicker);
        // month is zero-based as in Calendar, so callers pass constants such as Calendar.JANUARY.
        picker.updateDate(year, month, day);
        dialog.requireDialog().findViewById(R.id.setDateButton).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void arrow(MainActivity main, String description) {
        ArrayList<View> found = new ArrayList<>();
        // Arrows are found by content description, and exactly one match is required, so an
        // ambiguous lookup fails instead of clicking the wrong view.
        widget(main).findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertEquals(1, found.size());
        found.get(0).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void tap(View view) {
        // performClick returns true only when a click listener ran, so tapping a cell without one
        // fails here.
        assertTrue(view.performClick());
        ShadowLooper.idleMainLooper();
    }

    /** The grid cell showing this day of the shown month. */
    private static TextView day(MainActivity main, int day) {
        // The day number is matched as the cell's whole text, so "2" does not match "12" or "20".
        return findDay(widget(main), String.valueOf(day));
    }

    private static TextView findDay(ViewGroup group, String label) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ViewGroup) {
                TextView found = findDay((ViewGroup) child, label);
                if (found != null) return found;
            } else if (child instanceof TextView && child.getVisibility() == View.VISIBLE
                    && label.equals(text(child))) {
                return (TextView) child;
            }
        }
        return null;
    }

    private static boolean hasHolidayDot(TextView day) {
        CharSequence label = day.getText();
        // A holiday dot is a DotSpan on the cell's text; text that is not Spanned has no dot.
        return label instanceof Spanned
                && ((Spanned) label).getSpans(0, label.length(), DotSpan.class).length > 0;
    }

    /** The event dot is a line-background span other than the holiday DotSpan. */
    private static boolean hasEventDot(TextView day) {
        CharSequence label = day.getText();
        if (!(label instanceof Spanned)) return false;
        for (LineBackgroundSpan span : ((Spanned) label).getSpans(0, label.length(), LineBackgroundSpan.class)) {
            // Any LineBackgroundSpan that is not a DotSpan counts as the event dot, so a holiday
            // dot alone never passes.
            if (!(span instanceof DotSpan)) return true;
        }
        return false;
    }

    private static String text(View view) {
        // Casts without a check, so callers must pass a TextView that exists.
        return ((TextView) view).getText().toString();
    }
}

/*
 * Drives the holiday screens through Robolectric along the path a user takes. Each test starts at
 * MainActivity through AppDriver, opens a screen by tapping, and compares what the views show with
 * expected "name date" rows. Every user action in the helpers (spinner pick, tab pick, typed text)
 * ends with settle(), so listeners, page rebuilds and short delayed posts have run before anything
 * is read. Rows are read by forcing a very tall layout on a RecyclerView so that all rows are
 * attached children. The page helpers assert the pager's current item first, so selectTab must
 * come before rows, emptyText or tapRow.
 */
package com.dorsalia.calendar.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorsalia.calendar.smart.adapter.ViewPagerAdapter;
import com.dorsalia.calendar.smart.database.SQLiteCopyDB;
import com.dorsalia.calendar.smart.fragment.MonthFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Jobs 7-11: public holidays, holiday search, international days, holiday detail and the country
 * picker, each reached from the app's start the way a user gets there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class HolidayListsTest {

    /**
     * JUnit runs this before every test, so each test begins only after AppDriver.resetAppState
     * has run.
     */
    @Before
    public void resetAppState() {
        AppDriver.resetAppState();
    }

    /** Job 7: drawer "Public holidays" -> twelve month tabs; year and country reload them. */
    @Test
    public void publicHolidaysListTheChosenMonthForYearAndCountry() throws Exception {
        MainActivity main = AppDriver.startToMain();
        openFromDrawer(main, R.id.v_public_holiday);
        ALlHolidayListActivity list = AppDriver.follow(ALlHolidayListActivity.class);

        TabLayout tabs = list.findViewById(R.id.tab_layout);
        // Tab index 0 is January and 11 is December, so a tab index equals the zero-based month
        // number that page, rows, emptyText and tapRow take.
        assertEquals(12, tabs.getTabCount());
        assertEquals("January", tabs.getTabAt(0).getText().toString());
        assertEquals("December", tabs.getTabAt(11).getText().toString());

        // The year is picked before the tab, and the tab is picked again after every later spinner
        // change. Otherwise the rebuilt pager would still sit on January, and page() would fail
        // its current-item check.
        select(list, R.id.spinner_year, "2024");
        selectTab(tabs, 2);
        // India's general holidays of March 2024 in date order (Maha Shivaratri is not general).
        assertEquals(Arrays.asList("Holi 25-03-2024", "Good Friday 29-03-2024"), rows(list, 2));

        // Each switch builds new pages, and the pager starts again at January.
        select(list, R.id.spinner_country, "Germany");
        selectTab(tabs, 2);
        assertEquals(Arrays.asList("Good Friday 29-03-2024"), rows(list, 2));

        select(list, R.id.spinner_year, "2023");
        selectTab(tabs, 2);
        // Germany has no March 2023 rows, so the list is empty and the page's no-holiday text must
        // be visible instead.
        assertEquals(new ArrayList<String>(), rows(list, 2));
        assertEquals(View.VISIBLE, emptyText(list, 2).getVisibility());
        // Changing the country spinner on this screen is also checked on the static
        // MainActivity.sele_country, not only on the list.
        assertEquals("Germany", MainActivity.sele_country);
    }

    /** Job 8: search icon -> typed text narrows the rows; a tapped result opens its detail. */
    @Test
    public void searchNarrowsTheRowsAndOpensTheTappedHoliday() throws Exception {
        MainActivity main = AppDriver.startToMain();
        AppDriver.click(main, R.id.iv_search);
        SearchHolidayListActivity search = AppDriver.follow(SearchHolidayListActivity.class);

        select(search, R.id.spinner_year, "2024");
        selectTab(search.findViewById(R.id.tab_layout), 2);
        // Before any search text, March 2024 shows the same two rows as the public holidays list.
        assertEquals(2, rows(search, 2).size());

        EditText box = search.findViewById(R.id.ed_search);
        // Only Good Friday contains "fri", so matching "  FRI " to it shows that the query is
        // trimmed and compared without regard to case.
        type(box, "  FRI ");
        assertEquals(Arrays.asList("Good Friday 29-03-2024"), rows(search, 2));
        // A query that matches nothing leaves no rows and shows the no-holiday text over the empty
        // list.
        type(box, "carnival");
        assertEquals(new ArrayList<String>(), rows(search, 2));
        assertEquals(View.VISIBLE, emptyText(search, 2).getVisibility());
        // Each setText replaces the earlier query, so "hol" is matched against the full month
        // again, not against the empty result. "hol" is in Holi but not in Good Friday.
        type(box, "hol");
        assertEquals(Arrays.asList("Holi 25-03-2024"), rows(search, 2));

        // After the "hol" filter, row 0 is Holi. The tap starts EventDetailActivity with
        // holiday_name and holiday_date extras and finishes the search screen.
        tapRow(search, 2, 0);
        // The started intent is only inspected here; the detail activity itself is not followed.
        Intent detail = AppDriver.nextStarted();
        assertEquals(EventDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("Holi", detail.getStringExtra("holiday_name"));
        assertEquals("25-03-2024", detail.getStringExtra("holiday_date"));
        assertTrue(search.isFinishing());
    }

    /** Job 9: drawer "International days" lists every InternationalFestivals row by date. */
    @Test
    public void internationalDaysListEveryRowInDateOrder() throws Exception {
        MainActivity main = AppDriver.startToMain();
        openFromDrawer(main, R.id.v_international);
        InternaHoliListActivity days = AppDriver.follow(InternaHoliListActivity.class);

        // Expected rows are built from the copied calendar database itself, so the check follows
        // the table's actual contents, joined as "INTName INTDate".
        List<String> expected = new ArrayList<>();
        SQLiteDatabase db = SQLiteDatabase.openDatabase(
                main.getDatabasePath(SQLiteCopyDB.CALENDAR_DB_NAME).getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
        try (Cursor c = db.rawQuery("SELECT INTName, INTDate FROM InternationalFestivals", null)) {
            while (c.moveToNext()) {
                expected.add(c.getString(0) + " " + c.getString(1));
            }
        } finally {
            db.close();
        }
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
        // The last ten characters of each row are its dd-MM-yyyy date; for example "Some Day
        // 05-06-2024" gives "05-06-2024". Sorting the parsed Date values orders by year, then
        // month, then day, which a plain string sort of dd-MM-yyyy would not. List.sort is stable,
        // so rows on the same date keep the table's order.
        expected.sort(Comparator.comparing(row -> parse(format, row.substring(row.length() - 10))));

        // Fixing the count at sixteen means an empty query result cannot pass by matching an empty
        // list.
        assertEquals(16, expected.size());
        // texts lays the list out tall first, so all sixteen rows are compared, not only those
        // that fit on screen.
        assertEquals(expected, texts(days.findViewById(R.id.recyclerView)));
    }

    /** Job 10: a tapped public holiday row opens the detail screen with name, date and weekday. */
    @Test
    public void tappedHolidayShowsNameDateAndWeekday() throws Exception {
        MainActivity main = AppDriver.startToMain();
        openFromDrawer(main, R.id.v_public_holiday);
        ALlHolidayListActivity list = AppDriver.follow(ALlHolidayListActivity.class);
        select(list, R.id.spinner_year, "2024");
        selectTab(list.findViewById(R.id.tab_layout), 2);

        // Unlike search, tapping here leaves the list screen open under the detail screen, and the
        // detail activity is followed and read.
        tapRow(list, 2, 0);
        assertFalse(list.isFinishing());
        EventDetailActivity detail = AppDriver.follow(EventDetailActivity.class);

        assertEquals("Holi", text(detail, R.id.txt_event_name));
        assertEquals("25-03-2024", text(detail, R.id.txt_date));
        // 25 March 2024 was a Monday, so the weekday shown is derived from the date.
        assertEquals("Monday", text(detail, R.id.txt_day));
    }

    /** Job 11: drawer "Country" -> flags and names, search, tap Germany -> saved, main restarts. */
    @Test
    public void countryPickerSavesGermanyAndRestartsTheMonthView() throws Exception {
        MainActivity main = AppDriver.startToMain();
        openFromDrawer(main, R.id.v_country);
        CountryListActivity picker = AppDriver.follow(CountryListActivity.class);
        RecyclerView countries = picker.findViewById(R.id.rv_serverlist);
        // With no search text, the adapter holds exactly one item per entry of country_array.
        assertEquals(picker.getResources().getStringArray(R.array.country_array).length,
                countries.getAdapter().getItemCount());

        EditText box = picker.findViewById(R.id.ed_search);
        // The upper-case "IND" matches India and Indonesia, in that order, so the country filter
        // ignores case.
        type(box, "IND");
        assertEquals(Arrays.asList("India", "Indonesia"), countryNames(countries));
        View india = countries.getChildAt(0);
        View indonesia = countries.getChildAt(1);
        // The rows are captured first and their flag drawables are awaited, because the images can
        // be set after the rows exist.
        AppDriver.waitUntil("flags", () -> flag(india) != null && flag(indonesia) != null);
        // The current country (India, the default) is the highlighted row.
        Drawable.ConstantState border = picker.getDrawable(R.drawable.rect_light_blue_border).getConstantState();
        // Drawables loaded separately are distinct objects, so the shared ConstantState is
        // compared to tell the highlight border from the plain background.
        assertSame(border, india.findViewById(R.id.serverItemLayout).getBackground().getConstantState());
        assertNotSame(border, indonesia.findViewById(R.id.serverItemLayout).getBackground().getConstantState());

        type(box, "xyz");
        // "xyz" empties the adapter itself, not only the visible rows.
        assertEquals(0, countries.getAdapter().getItemCount());
        type(box, "germ");
        assertEquals(Arrays.asList("Germany"), countryNames(countries));

        // The click goes to serverItemLayout, the same row view whose background marks the current
        // country.
        countries.getChildAt(0).findViewById(R.id.serverItemLayout).performClick();
        ShadowLooper.idleMainLooper();
        // The pick is stored under the key "countryp" in the "c_pref" preferences, and the picker
        // finishes.
        assertEquals("Germany", picker.getSharedPreferences("c_pref", 0).getString("countryp", null));
        assertTrue(picker.isFinishing());

        // A new MainActivity is started after the pick, and its month fragment's country spinner
        // shows the saved country.
        MainActivity restarted = AppDriver.follow(MainActivity.class);
        MonthFragment month = (MonthFragment) restarted.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        Spinner country = month.getView().findViewById(R.id.spinner_country);
        assertEquals("Germany", country.getSelectedItem());

        // Jump to 25 December 2024: the month's holidays listed are Germany's.
        restarted.findViewById(R.id.iv_jump).performClick();
        ShadowLooper.idleMainLooper();
        // Taking get(0) assumes the jump dialog is the month fragment's only child fragment at
        // this point.
        DialogFragment jump = (DialogFragment) month.getChildFragmentManager().getFragments().get(0);
        DatePicker date = jump.getDialog().findViewById(R.id.spinnerDatePicker);
        // DatePicker months are zero-based, so 11 is December.
        date.updateDate(2024, 11, 25);
        jump.getDialog().findViewById(R.id.setDateButton).performClick();
        ShadowLooper.idleMainLooper();
        ViewGroup festivals = month.getView().findViewById(R.id.insert_fest_layout);
        List<String> listed = new ArrayList<>();
        for (int i = 0; i < festivals.getChildCount(); i++) {
            View row = festivals.getChildAt(i);
            listed.add(text(row, R.id.txt_fest) + " " + text(row, R.id.txt_fest_date));
        }
        // The rows cover the shown month, not only the picked day, so 26 December is listed
        // alongside the picked 25th, in this order.
        assertEquals(Arrays.asList("Christmas Day 25-12-2024", "St. Stephen's Day 26-12-2024"), listed);
    }

    // --- helpers -------------------------------------------------------------------------------

    /** Opens the drawer with the menu icon and taps one of its entries. */
    private static void openFromDrawer(MainActivity main, int entryId) {
        AppDriver.click(main, R.id.iv_menu);
        AppDriver.clickInDrawer(main, entryId);
    }

    /** Picks an entry of a spinner as a user does, and lets its listener run. */
    private static void select(Activity activity, int spinnerId, String entry) {
        // Every entry is scanned and the last match is kept. If none matches, position stays -1
        // and the assertion names the missing entry.
        Spinner spinner = activity.findViewById(spinnerId);
        int position = -1;
        for (int i = 0; i < spinner.getCount(); i++) {
            if (entry.equals(spinner.getItemAtPosition(i).toString())) {
                position = i;
            }
        }
        assertTrue("no " + entry + " in the spinner", position >= 0);
        // setSelection followed by settle lets the spinner's selection listener run on the looper,
        // as a user's pick would.
        spinner.setSelection(position);
        settle();
    }

    private static void selectTab(TabLayout tabs, int index) {
        // Selecting the tab moves the pager; settle then lets the page fragment be created and
        // resumed before page() looks for it.
        tabs.getTabAt(index).select();
        settle();
    }

    private static void type(EditText box, String text) {
        // setText fires the box's text watchers as typing would, and settle waits for the filtered
        // list to update.
        box.setText(text);
        settle();
    }

    private static void settle() {
        // Three rounds of idling the main looper, each followed by advancing it 20 ms, run tasks
        // posted by earlier tasks and delays up to about 60 ms in total. Longer delays are not
        // reached.
        for (int i = 0; i < 3; i++) {
            ShadowLooper.idleMainLooper();
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    /** The page fragment of the given month that is currently shown in the activity's pager. */
    private static ViewPagerAdapter.MonthHolidayFragment page(Activity activity, int month) {
        ViewPager pager = activity.findViewById(R.id.pager);
        // Checking the pager's current item first makes a missing selectTab fail here with a plain
        // assertion.
        assertEquals(month, pager.getCurrentItem());
        // Pages are found among the activity's fragments by their "month" argument. Only a resumed
        // fragment with that argument is returned, and the first one found wins.
        for (Fragment f : ((androidx.fragment.app.FragmentActivity) activity)
                .getSupportFragmentManager().getFragments()) {
            if (f instanceof ViewPagerAdapter.MonthHolidayFragment && f.isResumed()
                    && f.requireArguments().getInt("month") == month) {
                return (ViewPagerAdapter.MonthHolidayFragment) f;
            }
        }
        // Reached when no resumed page carries the month, for example before the pager has created
        // it.
        throw new AssertionError("no page shown for month " + month);
    }

    private static List<String> rows(Activity activity, int month) {
        // The first RecyclerView found depth-first in the page view holds that month's rows.
        return texts(find(page(activity, month).requireView(), RecyclerView.class));
    }

    private static TextView emptyText(Activity activity, int month) {
        // The page is the list with the "no holiday" text over it.
        return (TextView) ((ViewGroup) page(activity, month).requireView()).getChildAt(1);
    }

    private static void tapRow(Activity activity, int month, int row) {
        RecyclerView list = find(page(activity, month).requireView(), RecyclerView.class);
        // The row index counts the list's attached children, and the click goes to the row's
        // menu_item_card_view. The looper is idled once so the click's follow-up work runs.
        list.getChildAt(row).findViewById(R.id.menu_item_card_view).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** "name date" of each row the list shows. */
    private static List<String> texts(RecyclerView list) {
        // Laying out first attaches every row, so getChildCount covers the whole list rather than
        // what a 740dp screen holds.
        layOut(list);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(text(row, R.id.festival) + " " + text(row, R.id.date));
        }
        return rows;
    }

    private static List<String> countryNames(RecyclerView list) {
        // Same tall layout as texts, so every filtered country is read in adapter order.
        layOut(list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(text(list.getChildAt(i), R.id.countryTv));
        }
        return names;
    }

    private static Drawable flag(View row) {
        // Returns null until the row's flag image has been set, which the waitUntil call in the
        // country test relies on.
        return ((ImageView) row.findViewById(R.id.iconImg)).getDrawable();
    }

    /** Lays the list out tall enough that every row is attached. */
    private static void layOut(RecyclerView list) {
        // Both specs are EXACTLY: 1080 px wide and 100,000 px tall, far taller than any list these
        // tests read.
        int width = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY);
        int height = View.MeasureSpec.makeMeasureSpec(100_000, View.MeasureSpec.EXACTLY);
        list.measure(width, height);
        list.layout(0, 0, 1080, 100_000);
    }

    /**
     * Searches depth-first, checking the root before its children in order. It returns the first
     * view of the type, or null when there is none.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String text(Activity activity, int id) {
        // Casts the view without a null check, so a missing id fails with an exception rather than
        // an assertion.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View root, int id) {
        TextView view = root.findViewById(id);
        // A missing id fails as an assertion here rather than as a NullPointerException one line
        // later.
        assertNotNull(view);
        return view.getText().toString();
    }

    /**
     * The ParseException is wrapped in an AssertionError because the comparator lambda in the
     * international-days test cannot throw a checked exception.
     */
    private static java.util.Date parse(SimpleDateFormat format, String date) {
        try {
            return format.parse(date);
        } catch (java.text.ParseException e) {
            throw new AssertionError(e);
        }
    }
}

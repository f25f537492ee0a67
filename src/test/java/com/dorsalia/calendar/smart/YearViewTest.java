/*
 * Drives the app through Robolectric on a 360x740 dp screen to check the year tab. It resets app
 * state, starts MainActivity, opens the year view and reads its title and twelve month grids. It
 * then moves between years with the arrow buttons, taps single day cells and the today button, and
 * checks which fragment sits in the frame layout and what the month view then shows. The helpers
 * read the activity held in main, so they only work once startToMain has set it. tapOnScreen and
 * tapDay idle the main looper so that posted clicks have run before anything is checked.
 */
package com.dorsalia.calendar.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorsalia.calendar.smart.fragment.MonthFragment;
import com.dorsalia.calendar.smart.fragment.YearVIewFrament;
import com.dorsalia.calendar.smart.materialcalendarview.CalendarDay;
import com.dorsalia.calendar.smart.materialcalendarview.MaterialCalendarView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.text.DateFormatSymbols;
import java.util.Calendar;

/** Job 3: the year view, reached from the bottom "year" tab. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class YearViewTest {

    /**
     * Ordered January to December, so index m lines up with month m of DateFormatSymbols and of
     * java.util.Calendar.
     */
    private static final int[] MONTHS = {R.id.mv_year_view_jan, R.id.mv_year_view_feb,
            R.id.mv_year_view_march, R.id.mv_year_view_april, R.id.mv_year_view_may,
            R.id.mv_year_view_jun, R.id.mv_year_view_july, R.id.mv_year_view_aug,
            R.id.mv_year_view_sept, R.id.mv_year_view_oct, R.id.mv_year_view_nov,
            R.id.mv_year_view_dec};

    /**
     * Set inside the test by AppDriver.startToMain; top, shownYear, goToYear and the tap helpers
     * all depend on it.
     */
    private MainActivity main;

    @Before
    public void resetAppState() {
        // Runs before each test so that state left by another test cannot change which screen or
        // year appears first.
        AppDriver.resetAppState();
    }

    @Test
    public void yearTabShowsTheYearMovesBetweenYearsAndOpensATappedDay() throws Exception {
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        main = AppDriver.startToMain();
        AppDriver.click(main, R.id.lin_year);
        assertTrue(top() instanceof YearVIewFrament);

        // This year's twelve months, in order.
        assertEquals(String.valueOf(thisYear), shownYear());
        // The touch goes through the window's hit-testing, not straight to the label, so a view
        // lying under the year title could take it.
        tapOnScreen(main.findViewById(R.id.calendar_year_view).findViewById(R.id.tv_year_view_name));
        assertNull("the month view under it opened its country list",
                shadowOf(main.getApplication()).getLatestPopupWindow());
        // getMonths gives thirteen entries, the last one empty, so the loop stops at twelve.
        String[] names = DateFormatSymbols.getInstance().getMonths();
        for (int m = 0; m < 12; m++) {
            assertEquals(names[m], text(main.findViewById(MONTHS[m]), R.id.tv_month_view_name));
        }

        AppDriver.click(main, R.id.iv_year_view_right);
        assertEquals(String.valueOf(thisYear + 1), shownYear());
        // Each arrow click moves one year, so the number of clicks depends on the current year.
        goToYear(2019);
        tapDay(R.id.mv_year_view_may, 10);
        assertTrue("a day of 2019 stays on the year view", top() instanceof YearVIewFrament);

        // "Today" returns to this year without leaving the year view.
        MainActivity.iv_calendar_year.performClick();
        // Lets the work posted by the click run before the title is read.
        ShadowLooper.idleMainLooper();
        assertEquals(String.valueOf(thisYear), shownYear());
        assertTrue(top() instanceof YearVIewFrament);

        goToYear(2024);
        tapDay(R.id.mv_year_view_march, 15);
        assertTrue(top() instanceof MonthFragment);
        assertEquals(View.VISIBLE, MainActivity.iv_jump.getVisibility());
        MaterialCalendarView widget = top().getView().findViewById(R.id.calendarView);
        CalendarDay selected = widget.getSelectedDate();
        // CalendarDay counts months from 0, so March shows as 2 here.
        assertEquals("2024-2-15", selected.getYear() + "-" + selected.getMonth() + "-" + selected.getDay());
        // This check and the next confirm that the month view is paged to the tapped month, not
        // just that the day is selected.
        assertEquals(Calendar.MARCH, widget.getCurrentDate().getMonth());
        assertEquals(2024, widget.getCurrentDate().getYear());
        // Compared with the English name, unlike the month loop above, which uses the default
        // locale's names.
        assertEquals("March", text(top().getView(), R.id.txt_title_main));
    }

    private androidx.fragment.app.Fragment top() {
        // The fragment now in the main container, or null if none is attached.
        return main.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
    }

    private String shownYear() {
        return text(main.findViewById(R.id.calendar_year_view), R.id.tv_year_view_name);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Clicks the year view's arrows until the year is shown. */
    private void goToYear(int year) {
        // Reads the title again on each pass, so the loop ends as soon as the clicks reach the
        // year. For example, from 2026 to a target of 2019 it takes seven left clicks.
        while (Integer.parseInt(shownYear()) != year) {
            AppDriver.click(main, Integer.parseInt(shownYear()) > year
                    ? R.id.iv_year_view_left : R.id.iv_year_view_right);
        }
    }

    /** A finger down and up on the view's centre, sent to the window as the screen sends it. */
    private void tapOnScreen(View view) {
        // getLocationInWindow gives the view's top-left corner in window coordinates, which is the
        // frame the decor view expects for touch events.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = main.getWindow().getDecorView();
        // Down and up share a downTime, with the up 50 ms later, so the pair reads as one short
        // tap and not as a long press.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /** Taps the cell showing the day in the given month of the year view. */
    private void tapDay(int monthId, int day) {
        // Idles first so that the grids have laid out their day cells before they are searched.
        ShadowLooper.idleMainLooper();
        ViewGroup grid = main.findViewById(monthId).findViewById(R.id.gv_month_view);
        View cell = null;
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView label = grid.getChildAt(i).findViewById(R.id.row_cm_tv_day);
            // Only children with a day label are considered. When several cells carry the same
            // number, the last one in the grid wins.
            if (label != null && label.getText().toString().equals(String.valueOf(day))) {
                cell = grid.getChildAt(i);
            }
        }
        assertNotNull("no cell for day " + day, cell);
        cell.performClick();
        ShadowLooper.idleMainLooper();
    }
}

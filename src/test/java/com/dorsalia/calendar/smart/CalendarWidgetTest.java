/*
 * Checks MaterialCalendarView on its own, inside a bare activity: how minimum and maximum dates
 * clamp the shown month and hide the arrows, how goYear moves the year, and which day cells the
 * decorators mark. Each test reads the month changes recorded by the listener set in setUp. It
 * finds titles and arrows the way a user would see them, by text or content description. The cell
 * helpers walk the view tree for a visible TextView showing exactly the day number and read the
 * LineBackgroundSpans on its text.
 */
package com.dorsalia.calendar.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.LineBackgroundSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorsalia.calendar.smart.decorators.EventDecorator;
import com.dorsalia.calendar.smart.decorators.HighlightWeekendsDecorator;
import com.dorsalia.calendar.smart.materialcalendarview.CalendarDay;
import com.dorsalia.calendar.smart.materialcalendarview.MaterialCalendarView;
import com.dorsalia.calendar.smart.materialcalendarview.spans.DotSpan;
import com.dorsalia.calendar.smart.modell.NoteDecorator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/** The month grid widget's own rules: month listener, bounds, goYear and decorators. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class CalendarWidgetTest {

    /**
     * A new widget is created for each test, so bounds and decorators from one test never reach
     * another.
     */
    private MaterialCalendarView widget;
    /** Months the listener was told of, as "yyyy-M" with months from 0. */
    private final List<String> told = new ArrayList<>();

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        widget = new MaterialCalendarView(activity);
        // Setting the widget as the content gives it a window and a size, as on a real screen.
        activity.setContentView(widget);
        // Every change of shown month is recorded, e.g. June 2019 as 2019-5; the tests compare the
        // whole list, so an extra or a missing notification fails them.
        widget.setOnMonthChangedListener((w, month) -> told.add(month.getYear() + "-" + month.getMonth()));
    }

    @Test
    public void boundsClampTheMonthStopTheArrowsAndGoYearKeepsTheMonth() {
        // June 2019 lies before the minimum set below, which shows that the bounds also move a
        // month that is already shown.
        widget.setSelectedDate(date(2019, Calendar.JUNE, 15));
        assertShows("June 2019");
        // The commit clamps the shown month to the first allowed one, January 2020, and notifies
        // the listener once more.
        widget.state().edit()
                .setMinimumDate(date(2020, Calendar.JANUARY, 1))
                .setMaximumDate(date(2025, Calendar.DECEMBER, 31))
                .commit();
        assertShows("January 2020");
        assertEquals(Arrays.asList("2019-5", "2020-0"), told);

        // At the minimum month the previous arrow is hidden, so no view with that description is
        // found.
        assertFalse(arrowShown("Previous month"));
        arrow("Next month");
        assertShows("February 2020");
        assertEquals(Arrays.asList("2019-5", "2020-0", "2020-1"), told);

        // Counting from 2020 the result is 2023, and the shown month, February, stays as it was.
        widget.goYear(3); // years after the minimum date's year
        assertShows("February 2023");
        // A date after the maximum is clamped to December 2025, the last allowed month, where the
        // next arrow disappears.
        widget.setSelectedDate(date(2026, Calendar.MARCH, 3));
        assertShows("December 2025");
        assertFalse(arrowShown("Next month"));
        arrow("Previous month");
        assertShows("November 2025");
        // Six notifications in all: one for each change of shown month, the clamping ones
        // included.
        assertEquals(Arrays.asList("2019-5", "2020-0", "2020-1", "2023-1", "2025-11", "2025-10"), told);
    }

    @Test
    public void decoratorsMarkOnlyTheirDays() {
        // Shows March 2024, where the 8th is a Friday, so the 9th and 10th fall on the weekend.
        widget.setSelectedDate(date(2024, Calendar.MARCH, 5));
        // Of the two holiday days, only 8 March lies in the shown grid.
        EventDecorator holidays = new EventDecorator(Color.RED,
                Arrays.asList(day(2024, Calendar.MARCH, 8), day(2024, Calendar.APRIL, 1)));
        widget.addDecorator(holidays);
        widget.addDecorator(new HighlightWeekendsDecorator());
        widget.addDecorator(new NoteDecorator(Color.BLUE, Collections.singleton(day(2024, Calendar.MARCH, 8))));

        // The 8th carries the holiday dot and the note span; the note span is a LineBackgroundSpan
        // but not a DotSpan, as the count of one dot on the next line shows.
        assertEquals(2, spans(cell(8)).size()); // holiday dot and event dot
        assertEquals(1, dots(cell(8)));
        assertEquals(0, spans(cell(1)).size()); // 1 April's dot is not 1 March's
        // The weekend decorator gives Saturday and Sunday cells a background and leaves weekday
        // cells without one.
        assertNull(cell(8).getBackground());     // Friday
        assertNotNull(cell(9).getBackground());  // Saturday
        assertNotNull(cell(10).getBackground()); // Sunday
        assertNull(cell(11).getBackground());    // Monday

        // Removing one decorator takes away only its own dot; the note span on the 8th stays.
        widget.removeDecorator(holidays);
        assertEquals(0, dots(cell(8)));
        assertEquals(1, spans(cell(8)).size());
    }

    // --- helpers ---

    private static Date date(int year, int month, int day) {
        // Noon keeps the Date well inside the given day; seconds are set to zero, while
        // milliseconds keep their current value.
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day, 12, 0, 0);
        return calendar.getTime();
    }

    private static CalendarDay day(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // Only year, month and day are set; the time of day keeps its current value.
        calendar.set(year, month, day);
        return CalendarDay.from(calendar);
    }

    private void assertShows(String title) {
        ArrayList<View> found = new ArrayList<>();
        // The match ignores case and accepts containment, so the title is also found inside a
        // longer header text.
        widget.findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        assertFalse("title " + title, found.isEmpty());
    }

    /** Only shown views are found, so a hidden arrow is not there for the user to tap. */
    private List<View> arrows(String description) {
        ArrayList<View> found = new ArrayList<>();
        widget.findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found;
    }

    private boolean arrowShown(String description) {
        return !arrows(description).isEmpty();
    }

    private void arrow(String description) {
        // Exactly one visible match is required, so a doubled or hidden arrow fails the test
        // before the click.
        assertEquals(1, arrows(description).size());
        arrows(description).get(0).performClick();
    }

    /** The grid cell showing this day of the shown month. */
    private TextView cell(int day) {
        TextView found = find(widget, String.valueOf(day));
        assertNotNull("day " + day, found);
        return found;
    }

    /**
     * The walk is depth-first: nested groups are searched before later siblings, and the first
     * VISIBLE TextView whose whole text equals the label wins. It returns null when there is no
     * such view.
     */
    private static TextView find(ViewGroup group, String label) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            TextView found = null;
            if (child instanceof ViewGroup) {
                found = find((ViewGroup) child, label);
            } else if (child instanceof TextView && child.getVisibility() == View.VISIBLE
                    && label.equals(((TextView) child).getText().toString())) {
                found = (TextView) child;
            }
            if (found != null) return found;
        }
        return null;
    }

    private static List<LineBackgroundSpan> spans(TextView cell) {
        CharSequence text = cell.getText();
        // Text without spans may be a plain string, which gives an empty list rather than a cast
        // failure.
        return text instanceof Spanned
                ? Arrays.asList(((Spanned) text).getSpans(0, text.length(), LineBackgroundSpan.class))
                : Collections.emptyList();
    }

    private static int dots(TextView cell) {
        int n = 0;
        // Only DotSpan instances are counted, which tells the holiday dot apart from other
        // line-background spans.
        for (LineBackgroundSpan span : spans(cell)) if (span instanceof DotSpan) n++;
        return n;
    }
}

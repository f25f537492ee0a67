/*
 * Drives the app under Robolectric to check adding an event from the "+" icon, the sectioned
 * events list with search, delete and edit, and the alarm broadcasts that post reminder and
 * holiday notifications. Each test starts from a reset app, seeds events either through the editor
 * screen or straight through the repository with store, then checks two things: the stored rows,
 * read from the main view model's live list, and the alarms held by the shadow AlarmManager. The
 * static helpers below are also imported by EventRulesTest, so any change to what they return or
 * wait for affects both classes.
 */
package com.dorsalia.calendar.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsalia.calendar.smart.database.AppRepository;
import com.dorsalia.calendar.smart.database.NoteEntity;
import com.dorsalia.calendar.smart.fragment.MonthFragment;
import com.dorsalia.calendar.smart.modell.AlarmUtils;
import com.dorsalia.calendar.smart.modell.Constant;
import com.dorsalia.calendar.smart.modell.HolidayAlarmReceiver;
import com.dorsalia.calendar.smart.modell.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Jobs 4, 5 and 6: add an event from "+", the events list, and the reminder notifications. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class EventsTest {

    @Before
    public void resetAppState() {
        // Needed before every test because the view models are static fields on MyApplication and
        // the repository is a singleton, so without a reset, events and alarms from one test would
        // leak into the next.
        AppDriver.resetAppState();
    }

    /** Job 4: "+" opens the editor; a blank name is refused, a named event with a reminder is saved. */
    @Test
    public void plusAddsAnEventWithAReminderAlarm() throws Exception {
        // The "+" icon on the main screen opens the editor, and follow returns the activity that
        // the click started.
        MainActivity main = AppDriver.startToMain();
        AppDriver.click(main, R.id.iv_event);
        AddEventActivity editor = AppDriver.follow(AddEventActivity.class);

        // Saving while the name is still empty must show the error and leave the editor open with
        // nothing stored.
        AppDriver.click(editor, R.id.txt_save);
        EditText name = editor.findViewById(R.id.editNoteContent);
        // getError returns a CharSequence that may be null; String.valueOf turns null into "null",
        // so a missing error fails this assertion instead of throwing a NullPointerException.
        assertEquals("Please Enter Event Name", String.valueOf(name.getError()));
        assertFalse(editor.isFinishing());
        assertTrue(stored().isEmpty());

        name.setText("Dentist");
        // Ten thirty tomorrow is always ahead of now, whenever the test runs, so the editor keeps
        // the reminder and sets an alarm.
        Calendar when = tomorrowAt(10, 30);
        pickReminder(editor, when);
        assertEquals(Utils.getFormattedDate(editor, when.getTimeInMillis()),
                ((TextView) editor.findViewById(R.id.textReminder)).getText().toString());
        AppDriver.click(editor, R.id.txt_save);

        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.isFinishing());
        List<NoteEntity> notes = stored();
        assertEquals(1, notes.size());
        assertEquals("Dentist", notes.get(0).getContent());
        // Compared in whole seconds. For example, 1000123 ms and 1000000 ms both divide to 1000,
        // so a difference in milliseconds between the picked time and the stored date does not
        // fail the test.
        assertEquals(when.getTimeInMillis() / 1000, notes.get(0).getPutDate().getTime() / 1000);
        List<ScheduledAlarm> alarms = alarms();
        assertEquals(1, alarms.size());
        // The alarm must fire at exactly the stored put date, not at a rounded or shifted time.
        assertEquals(notes.get(0).getPutDate().getTime(), alarms.get(0).triggerAtTime);
    }

    /** Job 5: the bottom tab's list in sections, the search box, delete with confirm, tap to edit. */
    @Test
    public void eventsListShowsSectionsSearchesDeletesAndOpens() throws Exception {
        // Seeds one event per section: an upcoming reminder, one with no reminder, and one whose
        // reminder is already past.
        NoteEntity dentist = store("Dentist", daysFromNow(2));
        store("Call mum", null);
        store("Old party", daysFromNow(-3));

        MainActivity main = AppDriver.startToMain();
        AppDriver.click(main, R.id.lin_event);
        EventListActivity list = AppDriver.follow(EventListActivity.class);
        // The list fills in asynchronously, so the test waits for the first rows before reading
        // the order.
        AppDriver.waitUntil("the events", () -> !rows(list).isEmpty());
        assertEquals(Arrays.asList("[Upcoming Event]", "Dentist", "[No alert]", "Call mum",
                "[Past Event]", "Old party"), rows(list));
        assertEquals(list.getString(R.string.no_alert), hint(list, "Call mum"));

        EditText search = list.findViewById(R.id.ed_search);
        // "DENT" finds "Dentist" regardless of case, and the headers of sections that end up with
        // no matching rows drop out.
        search.setText("DENT");
        assertEquals(Arrays.asList("[Upcoming Event]", "Dentist"), rows(list));
        search.setText("");
        // Clearing the search brings back all six rows: three headers plus three events.
        assertEquals(6, rows(list).size());

        // Only Dentist has an alarm, because store schedules one only when the put date is ahead
        // of now. "Call mum" has no date and "Old party" is in the past.
        assertEquals(1, alarms().size());
        row(list, "Dentist").findViewById(R.id.iv_delete).performClick();
        confirm();
        // Deleting first loads the event into the shared editor view model, so the test waits
        // until that model holds this event's id before the delete can complete.
        AppDriver.waitUntil("the event to be loaded for deletion",
                () -> MyApplication.editorViewModel.mLiveNote.getValue() != null
                        && MyApplication.editorViewModel.mLiveNote.getValue().getId() == dentist.getId());
        // Advances the main looper by 200 ms so that work posted with a delay runs, then drains
        // whatever that work queued.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("[No alert]", "Call mum", "[Past Event]", "Old party"), rows(list));
        assertEquals(2, stored().size());
        assertTrue("the deleted event's alarm is cancelled", alarms().isEmpty());

        // Tapping an event row opens the editor, filled in with that event.
        row(list, "Call mum").performClick();
        AddEventActivity editor = AppDriver.follow(AddEventActivity.class);
        EditText name = editor.findViewById(R.id.editNoteContent);
        AppDriver.waitUntil("the event in the editor", () -> name.getText().toString().equals("Call mum"));
    }

    /** Job 6: the alarm's broadcast posts a notification that opens the editor on the event. */
    @Test
    public void reminderAndHolidayAlarmsPostNotifications() throws Exception {
        MainActivity main = AppDriver.startToMain();
        Date when = daysFromNow(1);
        NoteEntity dentist = store("Dentist", when);

        // The system fires the alarm the app set.
        deliver(shadowOf(alarms().get(0).operation).getSavedIntent());
        // The receiver must post exactly one notification, titled with the event's text.
        Notification reminder = onlyNotification();
        assertEquals("Dentist", reminder.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        Intent open = shadowOf(reminder.contentIntent).getSavedIntent();
        HolidayHelper.Selected_date1 = null; // the usual case: a new process, no month view ran
        // Builds the editor from the notification's content intent, as tapping the notification
        // would.
        AddEventActivity editor = Robolectric.buildActivity(AddEventActivity.class, open).setup().get();
        EditText name = editor.findViewById(R.id.editNoteContent);
        AppDriver.waitUntil("the event in the editor", () -> name.getText().toString().equals("Dentist"));
        assertEquals(Utils.getFormattedDate(editor, when.getTime()),
                ((TextView) editor.findViewById(R.id.textReminder)).getText().toString());
        assertEquals(dentist.getId(), MyApplication.editorViewModel.mLiveNote.getValue().getId());
        // The event is set for tomorrow, yet the date picker opened from the reminder label starts
        // on today's day of the month.
        AppDriver.click(editor, R.id.textReminder);
        Calendar today = Calendar.getInstance();
        assertEquals(today.get(Calendar.DATE), latest(DatePickerDialog.class).getDatePicker().getDayOfMonth());

        // A long press on the reminder asks to remove the event; yes deletes its row and its alarm.
        longPress(editor.findViewById(R.id.textReminder));
        // The confirm dialog is the same remove_reminder dialog used on the list; confirming it
        // removes both the row and its alarm.
        confirm();
        AppDriver.waitUntil("the event deleted", () -> stored().isEmpty());
        assertTrue(alarms().isEmpty());

        // Clears the reminder notification so that onlyNotification sees only the holiday
        // notification.
        notifications().cancelAll();
        // The holiday broadcast is delivered directly with a request code and a holiday name,
        // without an alarm being scheduled first.
        deliver(new Intent(main, HolidayAlarmReceiver.class)
                .putExtra(Constant.REQUEST_CODE_KEY, 7).putExtra(Constant.HOLIDAY_NAME_KEY, "Diwali"));
        Notification holiday = onlyNotification();
        assertEquals("Diwali", holiday.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        Intent home = shadowOf(holiday.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // Opening the holiday notification's target must land on MainActivity showing
        // MonthFragment in frame_layout.
        MainActivity opened = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        assertTrue(opened.getSupportFragmentManager().findFragmentById(R.id.frame_layout) instanceof MonthFragment);
    }

    // ---- helpers shared with EventRulesTest ----

    static List<NoteEntity> stored() {
        // Waits until the live list has a value, because the repository posts it asynchronously.
        // An empty list is not null, so once loaded this also returns when nothing is stored.
        AppDriver.waitUntil("the stored events", () -> MyApplication.mainViewModel.getAllNotes().getValue() != null);
        return MyApplication.mainViewModel.getAllNotes().getValue();
    }

    /**
     * Counts every store call in the JVM and is never reset, so each stored event gets a different
     * creation date and no two ever tie.
     */
    private static int created;

    /** Stores an event as the editor's save does: the row, then an alarm if the reminder is ahead. */
    static NoteEntity store(String content, Date putDate) throws Exception {
        // The pre-increment gives the first call a date 60000 ms before now, the second call
        // 120000 ms before now, and so on.
        Date createDate = new Date(System.currentTimeMillis() - 60_000L * ++created);
        NoteEntity note = new NoteEntity(createDate, createDate, putDate, content, 0, false);
        // insertNote writes the new row id back onto the note, so the returned note can be
        // compared by id.
        AppRepository.getInstance(AppDriver.app()).insertNote(note);
        // Schedules an alarm only for a reminder that is still ahead of now, so null dates and
        // past dates store just the row.
        if (putDate != null && putDate.after(new Date())) {
            AlarmUtils.addReminder(AppDriver.app(), note);
        }
        return note;
    }

    static Date daysFromNow(int days) {
        Calendar calendar = Calendar.getInstance();
        // A negative count moves the date backwards, for example -3 gives three days ago at the
        // current time of day.
        calendar.add(Calendar.DATE, days);
        return calendar.getTime();
    }

    static Calendar tomorrowAt(int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, 1);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        // Seconds and milliseconds are zeroed so that the picked time, the stored date and the
        // alarm time can match exactly.
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /** Taps the reminder label and picks the date, then the time, as the user does. */
    static void pickReminder(Activity editor, Calendar when) {
        AppDriver.click(editor, R.id.textReminder);
        DatePickerDialog date = latest(DatePickerDialog.class);
        date.updateDate(when.get(Calendar.YEAR), when.get(Calendar.MONTH), when.get(Calendar.DATE));
        // Pressing the positive button directly runs the date dialog's callback, which opens the
        // time picker.
        date.onClick(date, DialogInterface.BUTTON_POSITIVE);
        // Runs the main looper so the time dialog opened by the date callback is shown before
        // latest looks for it.
        ShadowLooper.idleMainLooper();
        TimePickerDialog time = latest(TimePickerDialog.class);
        time.updateTime(when.get(Calendar.HOUR_OF_DAY), when.get(Calendar.MINUTE));
        time.onClick(time, DialogInterface.BUTTON_POSITIVE);
        ShadowLooper.idleMainLooper();
    }

    /** The newest shown dialog of a type (the editor may also show the rate dialog). */
    static <T extends Dialog> T latest(Class<T> type) {
        // Copied and reversed so the most recently shown dialog is checked first.
        List<Dialog> shown = new ArrayList<>(ShadowDialog.getShownDialogs());
        Collections.reverse(shown);
        for (Dialog dialog : shown) {
            if (type.isInstance(dialog)) {
                return type.cast(dialog);
            }
        }
        // An AssertionError makes a missing dialog fail the test with the dialog type named.
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    /** Holds a finger on the view past the long-press timeout, then lifts it. */
    private static void longPress(View view) {
        long down = SystemClock.uptimeMillis();
        // The down and up events share the same down time and touch point (1,1) in the view's
        // coordinates, so the view treats them as one gesture.
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // Advancing the clock by twice the long-press timeout lets the view's pending long-press
        // check run while the finger is still down.
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() * 2L, TimeUnit.MILLISECONDS);
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        ShadowLooper.idleMainLooper();
    }

    /** Presses "yes" on the confirm dialog. */
    static void confirm() {
        androidx.appcompat.app.AlertDialog dialog = latest(androidx.appcompat.app.AlertDialog.class);
        // Checks the dialog title first, so that "yes" is never pressed on some other AlertDialog,
        // such as the rate dialog.
        assertEquals(AppDriver.app().getString(R.string.remove_reminder),
                ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The list's rows as the user reads them: "[header]" for a section title, else the event's text. */
    static List<String> rows(Activity list) {
        // Runs pending main-thread work, such as a search filter being applied, before the rows
        // are read.
        ShadowLooper.idleMainLooper();
        List<String> rows = new ArrayList<>();
        for (View row : laidOutRows(list)) {
            TextView header = row.findViewById(R.id.textHolidaySection);
            // A row is treated as a header when it contains textHolidaySection; otherwise its
            // textHolidayText is read.
            rows.add(header != null ? "[" + header.getText() + "]"
                    : ((TextView) row.findViewById(R.id.textHolidayText)).getText().toString());
        }
        return rows;
    }

    static View row(Activity list, String content) {
        for (View row : laidOutRows(list)) {
            TextView text = row.findViewById(R.id.textHolidayText);
            // Header rows have no textHolidayText and are skipped; the first row with a matching
            // text is returned.
            if (text != null && text.getText().toString().equals(content)) {
                return row;
            }
        }
        throw new AssertionError("no row " + content);
    }

    private static String hint(Activity list, String content) {
        return ((TextView) row(list, content).findViewById(R.id.textHint)).getText().toString();
    }

    private static List<View> laidOutRows(Activity list) {
        View content = list.findViewById(R.id.rel_mainn);
        RecyclerView recycler = list.findViewById(R.id.recycler_view);
        // A tall layout pass so every row is bound, whatever the screen height.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(content.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10_000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, content.getWidth(), 10_000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            rows.add(recycler.getChildAt(i));
        }
        return rows;
    }

    static List<ScheduledAlarm> alarms() {
        // The alarms the app has scheduled and not cancelled, as tracked by Robolectric's
        // AlarmManager shadow.
        return shadowOf((AlarmManager) AppDriver.app().getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
    }

    private static NotificationManager notifications() {
        return (NotificationManager) AppDriver.app().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static Notification onlyNotification() {
        List<Notification> all = shadowOf(notifications()).getAllNotifications();
        // Fails unless exactly one notification has been posted.
        assertEquals(1, all.size());
        return all.get(0);
    }

    /** Hands a broadcast to the receiver its intent names, as the system does. */
    private static void deliver(Intent intent) throws Exception {
        // The intent must name an explicit component, whose receiver class is created through its
        // no-argument constructor.
        BroadcastReceiver receiver = (BroadcastReceiver) Class.forName(intent.getComponent().getClassName())
                .getDeclaredConstructor().newInstance();
        receiver.onReceive(AppDriver.app(), intent);
        // onReceive is called on the test thread; idling then runs any main-thread work the
        // receiver posted.
        ShadowLooper.idleMainLooper();
    }
}

package com.dorsalia.calendar.smart;

import static com.dorsalia.calendar.smart.EventsTest.alarms;
import static com.dorsalia.calendar.smart.EventsTest.confirm;
import static com.dorsalia.calendar.smart.EventsTest.daysFromNow;
import static com.dorsalia.calendar.smart.EventsTest.pickReminder;
import static com.dorsalia.calendar.smart.EventsTest.row;
import static com.dorsalia.calendar.smart.EventsTest.rows;
import static com.dorsalia.calendar.smart.EventsTest.store;
import static com.dorsalia.calendar.smart.EventsTest.stored;
import static com.dorsalia.calendar.smart.EventsTest.tomorrowAt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.dorsalia.calendar.smart.database.AppRepository;
import com.dorsalia.calendar.smart.database.NoteEntity;
import com.dorsalia.calendar.smart.modell.Constant;
import com.dorsalia.calendar.smart.modell.LoadEventsUseCase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** The rules jobs 4-6 rest on: grouping of the list, the notes store, and the shared editor state. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class EventRulesTest {

    @Before
    public void resetAppState() {
        AppDriver.resetAppState();
    }

    @Test
    public void listGroupsUpcomingSoonestFirstThenNoAlertThenPastLatestFirst() {
        NoteEntity later = note("later", daysFromNow(5));
        NoteEntity sooner = note("sooner", daysFromNow(1));
        NoteEntity none = note("none", null);
        NoteEntity longAgo = note("long ago", daysFromNow(-30));
        NoteEntity lately = note("lately", daysFromNow(-1));

        Map<String, List<NoteEntity>> groups =
                new LoadEventsUseCase().execute(Arrays.asList(later, longAgo, none, sooner, lately));
        assertEquals(Arrays.asList("Upcoming Event", "No alert", "Past Event"), Arrays.asList(groups.keySet().toArray()));
        assertEquals(Arrays.asList(sooner, later), groups.get("Upcoming Event"));
        assertEquals(Collections.singletonList(none), groups.get("No alert"));
        assertEquals(Arrays.asList(lately, longAgo), groups.get("Past Event"));

        // Empty groups are left out, and no list gives no groups.
        assertEquals(Collections.singleton("Past Event"),
                new LoadEventsUseCase().execute(Arrays.asList(longAgo, lately)).keySet());
        assertTrue(new LoadEventsUseCase().execute(null).isEmpty());
    }

    @Test
    public void repositoryInsertGivesTheRowIdUpdatesByIdAndDeletes() throws Exception {
        AppRepository repository = AppRepository.getInstance(AppDriver.app());
        Date twoDaysAgo = daysFromNow(-2);
        NoteEntity first = new NoteEntity(twoDaysAgo, twoDaysAgo, daysFromNow(3), "Dentist", 4, false);
        long id = repository.insertNote(first);
        assertTrue(id > 0);
        assertEquals(id, first.getId());

        first.setContent("Dentist at ten");
        first.setPutDate(null);
        assertEquals(id, repository.insertNote(first));
        NoteEntity read = repository.getNoteById((int) id);
        assertEquals("Dentist at ten", read.getContent());
        assertNull(read.getPutDate());
        assertEquals(twoDaysAgo, read.getCreateDate());
        assertEquals(4, read.getColorId());

        Date today = new Date();
        NoteEntity second = new NoteEntity(today, today, daysFromNow(1), "Gym", 1, true);
        assertTrue(repository.insertNote(second) > id);
        ShadowLooper.idleMainLooper();
        // Every event newest first; only events with a put date in the second list.
        assertEquals(Arrays.asList("Gym", "Dentist at ten"), contents(stored()));
        assertEquals(Collections.singletonList("Gym"),
                contents(MyApplication.mainViewModel.getAllNotesSortByPutDate().getValue()));

        repository.deleteNote(first);
        repository.deleteNote(null);
        ShadowLooper.idleMainLooper();
        assertNull(repository.getNoteById((int) id));
        assertEquals(Collections.singletonList("Gym"), contents(stored()));
    }

    /**
     * Tapping an event and saving a change updates that event; after it was opened and deleted, "+"
     * still opens an empty editor and adds a new event (the editor's view model is shared).
     */
    @Test
    public void editingUpdatesTheSameEventAndPlusAfterwardsAddsANewOne() throws Exception {
        NoteEntity dentist = store("Dentist", daysFromNow(2));
        MainActivity main = AppDriver.startToMain();
        AppDriver.click(main, R.id.lin_event);
        EventListActivity list = AppDriver.follow(EventListActivity.class);
        AppDriver.waitUntil("the events", () -> !rows(list).isEmpty());

        row(list, "Dentist").performClick();
        AddEventActivity editor = AppDriver.follow(AddEventActivity.class);
        EditText name = editor.findViewById(R.id.editNoteContent);
        AppDriver.waitUntil("the event in the editor", () -> name.getText().toString().equals("Dentist"));
        name.setText("Dentist at ten");
        AppDriver.click(editor, R.id.txt_save);
        assertTrue(editor.isFinishing());
        List<NoteEntity> notes = stored();
        assertEquals(1, notes.size());
        assertEquals(dentist.getId(), notes.get(0).getId());
        assertEquals("Dentist at ten", notes.get(0).getContent());
        // The alarm is replaced, not doubled, and now carries the new text.
        assertEquals(1, alarms().size());
        assertEquals("Dentist at ten", shadowOf(alarms().get(0).operation).getSavedIntent()
                .getStringExtra(Constant.NOTE_CONTENT_KEY));

        assertEquals(Arrays.asList("[Upcoming Event]", "Dentist at ten"), rows(list));
        row(list, "Dentist at ten").findViewById(R.id.iv_delete).performClick();
        confirm();
        AppDriver.waitUntil("the event to be loaded for deletion",
                () -> MyApplication.editorViewModel.mLiveNote.getValue() != null);
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertTrue(stored().isEmpty());

        AppDriver.click(main, R.id.iv_event);
        AddEventActivity plus = AppDriver.follow(AddEventActivity.class);
        EditText plusName = plus.findViewById(R.id.editNoteContent);
        assertEquals("", plusName.getText().toString());
        plusName.setText("Gym");
        pickReminder(plus, tomorrowAt(7, 0));
        AppDriver.click(plus, R.id.txt_save);
        notes = stored();
        assertEquals(1, notes.size());
        assertEquals("Gym", notes.get(0).getContent());
        assertTrue(notes.get(0).getId() != dentist.getId());
    }

    /**
     * The editor shows the name error and stores nothing for a blank name even with a reminder; a reminder time that is not
     * ahead of now is dropped, so the event is stored without an alert and without an alarm.
     */
    @Test
    public void editorRefusesABlankNameAndDropsAReminderThatIsNotAhead() throws Exception {
        MainActivity main = AppDriver.startToMain();
        AppDriver.click(main, R.id.iv_event);
        AddEventActivity editor = AppDriver.follow(AddEventActivity.class);
        pickReminder(editor, tomorrowAt(9, 0));
        AppDriver.click(editor, R.id.txt_save);
        assertEquals("Please Enter Event Name",
                String.valueOf(((EditText) editor.findViewById(R.id.editNoteContent)).getError()));
        assertFalse(editor.isFinishing());
        assertTrue(stored().isEmpty());

        // Today at 00:00 has always passed; today itself is still selectable in the date picker.
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        pickReminder(editor, midnight);
        EditText name = editor.findViewById(R.id.editNoteContent);
        name.setText("Call mum");
        AppDriver.click(editor, R.id.txt_save);
        assertTrue(editor.isFinishing());
        List<NoteEntity> notes = stored();
        assertEquals(1, notes.size());
        assertNull(notes.get(0).getPutDate());
        assertTrue(alarms().isEmpty());
    }

    @Test
    public void eventsListFromTheDrawerShowsTheEmptyState() throws Exception {
        MainActivity main = AppDriver.startToMain();
        AppDriver.click(main, R.id.iv_menu);
        AppDriver.clickInDrawer(main, R.id.v_event_list);
        EventListActivity list = AppDriver.follow(EventListActivity.class);
        AppDriver.waitUntil("the empty state", () -> list.findViewById(R.id.rel_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.findViewById(R.id.rel_mainn).getVisibility());
        // An event arriving later replaces the empty state with the list.
        store("Dentist", daysFromNow(2));
        AppDriver.waitUntil("the list", () -> list.findViewById(R.id.rel_mainn).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.findViewById(R.id.rel_empty).getVisibility());
        assertEquals(Arrays.asList("[Upcoming Event]", "Dentist"), rows(list));

        // Typing before the first notes arrive finds nothing, and does not fail.
        EventListActivity early = Robolectric.buildActivity(EventListActivity.class).create().get();
        ((EditText) early.findViewById(R.id.ed_search)).setText("dent");
        assertTrue(rows(early).isEmpty());
    }

    /**
     * Opens the drawer with the menu icon and taps an entry. The month fragment's layout holds a
     * closed copy of the drawer with the same ids, so the entry is taken from the activity's own.
     */
    private static NoteEntity note(String content, Date putDate) {
        return new NoteEntity(new Date(), new Date(), putDate, content, 0, false);
    }

    private static List<String> contents(List<NoteEntity> notes) {
        String[] contents = new String[notes.size()];
        for (int i = 0; i < notes.size(); i++) {
            contents[i] = notes.get(i).getContent();
        }
        return Arrays.asList(contents);
    }
}

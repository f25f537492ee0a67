/*
 * Shows the event editor: a name field and a reminder label. The fields are filled either from a
 * note loaded through the shared EditorViewModel or, for a new event, from the date passed in the
 * Intent. onCreate finds the views, then initViewModel registers an observer on mLiveNote and
 * either clears it or asks the view model to load a note by id. Tapping the reminder label runs a
 * date picker and then a time picker, which together set mNoteReminderCalendar; long-pressing the
 * label offers to remove the reminder. The save button goes through saveAndReturn to saveNote,
 * which inserts through the view model, schedules an alarm for a future reminder and finishes the
 * activity.
 */
package com.dorsalia.calendar.smart;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.dorsalia.calendar.smart.database.NoteEntity;
import com.dorsalia.calendar.smart.modell.AlarmUtils;
import com.dorsalia.calendar.smart.modell.ColorHelper;
import com.dorsalia.calendar.smart.modell.EditorViewModel;
import com.dorsalia.calendar.smart.modell.RateDialog;
import com.dorsalia.calendar.smart.modell.Utils;
import com.yandex.metrica.YandexMetrica;

import java.util.Calendar;
import java.util.Date;
import java.util.Random;

public class AddEventActivity extends AppCompatActivity {

    EditText mNoteContent;
    TextView btn_save;
    TextView mNoteReminder;
    RelativeLayout mMainView;
    /**
     * Creation time of the event; it is stored with the note on save and passed to
     * AlarmUtils.removeReminder whenever a reminder is cleared.
     */
    Date mNoteCreationDate;
    FrameLayout frame;
    /**
     * Shared instance held by MyApplication, so values left by an earlier editor are still visible
     * here; its mLiveNote feeds the observer set up in initViewModel.
     */
    EditorViewModel mViewModel = MyApplication.editorViewModel;
    /**
     * The note last delivered by the observer; saveAndReturn compares the edited values against it
     * to decide whether anything must be written.
     */
    NoteEntity mOriginalNote;
    /**
     * Chosen reminder time, or null when there is none; saveNote stores its time as the put date
     * and schedules an alarm only if that time lies in the future.
     */
    Calendar mNoteReminderCalendar;
    /**
     * Read from the new_note_key extra; it stays false when the Intent has no extras.
     */
    boolean mNewNote;
    boolean mChecked;
    /**
     * Starting colour id, replaced by a random colour for a new note or by the loaded note's
     * colour.
     */
    int mNoteColorId = 2;
    private ImageView iv_back;
    private TextView txt_actionTitle;

    /**
     * Year, zero-based month (as Calendar reports it) and day that the date picker opens on; set
     * in reminderClickHandler just before the dialog is built.
     */
    int monthh, date11, yearrr;

    /**
     * Rate-prompt counter, read from and written back to the mypref_rate preferences.
     */
    private int random_no = 0;
    public boolean failed_ad_gl = false;
    public boolean failed_ad = false;
    private Calendar cal;
    private FrameLayout SettingAct_lytTempBig;
    private Space SettingAct_space;
    LinearLayout medumrect;
    private FrameLayout google_frameview_big;
    /**
     * Screen height in pixels taken from the default display metrics; static, so it holds the
     * value from the most recent onCreate.
     */
    public static int mheight;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_event);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        mheight = displaymetrics.heightPixels;
        frame = findViewById(R.id.frame);
        btn_save = findViewById(R.id.txt_save);
        /*find id*/
        mNoteContent = findViewById(R.id.editNoteContent);
        mNoteReminder = findViewById(R.id.textReminder);
        mMainView = findViewById(R.id.mainView);
        // Both init calls come after the views are found because they use them, and initViewModel
        // may overwrite the reminder label text.
        initToolbar();
        initViewModel();

        SharedPreferences preferences = getSharedPreferences("mypref_rate", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor_rate = preferences.edit();
        Random random = new Random();
        // nextInt(10) + 1 yields 1 to 10, so five of the ten values are even and reach the rate
        // check.
        int num = random.nextInt(10) + 1;
        if (num % 2 == 0) {
            boolean isAlreadyRated = preferences.getBoolean("rate_pref", false);
            if (!isAlreadyRated) {
                // Trace of the stored counter on qualifying launches: 0 is stored as 1, then 1 as
                // 2, then 2 shows the dialog, is reset to 0 and stored as 1. After the first
                // cycle, the dialog therefore appears on every second qualifying launch until
                // rate_pref is true.
                random_no = preferences.getInt("random_no", 0);
                if (random_no == 2) {
                    random_no = 0;
                    RateDialog.showratedialog(AddEventActivity.this);
                }
                editor_rate.putInt("random_no", random_no + 1);
                editor_rate.apply();
            }
        }
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Saving needs a name and a non-blank reminder label; a blank name only sets the
                // error.
                if (mNoteContent.getText().equals("") || mNoteContent.getText().toString().trim().length() == 0) {
                    mNoteContent.setError("Please Enter Event Name");
                } else if (!mNoteReminder.getText().equals("") && mNoteReminder.getText().toString().trim().length() != 0) {
                    saveAndReturn();
                }
            }
        });
        mNoteReminder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the keyboard so it does not stay over the pickers that follow.
                imm.hideSoftInputFromWindow(mNoteReminder.getWindowToken(), 0);
                reminderClickHandler();
            }
        });
        mNoteReminder.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                removeReminderClickHandler();
                // Consumed, so lifting the finger does not also run the click listener.
                return true;
            }
        });
        Log.e("Calendar_Event--", "AddEventAct_OnCreate");
        // Reports the screen opening to both Firebase and Yandex analytics under the same event
        // name.
        MyApplication.mFirebaseAnalytics.logEvent("AddEventAct_OnCreate", new Bundle());
        YandexMetrica.reportEvent("AddEventAct_OnCreate");
    }

    /**
     * Sets a fixed title and makes the toolbar back icon behave like the system back button.
     */
    private void initToolbar() {
        txt_actionTitle = findViewById(R.id.toolbar_title);
        txt_actionTitle.setText("Add Event");
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initViewModel() {

        // Fill the onscreen controls whenever the loaded note changes
        mViewModel.mLiveNote.observe(this, new Observer<NoteEntity>() {
            @Override
            public void onChanged(NoteEntity note) {
                // A null value is ignored, so clearing mLiveNote for a new note leaves the fields
                // untouched.
                if (note != null) {
                    mNoteCreationDate = note.getCreateDate();
                    mNoteContent.setText(note.getContent());
                    mChecked = note.getChecked();
                    mNoteColorId = note.getColorId();
                    if (note.getPutDate() != null) {
                        // A stored put date becomes the reminder calendar and its formatted label;
                        // a note without one keeps whatever label is already shown.
                        mNoteReminderCalendar = Utils.dateToCalendar(note.getPutDate());
                        mNoteReminder.setText(Utils.getFormattedDate(AddEventActivity.this, mNoteReminderCalendar.getTimeInMillis()));
                    }

                    // Runs after setText so that a search match replaces the plain content with a
                    // highlighted copy.
                    hightlightSearchText(note);

                    mOriginalNote = note;
                }
            }
        });

        final Bundle arguments = getIntent().getExtras();
        if (arguments != null) {
            mNewNote = arguments.getBoolean("new_note_key");
        }

        if (mNewNote) {
            mViewModel.mLiveNote.setValue(null); // the shared view model may still hold the last event opened
            mChecked = false;
            mNoteCreationDate = new Date();
            mNoteColorId = ColorHelper.getRandomColor(this);

            Intent intent = getIntent();
            String dateString = intent.getStringExtra("put_date_key");
            if (dateString != null) {
                Date putDate = Utils.convertStringToDate(dateString);
                mNoteReminderCalendar = Utils.dateToCalendar(putDate);
                // Default reminder is the passed day at the next full hour. Example: at 14:35 it
                // becomes 15:00 on that day; at 23:10 the add rolls it over to 00:00 on the
                // following day.
                mNoteReminderCalendar.set(Calendar.HOUR_OF_DAY, Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
                mNoteReminderCalendar.set(Calendar.MINUTE, 0);
                mNoteReminderCalendar.add(Calendar.HOUR_OF_DAY, 1);
                mNoteReminder.setText(Utils.getFormattedDate(AddEventActivity.this,
                        mNoteReminderCalendar.getTimeInMillis()));

                // The icon shows alarm-on only when the default time is still ahead of now, for
                // example when the passed day lies in the future.
                if (mNoteReminderCalendar.getTimeInMillis() > Calendar.getInstance().getTimeInMillis()) {
                    mNoteReminder.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_alarm_on_black_24dp, 0, 0, 0);
                } else {
                    mNoteReminder.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_alarm_off_black_24dp, 0, 0, 0);
                }
            }

            // Set focus on content EditText
            mNoteContent.requestFocus();

        } else {
            // Requests the note for note_id_key from the view model; the fields are filled by the
            // observer above when mLiveNote changes.
            mViewModel.loadData(arguments.getInt("note_id_key"));
        }

    }

    /**
     * Bolds and colours the first case-insensitive match of the search_text_key extra in the note
     * content; with no search text it leaves the field as it is.
     */
    public void hightlightSearchText(NoteEntity note) {
        String searchText = getIntent().getStringExtra("search_text_key");
        if (searchText != null && !searchText.isEmpty()) {
            Log.d("Search", "Have search text: " + searchText);

            String origContent = note.getContent();
            // Both strings are lowercased before indexOf. Example: content "Team Meeting" with
            // search "meet" gives start 5 and end 9, which highlights "Meet".
            int startIndex = origContent.toLowerCase().indexOf(searchText.toLowerCase());
            int endIndex = startIndex + searchText.length();

            if (startIndex != -1) {
                Spannable spannable = new SpannableString(origContent);
                // A single empty state set matches every view state, so the colour applies
                // whatever state the field is in.
                ColorStateList blueColor = new ColorStateList(new int[][]{new int[]{}},
                        new int[]{getResources().getColor(R.color.colorSearchText)});
                TextAppearanceSpan highlightSpan = new TextAppearanceSpan(null,
                        Typeface.BOLD, -1, blueColor, null);
                // The exclusive-exclusive flags keep text typed at either edge of the match from
                // joining the highlight.
                spannable.setSpan(highlightSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mNoteContent.setText(spannable);
            } else if (!TextUtils.isEmpty(origContent)) {
                mNoteContent.setText(origContent);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Asks for confirmation first, so only the Yes button changes anything; the method returns
     * true immediately, whatever the user chooses later.
     */
    public boolean removeReminderClickHandler() {

        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.remove_reminder))
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        mViewModel.deleteNote();
                        AlarmUtils.removeReminder(AddEventActivity.this, mNoteCreationDate);
                        // With the calendar cleared, the next save stores no put date and
                        // schedules no alarm.
                        mNoteReminderCalendar = null;
                        mNoteReminder.setHint(getString(R.string.add_reminder));
                    }
                })
                .setNegativeButton(android.R.string.no, null).show();


        return true;
    }

    /**
     * Opens a date picker and then, from its callback, a time picker; the two choices are combined
     * into mNoteReminderCalendar, and a result that is not in the future clears the reminder.
     */
    public void reminderClickHandler() {

        Date date = HolidayHelper.Selected_date1;
        Calendar pickerDay = Calendar.getInstance();

        Calendar now = Calendar.getInstance();
        if (now.after(pickerDay)) {
            pickerDay = Calendar.getInstance();
        }

        // The picker opens on the day selected in the month view (HolidayHelper.Selected_date1),
        // or on today when no day was selected.
        if (date != null) {
            pickerDay.setTimeInMillis(date.getTime());
        }
        // These fields carry the opening date into the DatePickerDialog constructor below.
        yearrr = pickerDay.get(Calendar.YEAR);
        monthh = pickerDay.get(Calendar.MONTH);
        date11 = pickerDay.get(Calendar.DATE);

        DatePickerDialog mdialog = new DatePickerDialog(AddEventActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, final int year, final int month, final int dayOfMonth) {

                TimePickerDialog.OnTimeSetListener time = new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                        // A new calendar is created only when none exists, so an existing
                        // reminder's calendar is reused and overwritten.
                        if (mNoteReminderCalendar == null) {
                            mNoteReminderCalendar = Calendar.getInstance();
                        }
                        Log.d("uuuu", "onTimeSet: lllll");
                        mNoteReminderCalendar.set(year, month, dayOfMonth);
                        mNoteReminderCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        mNoteReminderCalendar.set(Calendar.MINUTE, minute);
                        // Seconds are zeroed so the reminder falls on the exact minute the user
                        // picked.
                        mNoteReminderCalendar.set(Calendar.SECOND, 0);
                        // A time that is not after now removes the reminder and any alarm for this
                        // event instead of keeping a past time.
                        if (mNoteReminderCalendar.getTimeInMillis() <= Calendar.getInstance().getTimeInMillis()) {
                            mNoteReminder.setHint("Add reminder");
                            AlarmUtils.removeReminder(AddEventActivity.this, mNoteCreationDate);
                            mNoteReminderCalendar = null;
                        } else {
                            mNoteReminder.setText(Utils.getFormattedDate(AddEventActivity.this,
                                    mNoteReminderCalendar.getTimeInMillis()));
                        }
                    }
                };
                Calendar calt = Calendar.getInstance();
                // The time picker opens one minute from now in 12-hour mode; for example, at 9:59
                // it starts on 10:00.
                calt.add(Calendar.MINUTE, 1);

                new TimePickerDialog(AddEventActivity.this, time, calt.get(Calendar.HOUR_OF_DAY), calt.get(Calendar.MINUTE), false).show();
            }
        }, yearrr, monthh, date11);
        // Days before today cannot be picked; today is still allowed, and a past time on it is
        // handled in onTimeSet.
        mdialog.getDatePicker().setMinDate(Calendar.getInstance().getTimeInMillis());
        mdialog.show();
    }

    // Save the note to the DB (as a new note or as an update), and close the editor
    public void saveAndReturn() {
        Log.d("kkk1", "saveAndReturn: ");
        String content = mNoteContent.getText().toString().trim();
        boolean hasReminder;
        if (mNewNote) {
            Log.d("kkk1", "saveAndReturn2: ");
            // Don't create a note with empty content
            if (content.equals("")) {
                return;
            }

            saveNote();

        } else {
            Log.d("kkk1", "saveAndReturn1: ");
            // A missing reminder counts as time 0, so hasReminder is false whenever the calendar
            // is null.
            long reminderTimeMillis = mNoteReminderCalendar != null ? mNoteReminderCalendar.getTimeInMillis() : 0;
            hasReminder = reminderTimeMillis != 0;

            // Save if the note has been modified, or has or had a reminder
            if (!mOriginalNote.getContent().trim().equals(content) ||
                    mOriginalNote.getChecked() != mChecked || hasReminder || mOriginalNote.getPutDate() != null ||
                    mOriginalNote.getColorId() != mNoteColorId) {
                saveNote();
            } else {
                // Nothing modified, so don't save to DB, just close the editor
                Toast.makeText(AddEventActivity.this, R.string.saved, Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    private void saveNote() {

        Date reminderDate = (mNoteReminderCalendar == null ? null : mNoteReminderCalendar.getTime());

        // insertNote is used for both new and edited notes; its returned row id becomes the id of
        // the note passed to the alarm.
        long insertedRowId = mViewModel.insertNote(mNoteCreationDate,reminderDate, mNoteContent.getText().toString(),
                mNoteColorId, mChecked);

        // Only a future reminder is scheduled; for example, a reminder loaded for yesterday is
        // still saved as the put date but gets no alarm.
        if (mNoteReminderCalendar != null && mNoteReminderCalendar.getTimeInMillis() > Calendar.getInstance().getTimeInMillis()) {
            NoteEntity note = new NoteEntity();
            // The long row id is narrowed to int because that is the type setId accepts.
            note.setId((int)insertedRowId);
            note.setCreateDate(mNoteCreationDate);
            note.setContent(mNoteContent.getText().toString());
            note.setPutDate(reminderDate);
            Log.e("joafjo","EVeeNT.2..,,,-->>>> "+note.getContent());
            Log.e("joafjo","EVeeNT.2..,,,-->>>> "+note.getCreateDate());
            AlarmUtils.addReminder(this,note);
        }

        Toast.makeText(AddEventActivity.this, R.string.saved, Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Returns true when the active network is connected or connecting, and false when there is
     * none or looking it up throws.
     */
    public boolean isConnected(Context context) {
        NetworkInfo info = null;
        try {
            ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            info = connectivity.getActiveNetworkInfo();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return (info != null && info.isConnectedOrConnecting());
    }

}

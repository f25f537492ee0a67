package com.dorsalia.calendar.smart.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Single source of the user's events. They are kept in an SQLite database on the device, one row
 * per note. Writes run one at a time on a background thread, and after each write both note lists
 * are read again and posted to their LiveData.
 */
public class AppRepository {

    private static AppRepository instance;

    private final Context mContext;
    private final NotesDbHelper mDbHelper;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private final MutableLiveData<List<NoteEntity>> mAllNotes = new MutableLiveData<>();
    private final MutableLiveData<List<NoteEntity>> mNotesByPutDate = new MutableLiveData<>();

    /**
     * One repository per application context. A new application context (a restarted process, or
     * a new test run in the same process) gets a new repository on its own database.
     */
    public static synchronized AppRepository getInstance(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.mContext != appContext) {
            if (instance != null) {
                instance.executor.shutdown();
            }
            instance = new AppRepository(appContext);
        }
        return instance;
    }

    private AppRepository(Context context) {
        mContext = context;
        mDbHelper = new NotesDbHelper(context);
        // First load of both lists, off the main thread.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                refreshLists();
            }
        });
    }

    /**
     * Every note, newest first.
     */
    public LiveData<List<NoteEntity>> getAllNotes() {
        return mAllNotes;
    }

    /**
     * Only the notes that have a put date, soonest first.
     */
    public LiveData<List<NoteEntity>> getAllNotesSortByPutDate() {
        return mNotesByPutDate;
    }

    /**
     * Reads one note synchronously; null when no row has this id. Call it off the main thread.
     */
    public NoteEntity getNoteById(int noteId) {
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        Cursor cursor = db.query(NotesDbHelper.TABLE_NOTES, null, NotesDbHelper.COL_ID + " = ?",
                new String[]{String.valueOf(noteId)}, null, null, null);
        try {
            if (cursor.moveToFirst()) {
                return readNote(cursor);
            }
            return null;
        } finally {
            cursor.close();
        }
    }

    /**
     * Adds the note, or updates its row when it already has an id. Returns the row id.
     */
    public long insertNote(final NoteEntity note) throws ExecutionException, InterruptedException {
        return executor.submit(new Callable<Long>() {
            @Override
            public Long call() {
                SQLiteDatabase db = mDbHelper.getWritableDatabase();
                ContentValues values = toValues(note);
                long rowId;
                if (note.getId() > 0) {
                    db.update(NotesDbHelper.TABLE_NOTES, values, NotesDbHelper.COL_ID + " = ?",
                            new String[]{String.valueOf(note.getId())});
                    rowId = note.getId();
                } else {
                    rowId = db.insertOrThrow(NotesDbHelper.TABLE_NOTES, null, values);
                    note.setId((int) rowId);
                }
                refreshLists();
                return rowId;
            }
        }).get();
    }

    /**
     * Removes the note's row. A null note, or one never stored, is ignored.
     */
    public void deleteNote(final NoteEntity note) {
        if (note == null) {
            return;
        }
        try {
            executor.submit(new Runnable() {
                @Override
                public void run() {
                    SQLiteDatabase db = mDbHelper.getWritableDatabase();
                    db.delete(NotesDbHelper.TABLE_NOTES, NotesDbHelper.COL_ID + " = ?",
                            new String[]{String.valueOf(note.getId())});
                    refreshLists();
                }
            }).get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    // Runs on the executor thread, so the lists are posted to the main thread.
    private void refreshLists() {
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        mAllNotes.postValue(queryNotes(db, null, null,
                NotesDbHelper.COL_CREATE_DATE + " DESC, " + NotesDbHelper.COL_ID + " DESC"));
        mNotesByPutDate.postValue(queryNotes(db, NotesDbHelper.COL_PUT_DATE + " IS NOT NULL", null,
                NotesDbHelper.COL_PUT_DATE + " ASC, " + NotesDbHelper.COL_ID + " ASC"));
    }

    private static List<NoteEntity> queryNotes(SQLiteDatabase db, String selection, String[] selectionArgs,
                                               String orderBy) {
        List<NoteEntity> notes = new ArrayList<>();
        Cursor cursor = db.query(NotesDbHelper.TABLE_NOTES, null, selection, selectionArgs, null, null, orderBy);
        try {
            while (cursor.moveToNext()) {
                notes.add(readNote(cursor));
            }
        } finally {
            cursor.close();
        }
        return notes;
    }

    private static NoteEntity readNote(Cursor cursor) {
        NoteEntity note = new NoteEntity();
        note.setId(cursor.getInt(cursor.getColumnIndexOrThrow(NotesDbHelper.COL_ID)));
        note.setCreateDate(readDate(cursor, NotesDbHelper.COL_CREATE_DATE));
        note.setModifiedDate(readDate(cursor, NotesDbHelper.COL_MODIFIED_DATE));
        note.setPutDate(readDate(cursor, NotesDbHelper.COL_PUT_DATE));
        note.setContent(cursor.getString(cursor.getColumnIndexOrThrow(NotesDbHelper.COL_CONTENT)));
        note.setColorId(cursor.getInt(cursor.getColumnIndexOrThrow(NotesDbHelper.COL_COLOR_ID)));
        note.setChecked(cursor.getInt(cursor.getColumnIndexOrThrow(NotesDbHelper.COL_CHECKED)) != 0);
        return note;
    }

    private static Date readDate(Cursor cursor, String column) {
        int index = cursor.getColumnIndexOrThrow(column);
        return cursor.isNull(index) ? null : new Date(cursor.getLong(index));
    }

    private static ContentValues toValues(NoteEntity note) {
        ContentValues values = new ContentValues();
        putDate(values, NotesDbHelper.COL_CREATE_DATE, note.getCreateDate());
        putDate(values, NotesDbHelper.COL_MODIFIED_DATE, note.getModifiedDate());
        putDate(values, NotesDbHelper.COL_PUT_DATE, note.getPutDate());
        values.put(NotesDbHelper.COL_CONTENT, note.getContent());
        values.put(NotesDbHelper.COL_COLOR_ID, note.getColorId());
        values.put(NotesDbHelper.COL_CHECKED, note.getChecked() ? 1 : 0);
        return values;
    }

    private static void putDate(ContentValues values, String column, Date date) {
        if (date == null) {
            values.putNull(column);
        } else {
            values.put(column, date.getTime());
        }
    }

    /**
     * Opens the notes database. Dates are stored as epoch milliseconds; a NULL put date means the
     * note has no reminder.
     */
    private static class NotesDbHelper extends SQLiteOpenHelper {

        private static final String DATABASE_NAME = "notes.db";
        private static final int DATABASE_VERSION = 1;

        static final String TABLE_NOTES = "notes";
        static final String COL_ID = "id";
        static final String COL_CREATE_DATE = "create_date";
        static final String COL_MODIFIED_DATE = "modified_date";
        static final String COL_PUT_DATE = "put_date";
        static final String COL_CONTENT = "content";
        static final String COL_COLOR_ID = "color_id";
        static final String COL_CHECKED = "checked";

        NotesDbHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE_NOTES + " ("
                    + COL_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + COL_CREATE_DATE + " INTEGER, "
                    + COL_MODIFIED_DATE + " INTEGER, "
                    + COL_PUT_DATE + " INTEGER, "
                    + COL_CONTENT + " TEXT, "
                    + COL_COLOR_ID + " INTEGER NOT NULL DEFAULT 0, "
                    + COL_CHECKED + " INTEGER NOT NULL DEFAULT 0)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Only one version exists so far.
        }
    }
}

/*
 * Holds the note being edited and writes it through AppRepository. loadData fetches a note on a
 * background thread and posts it into mLiveNote. insertNote builds a new note when nothing has
 * been loaded, and otherwise updates the loaded one. A loaded note must therefore have arrived
 * before insertNote for an edit to update rather than create. deleteNote removes whatever
 * mLiveNote holds.
 */
package com.dorsalia.calendar.smart.modell;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.dorsalia.calendar.smart.database.AppRepository;
import com.dorsalia.calendar.smart.database.NoteEntity;

import java.util.Date;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class EditorViewModel extends AndroidViewModel {

    public MutableLiveData<NoteEntity> mLiveNote = new MutableLiveData<>();

    private final AppRepository mRepository;
    /**
     * One worker thread, so loads run one at a time in the order requested.
     */
    private final Executor executor = Executors.newSingleThreadExecutor();


    public EditorViewModel(@NonNull Application application) {
        super(application);

        mRepository = AppRepository.getInstance(getApplication());
    }


    public void loadData(final int noteId) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                loadNote(noteId);
            }
        });
    }

    public void  loadNote(int noteId){
        // postValue because this runs off the main thread; observers receive the note later on the
        // main thread.
        mLiveNote.postValue(mRepository.getNoteById(noteId));
    }

    public long insertNote(Date createDate,Date modifiedDate,String content,int colorId,boolean checked) {

        // A value still pending from postValue is not yet visible here, in which case a new note
        // is built.
        NoteEntity note = mLiveNote.getValue();

        if (note == null) {

            // The createDate argument fills both of the first two slots and modifiedDate the
            // third; content is trimmed, so a null content throws.
            note = new NoteEntity(createDate,createDate,modifiedDate,content.trim(),colorId,checked);

        } else {

            // On update, the modified date becomes the current time and the modifiedDate argument
            // is stored as the put date.
            note.setModifiedDate(new Date());
            note.setContent(content.trim());
            note.setColorId(colorId);
            note.setPutDate(modifiedDate);
            note.setChecked(checked);
        }

        try {


            Log.e("joafjo", "EVeeNT...,,,-->>>> "+note.getContent());
            Log.e("joafjo", "EVeeNT...,,,-->>>> "+note.getCreateDate());
            Log.e("joafjo", "EVeeNT...,,,-->>>> "+note.getChecked());

          // Returns the repository's result.
          return   mRepository.insertNote(note);
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Reached only after an ExecutionException or InterruptedException; -1, as SQLite gives
        // for a failed insert, since no row id came back.
        return -1;

    }


    /**
     * With nothing loaded, null is passed to the repository.
     */
    public void deleteNote() {

            mRepository.deleteNote(mLiveNote.getValue());
    }
}

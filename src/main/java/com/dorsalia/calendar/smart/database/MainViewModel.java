package com.dorsalia.calendar.smart.database;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * Gives screens the stored events as live lists that follow every change in the repository.
 */
public class MainViewModel extends AndroidViewModel {

    private final AppRepository mRepository;

    public MainViewModel(@NonNull Application application) {
        super(application);
        mRepository = AppRepository.getInstance(application);
    }

    /**
     * Every event, newest first.
     */
    public LiveData<List<NoteEntity>> getAllNotes() {
        return mRepository.getAllNotes();
    }

    /**
     * The events that have a put date, soonest first. Events without one are left out.
     */
    public LiveData<List<NoteEntity>> getAllNotesSortByPutDate() {
        return mRepository.getAllNotesSortByPutDate();
    }
}

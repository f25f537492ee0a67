/*
 * Singleton comparator giving the reverse of CompareDateClass, latest put date first, by comparing
 * note2 against note1; a null put date throws NullPointerException.
 */
package com.dorsalia.calendar.smart.modell;

import com.dorsalia.calendar.smart.database.NoteEntity;

import java.util.Comparator;

public final class ComparePutDate implements Comparator<NoteEntity> {

    public static final ComparePutDate INSTANCE = new ComparePutDate();

    private ComparePutDate() {}

    // Descending order of put date
    @Override
    public int compare(NoteEntity note1, NoteEntity note2) {
        return note2.getPutDate().compareTo(note1.getPutDate());
    }

}

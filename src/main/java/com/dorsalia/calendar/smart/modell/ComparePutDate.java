package com.dorsalia.calendar.smart.modell;

import com.dorsalia.calendar.smart.database.NoteEntity;

import java.util.Comparator;

/**
 * Orders notes by put date, latest first, by swapping the arguments. Null put dates throw.
 */
public final class ComparePutDate implements Comparator {

    public static final ComparePutDate INSTANCE = new ComparePutDate();

    private ComparePutDate() {}

    // Descending order of put date
    @Override
    public final int compare(Object obj, Object obj2) {
        return ((NoteEntity) obj2).getPutDate().compareTo(((NoteEntity) obj).getPutDate());
    }

}

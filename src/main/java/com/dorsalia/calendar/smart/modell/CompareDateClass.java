/*
 * Singleton comparator that orders notes by put date, earliest first; a note with a null put date
 * throws NullPointerException.
 */
package com.dorsalia.calendar.smart.modell;

import com.dorsalia.calendar.smart.database.NoteEntity;

import java.util.Comparator;

public final class CompareDateClass implements Comparator<NoteEntity> {
   public static final CompareDateClass INSTANCE = new CompareDateClass();

   private CompareDateClass() {}

   @Override
   public int compare(NoteEntity note1, NoteEntity note2) {
      return note1.getPutDate().compareTo(note2.getPutDate());
   }

}

package com.dorsalia.calendar.smart.modell;

import com.dorsalia.calendar.smart.database.NoteEntity;

import java.util.Comparator;

/**
 * Orders notes by put date, earliest first. Throws if either put date is null.
 */
public final class CompareDateClass implements Comparator {
   public static final CompareDateClass INSTANCE = new CompareDateClass();

   private CompareDateClass() {}

   @Override
   public final int compare(Object obj1, Object obj2) {
      return ((NoteEntity)obj1).getPutDate().compareTo(((NoteEntity)obj2).getPutDate());
   }

}

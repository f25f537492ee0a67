/*
 * Groups notes into labelled sections for display. execute calls getFilterEvents three times over
 * the same list, once per label. Each non-empty result goes into a LinkedHashMap, so the sections
 * come out in the order Upcoming, No alert, Past. Notes without a put date go to No alert; dated
 * notes are split around the current time, with upcoming sorted earliest first and past latest
 * first.
 */
package com.dorsalia.calendar.smart.modell;

import com.dorsalia.calendar.smart.database.NoteEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LoadEventsUseCase {

    private static final String NO_ALERT = "No alert";
    private static final String PAST = "Past Event";
    private static final String UPCOMING = "Upcoming Event";

    public Map<String, List<NoteEntity>> execute(List<NoteEntity> events) {


        Map<String, List<NoteEntity>> filteredData = new LinkedHashMap<>();

        // A null list gives an empty map, not null.
        if(events != null) {

            List<NoteEntity> upComingEvents = getFilterEvents(events, UPCOMING);
            if (upComingEvents.size() > 0) {
                filteredData.put(UPCOMING, upComingEvents);
            }

            List<NoteEntity> noAlertEvents = getFilterEvents(events, NO_ALERT);
            if (noAlertEvents.size() > 0) {
                filteredData.put(NO_ALERT, noAlertEvents);
            }

            List<NoteEntity> pastEvents = getFilterEvents(events, PAST);
            if (pastEvents.size() > 0) {
                filteredData.put(PAST, pastEvents);
            }
        }
        return filteredData;
    }

    private List<NoteEntity> getFilterEvents(List<NoteEntity> events, String eventType) {

        List<NoteEntity> filterData = new ArrayList<>();

        for (NoteEntity mNote : events) {

            Date date = mNote.getPutDate();
            // Only the NO_ALERT pass keeps undated notes; the other passes skip them.
            if (date == null) {
                if (eventType.equalsIgnoreCase(NO_ALERT))
                    filterData.add(mNote);
            } else {
                if (eventType.equalsIgnoreCase(UPCOMING)) {

                    // The clock is read per note; a put date exactly equal to the current
                    // millisecond fails both the greater-than and the less-than test, so that note
                    // appears in no section.
                    if (date.getTime() > System.currentTimeMillis()) {
                        filterData.add(mNote);
                    }

                } else if (eventType.equalsIgnoreCase(PAST)) {

                    if (date.getTime() < System.currentTimeMillis()) {
                        filterData.add(mNote);
                    }

                }
            }
        }


        // Lists of zero or one note are left as they are, and No alert keeps the input order.
        if (filterData.size() > 1 && eventType.equalsIgnoreCase(UPCOMING)) {
            Collections.sort(filterData, CompareDateClass.INSTANCE);
        } else if (filterData.size() > 1 && eventType.equalsIgnoreCase(PAST)) {
            Collections.sort(filterData, ComparePutDate.INSTANCE);
        }
        return filterData;
    }
}

/*
 * Schedules and cancels one-shot reminder alarms that deliver a broadcast to AlarmReceiver. Both
 * methods derive the request code from the note's create date in whole seconds, so removeReminder
 * reaches the alarm that addReminder set only when it is given the same create date.
 */
package com.dorsalia.calendar.smart.modell;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.dorsalia.calendar.smart.database.NoteEntity;

import java.util.Date;

public class AlarmUtils {

    /**
     * Schedules an alarm in the system's AlarmManager at the note's put date
     */

    public static void addReminder(Context context,NoteEntity mNote) {

        // A note without a put date gets no alarm.
        if(mNote.getPutDate() != null) {

            // Keyed on the create date rather than the put date, so rescheduling an edited note
            // replaces its earlier alarm instead of adding a second one.
            int requestCode = getReminderId(mNote.getCreateDate());

            Intent intent = new Intent(context, AlarmReceiver.class);
            intent.putExtra(Constant.NOTE_ID_KEY, mNote.getId());
            intent.putExtra(Constant.NOTE_CONTENT_KEY, mNote.getContent());
            intent.putExtra(Constant.REQUEST_CODE_KEY, requestCode);

            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode /* Request code */, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);


            AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

            // RTC_WAKEUP fires at wall-clock time and wakes the device; set() is inexact from API
            // 19, so delivery can be delayed.
            am.set(AlarmManager.RTC_WAKEUP, mNote.getPutDate().getTime(), pendingIntent);
        }
    }

    /**
     * Removes the reminder from the system's AlarmManager so the user isn't
     * reminded even if the notification was previously created
     */
    public static void removeReminder(Context context,Date CreateDate) {

        int requestCode = getReminderId(CreateDate);

        Intent intent = new Intent(context, AlarmReceiver.class);
        // PendingIntent matching ignores extras, so this bare intent with the same component and
        // request code finds the scheduled one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode /* Request code */, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        am.cancel(pendingIntent);
        // Cancelling the PendingIntent itself as well as the alarm removes it from the system.
        pendingIntent.cancel();
    }


    /**
     * Milliseconds since the epoch divided to seconds and cast to int; for example,
     * 1,700,000,000,000 ms gives 1,700,000,000. A null date throws NullPointerException.
     */
    private static int getReminderId(Date date) {
        return (int) (date.getTime() / 1000L);
    }
}

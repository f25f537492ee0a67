/*
 * Turns a reminder alarm broadcast into a notification that opens the note editor when tapped.
 * onReceive reads the request code, note id and content that AlarmUtils.addReminder put into the
 * extras. It builds the editor intent through createNavigationViewNoteIntent and wraps it in a
 * PendingIntent. On Android O and later it makes sure the channel exists, then posts the
 * notification. The request code serves as both the PendingIntent request code and the
 * notification id, so a later alarm with the same code replaces the earlier notification.
 */
package com.dorsalia.calendar.smart.modell;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.dorsalia.calendar.smart.AddEventActivity;
import com.dorsalia.calendar.smart.R;
import com.dorsalia.calendar.smart.database.NoteEntity;

public class AlarmReceiver extends BroadcastReceiver {

    // Name of the Notification Channel for reminder notifications
    private static final String VERBOSE_NOTIFICATION_CHANNEL_NAME =
            "reminder_notification_channel";

    /**
     * The id of the channel for notifications.
     */
    private static final String NOTIFICATION_CHANNEL_ID = "reminder_channel_1";

    @Override
    public void onReceive(Context context, Intent intent) {


        // Missing extras fall back to 0 for the request code and the note id.
        int requestCode = intent.getIntExtra(Constant.REQUEST_CODE_KEY,0);
        NoteEntity mNote = new NoteEntity();
        mNote.setId(intent.getIntExtra(Constant.NOTE_ID_KEY,0));
        mNote.setContent(intent.getStringExtra(Constant.NOTE_CONTENT_KEY));

        Intent intent1 = createNavigationViewNoteIntent(context, mNote);
        // FLAG_UPDATE_CURRENT makes an existing PendingIntent with the same request code take this
        // intent's extras, so a tap opens the note id from the latest alarm.
        PendingIntent pendingIntent =
                PendingIntent.getActivity(
                        context,
                        requestCode /* Request code */, intent1,
                        PendingIntent.FLAG_UPDATE_CURRENT);


        NotificationManager mNotificationManager =
                (NotificationManager) context.getSystemService(context.NOTIFICATION_SERVICE);

        int importance = NotificationManager.IMPORTANCE_DEFAULT;

        // Channels exist only from API 26; creating one with an id that already exists keeps that
        // single channel, so repeating this on every alarm does not multiply channels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(
                    NOTIFICATION_CHANNEL_ID, VERBOSE_NOTIFICATION_CHANNEL_NAME, importance);

            mNotificationManager.createNotificationChannel(mChannel);
        }


        // The note content becomes the title, and setAutoCancel dismisses the notification once it
        // is tapped.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.drawable.s_logo)
                .setContentTitle(mNote.getContent())
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);


        mNotificationManager.notify(requestCode /* id */, builder.build());
    }



    /**
     * Opens the editor on an existing note.
     */
    public static Intent createNavigationViewNoteIntent(Context context, NoteEntity note) {
        // NEW_NOTE_KEY false plus the note id asks AddEventActivity for an edit of an existing
        // note; only the id is passed, not the content.
        Intent editorIntent = new Intent(context, AddEventActivity.class);
        editorIntent.putExtra(Constant.NEW_NOTE_KEY, false);
        editorIntent.putExtra(Constant.NOTE_ID_KEY, note.getId());
        return editorIntent;
    }


}

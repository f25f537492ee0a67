/*
 * Posts a notification naming a holiday when its alarm broadcast arrives, and opens MainActivity
 * when it is tapped. It reads the request code and the holiday name from the extras and clears
 * SplashActivity.splsh_call before building the launch intent. It uses a channel id separate from
 * the reminder channel. The request code is both the PendingIntent request code and the
 * notification id, so holidays with different codes get separate notifications.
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

import com.dorsalia.calendar.smart.MainActivity;
import com.dorsalia.calendar.smart.R;
import com.dorsalia.calendar.smart.SplashActivity;

public class HolidayAlarmReceiver extends BroadcastReceiver {

    // Name of the Notification Channel for holiday notifications
    private static final String VERBOSE_NOTIFICATION_CHANNEL_NAME =
            "holiday_notification_channel";

    /**
     * The id of the channel for notifications.
     */
    private static final String NOTIFICATION_CHANNEL_ID = "reminder_channel_2";

    @Override
    public void onReceive(Context context, Intent intent) {


        int requestCode = intent.getIntExtra(Constant.REQUEST_CODE_KEY,0);
        String holiday_name = intent.getStringExtra(Constant.HOLIDAY_NAME_KEY);

        // Static flag shared with SplashActivity, reset each time a holiday alarm fires.
        SplashActivity.splsh_call = false;

        Intent intent1 = new Intent(context, MainActivity.class);
        // The launch intent carries no extras; distinct request codes keep each PendingIntent
        // separate.
        PendingIntent pendingIntent =
                PendingIntent.getActivity(
                        context,
                        requestCode /* Request code */, intent1,
                        PendingIntent.FLAG_UPDATE_CURRENT);


        NotificationManager mNotificationManager =
                (NotificationManager) context.getSystemService(context.NOTIFICATION_SERVICE);

        int importance = NotificationManager.IMPORTANCE_DEFAULT;

        // Channels exist only from API 26; an existing channel with this id is kept rather than
        // duplicated.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(
                    NOTIFICATION_CHANNEL_ID, VERBOSE_NOTIFICATION_CHANNEL_NAME, importance);

            mNotificationManager.createNotificationChannel(mChannel);
        }


        // The holiday name is the title; it is null if the extra was never set.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.drawable.s_logo)
                .setContentTitle(holiday_name)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);


        mNotificationManager.notify(requestCode /* id */, builder.build());
    }

}

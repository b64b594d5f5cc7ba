/*
 * Posts one notification with the app name as title and a randomly picked text from six string
 * resources, opening SplashActivity when tapped. Each call reloads the texts, rebuilds the
 * PendingIntent and, on API 26 and later, registers the channel before posting. Every post uses
 * notification id 0, so a new one replaces the previous one.
 */
package com.cyvonix.birthdaymessages;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;

import java.util.Random;

public class NotificationHelper {

    /**
     * The same id is passed to the builder and to the channel, which is how they are linked on API
     * 26 and later.
     */
    private static final String NOTIFICATION_CHANNEL_ID = "10001";
    private Context mContext;

    int randomIndex;
    PendingIntent resultPendingIntent;

    int[] notificationTextIds = {R.string.ntc0,R.string.ntc1,R.string.ntc2,
            R.string.ntc3,R.string.ntc5,R.string.ntc6};

    /**
     * Must be the same length as notificationTextIds, because the fill loop indexes both arrays by the
     * same i.
     */
    String[] notificationTexts = new String[6];

    NotificationHelper(Context context){
        mContext = context;
    }

    void createNotification(){

        Random random = new Random();
        // Any of the texts, notificationTexts[0] included.
        randomIndex = random.nextInt(notificationTexts.length);

        // Strings are read on every call, so they follow the current locale.
        for (int i = 0; i < notificationTexts.length; i++) {
            notificationTexts[i] = mContext.getResources().getString(notificationTextIds[i]);
        }

        Intent notificationIntent = new Intent(mContext, SplashActivity.class);

        // From API 31 a mutability flag is required; request code 0 is fixed, so each call reuses
        // the same PendingIntent slot.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            resultPendingIntent = PendingIntent.getActivity(mContext, 0, notificationIntent, PendingIntent.FLAG_MUTABLE);
        }else {
            resultPendingIntent = PendingIntent.getActivity(mContext, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(mContext, NOTIFICATION_CHANNEL_ID);
        mBuilder.setSmallIcon(R.drawable.birthdaymessagesnotification)
                .setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.new_appicon))
                .setContentTitle(mContext.getString(R.string.app_name))
                .setContentText(notificationTexts[randomIndex])
                .setAutoCancel(true)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(notificationTexts[randomIndex]))
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setContentIntent(resultPendingIntent);

        NotificationManager mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // High importance lets the notification make a sound and appear as a heads-up.
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                    mContext.getString(R.string.noti_channel_default), importance);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.GREEN);
            notificationChannel.enableVibration(true);
            // Pattern alternates wait and vibrate times in milliseconds, starting with a 100 ms
            // wait.
            notificationChannel.setVibrationPattern(new long[]{100L, 200L, 300L, 400L, 500L, 400L, 300L, 200L, 400L});
            mBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);

            // NotificationChannel exists only from API 26, hence the version check; registering
            // the same id again does not create a second channel.
            mNotificationManager.createNotificationChannel(notificationChannel);
        }

        // Fixed id 0: a later call replaces this notification instead of adding another.
        mNotificationManager.notify(0, mBuilder.build());
    }

}

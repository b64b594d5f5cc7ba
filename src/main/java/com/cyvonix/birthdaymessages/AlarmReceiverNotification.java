/*
 * On the alarm broadcast, keeps the context in a field and has a NotificationHelper built from it
 * create the notification.
 */
package com.cyvonix.birthdaymessages;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AlarmReceiverNotification extends BroadcastReceiver {

    Context context;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Show the scheduled notification
        this.context = context;
        NotificationHelper notificationHelper = new NotificationHelper(this.context);
        notificationHelper.createNotification();
    }
}

/*
 * Robolectric test of the daily notification path. A BOOT_COMPLETED broadcast must schedule a
 * repeating alarm, firing that alarm's PendingIntent must post one notification on an existing
 * channel, and tapping the notification must start SplashActivity. Each stage is checked through
 * Robolectric's shadows of AlarmManager, NotificationManager and the application. Flow.idle() runs
 * after each send so that the queued work finishes before the checks.
 */
package com.cyvonix.birthdaymessages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    @Test
    public void bootSchedulesTheDailyNotificationWhichOpensTheSplash() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The time is taken before the broadcast so it can serve as a lower bound for the alarm's
        // first trigger.
        long boot = System.currentTimeMillis();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        Flow.idle();

        AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarmManager).getNextScheduledAlarm();
        assertNotNull("no alarm scheduled at boot", alarm);
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        // INTERVAL_HOUR is 3,600,000 ms, so the first trigger must be at least boot + 32,400,000
        // ms, nine hours on.
        assertTrue(alarm.getTriggerAtMs() >= boot + 9 * AlarmManager.INTERVAL_HOUR);

        // The alarm goes off.
        alarm.operation.send();
        Flow.idle();

        NotificationManager notificationManager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notificationManager).getAllNotifications().size());
        Notification notification = shadowOf(notificationManager).getAllNotifications().get(0);
        assertNotNull(notificationManager.getNotificationChannel(notification.getChannelId()));
        assertEquals(app.getString(R.string.app_name), notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The body text varies, so the test accepts any of the listed string resources rather than
        // one fixed value.
        List<String> texts = Arrays.asList(app.getString(R.string.ntc0), app.getString(R.string.ntc1), app.getString(R.string.ntc2),
                app.getString(R.string.ntc3), app.getString(R.string.ntc5), app.getString(R.string.ntc6));
        assertTrue(texts.contains(notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString()));

        // The tap on the notification.
        notification.contentIntent.send();
        // The tap starts an activity on the application; Flow.start builds it from that intent so
        // its type can be checked.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertTrue(Flow.start(opened).get() instanceof SplashActivity);
    }
}

/*
 * Arms a daily alarm after the device boots: onReceive reacts only to the boot-completed action,
 * stores the incoming context, then calls setAlarm, which schedules a repeating broadcast to
 * AlarmReceiverNotification.
 */
package com.cyvonix.birthdaymessages;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.Calendar;

public class AutoStart extends BroadcastReceiver {
	
	Context context;
	private static final String TAG = "OnNetworkChangedReceiver-------";
	
	public AlarmManager alarmManager;
	PendingIntent pendingIntent;
	Intent alarmIntent;
		
	@Override
	public void onReceive(Context c, Intent intent) {
		
		// setAlarm reads this field, so it must be assigned before setAlarm runs.
		context=c;
		
		if (intent.getAction().equals("android.intent.action.BOOT_COMPLETED")) {		
			Log.d(TAG, "in OnNetworkChanged");
			setAlarm();	
		}
		 			

	}

	// Schedules a daily repeating notification alarm, first firing nine hours from now.
	public void setAlarm() {
		alarmManager = (AlarmManager) context
						.getSystemService(context.ALARM_SERVICE);

		alarmIntent = new Intent(context, AlarmReceiverNotification.class);
		
		// Each boot builds an equal PendingIntent (same intent, request code 0), so AlarmManager
		// replaces the earlier alarm instead of adding another.
		pendingIntent = PendingIntent.getBroadcast(context, 0, alarmIntent, PendingIntent.FLAG_IMMUTABLE);		

		Calendar calendar = Calendar.getInstance();
		// Calendar.add rolls into the next day, e.g. a boot at 22:00 gives a first alarm at 07:00.
		calendar.add(Calendar.HOUR_OF_DAY, 9);

				
		// RTC does not wake a sleeping device; a due alarm fires when it next wakes.
		alarmManager.setRepeating(AlarmManager.RTC, calendar.getTimeInMillis(),
				AlarmManager.INTERVAL_DAY, pendingIntent);
				
					
	}
	
	
}

/*
 * Shows a notification for each intent the service handles. showNotification loads the six texts
 * from string resources, picks one at random, and posts it under a fixed ID. Tapping the
 * notification opens Main and dismisses it. The device then vibrates.
 */
package com.cyvonix.birthdaymessages;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import androidx.core.app.NotificationCompat;
import android.util.Log;

import java.util.Random;

public class MyAlarmService extends IntentService {

	NotificationCompat.Builder mBuilder;
	NotificationManager mNotificationManager;
	Intent resultIntent;
	PendingIntent resultPendingIntent;
		
	/**
	 * The position of each ID here decides which text a given random index selects.
	 */
	int[] notificationTextIds = { R.string.ntc0, R.string.ntc1, R.string.ntc2,R.string.ntc3,R.string.ntc5,R.string.ntc6 };
	
	int randomIndex;
	/**
	 * Sized to match notificationTextIds; the fill loop runs over notificationTexts's length.
	 */
	String notificationTexts[]=new String[6]; 
	
	/**
	 * With a constant ID, each new notification replaces the one already shown rather than
	 * stacking.
	 */
	private static final int NOTIFICATION_ID = 1; 

	public MyAlarmService() {
		super("AlarmService");
	}


	@Override
	protected void onHandleIntent(Intent intent) {
		// IntentService handles queued intents one at a time on a worker thread.
		showNotification();
	}

	public void showNotification(){
		
		// Yields 1 to 5, so notificationTexts[0] is never shown; it must stay below the array length of 6.
		randomIndex=new Random().nextInt(5)+1;		
		
		for(int i=0;i<notificationTexts.length;i++){
			// The strings are reloaded on every call and overwrite the previous contents.
			notificationTexts[i]=getResources().getString(notificationTextIds[i]);
		}
		
		
		Log.e("notify", "notify");
		// The same text fills both the expanded big-text view and the collapsed line.
		mBuilder = new NotificationCompat.Builder(this).setSmallIcon(R.drawable.icon1)
				.setContentTitle(getResources().getString(R.string.app_name))
				.setStyle(new NotificationCompat.BigTextStyle().bigText(notificationTexts[randomIndex]))
				.setContentText(notificationTexts[randomIndex]);


		resultIntent = new Intent(this, Main.class);
		// Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across notifications.
		resultPendingIntent = PendingIntent.getActivity(this, 0,
				resultIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		mBuilder.setContentIntent(resultPendingIntent);
		mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		
		mBuilder.setAutoCancel(true);
		mNotificationManager.notify(NOTIFICATION_ID,mBuilder.build());
		 Vibrator vibrator = (Vibrator) getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
	     // The device vibrates for 300 milliseconds after the notification is posted.
	     vibrator.vibrate(300);
	 }
}

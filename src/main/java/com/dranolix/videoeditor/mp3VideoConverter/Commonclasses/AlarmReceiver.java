package com.dranolix.videoeditor.mp3VideoConverter.Commonclasses;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dranolix.videoeditor.mp3VideoConverter.R;

import java.util.Calendar;

/**
 * The daily reminder that HomeScreen's alarm starts. When the app was not opened today, it posts
 * a notification whose tap opens HomeScreen.
 */
public class AlarmReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		// HomeScreen saves the day of the month on each launch.
		if (Preferencemanager.getToday() == Calendar.getInstance().get(Calendar.DATE)) {
			return;
		}
		PendingIntent openHome = PendingIntent.getActivity(context, 0, new Intent(context, HomeScreen.class), 0);
		Notification notification = new Notification.Builder(context)
				.setSmallIcon(R.drawable.ic_notification)
				.setContentTitle(context.getString(R.string.app_name))
				.setContentText(context.getString(R.string.reminder))
				.setContentIntent(openHome)
				.setAutoCancel(true)
				.build();
		((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(1, notification);
	}
}

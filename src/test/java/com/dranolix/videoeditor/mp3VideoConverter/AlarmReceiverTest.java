/*
 * Checks the daily reminder end to end. HomeScreen's launch schedules a repeating alarm, firing it
 * posts a notification only when the saved day differs from today, and a new launch is expected to
 * clear that notification.
 */
package com.dranolix.videoeditor.mp3VideoConverter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;

import com.dranolix.videoeditor.mp3VideoConverter.Commonclasses.HomeScreen;
import com.dranolix.videoeditor.mp3VideoConverter.Commonclasses.Preferencemanager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {
	@Test
	public void dailyAlarmRemindsOnlyWhenTheAppWasNotOpenedToday() throws Exception {
		HomeScreen home = HomeScreenTest.launch().get();
		ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(home.getSystemService(AlarmManager.class))
				.getNextScheduledAlarm();
		assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
		ShadowNotificationManager notifications = shadowOf(home.getSystemService(NotificationManager.class));

		alarm.operation.send();
		// Idling the main looper delivers the queued broadcast, so AlarmReceiver has run before
		// the count is checked.
		shadowOf(Looper.getMainLooper()).idle();
		// The launch above saved today's date, so this firing posts nothing.
		assertEquals(0, notifications.size());

		// d % 28 + 1 is never today's date and stays within 1 to 28: day 5 gives 6, day 28 gives
		// 1, day 31 gives 4.
		Preferencemanager.setToday(Calendar.getInstance().get(Calendar.DATE) % 28 + 1);
		alarm.operation.send();
		shadowOf(Looper.getMainLooper()).idle();
		Notification reminder = notifications.getAllNotifications().get(0);
		assertEquals(home.getString(R.string.app_name), shadowOf(reminder).getContentTitle());
		assertEquals(HomeScreen.class.getName(),
				shadowOf(reminder.contentIntent).getSavedIntent().getComponent().getClassName());

		HomeScreenTest.launch();
		assertEquals(0, notifications.size());
	}
}

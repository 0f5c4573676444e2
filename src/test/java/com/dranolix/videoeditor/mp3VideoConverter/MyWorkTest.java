/*
 * Checks that My Work lists only the saved .m4a files and hands a tapped one to a player.
 * openFromHome() first launches HomeScreen, which sets AppSettings.defaultLocation to the external
 * storage folder. It then opens MyWork with the intent that the My Work tile starts.
 */
package com.dranolix.videoeditor.mp3VideoConverter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.ListView;

import com.dranolix.videoeditor.mp3VideoConverter.Commonclasses.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MyWorkTest {
	static MyWork openFromHome() {
		return Robolectric.buildActivity(MyWork.class,
				HomeScreenTest.click(HomeScreenTest.launch().get(), R.id.frmmywork)).setup().get();
	}

	@Test
	public void savedSoundsAreListedAndOpenInAPlayer() throws Exception {
		File folder = Environment.getExternalStorageDirectory();
		// b.m4a is made before a.m4a, yet the list is expected in name order.
		new File(folder, "b.m4a").createNewFile();
		new File(folder, "a.m4a").createNewFile();
		new File(folder, "clip.mp4").createNewFile();
		MyWork work = openFromHome();
		ListView list = work.getListView();
		assertArrayEquals(new String[] { "a.m4a", "b.m4a" }, FileChooserActivityTest.listed(list));
		// Position 1 is b.m4a.
		list.performItemClick(null, 1, 0);
		Intent play = shadowOf(work).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, play.getAction());
		assertEquals(Uri.fromFile(new File(AppSettings.defaultLocation, "b.m4a")), play.getData());
		assertEquals("audio/*", play.getType());
	}

	@Test
	public void noSavedSoundSaysSo() {
		// With no .m4a files the list is empty, and its empty view is expected to show.
		assertTrue(openFromHome().findViewById(android.R.id.empty).isShown());
	}
}

/*
 * Checks Setting's save button. A folder it saves gains a trailing slash and is read back on the
 * next HomeScreen launch, while an empty entry is refused and nothing is stored. saveFromHome()
 * opens Setting from the home tile, types the folder and taps save.
 */
package com.dranolix.videoeditor.mp3VideoConverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.widget.EditText;

import com.dranolix.videoeditor.mp3VideoConverter.Commonclasses.AppSettings;
import com.dranolix.videoeditor.mp3VideoConverter.Commonclasses.Setting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {
	static Setting saveFromHome(String folder) {
		Setting setting = Robolectric.buildActivity(Setting.class,
				HomeScreenTest.click(HomeScreenTest.launch().get(), R.id.frmsetting)).setup().get();
		((EditText) setting.findViewById(R.id.location)).setText(folder);
		setting.findViewById(R.id.save).performClick();
		return setting;
	}

	@Test
	public void savedFolderIsUsedOnTheNextStart() {
		assertTrue(saveFromHome("/sdcard/Sounds").isFinishing());
		// Clearing the field first shows that the value comes from preferences on the next launch,
		// not from what Setting left in memory.
		AppSettings.defaultLocation = null;
		HomeScreenTest.launch();
		assertEquals("/sdcard/Sounds/", AppSettings.defaultLocation);
	}

	@Test
	public void emptyFolderSavesNothing() {
		String before = Environment.getExternalStorageDirectory().getPath() + "/";
		// A single space trims to empty, so the save is refused and the activity stays open.
		assertFalse(saveFromHome(" ").isFinishing());
		assertEquals("Enter a folder", ShadowToast.getTextOfLatestToast());
		assertEquals(before, AppSettings.defaultLocation);
		HomeScreenTest.launch();
		assertEquals(before, AppSettings.defaultLocation);
	}
}

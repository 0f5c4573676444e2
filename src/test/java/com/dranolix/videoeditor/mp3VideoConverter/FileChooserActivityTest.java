/*
 * Drives FileChooserActivity over files in the save folder, with ShadowMediaExtractor supplying
 * the tracks the chooser reads from each video. Each test launches HomeScreen first, because that
 * launch sets AppSettings.defaultLocation, which video() and the chooser both resolve against.
 */
package com.dranolix.videoeditor.mp3VideoConverter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaFormat;
import android.widget.ListView;

import com.dranolix.videoeditor.mp3VideoConverter.Commonclasses.AppSettings;
import com.dranolix.videoeditor.mp3VideoConverter.Commonclasses.HomeScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class FileChooserActivityTest {
	/**
	 * Creates an empty file and registers under its path a video track and, if withSound is true,
	 * an audio track holding the sound bytes, for ShadowMediaExtractor to return.
	 */
	static File video(String name, boolean withSound, byte[] sound) throws Exception {
		File video = new File(AppSettings.defaultLocation, name);
		video.createNewFile();
		DataSource source = DataSource.toDataSource(video.getPath());
		ShadowMediaExtractor.addTrack(source, MediaFormat.createVideoFormat("video/avc", 320, 240), new byte[] { 9, 9 });
		if (withSound) {
			ShadowMediaExtractor.addTrack(source, MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2), sound);
		}
		return video;
	}

	/**
	 * Reads the adapter's strings back in list order.
	 */
	static String[] listed(ListView list) {
		String[] names = new String[list.getCount()];
		for (int i = 0; i < names.length; i++) {
			names[i] = (String) list.getItemAtPosition(i);
		}
		return names;
	}

	@Test
	public void tapOnAVideoSavesItsSound() throws Exception {
		ActivityController<HomeScreen> home = HomeScreenTest.launch();
		byte[] sound = { 1, 2, 3, 4, 5 };
		video("clip.mp4", true, sound);
		video("silent.3gp", false, null);
		new File(AppSettings.defaultLocation, "notes.txt").createNewFile();
		new File(AppSettings.defaultLocation, "sub").mkdir();

		FileChooserActivity chooser = Robolectric.buildActivity(FileChooserActivity.class,
				HomeScreenTest.click(home.get(), R.id.frmOpenCamera)).setup().get();
		ListView list = chooser.getListView();
		// notes.txt is filtered out and the folder gets a trailing slash. Path order puts
		// silent.3gp before sub/.
		assertArrayEquals(new String[] { "clip.mp4", "silent.3gp", "sub/" }, listed(list));

		// Position 1 is silent.3gp, which has only a video track, so nothing is written and the
		// chooser stays open.
		list.performItemClick(null, 1, 0);
		assertEquals("silent.3gp has no sound", ShadowToast.getTextOfLatestToast());
		assertFalse(new File(AppSettings.defaultLocation, "silent.m4a").exists());
		assertFalse(chooser.isFinishing());

		list.performItemClick(null, 0, 0);
		File saved = new File(AppSettings.defaultLocation, "clip.m4a");
		// The saved file is expected to hold exactly the audio track's sample bytes.
		assertArrayEquals(sound, Files.readAllBytes(saved.toPath()));
		assertEquals("Saved " + saved.getPath(), ShadowToast.getTextOfLatestToast());
		assertTrue(chooser.isFinishing());
		// The flags set by the tap take effect when HomeScreen resumes: the rate popup shows, and
		// showAdFlag is expected to still be 1.
		home.pause().resume();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(1, AppSettings.showAdFlag);
	}

	@Test
	public void tapOnAFolderListsIt() throws Exception {
		HomeScreenTest.launch();
		new File(AppSettings.defaultLocation, "sub").mkdir();
		new File(AppSettings.defaultLocation, "sub/inner.webm").createNewFile();
		ListView list = Robolectric.buildActivity(FileChooserActivity.class).setup().get().getListView();
		// With sub as the only entry, position 0 opens it and the same list view is refilled with
		// its contents.
		list.performItemClick(null, 0, 0);
		assertArrayEquals(new String[] { "inner.webm" }, listed(list));
	}
}

package com.dranolix.videoeditor.mp3VideoConverter;

import android.app.ListActivity;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.dranolix.videoeditor.mp3VideoConverter.Commonclasses.AppSettings;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Lists the folders and videos of a folder, starting at AppSettings.defaultLocation. A tap on a
 * folder lists it; a tap on a video saves its first audio track, unchanged, as
 * AppSettings.defaultLocation + the video's name + ".m4a".
 */
public class FileChooserActivity extends ListActivity {
	File[] entries;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		show(new File(AppSettings.defaultLocation));
	}

	private void show(File folder) {
		entries = folder.listFiles(new FileFilter() {
			@Override
			public boolean accept(File file) {
				return file.isDirectory() || file.getName().matches("(?i).+\\.(mp4|3gp|mkv|webm)");
			}
		});
		if (entries == null) {
			entries = new File[0];
		}
		Arrays.sort(entries);
		String[] names = new String[entries.length];
		for (int i = 0; i < entries.length; i++) {
			names[i] = entries[i].getName() + (entries[i].isDirectory() ? "/" : "");
		}
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		File video = entries[position];
		if (video.isDirectory()) {
			show(video);
			return;
		}
		String name = video.getName();
		File sound = new File(AppSettings.defaultLocation + name.substring(0, name.lastIndexOf('.')) + ".m4a");
		try {
			if (!saveSound(video, sound)) {
				Toast.makeText(this, name + " has no sound", Toast.LENGTH_LONG).show();
				return;
			}
		} catch (IOException e) {
			Toast.makeText(this, "Could not save the sound: " + e.getMessage(), Toast.LENGTH_LONG).show();
			return;
		}
		Toast.makeText(this, "Saved " + sound.getPath(), Toast.LENGTH_LONG).show();
		// HomeScreen's onResume shows the rate popup and rolls for an ad.
		AppSettings.rateVariable = 1;
		AppSettings.showAdFlag = 1;
		finish();
	}

	/**
	 * Copies the video's first audio track into an MPEG-4 file. Returns false, writing nothing,
	 * when the video has no audio track.
	 */
	private boolean saveSound(File video, File sound) throws IOException {
		MediaExtractor extractor = new MediaExtractor();
		try {
			extractor.setDataSource(video.getPath());
			for (int track = 0; track < extractor.getTrackCount(); track++) {
				MediaFormat format = extractor.getTrackFormat(track);
				if (!format.getString(MediaFormat.KEY_MIME).startsWith("audio/")) {
					continue;
				}
				extractor.selectTrack(track);
				MediaMuxer muxer = new MediaMuxer(sound.getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
				int soundTrack = muxer.addTrack(format);
				muxer.start();
				ByteBuffer buffer = ByteBuffer.allocate(1 << 20);
				MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
				while ((info.size = extractor.readSampleData(buffer, 0)) >= 0) {
					info.presentationTimeUs = extractor.getSampleTime();
					// SAMPLE_FLAG_SYNC has the value of BUFFER_FLAG_KEY_FRAME; the other flags differ.
					info.flags = extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC;
					muxer.writeSampleData(soundTrack, buffer, info);
					extractor.advance();
				}
				muxer.stop();
				muxer.release();
				return true;
			}
			return false;
		} finally {
			extractor.release();
		}
	}
}

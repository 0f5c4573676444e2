/*
 * Shows the save folder's .m4a files in path order, and a tap asks the system for an activity to
 * view that file as audio. The sounds array and the adapter's names are built in one order, so a
 * list position indexes sounds directly.
 */
package com.dranolix.videoeditor.mp3VideoConverter;

import android.app.ListActivity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dranolix.videoeditor.mp3VideoConverter.Commonclasses.AppSettings;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;

/**
 * Lists the sound files saved in AppSettings.defaultLocation; a tap opens one in the user's
 * player.
 */
public class MyWork extends ListActivity {
	File[] sounds;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_work);
		sounds = new File(AppSettings.defaultLocation).listFiles(new FilenameFilter() {
			@Override
			public boolean accept(File folder, String name) {
				// The match is case-sensitive, so a name ending in .M4A is not listed.
				return name.endsWith(".m4a");
			}
		});
		// listFiles gives null for a missing or unreadable folder, and the empty array then yields
		// an empty list instead of a failure.
		if (sounds == null) {
			sounds = new File[0];
		}
		Arrays.sort(sounds);
		String[] names = new String[sounds.length];
		for (int i = 0; i < sounds.length; i++) {
			names[i] = sounds[i].getName();
		}
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(sounds[position]), "audio/*");
		startActivity(intent);
	}
}

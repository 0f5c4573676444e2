package com.dranolix.videoeditor.mp3VideoConverter.Commonclasses;

import android.os.Bundle;
import android.support.v7.a.d;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.Toast;

import com.dranolix.videoeditor.mp3VideoConverter.R;

/**
 * Changes the save folder that the video chooser and My Work use.
 */
public class Setting extends d {
	EditText locationField;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);
		locationField = (EditText) findViewById(R.id.location);
		locationField.setText(AppSettings.defaultLocation);
		findViewById(R.id.save).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				String location = locationField.getText().toString().trim();
				if (location.isEmpty()) {
					Toast.makeText(Setting.this, "Enter a folder", Toast.LENGTH_SHORT).show();
					return;
				}
				// File names are appended to the folder, so it keeps a trailing slash.
				if (!location.endsWith("/")) {
					location += "/";
				}
				Preferencemanager.setDefaultLocation(location);
				AppSettings.defaultLocation = location;
				finish();
			}
		});
	}
}

package com.dranolix.videoeditor.mp3VideoConverter;

import android.app.ListActivity;

public class FileChooserActivity extends ListActivity {
}

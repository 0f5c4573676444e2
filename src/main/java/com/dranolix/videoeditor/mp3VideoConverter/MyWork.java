package com.dranolix.videoeditor.mp3VideoConverter;

import android.app.ListActivity;

public class MyWork extends ListActivity {
}

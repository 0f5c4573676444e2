package com.dranolix.videoeditor.mp3VideoConverter.Commonclasses;

/**
 * State shared by every HomeScreen; the first one created sets instance.
 */
public class SharedAppState {
	public static SharedAppState instance;
}

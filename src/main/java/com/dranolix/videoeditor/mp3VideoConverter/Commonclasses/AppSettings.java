package com.dranolix.videoeditor.mp3VideoConverter.Commonclasses;

/**
 * Values the screens share: the save folder, and the flags that ask HomeScreen's onResume for an
 * ad roll (showAdFlag) and the rate popup (rateVariable).
 */
public class AppSettings {
	private static AppSettings instance;
	public static String defaultLocation;
	public static int showAdFlag = 0;
	public static int rateVariable = 0;

	public static AppSettings getInstance() {
		if (instance == null) {
			instance = new AppSettings();
		}
		return instance;
	}
}

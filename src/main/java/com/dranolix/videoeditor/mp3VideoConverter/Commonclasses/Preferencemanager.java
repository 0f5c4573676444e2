/*
 * Opens the private "songcutter" SharedPreferences once when the process starts, after calling c.a
 * with a new com.b.a.a_2, and keeps them in static fields. The static getters and setters read and
 * commit the "today" and "location" keys through those fields, so they work only after onCreate
 * has run.
 */
package com.dranolix.videoeditor.mp3VideoConverter.Commonclasses;

import a.a.a.a.c;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

public class Preferencemanager extends Application {
    final String appKey = "songcutter";
    static SharedPreferences prefs;
    static SharedPreferences.Editor editor;

    public static int getToday() {
        return prefs.getInt("today", 0);

    }

    public static void setToday(int value) {
        editor.putInt("today", value).commit();

    }

    public static String getDefaultLocation() {
        return (prefs.getString("location", Environment
                .getExternalStorageDirectory().getPath() + "/"));

    }

    public static void setDefaultLocation(String value) {
        editor.putString("location", value).commit();

    }

    @Override
    public void onCreate() {
        super.onCreate();
        c.a(this, new com.b.a.a_2());
        prefs = getSharedPreferences(appKey, Context.MODE_PRIVATE);
        editor = prefs.edit();
    }
}

package com.dranolix.videoeditor.mp3VideoConverter.Commonclasses;

import android.support.v7.a.d;

public class Setting extends d {
}

package com.dranolix.videoeditor.mp3VideoConverter.Commonclasses;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * The rate popup's button, inflated from popup_rate.
 */
public class FlatButton extends Button {
	public FlatButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}

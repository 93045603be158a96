/*
 * Closes the UIRegisterPhone screen by calling finish on any click, whichever view was tapped.
 */
package com.example.android_tbs.ui;

import android.view.View;

class CloseClickListener implements android.view.View.OnClickListener {
	final UIRegisterPhone activity;

	CloseClickListener(UIRegisterPhone activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}

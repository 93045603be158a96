package com.example.android_tbs.ui;

import android.view.View;

class SubmitClickListener implements android.view.View.OnClickListener {
	final UIRegisterPhone activity;

	SubmitClickListener(UIRegisterPhone activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Forwards the click to requestRegister with no checks of its own.
		activity.requestRegister(activity.registerType);
	}
}

/*
 * Text watcher for UIRegisterPhone's phone field. It checks each edit locally and sends only
 * well-formed numbers to the server.
 */
package com.example.android_tbs.ui;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Once the phone number is well formed, asks whether it is still free; handleResult shows the
 * answer (code 200) through ResponseHandler.
 */
class PhoneAvailabilityWatcher implements TextWatcher {
	final UIRegisterPhone activity;

	PhoneAvailabilityWatcher(UIRegisterPhone activity) {
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// This runs on every edit. isValidPhone decides the format, and nothing is sent for a
		// number it rejects.
		if (activity.isValidPhone(s.toString())) {
			// The field name sent is "tel", and each request gets its own ResponseHandler.
			activity.client.checkField(s.toString(), "tel", new ResponseHandler(activity));
		}
	}
}

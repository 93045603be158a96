/*
 * Text watcher on UIRegisterPhone1's phone field that passes the typed number to checkPhone.
 */
package com.example.android_tbs.ui;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Checks the phone number once all 11 digits are typed.
 */
class PhoneTextWatcher implements TextWatcher {
	final UIRegisterPhone1 activity;

	PhoneTextWatcher(UIRegisterPhone1 activity) {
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
		// Only this exact length triggers a check: typing the 11th character calls checkPhone and
		// a 12th does not. No digit check is made here.
		if (s.length() == 11) {
			activity.checkPhone(s.toString());
		}
	}
}

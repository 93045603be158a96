/*
 * Watches the code field of UIRegisterPhone1 and starts verification with the phone field's
 * current text once the code reaches six characters.
 */
package com.example.android_tbs.ui;

import android.text.Editable;
import android.text.TextWatcher;

class CodeTextWatcher implements TextWatcher {

	final UIRegisterPhone1 activity;

	CodeTextWatcher(UIRegisterPhone1 activity) {
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

		String phone = activity.phoneEdit.getText().toString();
		String code = s.toString().trim();

		// The length test uses the untrimmed text, but the trimmed code is sent, and any edit that
		// leaves exactly six characters calls verify again; typing the sixth digit of 123456 calls
		// verify(phone, "123456", 0).
		if (s.length() == 6) {
			activity.verify(phone, code, 0);
		}
	}

}

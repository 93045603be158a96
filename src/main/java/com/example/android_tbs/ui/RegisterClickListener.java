/*
 * Opens the first registration screen, where the phone number is entered, on click; the login
 * activity is not finished, so back returns to it.
 */
package com.example.android_tbs.ui;

import android.content.Intent;
import android.view.View;

class RegisterClickListener implements View.OnClickListener {
	final UILoginActivity activity;

	RegisterClickListener(UILoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, UIRegisterPhone1.class);
		activity.startActivity(intent);
	}
}

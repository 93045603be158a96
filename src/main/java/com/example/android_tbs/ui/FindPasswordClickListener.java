/*
 * Opens the password-recovery screen on click, with the login activity as the launching context;
 * the login screen is not finished, so back returns to it.
 */
package com.example.android_tbs.ui;

import android.content.Intent;
import android.view.View;

class FindPasswordClickListener implements View.OnClickListener {
	final UILoginActivity activity;

	FindPasswordClickListener(UILoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, UIFindPassword.class);
		activity.startActivity(intent);
	}
}

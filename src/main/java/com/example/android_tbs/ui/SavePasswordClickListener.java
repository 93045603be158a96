/*
 * Toggles the remember-password option on click, keeping the activity's savePassword flag and its
 * checkbox icon in step.
 */
package com.example.android_tbs.ui;

import android.view.View;

import com.example.android_tbs.R;
import com.example.android_tbs.api.PasswordEncoder;

class SavePasswordClickListener implements View.OnClickListener {
	final UILoginActivity activity;

	SavePasswordClickListener(UILoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (!activity.savePassword) {
			activity.savePassIcon.setImageResource(R.drawable.box_checked);
			activity.savePassword = true;
		} else {
			activity.savePassIcon.setImageResource(R.drawable.box_gray);
			activity.savePassword = false;
		}
		// Runs after either branch, so the new flag value is passed to PasswordEncoder.save under
		// the "SAVEPASS" key on every click.
		PasswordEncoder.save("SAVEPASS", activity, activity.savePassword);
	}

}

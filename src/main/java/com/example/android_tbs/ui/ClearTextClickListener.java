package com.example.android_tbs.ui;

import android.view.View;

import com.example.android_tbs.R;

// Clicking on the "x" next to a text box will remove all text in
// the box.
class ClearTextClickListener implements android.view.View.OnClickListener {
	final UIRegisterPhone activity;

	ClearTextClickListener(UIRegisterPhone activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// One listener serves three clear buttons by view id. Any other id is ignored, and the
		// confirm button empties emailEdit.
		switch (v.getId()) {
		case R.id.phoneClearIcon:
			activity.phoneEdit.setText("");
			break;
		case R.id.phoneClearIcon2:
			activity.passEdit.setText("");
			break;
		case R.id.emailClearIcon:
			activity.emailEdit.setText("");
			break;
		}
	}
}

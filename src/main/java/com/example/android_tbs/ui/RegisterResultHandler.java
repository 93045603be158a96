/*
 * Handles the reply to a register request. On what 1, it switches the form into its code stage by
 * starting a countdown, locking the phone field, hiding the tips, showing the code and agreement
 * areas, and relabelling the submit button. Any other what finishes the screen and shows msg.obj.
 */
package com.example.android_tbs.ui;

import android.os.Message;
import android.view.View;

import com.example.android_tbs.api.ResultListener;

class RegisterResultHandler implements ResultListener {
	final UIRegisterPhone activity;

	RegisterResultHandler(UIRegisterPhone activity) {
		this.activity = activity;
	}

	@Override
	public void onError() {

	}

	@Override
	public void onResult(final Message msg) {
		if (msg.what == 1) {
			// With registerType 0, the switch happens whatever codeEdit holds.
			if (activity.registerType == 0 || activity.codeEdit.getText().toString() != "") {
				activity.startCountdown(View.GONE, 15);
				activity.phoneEdit.setEnabled(false);
				activity.phoneErrorView.setVisibility(View.GONE);
				activity.passTipView.setVisibility(View.GONE);
				activity.codeLayout.setVisibility(View.VISIBLE);
				activity.passErrorView.setVisibility(View.GONE);
				activity.agreementLayout.setVisibility(View.VISIBLE);
				activity.submitButton.setText("注册");
			}
		} else {
			// finish comes before showMessage, so the message is shown while the screen is
			// closing.
			activity.finish();
			activity.showMessage("" + msg.obj);
		}
	}
}

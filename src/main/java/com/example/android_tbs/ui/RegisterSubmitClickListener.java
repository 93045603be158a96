/*
 * Submit handler for UIRegisterPhone1. It reads the activity's edit fields and role directly,
 * toasts when any is empty, and otherwise passes phone and code to verify.
 */
package com.example.android_tbs.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

class RegisterSubmitClickListener implements android.view.View.OnClickListener {
	final UIRegisterPhone1 activity;

	RegisterSubmitClickListener(UIRegisterPhone1 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		// The phone, code, password and confirm fields and a selected registration type must all
		// be non-empty.
		if (TextUtils.isEmpty(activity.phoneEdit.getEditableText().toString())
				|| TextUtils.isEmpty(activity.passwordEdit.getEditableText()
						.toString())
				|| TextUtils.isEmpty(activity.confirmEdit.getEditableText()
						.toString())
				|| TextUtils.isEmpty(activity.codeEdit.getEditableText()
						.toString()) || TextUtils.isEmpty(activity.role)) {
			// Nothing is sent and the fields keep what was typed. Whether password and confirm
			// match is not checked here.
			Toast.makeText(activity, "信息没填全，请填全信息", Toast.LENGTH_SHORT).show();
		} else {
			// The text of codeEdit is sent as the code, with type 1, so a passing check goes
			// straight on to sign-up.
			activity.verify(activity.phoneEdit.getEditableText()
					.toString(), activity.codeEdit.getEditableText()
					.toString(), 1);
		}
	}
}

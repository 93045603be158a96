/*
 * Asks for an SMS code for the typed phone number, but only when the field is non-empty, the
 * number was accepted (codeSent) and no countdown is running (enabled).
 */
package com.example.android_tbs.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

// Send the verification request.
class SendCodeClickListener implements android.view.View.OnClickListener {
	final UIRegisterPhone1 activity;

	SendCodeClickListener(UIRegisterPhone1 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		String phone = activity.phoneEdit.getText().toString();
		if (TextUtils.isEmpty(phone)) {
			Toast.makeText(activity, "手机号不能为空", Toast.LENGTH_SHORT).show();
		} else {
			// codeSent is set by PhoneCheckCallback; it stays false until a "200" answer arrives.
			if (!activity.codeSent) {
				Toast.makeText(activity, "手机号已经注册", Toast.LENGTH_SHORT).show();
			} else {
				// While enabled is false (set by SmsCallback, restored by CountdownHandler),
				// clicks are silently ignored.
				if (activity.enabled) {
					activity.clearIcon.setVisibility(View.GONE);
					activity.apiClient.sendMsgCode(activity, phone, new SmsCallback(this,v));
				}
			}
		}
	}
}

/*
 * Handles the sign-up result started by RegisterCallback. It toasts the server message for every
 * code, and on "200" opens UILoginActivity and finishes the registration screen.
 */
package com.example.android_tbs.ui;

import android.content.Intent;
import android.widget.Toast;

import com.example.android_tbs.api.SignUpListener;

class RegisterResultCallback implements SignUpListener {

	final RegisterCallback owner;

	RegisterResultCallback(RegisterCallback owner) {
		this.owner = owner;
	}

	@Override
	public void onError(String msg) {

	}

	@Override
	public void onSuccess(String api, String msg, String code) {
		// The toast comes before the code check, so the message is shown for failures too.
		Toast.makeText(owner.activity, msg, Toast.LENGTH_SHORT)
				.show();
		if ("200".equals(code)) {
			Intent intent = new Intent(owner.activity, UILoginActivity.class);
			owner.activity.startActivity(intent);
			owner.activity.finish();
		}
	}

}

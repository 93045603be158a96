/*
 * Handles phone verification for UIFindPassword: what == 1 opens UIFindPhone with the entered
 * number, and any other code reloads the captcha and shows message.obj.
 */
package com.example.android_tbs.ui;

import android.content.Intent;
import android.os.Message;
import android.util.Log;

import com.example.android_tbs.api.ResultListener;

class PhoneVerifyCallback implements ResultListener {

	PhoneVerifyCallback(UIFindPassword uifindpassword) {
		owner = uifindpassword;
	}

	@Override
	public void onError() {
		Log.e("123", "失败");
	}

	@Override
	public void onResult(Message message) {
		if (message.what == 1) {
			Intent intent = new Intent();
			intent.setClass(owner, UIFindPhone.class);
			intent.putExtra("phone", owner.phoneEdit.getText().toString());
			// Request code 0; UIFindPhone finishes with RESULT_OK once DialogCloseListener closes
			// its success dialog.
			owner.startActivityForResult(intent, 0);
			return;
		} else {
			owner.loadCaptcha();
			owner.showMessage((String) message.obj);
			return;
		}
	}

	final UIFindPassword owner;
}

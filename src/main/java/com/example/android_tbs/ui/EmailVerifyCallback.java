package com.example.android_tbs.ui;

import android.content.Intent;
import android.os.Message;

import com.example.android_tbs.api.ResultListener;

class EmailVerifyCallback implements ResultListener {

	EmailVerifyCallback(UIFindPassword uifindpassword) {
		owner = uifindpassword;
	}

	@Override
	public void onError() {
	}

	@Override
	public void onResult(Message message) {
		// The reset email request is sent, and UIEmail is opened at once, before that request
		// replies. Its reply goes through EmailVerifyForwarder.
		if (message.what == 1) {
			owner.requestClient.sendResetEmail(owner.accountInput.getText().toString(),
					new EmailVerifyForwarder(this));
			Intent intent = new Intent();
			intent.putExtra("Theur", owner.getEmailUrl(owner.accountInput.getText().toString()));
			intent.putExtra("Email", owner.accountInput.getText().toString());
			intent.setClass(owner, UIEmail.class);
			owner.startActivity(intent);
			owner.finish();
			return;
		} else {
			owner.onRequestFailed();
			owner.showMessage((String) message.obj);
			return;
		}
	}

	final UIFindPassword owner;
}

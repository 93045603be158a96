/*
 * Passes the checkAccount result that EmailVerifyCallback requested straight to
 * UIFindPassword.handleResult; onError does nothing.
 */
package com.example.android_tbs.ui;

import android.os.Message;

import com.example.android_tbs.api.ResultListener;

class EmailVerifyForwarder implements ResultListener {

	EmailVerifyForwarder(EmailVerifyCallback callback) {
		source = callback;
	}

	@Override
	public void onError() {
	}

	@Override
	public void onResult(Message message) {
		source.owner.handleResult(message);
	}

	final EmailVerifyCallback source;
}

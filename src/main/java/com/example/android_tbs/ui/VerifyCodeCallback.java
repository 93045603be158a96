/*
 * Handles the SMS code check: what 1 moves the form to step 2. what -4 is ignored, and any other
 * what shows msg.obj as a message.
 */
package com.example.android_tbs.ui;

import android.os.Message;

import com.example.android_tbs.api.ResultListener;

class VerifyCodeCallback implements ResultListener {
	final RegisterNextClickListener parent;

	VerifyCodeCallback(RegisterNextClickListener listener) {
		this.parent = listener;
	}

	@Override
	public void onError() {

	}

	@Override
	public void onResult(Message msg) {
		if (msg.what == 1) {
			this.parent.showStep();
		} else if (msg.what != -4) {
			this.parent.owner.showMessage((String) msg.obj);
			return;
		}
	}
}

/*
 * Passes each result to the activity's handleResult, then cancels the progress dialog if one is
 * stored.
 */
package com.example.android_tbs.ui;

import android.os.Message;

import com.example.android_tbs.api.ResultListener;

class SendCodeHandler implements ResultListener {

	final UIRegisterPhone activity;

	SendCodeHandler(UIRegisterPhone activity) {
		this.activity = activity;
	}

	@Override
	public void onError() {

	}

	@Override
	public void onResult(final Message msg) {
		activity.handleResult(msg);
		if (activity.progressDialog != null) {
			activity.progressDialog.cancel();
		}
	}

}

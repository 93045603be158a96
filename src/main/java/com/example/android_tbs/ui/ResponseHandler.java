/*
 * Passes every result message straight to the activity's handleResult, with no filtering by what.
 */
package com.example.android_tbs.ui;

import android.os.Message;

import com.example.android_tbs.api.ResultListener;

class ResponseHandler implements ResultListener {

	final UIRegisterPhone activity;

	ResponseHandler(UIRegisterPhone activity) {
		this.activity = activity;
	}

	@Override
	public void onError() {

	}

	@Override
	public void onResult(final Message msg) {
		activity.handleResult(msg);
	}

}

/*
 * Handles a captcha result: for a message whose what is 1, it loads the captcha image page into
 * the activity's web view with msg.obj as the guid, then keeps that guid in captchaGuid for later
 * requests.
 */
package com.example.android_tbs.ui;

import android.os.Message;

import com.example.android_tbs.api.ResultListener;

class CaptchaMessageHandler implements ResultListener {

	final UIRegisterPhone activity;

	CaptchaMessageHandler(UIRegisterPhone activity) {
		this.activity = activity;
	}

	@Override
	public void onError() {

	}

	@Override
	public void onResult(final Message msg) {
		if (msg.what == 1) {
			activity.webView
					.loadUrl("http://203.0.113.10:8117/VerificationCode/CreateVerificationCode/?guid="
							+ msg.obj);
			activity.captchaGuid = msg.obj.toString();
		}
	}
}

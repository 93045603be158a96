/*
 * Click handler that keeps its UIRegisterPhone and calls loadCaptchaData once per tap.
 */
package com.example.android_tbs.ui;

import android.view.View;

/**
 * Tapping the captcha text asks for a new captcha.
 */
class RegisterCaptchaClickListener implements View.OnClickListener {
	final UIRegisterPhone activity;

	RegisterCaptchaClickListener(UIRegisterPhone activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.loadCaptchaData();
	}
}

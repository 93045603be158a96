/*
 * Focus listener bound to a UIRegisterPhone whose callback does nothing when focus is gained or
 * lost.
 */
package com.example.android_tbs.ui;

import android.view.View;

class PhoneFocusListener implements android.view.View.OnFocusChangeListener {

	final UIRegisterPhone activity;

	PhoneFocusListener(UIRegisterPhone activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
	}
}

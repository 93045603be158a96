package com.example.android_tbs.ui;

import android.view.View;

/**
 * Submit button handler; the checks and the request happen in owner.validateInput.
 */
class PhoneSubmitClickListener implements View.OnClickListener {
	final UIFindPhone owner;

	PhoneSubmitClickListener(UIFindPhone uifindphone) {
		owner = uifindphone;
	}

	@Override
	public void onClick(View view) {
		owner.validateInput();
	}
}

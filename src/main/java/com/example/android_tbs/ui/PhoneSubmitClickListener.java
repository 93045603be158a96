package com.example.android_tbs.ui;

import android.view.View;

/**
 * Submit button handler; all checks and the request happen in owner.submit.
 */
class PhoneSubmitClickListener implements View.OnClickListener {
	final UIFindPhone owner;

	PhoneSubmitClickListener(UIFindPhone uifindphone) {
		owner = uifindphone;
	}

	@Override
	public void onClick(View view) {
		owner.submit();
	}
}

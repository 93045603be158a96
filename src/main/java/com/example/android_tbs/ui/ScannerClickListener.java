/*
 * Returns to the selection screen on click; the scanner activity is not finished, so it stays on
 * the back stack beneath it.
 */
package com.example.android_tbs.ui;

import android.content.Intent;
import android.view.View;

class ScannerClickListener implements View.OnClickListener {
	final ScannerActivity activity;

	ScannerClickListener(ScannerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, UISelectActivity.class);
		activity.startActivity(intent);
	}
}

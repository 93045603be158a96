/*
 * Opens the test details screen, passing the paper detail activity's current mode as the "mode"
 * extra. It then finishes the paper detail activity, so back does not return to it.
 */
package com.example.android_tbs.ui;

import android.content.Intent;
import android.view.View;

class TestDetailsClickListener implements View.OnClickListener {
	final UIPaperDetailActivity activity;

	TestDetailsClickListener(UIPaperDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, UITestDetails.class);
		intent.putExtra("mode", activity.mode);
		activity.startActivity(intent);
		activity.finish();
	}
}

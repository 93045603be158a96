/*
 * Starts the answer-scanning screen with the paper detail activity's mode, then always closes that
 * activity.
 */
package com.example.android_tbs.ui;

import android.content.Intent;
import android.view.View;

class ScanAnswerClickListener implements View.OnClickListener {
	final UIPaperDetailActivity activity;

	ScanAnswerClickListener(UIPaperDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// 打开扫描页面
		Intent intent_to_camera = new Intent(activity, scanStudentAnswer.class);
		// Modes 0, 2, 3 and 4 pass through unchanged, and mode 1 is first rewritten to 3 on the
		// activity itself. Any other mode, e.g. 5, starts nothing, but the activity still finishes
		// below.
		if (activity.mode == 0 || activity.mode == 2 || activity.mode ==3 || activity.mode ==4) {
			intent_to_camera.putExtra("mode", activity.mode);
			activity.startActivity(intent_to_camera);
		} else if (activity.mode == 1) {
			activity.mode = 3;
			intent_to_camera.putExtra("mode", activity.mode);
			activity.startActivity(intent_to_camera);
		}
		activity.finish();
	}
}

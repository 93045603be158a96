/*
 * Opens UIScoreSetting with the current card, answer count and total score as extras, and waits
 * for a result under request code 1.
 */
package com.example.android_tbs.ui;

import android.content.Intent;
import android.view.View;

class ScoreSettingClickListener implements android.view.View.OnClickListener {

	final UIAnswerActivity activity;

	ScoreSettingClickListener(UIAnswerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, UIScoreSetting.class);
		intent.putExtra("Card", activity.card);
		intent.putExtra("number", activity.answerCount);
		intent.putExtra("addScore", activity.totalScore);
		// Request code 1 lets the activity's result handling tell this screen's reply apart.
		activity.startActivityForResult(intent, 1);
	}
}

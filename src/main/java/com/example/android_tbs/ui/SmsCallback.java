/*
 * Handles the SMS-send reply: any non-"200" code shows the server message. Either way, it starts a
 * one-second countdown timer whose ticks go to the activity's handler, and it blocks further sends
 * until the countdown ends.
 */
package com.example.android_tbs.ui;

import android.view.View;
import android.widget.Toast;

import com.example.android_tbs.api.SendMsgCodeListener;

import java.util.Timer;

class SmsCallback implements SendMsgCodeListener {

	final SendCodeClickListener owner;
	private final View sendButton;

	SmsCallback(SendCodeClickListener verifi, View v) {
		this.owner = verifi;
		this.sendButton = v;
	}

	@Override
	public void onError(String msg) {
		Toast.makeText(owner.activity, msg, Toast.LENGTH_SHORT).show();

	}

	@Override
	public void onSuccess(String api, String msg, String code) {
		// The toast is the only difference on failure; the countdown below starts for every code.
		if (!"200".equals(code)) {
			Toast.makeText(owner.activity, msg, Toast.LENGTH_SHORT)
					.show();
		}
		owner.activity.countdownTask = new CountdownTask(this);
		owner.activity.countdownTimer = new Timer();
		// The first tick comes after 1000 ms, then every 1000 ms, until CountdownHandler cancels
		// the timer at 60.
		owner.activity.countdownTimer.schedule(owner.activity.countdownTask,
				1000, 1000);

		sendButton.setClickable(false);
		owner.activity.enabled = false;
	}

}

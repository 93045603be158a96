/*
 * Runs on the handler's thread and advances the send-code countdown once for each what=1 message
 * posted by CountdownTask. It shows the counter on sendCodeButton. When the counter reaches 60, it
 * stops the timer and its task and makes the button usable again.
 */
package com.example.android_tbs.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.LinearLayout;

class CountdownHandler extends Handler {

	final UIRegisterPhone1 activity;

	CountdownHandler(UIRegisterPhone1 activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message message) {
		if (message.what == 1) {
			// Sets the button to its current measured width and height, so changing the number
			// text does not resize it.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					activity.sendCodeButton.getWidth(),
					activity.sendCodeButton.getHeight());
			activity.sendCodeButton.setLayoutParams(params);
			activity.sendCodeButton.setPadding(
					activity.sendCodeButton.getPaddingLeft(),
					activity.sendCodeButton.getPaddingTop(),
					activity.sendCodeButton.getPaddingRight(),
					activity.sendCodeButton.getPaddingBottom());
			// Post-increment shows the old value before bumping it: after a reset to 0, the ticks
			// show 0, 1, … 59.
			activity.sendCodeButton
					.setText(Integer.toString(activity.countdown++));

			// The tick that shows 59 raises countdown to 60. Both the task and the timer are
			// cancelled, so no further ticks arrive. The label, clickability and enabled flag are
			// restored, and countdown goes back to 0 for the next send.
			if (activity.countdown == 60) {
				// The countdown is up.
				if (activity.countdownTask != null) {
					activity.countdownTask.cancel();
				}
				if (activity.countdownTimer != null) {
					activity.countdownTimer.cancel();
				}
				activity.sendCodeButton.setText("获取验证码");
				activity.sendCodeButton.setClickable(true);
				activity.enabled = true;
				activity.countdown = 0;
			}
		}
		super.handleMessage(message);
	}

}

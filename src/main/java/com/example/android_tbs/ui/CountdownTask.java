/*
 * Timer task that posts a what=1 message to the activity's handler on every run, reaching the
 * activity through the SmsCallback and SendCodeClickListener chain, so the UI update leaves the
 * Timer thread.
 */
package com.example.android_tbs.ui;

import android.os.Message;

import java.util.TimerTask;

class CountdownTask extends TimerTask {

	final SmsCallback owner;

	CountdownTask(SmsCallback callback) {
		this.owner = callback;
	}

	@Override
	public void run() {
		Message message = new Message();
		message.what = 1;
		owner.owner.activity.handler.sendMessage(message);
	}
}

package com.example.android_tbs.ui;

import android.os.Message;
import android.view.View;

import com.example.android_tbs.api.ResultListener;

class RegisterResultHandler implements ResultListener {
	final UIRegisterPhone activity;

	RegisterResultHandler(UIRegisterPhone activity) {
		this.activity = activity;
	}

	@Override
	public void onError() {

	}

	@Override
	public void onResult(final Message msg) {
		// Success moves the form to the code step. The phone is locked, the tips are swapped and
		// the button is relabelled, so RegisterNextClickListener runs the code check next.
		if (msg.what == 1) {
			if (activity.mode == 0 || activity.smsCodeEdit.getText().toString() != "") {
				activity.startCountdown(8, 15);
				activity.phoneEdit.setEnabled(false);
				activity.phoneTip.setVisibility(View.GONE);
				activity.codeTip.setVisibility(View.GONE);
				activity.successTip.setVisibility(View.VISIBLE);
				activity.errorTip.setVisibility(View.GONE);
				activity.submitTip.setVisibility(View.VISIBLE);
				activity.nextButton.setText("注册");
			}
		} else {
			// Any failure closes the screen and shows the server message.
			activity.close();
			activity.showError("" + msg.obj);
		}
	}
}

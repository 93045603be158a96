/*
 * Reacts to the email-path verification result for UIFindPassword. When what is 1, it starts
 * checkAccount, whose result EmailVerifyForwarder hands to handleResult, then opens UIEmail and
 * finishes; any other code reloads the captcha and shows message.obj.
 */
package com.example.android_tbs.ui;

import android.content.Intent;
import android.os.Message;

import com.example.android_tbs.api.ResultListener;

class EmailVerifyCallback implements ResultListener {

	EmailVerifyCallback(UIFindPassword uifindpassword) {
		owner = uifindpassword;
	}

	@Override
	public void onError() {
	}

	@Override
	public void onResult(Message message) {
		if (message.what == 1) {
			owner.client.checkAccount(owner.phoneEdit.getText().toString(),
					new EmailVerifyForwarder(this));
			// UIEmail gets both the web URL built from the entered address and the address itself.
			Intent intent = new Intent();
			intent.putExtra("Theur", owner.getMailWebUrl(owner.phoneEdit.getText().toString()));
			intent.putExtra("Email", owner.phoneEdit.getText().toString());
			intent.setClass(owner, UIEmail.class);
			owner.startActivity(intent);
			owner.finish();
			return;
		} else {
			owner.loadCaptcha();
			owner.showMessage((String) message.obj);
			return;
		}
	}

	final UIFindPassword owner;
}

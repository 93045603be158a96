/*
 * Handles the account-existence check for UIFindPassword; inputLabel names what the user typed and
 * is used both in the message and to pick the next step.
 */
package com.example.android_tbs.ui;

import android.os.Message;

import com.example.android_tbs.api.ResultListener;

class FindPasswordCallback implements ResultListener {

	FindPasswordCallback(UIFindPassword uifindpassword, String s) {
		owner = uifindpassword;
		inputLabel = s;
	}

	@Override
	public void onError() {
	}

	@Override
	public void onResult(Message message) {
		if (message.what == 200) {
			// arg1 == 1 is reported as "not registered"; otherwise the email-address label leads
			// to submitCodeAlt and any other label to submitCode.
			if (message.arg1 == 1) {
				owner.focusEditText(this.owner.phoneEdit);
				owner.showMessage("您输入的" + inputLabel + "尚未注册");
			} else if (inputLabel.equals("邮箱地址"))
				owner.submitCodeAlt();
			else
				owner.submitCode();
		} else if (message.what == -4)
			owner.showMessage((String) message.obj);
		else
			owner.showMessage((String) message.obj);
		// The progress dialog is dismissed after every result, whatever the code, but onError does
		// not dismiss it.
		if (owner.progressDialog != null)
			owner.progressDialog.dismiss();
	}

	final UIFindPassword owner;
	private final String inputLabel;
}

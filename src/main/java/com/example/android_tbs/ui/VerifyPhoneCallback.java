/*
 * Handles the phone field check. A what of 200 with arg1 1 clears the tips; other 200 replies and
 * what -4 or -2 show msg.obj. The stored wait dialog is dismissed afterwards.
 */
package com.example.android_tbs.ui;

import android.os.Message;

import com.example.android_tbs.api.ResultListener;

class VerifyPhoneCallback implements ResultListener {
	final RegisterNextClickListener parent;

	VerifyPhoneCallback(RegisterNextClickListener listener) {
		this.parent = listener;
	}

	@Override
	public void onError() {

	}

	@Override
	public void onResult(final Message msg) {
		if (msg.what == 200) {
			// arg1 distinguishes an accepted number (1) from a refused one within a 200 reply.
			if (msg.arg1 == 1) {
				this.parent.owner.resetTip();
			} else {
				this.parent.owner.showMessage("" + msg.obj);
			}
		}else if(msg.what == -4){
			this.parent.owner.showMessage("" + msg.obj);
		}else if(msg.what == -2){
			this.parent.owner.showMessage("" + msg.obj);
		}
		// Dismissal runs after every branch, including unlisted what values, so the dialog from
		// requestSmsCode always closes.
		this.parent.owner.progressDialog.dismiss();
	}
}

/*
 * Handles the close button of the success dialog that PhoneResetCallback builds, reaching
 * UIFindPhone through that callback's owner field to set RESULT_OK and finish it.
 */
package com.example.android_tbs.ui;

import android.app.Activity;
import android.content.DialogInterface;

class DialogCloseListener implements DialogInterface.OnClickListener {
	final PhoneResetCallback parent;

	DialogCloseListener(PhoneResetCallback x) {
		this.parent = x;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// RESULT_OK goes back to UIFindPassword before this screen closes.
		parent.owner.setResult(Activity.RESULT_OK);
		parent.owner.finish();
		return;
	}
}

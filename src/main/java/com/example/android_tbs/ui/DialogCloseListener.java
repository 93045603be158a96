package com.example.android_tbs.ui;

import android.content.DialogInterface;

class DialogCloseListener implements DialogInterface.OnClickListener {
	final PhoneResetCallback parent;

	DialogCloseListener(PhoneResetCallback x) {
		this.parent = x;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// -1 is RESULT_OK, returned to UIFindPassword before this screen closes.
		parent.owner.setResult(-1);
		parent.owner.finish();
		return;
	}
}

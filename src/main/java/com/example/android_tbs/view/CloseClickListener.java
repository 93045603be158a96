/*
 * Close button handler for one-button MessageDialogs; it dismisses without calling any listener
 * method.
 */
package com.example.android_tbs.view;

import android.view.View;

class CloseClickListener implements android.view.View.OnClickListener {
	final MessageDialog dialog;

	CloseClickListener(MessageDialog dialog) {
		super();
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}

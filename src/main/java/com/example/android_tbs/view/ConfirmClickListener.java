/*
 * Confirm button handler for MessageDialog: calls the listener's onConfirm, then dismisses;
 * setListener must have been called first.
 */
package com.example.android_tbs.view;

import android.view.View;

class ConfirmClickListener implements android.view.View.OnClickListener {
	final MessageDialog dialog;

	ConfirmClickListener(MessageDialog dialog) {
		super();
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.listener.onConfirm();
		dialog.dismiss();
	}
}

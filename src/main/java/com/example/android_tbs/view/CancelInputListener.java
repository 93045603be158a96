/*
 * Cancel button handler for NameInputDialog: reports onCancel to the callback given at
 * construction, then dismisses the dialog.
 */
package com.example.android_tbs.view;

import android.view.View;

class CancelInputListener implements android.view.View.OnClickListener {
	final NameInputDialog dialog;

	CancelInputListener(NameInputDialog dialog) {
		super();
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		dialog.callback.onCancel();
		dialog.dismiss();
	}
}

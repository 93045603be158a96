/*
 * Empty cancel hook for the check-code loading dialog, so cancelling the dialog does not stop the
 * request.
 */
package com.example.android_tbs.api;

import android.content.DialogInterface;

class CheckCodeCancelListener implements DialogInterface.OnCancelListener {
	@Override
	public void onCancel(DialogInterface dialog) {
	}
}

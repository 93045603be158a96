/*
 * Empty cancel hook for the username-check dialog; dismissing the dialog lets the request finish
 * anyway.
 */
package com.example.android_tbs.api;

import android.content.DialogInterface;

class CheckUserNameCancelListener implements DialogInterface.OnCancelListener {
	@Override
	public void onCancel(DialogInterface dialog) {
	}
}

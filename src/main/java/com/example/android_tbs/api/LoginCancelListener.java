/*
 * Cancel listener that login attaches to its loading dialog; onCancel does nothing, so a cancel
 * only closes the dialog.
 */
package com.example.android_tbs.api;

import android.content.DialogInterface;

class LoginCancelListener implements DialogInterface.OnCancelListener {
	final ExamApiClient examApi;
	
	LoginCancelListener(ExamApiClient examApi) {
		this.examApi = examApi;
	}

	@Override
	public void onCancel(DialogInterface dialog) {

	}
}

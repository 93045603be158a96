/*
 * Cancel listener attached by loadTestList to its loading dialog; onCancel performs no work of its
 * own.
 */
package com.example.android_tbs.api;

import android.content.DialogInterface;

class TestListCancelListener implements DialogInterface.OnCancelListener {
	final ExamApiClient examApi;

	TestListCancelListener(ExamApiClient examApi) {
		this.examApi = examApi;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		
	}
}

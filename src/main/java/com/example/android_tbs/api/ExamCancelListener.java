/*
 * Cancel listener attached by submitTestId to its wait dialog; onCancel adds no action beyond the
 * dialog's own cancel.
 */
package com.example.android_tbs.api;

import android.content.DialogInterface;

/**
 * 试卷提交取消事件处理
 *
 */

class ExamCancelListener   implements DialogInterface.OnCancelListener {
	
	final  ExamApiClient  examApi;
	
	ExamCancelListener(ExamApiClient examApi){
		this.examApi = examApi;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
	}

}

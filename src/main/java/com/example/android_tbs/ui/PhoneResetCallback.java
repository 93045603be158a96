/*
 * Handles the password-reset result inside UIFindPhone: what == 1 shows a success dialog whose
 * close button, through DialogCloseListener, returns RESULT_OK and closes the screen.
 */
package com.example.android_tbs.ui;

import android.app.AlertDialog;
import android.os.Message;
import android.util.Log;

import com.example.android_tbs.api.ResultListener;

class PhoneResetCallback implements ResultListener {

	PhoneResetCallback(UIFindPhone uifindphone) {
		owner = uifindphone;
	}

	@Override
	public void onError() {
		Log.e("123", "失败");
	}

	@Override
	public void onResult(Message message) {
		if (message.what == 1) {
			AlertDialog.Builder builder = new AlertDialog.Builder(
					owner);
			builder.setTitle("考试宝典提示");
			builder.setMessage("修改成功");
			builder.setPositiveButton("关闭", new DialogCloseListener(this));
			builder.show();
			return;
		}
		// For any code other than 1 and -4, only the exact captcha-error text moves focus to the
		// SMS code field; message.obj must be non-null here.
		if (message.what != -4) {
			if (message.obj.equals("验证码错误"))
				owner.focusEditText(owner.smsCodeEdit);
			return;
		} else {
			return;
		}
	}

	final UIFindPhone owner;
}

/*
 * Handles the server's check of the SMS code. A "200" answer shows clearIcon, and when type is 1
 * and a role has been chosen, the answer leads straight to signUp. signUp's result goes to
 * RegisterResultCallback. Any other code hides the icon and shows the server message as codeEdit's
 * error.
 */
package com.example.android_tbs.ui;

import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.Toast;

import com.example.android_tbs.api.CheckCodeListener;

class RegisterCallback implements CheckCodeListener {

	/**
	 * Only type 1 goes on to signUp; any other type stops after the icon update.
	 */
	private final int type;
	final UIRegisterPhone1 activity;
	/**
	 * The phone and code are captured when the check is made, so edits made while the request is
	 * pending do not change what signUp sends.
	 */
	private final String phoneNumber;
	private final String verifyCode;

	RegisterCallback(UIRegisterPhone1 owner, int type, String phone,
			String code) {
		this.activity = owner;
		this.type = type;
		this.phoneNumber = phone;
		this.verifyCode = code;
	}

	@Override
	public void onError(String msg) {

	}

	@Override
	public void onSuccess(String api, String msg, String code) {
		if ("200".equals(code)) {
			activity.clearIcon.setVisibility(View.VISIBLE);
			if (type == 1) {
				// activity.role is null until a button in RegisterTypeCheckListener's group is
				// chosen.
				if (activity.role == null) {
					Toast.makeText(activity, "没有选择注册身份", Toast.LENGTH_SHORT)
							.show();
				} else {
					// The password is read from passwordEdit at this moment, not when the code was
					// checked.
					activity.apiClient.signUp(activity, phoneNumber,
							verifyCode, activity.passwordEdit
									.getEditableText().toString(),
							activity.role, new RegisterResultCallback(this));
				}
			}
		} else {
			// 验证码有误
			activity.clearIcon.setVisibility(View.GONE);
			// The server message is shown as the error on codeEdit.
			Spanned ace = Html.fromHtml("<font color='red'>" + msg + "</font>");
			activity.codeEdit.setError(ace);
		}
	}
}

/*
 * Receives the server's answer about whether the typed phone number can register. It records the
 * answer in codeSent, which SendCodeClickListener checks before asking for an SMS code. A network
 * error hides the icon and shows a toast but leaves codeSent unchanged.
 */
package com.example.android_tbs.ui;

import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.Toast;

import com.example.android_tbs.api.CheckUserNameListener;

// Callback to run when a server request to verify phone completes.
class PhoneCheckCallback implements CheckUserNameListener {

	final UIRegisterPhone1 activity;

	PhoneCheckCallback(UIRegisterPhone1 activity) {
		this.activity = activity;
	}

	@Override
	public void onError(String msg) {
		activity.phoneErrorIcon.setVisibility(View.GONE);
		Toast.makeText(activity, "网络异常", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onSuccess(String api, String msg, String code) {
		if ("200".equals(code)) {
			activity.phoneErrorIcon.setVisibility(View.VISIBLE);
			// Only code "200" sets codeSent to true. Any other code sets it to false and puts the
			// error on phoneEdit, so sending a code is blocked.
			activity.codeSent = true;
		} else {
			activity.phoneErrorIcon.setVisibility(View.GONE);
			Spanned ace = Html.fromHtml("<font color='red'>手机号已注册</font>");
			activity.phoneEdit.setError(ace);
			activity.codeSent = false;
		}
	}
}

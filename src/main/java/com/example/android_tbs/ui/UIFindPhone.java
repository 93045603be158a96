/*
 * Final password reset step, opened with the phone number in the "phone" extra. The submit
 * listener calls validateInput, which checks that the SMS code is present, then that a password is
 * present, then that it has at least 6 characters. The first failure focuses its field and shows a
 * red hint in that field's error view. Only when all checks pass does submit send the new password
 * and SMS code through ApiClient with PhoneResetCallback.
 */
package com.example.android_tbs.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.example.android_tbs.R;
import com.example.android_tbs.api.ApiClient;

public class UIFindPhone extends Activity {
	EditText smsCodeEdit;
	private EditText passwordEdit;
	private ApiClient client;
	private Button submitButton;
	private String emptyString = "";
	private TextView passwordErrorView;
	private TextView smsErrorView;
	private TextView phoneErrorView;
	private String phone;
	/**
	 * 校验字段
	 */
	final void validateInput() {
		// All three error views are hidden first, so only the tip from this attempt stays visible.
		smsErrorView.setVisibility(View.GONE);
		phoneErrorView.setVisibility(View.GONE);
		passwordErrorView.setVisibility(View.GONE);

		if (("" + smsCodeEdit.getText()).equals(emptyString)) {
			focusEditText(smsCodeEdit);
			showTip(smsErrorView, "短信验证码不能为空", "red");
		} else if (("" + passwordEdit.getText()).equals(emptyString)) {
			focusEditText(passwordEdit);
			showTip(passwordErrorView, "密码不能为空", "red");
		} else if (passwordEdit.getText().toString().length() < 6) {
			focusEditText(passwordEdit);
			showTip(passwordErrorView, "请输入6-20位数字字母或常用符号，字母区分大小写",
					"red");
		} else {
			submit();
		}
	}

	/**
	 * 设置焦点
	 * @param edittext
	 */
	final void focusEditText(EditText edittext) {
		edittext.setFocusable(true);
		edittext.setFocusableInTouchMode(true);
		edittext.requestFocus();
		edittext.setSelection(edittext.getText().length());
	}

	/**
	 * 文本信息提示
	 * 
	 * @param showTextView
	 *            文本视图
	 * @param text
	 *            文本内容
	 * @param color
	 *            字体颜色
	 */
	private void showTip(TextView showTextView, String text, String color) {
		// The message becomes a coloured hint and the text is cleared so the hint shows; color
		// goes straight into the font tag, e.g. "red".
		showTextView.setHint(Html.fromHtml("<font color=" + color + ">" + text
				+ "</font>"));
		showTextView.setText("");
		showTextView.setVisibility(View.VISIBLE);
	}

	private void submit() {
		phoneErrorView.setVisibility(View.GONE);
		client.submitKeyValue(passwordEdit.getText().toString(), smsCodeEdit.getText().toString(), new PhoneResetCallback(this));
	}

	private void initViews() {
		phoneErrorView = (TextView) findViewById(R.id.phoneErrorView);
		passwordErrorView = (TextView) findViewById(R.id.passwordErrorView);
		smsErrorView = (TextView) findViewById(R.id.smsErrorView);
		passwordEdit = (EditText) findViewById(R.id.newPasswordEdit);
		smsCodeEdit = (EditText) findViewById(R.id.smsCodeEdit);
		submitButton = (Button) findViewById(R.id.submitButton);
		submitButton.setOnClickListener(new PhoneSubmitClickListener(this));
	}

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		setContentView(R.layout.ui_find_phone);
		initViews();
		// Assigned after initViews; it is read only in submit, which runs on a click after
		// onCreate returns.
		client = new ApiClient(this);
		phone = getIntent().getStringExtra("phone");
	}

}

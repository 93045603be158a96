/*
 * Checks the login form on click and, when both fields are filled, sends an asynchronous login
 * request whose reply goes to LoginResultCallback.
 */
package com.example.android_tbs.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.example.android_tbs.bean.User;

class LoginClickListener implements View.OnClickListener {
	final UILoginActivity activity;

	LoginClickListener(UILoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Both checks use trimmed text, so input made only of spaces counts as empty; the account
		// is checked first, so at most one toast shows per click.
		if(TextUtils.isEmpty(activity.usernameEdit.getText().toString().trim())){
			Toast.makeText(activity, "帐号不能为空", Toast.LENGTH_SHORT).show();
		}else if(TextUtils.isEmpty(activity.passwordEdit.getText().toString().trim())){
			Toast.makeText(activity.getApplicationContext(), "密码不能为空", Toast.LENGTH_SHORT).show();
		}else{
			final User user = new User();
			user.setUsername(activity.usernameEdit.getText().toString().trim());
			user.setPassword(activity.passwordEdit.getText().toString().trim());
			// The same User object is handed to the callback, so a successful reply can fill in
			// its id and token.
			activity.client.login(activity, user, "http://203.0.113.10:8023/user/login", new LoginResultCallback(this,user));
		}
	}
}

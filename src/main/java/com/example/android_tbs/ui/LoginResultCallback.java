/*
 * Handles the reply to a login request. A failure shows a fixed network message; a reply with code
 * "200" completes the user, stores it, and moves on to the selection screen.
 */
package com.example.android_tbs.ui;

import android.content.Intent;
import android.widget.Toast;

import com.example.android_tbs.api.ObjectCache;
import com.example.android_tbs.bean.User;
import com.example.android_tbs.constants.RoleConstants;

class LoginResultCallback implements com.example.android_tbs.api.LoginCallback {
	final LoginClickListener loginListener;
	private final User user;

	LoginResultCallback(LoginClickListener loginListener, User user) {
		this.loginListener = loginListener;
		this.user=user;
	}

	@Override
	public void showError(String msg) {
		// msg is not shown; every error produces the same fixed toast text.
		Toast.makeText(loginListener.activity.getApplicationContext(), "登陆失败，请检查网络状态", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void showLogin(String token, String id, String responseMsg, String responseCode) {
		Toast.makeText(loginListener.activity.getApplicationContext(), responseMsg, Toast.LENGTH_SHORT).show();
		// Only the exact string "200" counts as success, and a null code compares false. Any other
		// code leaves the user on the login screen after the message toast.
		if("200".equals(responseCode)){
			user.setId(id);
			user.setToken(token);
			loginListener.activity.localStore.putObject(RoleConstants.userRole, user);
			Intent intent = new Intent(loginListener.activity,UISelectActivity.class);
			loginListener.activity.startActivity(intent);
			loginListener.activity.finish();
			// Clears the cardRole cache once login has succeeded, so card data cached before this
			// login is not carried into the new session.
			new ObjectCache(loginListener.activity.getBaseContext(), RoleConstants.cardRole).clear();
		}
	}

}

package com.example.android_tbs.ui;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import com.example.android_tbs.R;

// When the password is changed, or the repeated password
// is changed, then show error text if they are not same.
class PasswordTextWatcher implements TextWatcher {
	final UIRegisterPhone activity;

	PasswordTextWatcher(UIRegisterPhone activity) {
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	/**
	 * Runs on every password change and re-checks both the password and emailEdit, storing messages
	 * in passwordError and confirmError.
	 */
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// An empty password shows no text but keeps the error background, so the field never looks
		// valid while empty.
		if (activity.passEdit.length() == 0) {
			activity.confirmError = "";
			activity.setTip("", Color.BLACK,
					R.drawable.ui_divider_bg_register_input_error,
					activity.passErrorView, activity.passEdit);
		} else if (activity.passEdit.getText().length() != UIRegisterPhone.removeSpaces(""
				+ activity.passEdit.getText()).length()) {
			// Spaces are checked before length, so a short password containing a space reports the
			// space, not the minimum.
			activity.passwordError = "密码中不能有空格";
			activity.setTip(activity.passwordError, Color.RED,
					R.drawable.ui_divider_bg_register_input_error,
					activity.passErrorView, activity.passEdit);
		} else if (activity.passEdit.getText().length() > 0
				&& activity.passEdit.getText().length() < 6) {
			// Lengths from 1 to 5 land here, and an empty field was already handled above.
			activity.passwordError = "密码和英文混合的密码长度至少6个字符";
			activity.setTip(activity.passwordError, Color.RED,
					R.drawable.ui_divider_bg_register_input_error,
					activity.passErrorView, activity.passEdit);
		} else if (activity.passEdit.length() > 20) {
			// The valid range is 6 to 20 characters inclusive, so 21 is the first rejected length.
			activity.passwordError = "密码和英文混合的密码长度最长不超过20个字符";
			activity.setTip(activity.passwordError, Color.RED,
					R.drawable.ui_divider_bg_register_input_error,
					activity.passErrorView, activity.passEdit);
		} else {
			// The password is good.
			activity.passwordError = "";
			activity.setTip("", Color.BLACK,
					R.drawable.ui_divider_bg_register_edit_normal,
					activity.passErrorView, activity.passEdit);
		}
		// emailEdit is compared with the password and uses emailErrorView and confirmError. Empty
		// means nothing to compare yet.
		if (activity.emailEdit.length() == 0) {
			activity.confirmError = "";
			activity.setTip("", Color.BLACK,
					R.drawable.ui_divider_bg_register_input_error,
					activity.emailErrorView, activity.emailEdit);
		} else if (("" + activity.passEdit.getText()).equals(""
				+ activity.emailEdit.getText())) {
			// Both sides are turned into Strings so the text is compared, not the Editable
			// objects.
			activity.confirmError = "";
			activity.setTip("", Color.BLACK,
					R.drawable.ui_divider_bg_register_edit_normal,
					activity.emailErrorView, activity.emailEdit);
		} else {
			// Passwords do not match.
			activity.confirmError = "两次输入的密码不一致，请重新输入";
			activity.setTip(activity.confirmError, Color.RED,
					R.drawable.ui_divider_bg_register_input_error,
					activity.emailErrorView, activity.emailEdit);
		}
	}

}

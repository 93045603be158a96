package com.example.android_tbs.ui;

import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;

class PasswordConfirmWatcher implements TextWatcher {

	final UIRegisterPhone1 activity;

	PasswordConfirmWatcher(UIRegisterPhone1 activity) {
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// A match shows the toggle and clear icons. A mismatch hides them and sets an error on
		// confirmEdit, and this method never clears that error.
		if (s.toString().equals(activity.passwordEdit.getText().toString())) {
			activity.passwordToggleIcon.setVisibility(View.VISIBLE);
			activity.clearCodeIcon.setVisibility(View.VISIBLE);
		} else {
			activity.passwordToggleIcon.setVisibility(View.GONE);
			activity.clearCodeIcon.setVisibility(View.GONE);
			Spanned ace = Html.fromHtml("<font color='red'>密码不一致</font>");
			activity.confirmEdit.setError(ace);
		}
	}

}

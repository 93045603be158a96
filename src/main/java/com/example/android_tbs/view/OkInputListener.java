/*
 * OK button handler for NameInputDialog: passes the typed name to the callback and dismisses the
 * dialog.
 */
package com.example.android_tbs.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

class OkInputListener implements android.view.View.OnClickListener {
	final NameInputDialog dialog;

	OkInputListener(NameInputDialog dialog) {
		super();
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// Null or empty text shows a toast and leaves the dialog open; text of only spaces is
		// accepted.
		if (TextUtils.isEmpty(dialog.nameInput.getText())) {
			Toast.makeText(dialog.context, "请输入试题名字", Toast.LENGTH_SHORT).show();
		} else {
			dialog.callback.onInput(String
					.valueOf(dialog.nameInput.getText()));
			dialog.dismiss();
		}
	}
}

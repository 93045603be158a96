/*
 * Both password-recovery paths from the login screen. With a phone number, UIFindPassword first
 * refuses an unregistered number, then starts UIFindPhone for result. There, a short password is
 * refused locally, a wrong SMS code puts focus back on the code field, and a right one changes the
 * stored password. With an email account, UIEmail opens the mail site in its refresh view, and the
 * back key closes it.
 */
package com.example.android_tbs.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.example.android_tbs.R;
import com.example.android_tbs.api.PasswordEncoder;
import com.example.android_tbs.server.ExamServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class RecoveryTest {
	private static String dialogMessage() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	@Test
	public void phonePathResetsThePasswordMailPathOpensTheMailSite() throws Exception {
		ExamServer server = ExamServer.start();
		server.addAccount("13700000004", "oldpass");
		UILoginActivity login = Robolectric.buildActivity(UILoginActivity.class).setup().get();
		login.findViewById(R.id.forgetPassLayout).performClick();
		UIFindPassword find = Sheets.open(UIFindPassword.class, shadowOf(login).getNextStartedActivity());
		// The captcha guid is empty until the captcha has loaded, and its answer is read from the
		// server by guid.
		Wait.until(() -> !find.captchaGuid.isEmpty());

		find.phoneEdit.setText("13700000009");
		find.captchaEdit.setText(server.captchas.get(find.captchaGuid));
		find.findViewById(R.id.submitButton).performClick();
		Wait.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		// A correct captcha with an unregistered number gets the alert 您输入的手机号码尚未注册.
		assertEquals("您输入的手机号码尚未注册", dialogMessage());

		find.phoneEdit.setText("13700000004");
		// The captcha field keeps its earlier text, so only the phone number changes between the
		// two submits.
		find.findViewById(R.id.submitButton).performClick();
		Intent[] opened = new Intent[1];
		// Only a start for result with request code 0 is kept, and others are discarded. The
		// one-element array lets the lambda store the intent, since it may capture only
		// effectively final locals.
		Wait.until(() -> {
			ShadowActivity.IntentForResult started = shadowOf(find).getNextStartedActivityForResult();
			if (started != null && started.requestCode == 0) {
				opened[0] = started.intent;
			}
			return opened[0] != null;
		});
		Intent phoneIntent = opened[0];
		assertEquals("13700000004", phoneIntent.getStringExtra("phone"));

		UIFindPhone reset = Sheets.open(UIFindPhone.class, phoneIntent);
		String code = server.smsCodes.get("13700000004");
		reset.smsCodeEdit.setText(code);
		((android.widget.EditText) reset.findViewById(R.id.newPasswordEdit)).setText("abc");
		reset.findViewById(R.id.submitButton).performClick();
		// The three-character password abc is refused on the screen through passwordErrorView,
		// before any request.
		assertEquals(View.VISIBLE, reset.findViewById(R.id.passwordErrorView).getVisibility());

		((android.widget.EditText) reset.findViewById(R.id.newPasswordEdit)).setText("newpass1");
		reset.smsCodeEdit.setText("1" + code);
		reset.findViewById(R.id.submitButton).performClick();
		// After a wrong code, focus returns to smsCodeEdit, which is what the test waits for.
		Wait.until(() -> reset.smsCodeEdit.hasFocus());

		reset.smsCodeEdit.setText(code);
		reset.findViewById(R.id.submitButton).performClick();
		Wait.until(() -> "修改成功".equals(dialogMessage()));
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Wait.until(reset::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(reset).getResultCode());
		// The result is handed back by hand, and UIFindPassword finishes on RESULT_OK from the
		// phone path.
		shadowOf(find).receiveResult(phoneIntent, Activity.RESULT_OK, null);
		assertTrue(find.isFinishing());
		// The server now holds the upper-case MD5 hex of the new password.
		assertEquals(PasswordEncoder.encode("newpass1").toUpperCase(), server.accounts.get("13700000004"));

		// The same login screen is reused for the mail path, with an account whose name is an
		// email address.
		server.addAccount("t4@163.com", "oldpass");
		login.findViewById(R.id.forgetPassLayout).performClick();
		UIFindPassword byMail = Sheets.open(UIFindPassword.class, shadowOf(login).getNextStartedActivity());
		Wait.until(() -> !byMail.captchaGuid.isEmpty());
		byMail.phoneEdit.setText("t4@163.com");
		byMail.captchaEdit.setText(server.captchas.get(byMail.captchaGuid));
		byMail.findViewById(R.id.submitButton).performClick();
		Wait.until(() -> shadowOf(byMail).peekNextStartedActivity() != null);
		UIEmail mail = Sheets.open(UIEmail.class, shadowOf(byMail).getNextStartedActivity());
		// The mail path loads the web view in refreshView with the address of the account's mail
		// site.
		assertEquals("http://mail.163.com", shadowOf(mail.refreshView.getRefreshableView()).getLastLoadedUrl());
		mail.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		mail.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(mail.isFinishing());
	}
}

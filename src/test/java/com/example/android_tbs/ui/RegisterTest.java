/*
 * Registers a new teacher through the app's screens against the in-memory ExamServer, then logs in
 * with the new account. The phone check, the wrong and right SMS codes and the final sign-up each
 * need a server reply, so those steps go through Wait.until. The format error and the
 * incomplete-form toast come without a reply, so they are asserted at once.
 */
package com.example.android_tbs.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.RadioGroup;

import com.example.android_tbs.R;
import com.example.android_tbs.api.PasswordEncoder;
import com.example.android_tbs.server.ExamServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
	@Test
	public void newPhoneRegistersWithTheSmsCodeThenLogsIn() throws Exception {
		ExamServer server = ExamServer.start();
		// Added in advance so that the phone check below gets the already-registered reply.
		server.addAccount("13900000002", "taken1");
		UILoginActivity login = Robolectric.buildActivity(UILoginActivity.class).setup().get();
		login.findViewById(R.id.registerView).performClick();
		// generateViewId counts up by one, so the loop ends right after an odd id and the next id
		// handed out is even.
		while (View.generateViewId() % 2 == 0) {
			// the role buttons get generated ids, the first of them even
		}
		UIRegisterPhone1 register = Sheets.open(UIRegisterPhone1.class, shadowOf(login).getNextStartedActivity());

		register.phoneEdit.setText("12345678901");
		assertEquals("手机格式不正确", register.phoneEdit.getError().toString());
		register.phoneEdit.setText("13900000002");
		Wait.until(() -> register.phoneEdit.getError() != null && register.phoneEdit.getError().toString().equals("手机号已注册"));
		register.phoneEdit.setText("13900000003");
		Wait.until(() -> register.codeSent);
		register.findViewById(R.id.registerButton).performClick();
		assertEquals("信息没填全，请填全信息", ShadowToast.getTextOfLatestToast());

		register.sendCodeButton.performClick();
		Wait.until(() -> !register.enabled);
		String code = server.smsCodes.get("13900000003");
		((RadioGroup) register.findViewById(R.id.rg_register_type)).getChildAt(0).performClick();
		assertEquals("教师", register.role);
		register.passwordEdit.setText("pass123");
		register.confirmEdit.setText("pass123");
		// Types any code but the sent one: for a sent code 482913 this types 000000, and it types
		// 111111 only if 000000 was sent.
		register.codeEdit.setText("000000".equals(code) ? "111111" : "000000");
		Wait.until(() -> register.codeEdit.getError() != null);
		assertEquals("验证码错误", register.codeEdit.getError().toString());
		register.codeEdit.setText(code);
		register.findViewById(R.id.registerButton).performClick();
		Wait.until(() -> shadowOf(register).peekNextStartedActivity() != null);
		assertEquals(UILoginActivity.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
		// The stored password must be in the encoded, upper-case form that addAccount writes,
		// because the login below is compared against it.
		assertEquals(PasswordEncoder.encode("pass123").toUpperCase(), server.accounts.get("13900000003"));

		UILoginActivity again = Robolectric.buildActivity(UILoginActivity.class).setup().get();
		again.usernameEdit.setText("13900000003");
		again.passwordEdit.setText("pass123");
		again.findViewById(R.id.loginButton).performClick();
		Wait.until(() -> shadowOf(again).peekNextStartedActivity() != null);
		assertEquals(UISelectActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
	}
}

/*
 * Covers phone sign-up on UIRegisterPhone in two stages: captcha, then SMS code. firstStep builds
 * a fresh activity, waits for a captcha guid, fills the form and submits, with the captcha read
 * from the server's captchas map. The test checks refusal of a wrong captcha, a full registration
 * ending on the login screen, and refusal of a repeat on the same number without a new SMS code.
 */
package com.example.android_tbs.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.example.android_tbs.api.PasswordEncoder;
import com.example.android_tbs.server.ExamServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CaptchaRegisterTest {
	private static UIRegisterPhone firstStep(ExamServer server, boolean rightCaptcha) throws Exception {
		UIRegisterPhone register = Robolectric.buildActivity(UIRegisterPhone.class).setup().get();
		// An empty guid means the captcha has not loaded yet, so filling the form earlier would be
		// too soon.
		Wait.until(() -> !register.captchaGuid.isEmpty());
		register.passEdit.setText("reg1234");
		register.emailEdit.setText("reg1234");
		register.phoneEdit.setText("13600000005");
		String captcha = server.captchas.get(register.captchaGuid);
		// Adding a 9 makes the answer differ from the stored captcha while leaving it otherwise
		// plausible.
		register.captchaEdit.setText(rightCaptcha ? captcha : captcha + "9");
		register.submitButton.performClick();
		return register;
	}

	@Test
	public void wrongCaptchaIsRefusedRightOneRegisters() throws Exception {
		ExamServer server = ExamServer.start();
		UIRegisterPhone refused = firstStep(server, false);
		// A wrong captcha closes the activity and shows an alert with 验证码错误.
		Wait.until(refused::isFinishing);
		assertEquals("验证码错误", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

		UIRegisterPhone register = firstStep(server, true);
		// The captcha image is loaded into the web view by a URL ending in the guid.
		assertTrue(shadowOf(register.webView).getLastLoadedUrl().endsWith("?guid=" + register.captchaGuid));
		// After the captcha passes, the button reads 注册, the code row appears and the captcha row
		// is hidden.
		Wait.until(() -> register.submitButton.getText().toString().equals("注册"));
		assertEquals(View.VISIBLE, register.codeLayout.getVisibility());
		assertEquals(View.GONE, register.captchaLayout.getVisibility());
		// The code is planted on the server before submitting, so verification has a known value;
		// the leading zero survives because it is a string.
		server.smsCodes.put("13600000005", "012345");
		register.codeEdit.setText("012345");
		register.submitButton.performClick();
		Wait.until(() -> shadowOf(register).peekNextStartedActivity() != null);
		assertEquals(UILoginActivity.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
		assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
		// The server stores the upper-case hex MD5 of the password, as PasswordEncoder.encode
		// leaves the case to callers.
		assertEquals(PasswordEncoder.encode("reg1234").toUpperCase(), server.accounts.get("13600000005"));

		String code = server.smsCodes.get("13600000005");
		firstStep(server, true);
		Wait.until(() -> "该手机号已被注册".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
		// An unchanged stored code shows that no new SMS was issued for a number already
		// registered.
		assertEquals(code, server.smsCodes.get("13600000005"));
	}
}

/*
 * Two login checks. First, with no server, UILoginActivity fills its fields from a User already in
 * ObjectCache and shows the version label. Second, against the started server, a wrong password
 * only toasts and starts nothing. The right password opens UISelectActivity and caches the user
 * with id and token filled in.
 */
package com.example.android_tbs.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.example.android_tbs.R;
import com.example.android_tbs.api.ObjectCache;
import com.example.android_tbs.bean.User;
import com.example.android_tbs.constants.RoleConstants;
import com.example.android_tbs.server.ExamServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
	@Test
	public void opensWithVersionAndSavedAccount() {
		User saved = new User();
		saved.setUsername("13800000001");
		saved.setPassword("kept-pass");
		// The cache name and the key are both userRole, matching how the login screen reads it
		// back.
		new ObjectCache(RuntimeEnvironment.getApplication(), RoleConstants.userRole).putObject(RoleConstants.userRole, saved);
		UILoginActivity activity = Robolectric.buildActivity(UILoginActivity.class).setup().get();
		// The label is the 版本号： prefix from PasswordEncoder.getVersion followed by 1.0.
		assertEquals("版本号：1.0", ((TextView) activity.findViewById(R.id.version)).getText().toString());
		assertEquals("13800000001", activity.usernameEdit.getText().toString());
		assertEquals("kept-pass", activity.passwordEdit.getText().toString());
	}

	@Test
	public void rightLoginKeepsUserAndOpensMenuWrongPasswordStays() throws Exception {
		ExamServer server = ExamServer.start();
		server.addAccount("teacher1", "secret1");
		UILoginActivity activity = Robolectric.buildActivity(UILoginActivity.class).setup().get();

		activity.usernameEdit.setText("teacher1");
		activity.passwordEdit.setText("wrong");
		activity.findViewById(R.id.loginButton).performClick();
		// Login replies arrive asynchronously, so the test waits for any toast before checking its
		// text.
		Wait.until(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());

		activity.passwordEdit.setText("secret1");
		activity.findViewById(R.id.loginButton).performClick();
		Wait.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(UISelectActivity.class.getName(), next.getComponent().getClassName());
		User kept = new ObjectCache(activity, RoleConstants.userRole).getObject(RoleConstants.userRole, User.class);
		assertEquals("teacher1", kept.getId());
		// The token must be 36 characters long.
		assertEquals(36, kept.getToken().length());
	}
}

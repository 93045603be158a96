/*
 * Login screen: onCreate triggers the update check, creates the exam API client and an ObjectCache
 * scoped to the user role, and configures crash reporting. Only then does it call initViews, which
 * reads that cache. initViews restores the save-password flag to choose the checkbox icon, fills
 * in username and password from a cached User when one exists, and attaches the forget-password,
 * save-password, register and login listeners. Those listeners receive this activity and share its
 * package-private fields, such as the edit texts, client, savePassword, savePassIcon and
 * localStore.
 */
package com.example.android_tbs.ui;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.android_tbs.FullscreenActivity;
import com.example.android_tbs.R;
import com.example.android_tbs.api.ExamApiClient;
import com.example.android_tbs.api.ObjectCache;
import com.example.android_tbs.api.PasswordEncoder;
import com.example.android_tbs.bean.User;
import com.example.android_tbs.constants.RoleConstants;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.update.UmengUpdateAgent;

public class UILoginActivity extends FullscreenActivity {
	private TextView versionView;
	private TextView registerView;
	private LinearLayout savePassLayout;
	ImageView savePassIcon;
	private Button loginButton;
	EditText passwordEdit;
	EditText usernameEdit;
	ExamApiClient client;
	boolean savePassword;
	private LinearLayout forgetPassLayout;

	ObjectCache localStore;

	private void initViews() {
		forgetPassLayout = (LinearLayout) findViewById(R.id.forgetPassLayout);
		forgetPassLayout.setOnClickListener(new FindPasswordClickListener(this));
		versionView = (TextView) findViewById(R.id.version);
		versionView.setText(PasswordEncoder.getVersion(this));
		savePassIcon = (ImageView) findViewById(R.id.savePassIcon);
		// Read under the "SAVEPASS" key; true shows the checked icon, false the unchecked one.
		savePassword = PasswordEncoder.getBoolean("SAVEPASS", this);
		if (savePassword)
			savePassIcon.setImageResource(R.drawable.login_check_icon_s);
		else
			savePassIcon.setImageResource(R.drawable.login_check_icon);
		savePassLayout = (LinearLayout) findViewById(R.id.savePassLayout);
		savePassLayout.setOnClickListener(new SavePasswordClickListener(this));
		registerView = (TextView) findViewById(R.id.registerView);
		registerView.setOnClickListener(new RegisterClickListener(this));
		passwordEdit = (EditText) findViewById(R.id.passwordEdit);
		usernameEdit = (EditText) findViewById(R.id.usernameEdit);
		// A null result means no user was cached, so both fields stay empty.
		User savedUser = localStore.getObject(RoleConstants.userRole,
				User.class);
		if (savedUser != null) {
			passwordEdit.setText(savedUser.getPassword());
			usernameEdit.setText(savedUser.getUsername());
		}
		loginButton = (Button) findViewById(R.id.loginButton);
		loginButton.setOnClickListener(new LoginClickListener(this));
	}

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		setContentView(R.layout.ui_login);
		// Umeng自动升级服务
		UmengUpdateAgent.update(this);
		client = new ExamApiClient(this);
		// Must exist before initViews, which reads the saved user from it.
		localStore = new ObjectCache(UILoginActivity.this, RoleConstants.userRole);
		CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(this.getApplicationContext());
		strategy.setAppChannel("题卡阅卷王"); // 设置渠道
		strategy.setAppVersion(getVersionName()); // App的版本
		strategy.setAppReportDelay(5000); // 设置SDK处理延时，毫秒
		CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true, strategy);
		initViews();
	}

}

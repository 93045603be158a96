/*
 * Registration screen where a phone number, password and verification code are entered. The
 * listeners wired in initViews receive this activity and work on its package-visible fields.
 * checkPhone validates the number locally before asking the server about it, and verify sends
 * phone and code to the server. Countdown state lives in countdown, countdownTimer, countdownTask
 * and the CountdownHandler, and the lifecycle methods cancel the timer objects.
 */
package com.example.android_tbs.ui;

import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.example.android_tbs.FullscreenActivity;
import com.example.android_tbs.R;
import com.example.android_tbs.api.UserApiClient;

import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Pattern;

/**
 * 填写电话号，密码，并发送验证码
 */
public class UIRegisterPhone1 extends FullscreenActivity {

	EditText phoneEdit;
	Button sendCodeButton;

	EditText passwordEdit;
	private Button registerButton;

	boolean enabled = true;

	ImageView clearIcon;
	ImageView phoneErrorIcon;
	ImageView clearCodeIcon;
	ImageView passwordToggleIcon;
	private RadioGroup typeGroup;

	UserApiClient apiClient;
	boolean codeSent = false;
	int countdown = 0;
	String role;
	Timer countdownTimer;
	TimerTask countdownTask;
	Handler handler = new CountdownHandler(this);

	/**
	 * Asynchronous: the server's answer arrives in RegisterCallback, which receives this activity
	 * together with type, phone and code.
	 */
	void verify(String phone, String code, final int type) {

		apiClient.checkCode(this, phone, code, new RegisterCallback(this, type, phone, code));

	}

	/**
	 * check whether phone number valid
	 */
	public static boolean isValidPhone(String phone) {
		// Accepts exactly 11 digits: a prefix of 13x, 145, 147, 15x or 18x followed by 8 more
		// digits. For example, "13812345678" matches, while "17012345678" or a 10-digit number
		// does not. The pattern is compiled anew on each call.
		String pattern = "^((13[0-9])|14[57]|(15[0-9])|(18[0-9]))\\d{8}$";
		return Pattern.compile(pattern).matcher(phone).matches();
	}

	/**
	 * A bad format hides the error icon and shows a red message through the EditText's own error
	 * popup instead. A valid number goes to the server asynchronously, and the outcome is handled
	 * by PhoneCheckCallback.
	 */
	final void checkPhone(String phone) {
		if (!isValidPhone(phone.toString())) {
			phoneErrorIcon.setVisibility(View.GONE);
			Spanned span = Html.fromHtml("<font color='red'>" + "手机格式不正确" + "</font>");
			phoneEdit.setError(span);
		} else {
			// 手机号格式正确，进行联网验证
			apiClient.checkUserName(this, phone.toString(), new PhoneCheckCallback(this));

		}
	}

	private void initViews() {

		// View ids and field names differ: passwordEdit is bound to et_code, confirmEdit to
		// et_password and codeEdit to et_confirm. The ids, not the names, decide which box each
		// watcher follows.
		passwordEdit = (EditText) findViewById(R.id.et_code);
		registerButton = (Button) findViewById(R.id.registerButton);

		clearIcon = (ImageView) findViewById(R.id.iv_reg_clear);
		phoneErrorIcon = (ImageView) findViewById(R.id.iv_error_phone);
		clearCodeIcon = (ImageView) findViewById(R.id.iv_reg_verify);
		passwordToggleIcon = (ImageView) findViewById(R.id.iv_reg_password);
		phoneEdit = (EditText) findViewById(R.id.et_phone);
		phoneEdit.addTextChangedListener(new PhoneTextWatcher(this));
		confirmEdit = (EditText) findViewById(R.id.et_password);
		confirmEdit.addTextChangedListener(new PasswordConfirmWatcher(this));
		typeGroup = (RadioGroup) findViewById(R.id.rg_register_type);
		typeGroup.setOnCheckedChangeListener(new RegisterTypeCheckListener(this));
		sendCodeButton = (Button) findViewById(R.id.btn_verify);
		sendCodeButton.setOnClickListener(new SendCodeClickListener(this));
		codeEdit = (EditText) findViewById(R.id.et_confirm);
		codeEdit.addTextChangedListener(new CodeTextWatcher(this));

		registerButton.setOnClickListener(new RegisterSubmitClickListener(this));

	}

	EditText confirmEdit;
	EditText codeEdit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_register_phone);
		// The API client is created before initViews, so it is set before any listener wired there
		// can run.
		apiClient = new UserApiClient(this);
		initViews();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Both the task and the timer are cancelled when present, so no further countdown runs are
		// scheduled after destruction.
		if (countdownTask != null) {
			countdownTask.cancel();
		}
		if (countdownTimer != null) {
			countdownTimer.cancel();
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Unlike onDestroy, this uses else-if. When a task exists, only the task is cancelled, and
		// the Timer itself is left until onDestroy.
		if (countdownTask != null) {
			countdownTask.cancel();
		} else if (countdownTimer != null) {
			countdownTimer.cancel();
		}
	}
}

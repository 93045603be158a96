/*
 * Phone registration form. onCreate creates the ApiClient before initViews, because initViews
 * loads a captcha guid straight away besides finding the views and attaching listeners. The focus
 * listeners, text watchers and response handlers are separate classes that receive this activity
 * and call back into its package-private methods and fields, such as setTip, focusEditText,
 * requestCode, setStep, startCountdown and handleResult. handleResult dispatches on msg.what: -4
 * and -2 close the wait dialog, with -2 also showing the server text; 1 finishes registration; 100
 * and 200 report whether the email or the phone is taken. It re-enables the submit button after
 * every message.
 */
package com.example.android_tbs.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.android_tbs.FullscreenActivity;
import com.example.android_tbs.R;
import com.example.android_tbs.api.ApiClient;
import com.example.android_tbs.api.DialogUtil;
import com.example.android_tbs.view.ImgRightEditText;

import java.util.regex.Pattern;

public class UIRegisterPhone extends FullscreenActivity {

	ImgRightEditText passEdit;
	EditText captchaEdit;
	ImgRightEditText emailEdit;
	ImgRightEditText phoneEdit;
	private ImageView emailClearIcon;
	WebView webView;

	/**
	 * 验证信息提示
	 */
	private String errorMessage = null;

	RelativeLayout captchaLayout;
	private ImageView captchaIcon;
	private TextView captchaView;
	private ImageView phoneClearIcon;
	TextView passErrorView;
	private ImageView phoneClearIcon2;
	TextView emailErrorView;
	TextView phoneErrorView;
	TextView codeErrorView;
	String phoneTip = null;
	String emailTip = null;
	LinearLayout phoneLayout;
	LinearLayout emailLayout;
	TextView passTipView;

	ApiClient client;
	LinearLayout passLayout;
	LinearLayout codeLayout;
	/**
	 * 1 selects the SMS-code registration and 2 the email one; setStep passes it to
	 * requestRegister.
	 */
	int registerType = 1;
	EditText codeEdit;
	String passwordError;
	String confirmError;
	String captchaGuid = "";

	/**
	 * Opened by requestRegister and closed through dismissProgress, which handles null.
	 */
	ProgressDialog progressDialog = null;
	Button submitButton;

	LinearLayout agreementLayout;
	private TextView agreementView;
	private TextView loginLinkView;

	/**
	 * Built once when the activity object is created; clearListener is shared by all three clear
	 * icons.
	 */
	private View.OnClickListener submitListener = new RegisterNextClickListener(this);
	private View.OnClickListener loginListener = new CloseClickListener(this);
	private View.OnClickListener clearListener = new ClearTextClickListener(this);
	private TextWatcher phoneWatcher;
	private TextWatcher emailWatcher;

	{
		// Both watchers are the same type; phoneWatcher is attached to passEdit and emailWatcher
		// to emailEdit.
		phoneWatcher = new PasswordTextWatcher(this);
		emailWatcher = new PasswordTextWatcher(this);
	}

	/**
	 * 设置协议文本前景色的高亮部分
	 */
	private void highlightText(int start, int end) {
		// Rebuilds the span from the plain text, so earlier styling is dropped;
		// EXCLUSIVE_EXCLUSIVE keeps text typed at either edge uncoloured. initViews calls it with
		// 0 and 7 to colour the first seven characters.
		SpannableStringBuilder style = new SpannableStringBuilder(
				this.agreementView.getText().toString());
		style.setSpan(new ForegroundColorSpan(Color.parseColor("#048AD3")),
				start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		this.agreementView.setText(style);
	}

	void handleResult(Message msg) {
		switch (msg.what) {
		case -4:
			dismissProgress();
			break;
		case -2:
			showMessage(msg.obj.toString());
			dismissProgress();
			break;
		case 1:
			onRegisterSuccess();
			break;
		case 100:
			if (msg.arg1 == 1) {
				// An empty errorMessage records that the last availability check passed; it is
				// null before any check result.
				this.errorMessage = "";
				this.setTip("", Color.BLACK, R.drawable.form_correct_icon,
						emailErrorView, phoneEdit);
			} else {
				this.errorMessage = "您输入的电子邮箱已被占用";
				this.setTip("您输入的电子邮箱已被占用", Color.RED,
						R.drawable.delete_icon, emailErrorView, phoneEdit);
			}
			break;

		case 200:
			if (msg.arg1 == 1) {
				this.errorMessage = "";
				this.setTip("", Color.BLACK, R.drawable.form_correct_icon,
						this.phoneErrorView, this.phoneEdit);
			} else {
				this.errorMessage = "该手机号已被占用";
				focusEditText(phoneEdit);
				this.setTip("该手机号已被占用", Color.RED, R.drawable.delete_icon,
						this.phoneErrorView, this.phoneEdit);
			}
			break;
		default:
			dismissProgress();
			break;
		}
		// Codes 100 and 200 leave any wait dialog open; -4, -2, 1 and unknown codes close it.
		submitButton.setEnabled(true);
	}

	void focusEditText(EditText edittext) {
		edittext.setFocusable(true);
		edittext.setFocusableInTouchMode(true);
		edittext.requestFocus();
		// Setting the selection to the text length puts the cursor after the last character.
		edittext.setSelection(edittext.getText().length());
	}

	/**
	 * 设置提示文字
	 * 
	 * @param tip
	 *            信息
	 * @param color
	 *            颜色
	 * @param resid
	 *            清除按钮的图标资源
	 * @param tipView
	 *            提示文本
	 * @param editView
	 *            被编辑的文本视图
	 */
	final void setTip(String tip, int color, int resid, TextView tipView,
			ImgRightEditText editView) {
		tipView.setText(tip);
		tipView.setTextColor(color);
		// The right-hand drawable serves as the field's status icon, e.g. the correct or delete
		// icon.
		editView.setDrawableRight(resid);
	}

	/**
	 * 去除字符串中的多余空格
	 * 
	 * @param str
	 * @return
	 */
	public static String removeSpaces(String str) {
		// Removes every ASCII space but no other whitespace: "138 1234 5678" becomes
		// "13812345678". A null string throws.
		String ret;
		if (str.indexOf(" ") != -1) {
			ret = str.replace(" ", "");
		} else {
			ret = str;
		}
		return ret;
	}

	final void showMessage(String message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("考试宝典提示您");
		builder.setMessage(message);
		builder.setPositiveButton("关闭", null);
		builder.show();
	}

	private void initViews() {
		phoneErrorView = (TextView) findViewById(R.id.regPhoneErrorView);
		emailErrorView = (TextView) findViewById(R.id.emailErrorView);
		phoneEdit = (ImgRightEditText) findViewById(R.id.regPhoneEdit);
		phoneClearIcon2 = (ImageView) findViewById(R.id.phoneClearIcon2);
		phoneClearIcon2.setOnClickListener(this.clearListener);
		passErrorView = (TextView) findViewById(R.id.passErrorView);
		emailEdit = (ImgRightEditText) findViewById(R.id.emailEdit);
		emailEdit.addTextChangedListener(this.emailWatcher);
		emailClearIcon = (ImageView) findViewById(R.id.emailClearIcon);
		emailClearIcon.setOnClickListener(this.clearListener);
		codeErrorView = (TextView) findViewById(R.id.codeErrorView);
		passEdit = (ImgRightEditText) findViewById(R.id.passEdit);
		passEdit.addTextChangedListener(this.phoneWatcher);

		phoneClearIcon = (ImageView) findViewById(R.id.phoneClearIcon);
		passTipView = (TextView) findViewById(R.id.passTipView);

		phoneClearIcon.setOnClickListener(this.clearListener);
		submitButton = (Button) findViewById(R.id.registerButton);
		submitButton.setOnClickListener(this.submitListener);
		agreementView = (TextView) findViewById(R.id.agreementView);

		loginLinkView = (TextView) findViewById(R.id.link);
		loginLinkView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 下划线
		loginLinkView.getPaint().setAntiAlias(true);// 抗锯齿
		loginLinkView.setTextColor(Color.GRAY);
		loginLinkView.setOnClickListener(this.loginListener);
		agreementLayout = (LinearLayout) findViewById(R.id.agreementLayout);
		codeLayout = (LinearLayout) findViewById(R.id.codeLayout);
		passLayout = (LinearLayout) findViewById(R.id.passLayout);

		captchaLayout = (RelativeLayout) findViewById(R.id.captchaLayout);
		captchaEdit = (EditText) findViewById(R.id.captchaEdit);
		codeEdit = (EditText) findViewById(R.id.codeEdit);

		phoneLayout = (LinearLayout) findViewById(R.id.phoneLayout);
		emailLayout = (LinearLayout) findViewById(R.id.emailLayout);
		captchaIcon = (ImageView) findViewById(R.id.captchaIcon);
		webView = (WebView) findViewById(R.id.webView);
		captchaView = (TextView) findViewById(R.id.captchaView);
		captchaView.setOnClickListener(new RegisterCaptchaClickListener(this));
		// Requested during setup, so each visit starts with a new captcha guid; client must
		// already be set.
		loadCaptchaData();
		highlightText(0, 7);

		this.phoneEdit.setOnFocusChangeListener(new PhoneFocusListener(this));
		this.phoneEdit.addTextChangedListener(new PhoneAvailabilityWatcher(this));
		this.emailEdit.setOnFocusChangeListener(new ConfirmFocusListener(this));
		this.passEdit.setOnFocusChangeListener(new PasswordFocusListener(this));
		this.passEdit.addTextChangedListener(new PasswordTextWatcher(this));
		webView.setWebViewClient(new WebViewUrlClient(this));

	}

	/**
	 * 重设提示信息
	 */
	final void resetTip() {
		// Clears the email tip and resets the phone field's icon before asking for a new SMS code.
		setTip("", Color.BLACK, R.drawable.delete_icon, emailErrorView,
				phoneEdit);
		requestCode();
	}

	final void loadCaptchaData() {
		client.createGuid(new CaptchaMessageHandler(this));
	}

	// 获取验证码
	final void requestCode() {
		// Type 2 here, where the password screen uses 1; captchaGuid stays "" unless a callback
		// assigns it.
		client.queryRecords(captchaGuid, captchaEdit.getText().toString(),
				phoneEdit.getText().toString(), 2, new RegisterResultHandler(this));
	}

	private void onRegisterSuccess() {
		// Opens the login screen without finishing this one, so this screen stays on the back
		// stack.
		DialogUtil.showToast(this, "注册成功");

		Intent intent = new Intent();
		intent.setClass(this, UILoginActivity.class);
		startActivity(intent);
		dismissProgress();
	}

	private void dismissProgress() {
		// Cancels only a dialog that exists and is still showing, so repeated calls, or calls
		// before any request, do nothing.
		if (this.progressDialog != null && this.progressDialog.isShowing()) {
			this.progressDialog.cancel();
		}
	}

	/**
	 * Step 2 follows the accepted SMS code: the account is registered.
	 */
	final void setStep(int step) {
		if (step == 2) {
			// Any other step value does nothing here.
			requestRegister(registerType);
		}
	}

	/**
	 * Moves the form to the code step: the first step's rows take the given visibility, and the
	 * code tip counts the given seconds down.
	 */
	final void startCountdown(int visibility, int seconds) {
		passLayout.setVisibility(visibility);
		emailLayout.setVisibility(visibility);
		captchaLayout.setVisibility(visibility);
		// seconds * 1000L uses long arithmetic; each tick shows whole seconds by integer division,
		// so 59999 ms left shows 59, and finishing clears the tip.
		new CountDownTimer(seconds * 1000L, 1000) {
			@Override
			public void onTick(long left) {
				codeErrorView.setText(left / 1000 + "秒后可重新获取验证码");
			}

			@Override
			public void onFinish() {
				codeErrorView.setText("");
			}
		}.start();
	}

	// 开始注册
	public void requestRegister(int use) {
		// Type 2 passes the email field where type 1 passes the password, and the password where
		// type 1 passes the SMS code. Its reply goes to ResponseHandler instead of
		// SendCodeHandler. Both types disable submit until handleResult re-enables it.
		if (use == 1) {
			this.progressDialog = DialogUtil.showWaitDialog(this, null);
			client.register("", this.passEdit.getText().toString(), "",
					this.phoneEdit.getText().toString(),
					codeEdit.getText().toString(),
					new SendCodeHandler(this));
			this.submitButton.setEnabled(false);
		} else if (use == 2) {
			this.progressDialog = DialogUtil.showWaitDialog(this, null);
			client.register("", this.emailEdit.getText().toString(), "",
					this.phoneEdit.getText().toString(),
					this.passEdit.getText().toString(),
					new ResponseHandler(this));
			this.submitButton.setEnabled(false);
		} else {
			showMessage("通行证类型不合法");
		}

	}

	/**
	 * 判断手机格式是否正确
	 * 
	 * @param phoneNum
	 * @return
	 */
	public boolean isValidPhone(String phoneNum) {
		// Eleven digits: "1", then 3, 5, 8, 4 or 7, then nine more; "17012345678" matches,
		// "12012345678" does not. The check reads the phone field's current text.
		String regex = "^[1][35847]\\d{9}$"; // 验证手机号
		return Pattern.compile(regex).matcher("" + phoneEdit.getText())
				.matches();
	}

	@Override
	public void finish() {
		super.finish();
	}

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);

		setContentView(R.layout.ui_register_phone);
		client = new ApiClient(this);
		initViews();
	}

}

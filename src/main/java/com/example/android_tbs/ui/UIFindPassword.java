/*
 * Runs password recovery: onCreate creates the ApiClient before initViews, because initViews
 * attaches the click, callback and web view listeners and at once requests a captcha guid through
 * loadCaptcha. Those listener and callback classes each receive this activity and call back into
 * its package-private methods and fields, such as loadCaptcha, submitCode, sendCode and
 * handleResult. A submission sends captchaGuid, the typed captcha and the account text with query
 * type 1. handleResult then shows the server's message and closes any loading dialog that sendCode
 * opened.
 */
package com.example.android_tbs.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.example.android_tbs.FullscreenActivity;
import com.example.android_tbs.R;
import com.example.android_tbs.api.ApiClient;
import com.example.android_tbs.api.DialogUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Password recovery screen: loads a captcha, then sends captchaGuid, the typed captcha and the
 * phoneEdit text to the server.
 */
public class UIFindPassword extends FullscreenActivity {
	WebView webView;
	EditText captchaEdit;
	EditText phoneEdit;
	private Button submitButton;
	private TextView getCodeView;
	/**
	 * Sent as-is with each submission; being package-private, classes in this package can replace
	 * it.
	 */
	String captchaGuid = "";
	ApiClient client;
	/**
	 * Set only by sendCode; handleResult dismisses it when present.
	 */
	ProgressDialog progressDialog;

	/**
	 * 设置焦点
	 * 
	 * @param edittext
	 */
	void focusEditText(EditText edittext) {
		edittext.setFocusable(true);
		edittext.setFocusableInTouchMode(true);
		edittext.requestFocus();
		// Setting the selection to the text length puts the cursor after the last character.
		edittext.setSelection(edittext.getText().length());
	}

	final void showMessage(String message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(UIFindPassword.this);
		builder.setTitle("考试宝典提示");
		builder.setMessage(message);
		builder.setPositiveButton("关闭", null);
		builder.show();
	}

	final void sendCode(String tel) {
		progressDialog = DialogUtil.showLoadingDialog(this, null);
		// The tel argument goes to the callback, while the field check itself sends the current
		// phoneEdit text under the field name "tel".
		client.checkField(phoneEdit.getText().toString(), "tel", new FindPasswordCallback(this,tel));
	}

	final String getMailWebUrl(String email) {
		// Splits the field text on "@" and picks a webmail start page from the text after the
		// first "@"; the text must contain "@", otherwise mail[1] does not exist and the lookup
		// throws.
		String[] mail = phoneEdit.getText().toString().split("@");
		if (mail[1].equals("yeah.net") || mail[1].equals("hotmail.com")
				|| mail[1].equals("eyou.com") || mail[1].equals("188.com")
				|| mail[1].equals("foxmail.com")) {
			return "http://www." + mail[1];
		} else if (mail[1].equals("live.com") || mail[1].equals("live.cn")
				|| mail[1].equals("live.com.cn")) {
			return "http://login." + mail[1];
		} else if (mail[1].equals("189.com")) {
			return "http://webmail16.189.cn/webmail/";
		} else if (mail[1].equals("sina.com")) {
			return "http://mail.sina.com.cn";
		} else if (mail[1].equals("yahoo.com.cn")
				|| mail[1].equals("yahoo.cn")) {
			return "http://mail.cn.yahoo.com/";
		} else if (mail[1].equals("gmail.com")) {
			return "http://mail.google.com";
		} else if (mail[1].equals("qq.com") || mail[1].equals("sina.com")
				|| mail[1].equals("163.com") || mail[1].equals("126.com")
				|| mail[1].equals("sohu.com") || mail[1].equals("tom.com")
				|| mail[1].equals("sogou.com") || mail[1].equals("139.com")
				|| mail[1].equals("21cn.com")) {
			return "http://mail." + mail[1];
		}
		// Any domain not listed above falls back to this fixed default page.
		return "http://www.baidu.com";
	}

	/**
	 * 判断txt是不是邮件地址
	 */
	final boolean isValidEmail(String txt) {
		boolean valid = false;
		String format = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$";
		String pattern1 = format;
		Pattern pattern = Pattern.compile(pattern1);
		Matcher matcher = pattern.matcher(txt);
		if (matcher.matches())
			valid = true;
		return valid;
	}

	private void initViews() {
	
		webView = (WebView) findViewById(R.id.webView);
		captchaEdit = (EditText) findViewById(R.id.captchaEdit);
		phoneEdit = (EditText) findViewById(R.id.phoneEdit);
		submitButton = (Button) findViewById(R.id.submitButton);
		getCodeView = (TextView) findViewById(R.id.captchaView);
		getCodeView.setOnClickListener(new FindPasswordCaptchaClickListener(this));
		// Requested during setup, so every time the screen opens it fetches a fresh captcha guid.
		loadCaptcha();
		submitButton.setOnClickListener(new FindPasswordSubmitListener(this));
		webView.setWebViewClient(new FindPasswordWebViewClient(this));
	}

	final void loadCaptcha() {
		client.createGuid(new FindPasswordCaptchaCallback(this));

	}

	final void submitCode() {
		// An empty captcha returns without any message; lowercasing cannot change whether the text
		// is empty.
		if (!captchaEdit.getText().toString().toLowerCase().equals("")) {
			if (!captchaEdit.getText().toString().contains(" ")) {
				// Query type 1 with PhoneVerifyCallback; submitCodeAlt sends the same request but
				// hands the reply to EmailVerifyCallback.
				client.queryRecords(captchaGuid, captchaEdit.getText().toString(), phoneEdit.getText().toString(), 1, new PhoneVerifyCallback(this));
			} else {
				showMessage("验证码中不能含有空格");
			}
		}
	}

	final void submitCodeAlt() {
		if (!captchaEdit.getText().toString().toLowerCase().equals("")) {
			if (!captchaEdit.getText().toString().contains(" ")) {
				client.queryRecords(captchaGuid, captchaEdit.getText()
						.toString(), phoneEdit.getText().toString(), 1,
						new EmailVerifyCallback(this));
			} else {
				showMessage("验证码中不能含有空格");
			}
		}
	}

	public void handleResult(Message msg) {
		// A what of 1 shows the message only when arg1 is 100; every other what shows it
		// unconditionally.
		if (msg.what == 1) {
			if (msg.arg1 == 100) {
				showMessage((String) msg.obj);
			}
		} else {
			if (msg.what == -4) {
				showMessage((String) msg.obj);
			} else {
				showMessage((String) msg.obj);
			}
		}
		// Runs whatever the message, so a dialog opened by sendCode closes on any reply.
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}

	public boolean isValidPhone(String phoneNum) {
		String regex = "^[1][3584]\\d{9}$";
		// Eleven digits: "1", then 3, 5, 8 or 4, then nine more; "13812345678" matches.
		// Concatenating "" turns null into "null", which fails instead of throwing.
		return Pattern.compile(regex).matcher(phoneNum + "").matches();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any screen started from here that returns RESULT_OK also closes this one.
		if (resultCode == RESULT_OK) {
			this.finish();
		}
	}

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);

		setContentView(R.layout.ui_find_password);
		client = new ApiClient(this);
		initViews();
	}

}

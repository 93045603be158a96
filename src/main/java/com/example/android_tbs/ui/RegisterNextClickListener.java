/*
 * Drives the two stages of the UIRegisterPhone form, chosen by the submit button's label. With the
 * first-stage label, onClick checks password length, then captchaEdit and the phone number, then
 * calls checkField through VerifyPhoneCallback. With any other label, it checks codeEdit and calls
 * checkSmsCode through VerifyCodeCallback, which moves the form to step 2 on success. Each failure
 * focuses the offending field and shows a message.
 */
package com.example.android_tbs.ui;

import android.view.View;

import com.example.android_tbs.api.DialogUtil;

class RegisterNextClickListener implements android.view.View.OnClickListener {

	final UIRegisterPhone owner;

	RegisterNextClickListener(UIRegisterPhone activity) {
		this.owner = activity;
	}

	/**
	 * Called by VerifyCodeCallback after a successful code check to move the activity to step 2.
	 */
	final void showStep() {
		this.owner.setStep(2);
	}

	private void validateCodeInput() {

		if (owner.codeEdit.getText().toString().equals("")) {
			DialogUtil.showToast(this.owner, "请输入验证码");
			this.owner.focusEditText(this.owner.codeEdit);
			this.owner.showMessage("请输入验证码");
			return;
		} else if (this.owner.codeEdit.getText().toString().length() <= 5) {
			this.owner.focusEditText(this.owner.codeEdit);
			this.owner.showMessage("验证码输入错误");
			return;
		} else if (this.owner.codeEdit.getText().toString() != null
				&& !this.owner.codeEdit.getText().toString().equals("")) {
			checkVerificationCode();
		}
	}

	/**
	 * A value whose length changes under removeSpaces contains spaces and is rejected before the
	 * phone number is looked at.
	 */
	private void validatePasswordInput() {
		// Checks captchaEdit, then the phone number. The captcha must be non-empty and must
		// contain no spaces; "ab c" has length 4 but removeSpaces gives 3, so it is rejected.
		if (this.owner.captchaEdit.getText().toString().equals("")) {
			this.owner.focusEditText(this.owner.captchaEdit);
			this.owner.showMessage("请输入验证码");
		} else if (this.owner.captchaEdit.getText().length() != UIRegisterPhone
				.removeSpaces("" + this.owner.captchaEdit.getText()).length()) {
			this.owner.focusEditText(this.owner.captchaEdit);
			this.owner.showMessage("验证码输入错误");
		} else if (this.owner.phoneEdit.getText().toString() != "") {
			// A phone number that passes isValidPhone leads to the server check; any other number
			// puts focus back on phoneEdit.
			if (this.owner.isValidPhone(this.owner.phoneEdit.getText()
					.toString())) {
				requestSmsCode();
			} else {
				this.owner.focusEditText(this.owner.phoneEdit);
				this.owner.showMessage("请使用正确的手机号");
			}
		} else if (this.owner.captchaEdit.getText().toString().equals("")) {
			this.owner.focusEditText(this.owner.captchaEdit);
			this.owner.showMessage("验证码不能为空");
		} else {
			this.owner.focusEditText(this.owner.captchaEdit);
			this.owner.showMessage("输入验证码有误，请重新输入");
		}

	}

	// Verify the code.
	private void checkVerificationCode() {
		// The result arrives in VerifyCodeCallback, which calls showStep on success.
		this.owner.client.checkSmsCode(
				this.owner.codeEdit.getText().toString(),
				new VerifyCodeCallback(this));
	}

	private void requestSmsCode() {
		// The wait dialog is kept on the activity so VerifyPhoneCallback can dismiss it when the
		// field check returns.
		this.owner.progressDialog = DialogUtil.showWaitDialog(this.owner, null);
		this.owner.client.checkField(this.owner.phoneEdit.getText() + "", "tel",
				new VerifyPhoneCallback(this));

	}

	@Override
	public void onClick(View v) {
		// The button label selects the stage: the first-stage label runs the password, captcha and
		// phone checks, and any other label runs the SMS code check.
		if (this.owner.submitButton.getText().toString().equals("下一步")) {
			// Length bounds are 6 to 20 characters inclusive; 5 or 21 characters stop here before
			// any network call.
			if (this.owner.passEdit.getText().length() < 6) {
				this.owner.showMessage("密码和英文混合的密码长度至少6个字符");
				return;
			}
			if (this.owner.passEdit.getText().length() > 20) {
				this.owner.showMessage("密码和英文混合的密码长度最长不超过20个字符");
				return;
			}
			validatePasswordInput();
		} else {
			validateCodeInput();
		}
	}

}

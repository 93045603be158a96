/*
 * Handles the result of a captcha request on the password-recovery screen. On success it loads a
 * captcha image keyed by the returned guid into the WebView. On any other result it picks an error
 * message based on which field is empty, focuses that field and requests a fresh captcha.
 */
package com.example.android_tbs.ui;

import android.os.Message;

import com.example.android_tbs.api.ResultListener;

class FindPasswordCaptchaCallback implements ResultListener{
    final UIFindPassword findPasswordActivity;

    FindPasswordCaptchaCallback(UIFindPassword findPasswordActivity_){
        this.findPasswordActivity=findPasswordActivity_;
    }

    @Override
    public void onError() {

    }

    @Override
    public void onResult(Message msg) {
        // A what of 1 is the success case, and msg.obj must then be non-null because its toString
        // supplies captchaGuid.
        if (msg.what == 1) {
            findPasswordActivity.webView.loadUrl("http://203.0.113.20:8117/VerificationCode/CreateVerificationCode/?guid=" + msg.obj);
            findPasswordActivity.captchaGuid = msg.obj.toString();
        } else {
            if (findPasswordActivity.phoneEdit.getText().toString().equals("")) {
                findPasswordActivity.focusEditText(findPasswordActivity.phoneEdit);
                findPasswordActivity.showMessage("请输入正确的邮箱地址或手机号");
            } else if (findPasswordActivity.captchaEdit.getText().toString().equals("")) {
                findPasswordActivity.focusEditText(findPasswordActivity.captchaEdit);
                findPasswordActivity.showMessage("验证码不能为空");
            } else {
                findPasswordActivity.focusEditText(findPasswordActivity.captchaEdit);
                findPasswordActivity.showMessage("输入验证码有误，请重新输");
            }
            // Every failure path ends by reloading, so an old captcha is not kept after an error.
            findPasswordActivity.loadCaptcha();
        }
    }
}

/*
 * Checks the password-recovery form before a code is sent. It requires the contact and captcha
 * fields to be filled, then classifies the contact as an email or a phone number and calls
 * sendCode with a matching label.
 */
package com.example.android_tbs.ui;

import android.view.View;

class FindPasswordSubmitListener implements View.OnClickListener{
    final UIFindPassword findPasswordActivity;

    FindPasswordSubmitListener(UIFindPassword findPasswordActivity_){
        this.findPasswordActivity=findPasswordActivity_;
    }

    @Override
    public void onClick(View v) {
        // The checks run in a fixed order and stop at the first failure, focusing the field that
        // failed.
        if(findPasswordActivity.phoneEdit.getText().toString().equals("")){
            findPasswordActivity.focusEditText(findPasswordActivity.phoneEdit);
            findPasswordActivity.showMessage("请输入邮箱或者手机号");
        }
        else if((findPasswordActivity.captchaEdit.getText().toString()).equalsIgnoreCase("")){
            findPasswordActivity.focusEditText(findPasswordActivity.captchaEdit);
            findPasswordActivity.showMessage("请输入验证码");
        }
        else if(findPasswordActivity.isValidEmail(findPasswordActivity.phoneEdit.getText().toString())){
            findPasswordActivity.sendCode("邮箱地址");
        }
        else if(findPasswordActivity.isValidPhone(findPasswordActivity.phoneEdit.getText().toString())){
            findPasswordActivity.sendCode("手机号码");
        }
        else{
            findPasswordActivity.focusEditText(findPasswordActivity.phoneEdit);
            findPasswordActivity.showMessage("请输入正确的邮箱地址或手机号\ufffd?"  );
        }
    }
}

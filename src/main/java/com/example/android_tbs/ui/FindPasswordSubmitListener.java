package com.example.android_tbs.ui;

import android.view.View;

class FindPasswordSubmitListener implements View.OnClickListener{
    final UIFindPassword findPasswordActivity;

    FindPasswordSubmitListener(UIFindPassword findPasswordActivity_){
        this.findPasswordActivity=findPasswordActivity_;
    }

    @Override
    public void onClick(View v) {
        // The empty email-or-phone field is checked first, then the captcha. Whitespace counts as
        // input.
        if(new StringBuilder(String.valueOf(findPasswordActivity.emailInput.getText().toString())).toString().equals("")){
            findPasswordActivity.requestInputFocus(findPasswordActivity.emailInput);
            findPasswordActivity.showError("请输入邮箱或者手机号");
        }
        else if((findPasswordActivity.captchaInput.getText().toString()).equalsIgnoreCase("")){
            findPasswordActivity.requestInputFocus(findPasswordActivity.captchaInput);
            findPasswordActivity.showError("请输入验证码");
        }
        else if(findPasswordActivity.isEmail(findPasswordActivity.emailInput.getText().toString())){
            findPasswordActivity.showInUse("邮箱地址");
        }
        else if(findPasswordActivity.isPhone(findPasswordActivity.emailInput.getText().toString())){
            findPasswordActivity.showInUse("手机号码");
        }
        else{
            findPasswordActivity.requestInputFocus(findPasswordActivity.emailInput);
            findPasswordActivity.showError("请输入正确的邮箱地址或手机号\ufffd?"  );
        }
    }
}

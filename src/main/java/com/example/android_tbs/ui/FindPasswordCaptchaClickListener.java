/*
 * Click handler that holds the UIFindPassword it was built with and calls its loadCaptcha on every
 * tap.
 */
package com.example.android_tbs.ui;

import android.view.View;

class FindPasswordCaptchaClickListener implements View.OnClickListener{
    final UIFindPassword findPasswordActivity;

    FindPasswordCaptchaClickListener(UIFindPassword findPasswordActivity_){
        this.findPasswordActivity=findPasswordActivity_;
    }

    @Override
    public void onClick(View v) {
        // Requests a new captcha, replacing the one currently shown.
        findPasswordActivity.loadCaptcha();
    }
}

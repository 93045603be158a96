/*
 * Keeps the captcha WebView from navigating: any URL it tries to load is dropped and a new captcha
 * is requested instead.
 */
package com.example.android_tbs.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class FindPasswordWebViewClient extends WebViewClient{
    final UIFindPassword findPasswordActivity;

    FindPasswordWebViewClient(UIFindPassword findPasswordActivity_){
        this.findPasswordActivity=findPasswordActivity_;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        findPasswordActivity.loadCaptcha();
        // Returning true tells WebView the host handled the URL, so WebView does not load it
        // itself.
        return true;
    }
}

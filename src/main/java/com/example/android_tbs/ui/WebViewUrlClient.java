/*
 * Closes the UIRegisterPhone screen when the web view tries to navigate to any URL, and reports
 * the load as handled so the page never changes.
 */
package com.example.android_tbs.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebViewUrlClient extends WebViewClient {

	final UIRegisterPhone activity;

	WebViewUrlClient(UIRegisterPhone activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		activity.finish();
		return true;
	}
}

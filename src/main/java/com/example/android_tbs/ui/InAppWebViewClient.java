/*
 * Loads every clicked link inside the same WebView instead of handing it to another app.
 */
package com.example.android_tbs.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class InAppWebViewClient extends WebViewClient {
        @Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			view.loadUrl(url);
			return true;
    	}
}

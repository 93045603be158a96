/*
 * Stops the refresh indicator of UIEmail once its WebView reports that the page has finished
 * loading.
 */
package com.example.android_tbs.ui;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class EmailProgressChromeClient extends WebChromeClient {
    final UIEmail emailActivity;

    EmailProgressChromeClient(UIEmail emailActivity){
        this.emailActivity=emailActivity;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        // Intermediate progress values are ignored; stopRefresh is called only when progress
        // reaches exactly 100.
        if (progress == 100) {
            emailActivity.refreshView.stopRefresh();
        }
    }
}

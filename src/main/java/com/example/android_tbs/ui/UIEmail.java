/*
 * Shows a web page inside a pull-to-refresh WebView. The URL comes from the "Theur" extra, and the
 * "Email" extra is kept in a field. onCreate installs InAppWebViewClient so navigation stays in
 * this view, then loadPage adds a progress chrome client, enables JavaScript, zoom and
 * wide-viewport overview mode, and loads the URL. The back key walks the page history before
 * leaving.
 */
package com.example.android_tbs.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.example.android_tbs.FullscreenActivity;
import com.example.android_tbs.R;
import com.example.android_tbs.api.ApiClient;
import com.yingsoft.ksbao.ui.widget.pull.PullToRefreshWebView;

public class UIEmail extends FullscreenActivity {
	PullToRefreshWebView refreshView;
    private WebView webView;
    private ApiClient webAccount;
    private String emailAddress;
    /**
     * The second zoom call overrides the first, so built-in zoom ends up enabled. Wide viewport
     * with overview mode scales pages to fit the screen width.
     */
    private void loadPage(String URL) {
        webView.setWebChromeClient(new EmailProgressChromeClient(this));
        webView.getSettings().setJavaScriptEnabled(true); // 设置支持javascript脚本
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setBuiltInZoomControls(true); // 设置显示缩放按钮
        WebSettings webSettings = webView.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);

        webView.loadUrl(URL);
        // Focus is requested after loading so that the page receives key and input events.
        webView.requestFocus();
    }

     @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pull_to_refresh_webview);
        Intent intent = getIntent();
        String url = intent.getStringExtra("Theur");
        this.emailAddress=intent.getStringExtra("Email");
        webAccount = new ApiClient(this);
        refreshView = (PullToRefreshWebView) findViewById(R.id.pull_refresh_webview);
        webView = refreshView.getRefreshableView();
        webView.setWebViewClient(new InAppWebViewClient());
        webView.getSettings().setBuiltInZoomControls(true); // 设置显示缩放按钮
        loadPage(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key event, with no repeats, moves back in history, and only when
        // history exists. Otherwise the default handling closes the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0 && webView.canGoBack()) {
            webView.goBack(); // goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}

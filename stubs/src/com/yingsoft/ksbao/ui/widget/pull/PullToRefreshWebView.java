/*
 * Stand-in for the pull-to-refresh web view widget (not served): a frame holding a WebView.
 */
package com.yingsoft.ksbao.ui.widget.pull;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.FrameLayout;

public class PullToRefreshWebView extends FrameLayout {
	private final WebView webView;
	private boolean refreshing = true;

	public PullToRefreshWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		webView = new WebView(context);
		addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public WebView getRefreshableView() {
		return webView;
	}

	public void stopRefresh() {
		refreshing = false;
	}
}

/*
 * Downloads a standard answer-sheet image to the root of external storage with xUtils HttpUtils,
 * showing a horizontal progress dialog. Progress is reported to DownloadProgressHandler and
 * cancelling the dialog goes to DownloadCancelListener. The downloading flag keeps a second
 * download from starting, the pending handler is cancelled when the activity is destroyed, and the
 * back key dismisses the dialog before finishing.
 */
package com.example.android_tbs.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.example.android_tbs.FullscreenActivity;
import com.example.android_tbs.R;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.HttpHandler;

import java.io.File;

public class UIDownload extends FullscreenActivity {

	private Button downloadButton;
	private Button siteButton;
	/**
	 * Holds the running download so that onDestroy can cancel it.
	 */
	HttpHandler<File> downloadHandler;
	ProgressDialog progressDialog;
	/**
	 * While true, startDownload only shows a "downloading" toast.
	 */
	boolean downloading;

	private void bindViews() {
		this.downloadButton = (Button) findViewById(R.id.download_button);
		this.siteButton = (Button) findViewById(R.id.site_button);
		TextView clickToSite = (TextView) findViewById(R.id.click_site);
		// Wrapped in an underline tag and rendered with Html.fromHtml, so the site text looks like
		// a link.
		String linkContent = "<u>" + "www.scanportal.example" + "</u>" + "进入题卡扫描专题页；";
		clickToSite.setText(Html.fromHtml(linkContent));
		this.downloadButton.setOnClickListener(new DownloadStartListener(this));
		this.siteButton.setOnClickListener(new DownloadCloseListener(this));
	}

	/**
	 * The dialog is shown before the download starts, so it exists when progress arrives. The
	 * handler is stored and the flag set right after the download begins.
	 */
	final void startDownload() {
		if (!this.downloading) {
			this.showProgressDialog();
			Toast.makeText(getApplicationContext(), "标准答题卡正在下载，请稍等",
					Toast.LENGTH_SHORT).show();
			String tempPath = Environment.getExternalStorageDirectory()
					+ "/标准答题卡.jpg";
			this.downloadHandler = new HttpUtils().download(
					"http://www.sheets.example/标准答题卡.jpg", tempPath,
					new DownloadProgressHandler(this));

			this.downloading = true;
		} else {
			Toast.makeText(getApplicationContext(), "正在下载中",
					Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Tapping outside does not dismiss the dialog. Back-key cancellation is routed to
	 * DownloadCancelListener.
	 */
	private void showProgressDialog() {
		progressDialog = new ProgressDialog(UIDownload.this);
		progressDialog.setIcon(R.drawable.download);
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		progressDialog.setOnCancelListener(new DownloadCancelListener(this));
		progressDialog.show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.answer_download);
		bindViews();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (this.downloadHandler != null) {
			this.downloadHandler.cancel();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK)) {
			if (this.progressDialog != null) {
				this.progressDialog.dismiss();
			}
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}

/*
 * Receives file-download callbacks for UIDownload. Progress updates drive the activity's progress
 * dialog. Success and failure each show a toast, set downloading back to false and dismiss that
 * dialog.
 */
package com.example.android_tbs.ui;

import android.os.Environment;
import android.widget.Toast;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;

class DownloadProgressHandler extends RequestCallBack<File> {
    final UIDownload downloadActivity;

    DownloadProgressHandler(UIDownload downloadActivity_){
        this.downloadActivity=downloadActivity_;
    }

    @Override
    public void onLoading(long total, long current, boolean isUploading) {
        super.onLoading(total, current, isUploading);
        System.out.println("current:" + current + "/" + total);
        // Float division gives the fraction before scaling, e.g. 512 of 2048 bytes gives 0.25, so
        // the bar shows 25; integer division would stay at 0 until completion.
        downloadActivity.progressDialog.setProgress((int) ((current / (float) total) * 100));
    }

    @Override
    public void onFailure(HttpException exception, String msg) {
        Toast.makeText(downloadActivity.getApplicationContext(), "下载失败", Toast.LENGTH_LONG).show();
        // Both outcomes reset downloading and dismiss the dialog, so neither path leaves the flag
        // set.
        downloadActivity.downloading = false;
        if (downloadActivity.progressDialog != null) {
            downloadActivity.progressDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(ResponseInfo<File> responseInfo) {
        Toast.makeText(downloadActivity.getApplicationContext(),
                "标准答题卡下载成功，存放路径" + Environment.getExternalStorageDirectory() + "/标准答题卡.jpg",
                Toast.LENGTH_LONG).show();
        downloadActivity.downloading = false;
        if (downloadActivity.progressDialog != null) {
            downloadActivity.progressDialog.dismiss();
        }
    }
}

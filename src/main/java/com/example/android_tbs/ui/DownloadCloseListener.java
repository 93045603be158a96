/*
 * Closes the download screen by finishing UIDownload on click; it does not touch the progress
 * dialog or the downloading flag.
 */
package com.example.android_tbs.ui;

import android.view.View;

class DownloadCloseListener implements View.OnClickListener{
    final UIDownload downloadActivity;

    DownloadCloseListener(UIDownload downloadActivity_){
        this.downloadActivity=downloadActivity_;
    }

    @Override
    public void onClick(View v) {
        downloadActivity.finish();
    }
}

/*
 * Forwards each click on the attached view to UIDownload.startDownload and makes no checks of its
 * own.
 */
package com.example.android_tbs.ui;

import android.view.View;

class DownloadStartListener implements View.OnClickListener{
    final UIDownload downloadActivity;

    DownloadStartListener(UIDownload downloadActivity_){
        this.downloadActivity=downloadActivity_;
    }

    @Override
    public void onClick(View v) {
        downloadActivity.startDownload();
    }
}

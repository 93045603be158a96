package com.example.android_tbs.ui;

import android.content.DialogInterface;

class DownloadCancelListener implements DialogInterface.OnCancelListener {
    final UIDownload downloadActivity;

    DownloadCancelListener(UIDownload downloadActivity){
        this.downloadActivity=downloadActivity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Cancelling the progress dialog cancels the download, if a handler exists.
        if(downloadActivity.downloadHandler!=null)
            downloadActivity.downloadHandler.cancel();
    }
}

/*
 * Opens the download screen: each click on the attached view starts UIDownload from the selection
 * activity, with no extras on the intent.
 */
package com.example.android_tbs.ui;

import android.content.Intent;
import android.view.View;

class DownloadClickListener implements View.OnClickListener{
    final UISelectActivity selectActivity;

    DownloadClickListener(UISelectActivity selectActivity_){
        this.selectActivity =selectActivity_;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(selectActivity, UIDownload.class);
        selectActivity.startActivity(intent);
    }
}

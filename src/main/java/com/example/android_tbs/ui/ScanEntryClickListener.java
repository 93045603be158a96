/*
 * Opens ScannerActivity from the selection activity on click, with the integer extra "mode" set to
 * 0 on the intent.
 */
package com.example.android_tbs.ui;

import android.content.Intent;
import android.view.View;

class ScanEntryClickListener implements View.OnClickListener{
    final UISelectActivity selectActivity;

    ScanEntryClickListener(UISelectActivity selectActivity_){
        this.selectActivity =selectActivity_;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(selectActivity, ScannerActivity.class);
        intent.putExtra("mode", 0);
        selectActivity.startActivity(intent);
    }
}

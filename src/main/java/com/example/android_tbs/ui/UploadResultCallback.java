/*
 * Reports the outcome of uploading scanned student cards, reaching the details activity through
 * SaveConfirmListener and then SaveDetailsClickListener.
 */
package com.example.android_tbs.ui;

import android.content.Intent;
import android.widget.Toast;

import com.example.android_tbs.api.ResultCallback;

class UploadResultCallback implements ResultCallback{
    final SaveConfirmListener parentListener;

    UploadResultCallback(SaveConfirmListener parentListener_){
        this.parentListener =parentListener_;
    }

    @Override
    public void onSuccess(String msg, String requstCode) {
        // Success shows the server message and opens UISelectActivity; the details activity is not
        // finished here.
        Toast.makeText(parentListener.parentListener.detailsActivity, msg, Toast.LENGTH_LONG).show();
        Intent intent = new Intent(parentListener.parentListener.detailsActivity, UISelectActivity.class);
        parentListener.parentListener.detailsActivity.startActivity(intent);
    }

    @Override
    public void onError(String errMsg) {
        // Failure only shows the message, and the user stays on the details screen.
        Toast.makeText(parentListener.parentListener.detailsActivity, errMsg, Toast.LENGTH_SHORT).show();
    }
}
